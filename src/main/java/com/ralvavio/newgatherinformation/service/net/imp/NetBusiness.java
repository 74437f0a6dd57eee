/*
 * Single shared client that turns configuration and upload calls into POST requests on one shared
 * HTTP request object. Each upload method fills a parameter map, adding regionID and devType from
 * ConfigManager, and passes it to sendRequest with its command name. IcsConfig does the same setup
 * inline. Every request goes to ConfigManager.portal_address with the configured timeouts. The
 * response's ret code is read with IcsConfigParser and routed to the caller's callback. The tag
 * returned by send goes to onPrepare, and cancelReq later uses that tag to cancel the request.
 */
package com.ralvavio.newgatherinformation.service.net.imp;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.gather.face.impl.ConfigManager;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;
import com.ralvavio.newgatherinformation.service.net.INetBusiness;
import com.ralvavio.newgatherinformation.service.parser.IcsConfigParser;

import org.json.JSONException;

import java.util.HashMap;

/** 网络业务接口实现 **/
public class NetBusiness implements INetBusiness {
	protected static final String TAG = "NetBusiness";

	// 单例实现
	private static NetBusiness instent = null;

	// 本地配置信息请求
	String IcsConfig = "config";
	/**
	 * Command names given to BaseRequest.setCommand. Every request shares the same URL, and this
	 * command selects the operation.
	 */
	String UserActionUpLoad = "uploadUserAction";
	String DevInfoUpLoad = "uploadDevInfo";
	String NetInfoUpLoad = "uploadNetInfo";
	String OpsInfoUpLoad = "uploadOpsInfo";

	/**
	 * Obtained once from CustomHttpRequest.getInstance() and used for both sending and cancelling,
	 * so cancelReq only reaches requests sent through this object.
	 */
	private IHttpRequest httprequest;

	private NetBusiness() {
		// 网络请求对象
		httprequest = CustomHttpRequest.getInstance();

	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static NetBusiness getInstent() {
		if (instent == null) {
			instent = new NetBusiness();
		}
		return instent;
	}

	/** 本地配置信息请求 **/
	public void IcsConfig(final IcsConfigCallBack back) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		// The region and device type are read from ConfigManager's static fields at call time, so
		// later changes there apply to the next request.
		paramsMap.put("regionID", ConfigManager.portal_regionid);
		paramsMap.put("devType", ConfigManager.portal_devtype);

		BaseRequest request = new BaseRequest();
		request.setUrl(ConfigManager.portal_address);
		request.setCommand(IcsConfig);
		request.setConnTimeout(ConfigManager.CONNECT_TIME_OUT);
		request.setSoTimeOut(ConfigManager.SO_TIME_OUT);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		// step1:发送请求
		String tag = httprequest.send(request, new HttpRequestCallBack() {

			// A ret code of 0 means the whole bean is parsed and delivered through onSubject. A
			// ret code of -1 is reported through onFail.
			public void onSuccess(String result) {
				IcsConfigParser parser = new IcsConfigParser();
				try {
					int retCode = parser.ParseRetCode(result);
					if (retCode == 0) {
						MyLog.i(TAG, "ret:" + retCode);
						IcsConfigBean bean = parser.parserJSON(result);
						back.onSubject(bean);
					} else if(retCode==-1){
						MyLog.i(TAG, "ret:" + retCode);
						back.onFail(retCode);
					}

				} catch (JSONException e) {
					// Covers malformed JSON both when reading the ret code and when building the
					// bean.
					back.onExection(e);
					e.printStackTrace();
				}

			}

			// A transport failure is reported with -1, the same code as a server ret of -1.
			public void onFailure(Exception e, String result) {
				back.onFail(-1);
				MyLog.e(TAG, "发送请求失败");
			}
		});

		// The caller gets the tag once send has returned, and can pass it to cancelReq(String).
		back.onPrepare(tag);
	}

