package com.ralvavio.bean;

import java.io.Serializable;

/**
 * The video entry of a region (regionInfo): type "1" operation, "2" topic.
 */
public class RegionVideo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String type;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
