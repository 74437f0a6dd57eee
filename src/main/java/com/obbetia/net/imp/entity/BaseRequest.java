package com.obbetia.net.imp.entity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One portal request: POST url + "/" + command with the parameters as a JSON body,
 * or as a multipart form when a file is set.
 */
public class BaseRequest {

	/** method value for POST, the only one sent */
	public static final int METHOD_POST = 1;
	/** timeouts used when a caller sets none (ms) */
	public static final int DEFAULT_CONN_TIMEOUT = 5000;
	public static final int DEFAULT_SO_TIMEOUT = 5000;

	private String url;
	private String command;
	private int connTimeout = DEFAULT_CONN_TIMEOUT;
	private int soTimeOut = DEFAULT_SO_TIMEOUT;
	private int method = METHOD_POST;
	private HashMap<String, String> paramsMap = new HashMap<String, String>();
	private File file;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public int getConnTimeout() {
		return connTimeout;
	}

	public void setConnTimeout(int connTimeout) {
		this.connTimeout = connTimeout;
	}

	public int getSoTimeOut() {
		return soTimeOut;
	}

	public void setSoTimeOut(int soTimeOut) {
		this.soTimeOut = soTimeOut;
	}

	public int getMethod() {
		return method;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	public HashMap<String, String> getParamsMap() {
		return paramsMap;
	}

	public void setParamsMap(Map<String, String> paramsMap) {
		if (paramsMap == null) {
			this.paramsMap = new HashMap<String, String>();
		} else if (paramsMap instanceof HashMap) {
			this.paramsMap = (HashMap<String, String>) paramsMap;
		} else {
			this.paramsMap = new HashMap<String, String>(paramsMap);
		}
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}
}