	/** 用户行为上传 **/
	public void userActionUpLoad(String token,String devId,String app3,String app4, String time, String msg,
			UpLoadCallBack back) {

		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("token", token);
		paramsMap.put("devID", devId);
		paramsMap.put("regionID", ConfigManager.portal_regionid);
		paramsMap.put("devType", ConfigManager.portal_devtype);
		// The time argument is sent as the message ID.
		paramsMap.put("msgID", time);
		paramsMap.put("msg", msg);

		sendRequest(UserActionUpLoad, paramsMap, back);
	}

	/** 设备信息上传 **/
	public void devInfoUpLoad(String token,String devId, String time, String app1, String app2, String msg,UpLoadCallBack back) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("token", token);
		paramsMap.put("devID", devId);
		paramsMap.put("msgID", time);
		paramsMap.put("regionID", ConfigManager.portal_regionid);
		paramsMap.put("devType", ConfigManager.portal_devtype);
		// Device, network and ops uploads send the payload under "info". User-action uploads send
		// it under "msg".
		paramsMap.put("info", msg);
		sendRequest(DevInfoUpLoad, paramsMap, back);

	}
	/** 网络信息上传 **/
	public void netInfoUpLoad(String token,String devId, String time, String app1, String app2,String netType, String msg,UpLoadCallBack back) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("token", token);
		paramsMap.put("devID", devId);
		paramsMap.put("msgID", time);
		paramsMap.put("regionID", ConfigManager.portal_regionid);
		paramsMap.put("devType", ConfigManager.portal_devtype);
		paramsMap.put("netType", netType);
		paramsMap.put("info", msg);
		sendRequest(NetInfoUpLoad, paramsMap, back);
	}
	/** 运维信息上传 **/
	public void opsInfoUpLoad(String token,String devId, String time, String app1, String app2, String msg,UpLoadCallBack back) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("token", token);
		paramsMap.put("devID", devId);
		paramsMap.put("msgID", time);
		paramsMap.put("regionID", ConfigManager.portal_regionid);
		paramsMap.put("devType", ConfigManager.portal_devtype);
		// Here netType comes from ConfigManager. netInfoUpLoad takes it as a parameter instead.
		paramsMap.put("netType", ConfigManager.portal_netType);
		paramsMap.put("info", msg);
		sendRequest(OpsInfoUpLoad, paramsMap, back);

	}

	/**
	 * 公共请求方法
	 * 
	 * @param command
	 * @param paramsMap
	 * @param back
	 */
	private void sendRequest(String command, HashMap<String, String> paramsMap,
			final UpLoadCallBack back) {
		// Same request setup as IcsConfig, but the command is chosen by the calling upload method.
		BaseRequest request = new BaseRequest();
		request.setUrl(ConfigManager.portal_address);
		request.setCommand(command);
		request.setConnTimeout(ConfigManager.CONNECT_TIME_OUT);
		request.setSoTimeOut(ConfigManager.SO_TIME_OUT);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		// step1:发送请求
		String tag = httprequest.send(request, new HttpRequestCallBack() {

			public void onSuccess(String result) {
				IcsConfigParser parser = new IcsConfigParser();
				try {
					int retCode = parser.ParseRetCode(result);
					if (retCode == 0) {
						// Only reached when retCode is 0, so resp is always the string "0".
						back.onSuccess(retCode+"");
					}else if(retCode==-1){
						back.onFail(retCode);
					}

				} catch (JSONException e) {
					back.onExection(e);
					e.printStackTrace();
				}

			}

			public void onFailure(Exception e, String result) {
				back.onFail(-1);
				MyLog.e(TAG, "发送请求失败");
			}
		});

		back.onPrepare(tag);
	}

	public boolean cancelReq(String tag) {

		// Returns whatever the HTTP object reports for cancelling that tag.
		boolean isSuccess = httprequest.cancel(tag);
		return isSuccess;
	}

	public void cancelReq() {
		httprequest.cancelAll();
	}

}
