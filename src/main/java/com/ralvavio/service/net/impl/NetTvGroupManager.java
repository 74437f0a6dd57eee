/*
 * Fetches the list of TV groups with the "typeList" command, reusing the portal address and
 * terminal type that NetSystemManager.init stores in INetSystemManager's static fields. It is
 * reached only through a synchronized getInstance singleton and sends through the same
 * CustomHttpRequest instance as the system manager, so cancelling from either manager affects the
 * same request object.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.parser.impl.TvGroupListParser;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.INetTvGroupManager;

import org.json.JSONException;

import java.util.HashMap;
import java.util.List;

public class NetTvGroupManager implements INetTvGroupManager {

	final Context mContext;
	/**
	 * Created on the first getInstance call; the constructor is private, so this is the only
	 * instance.
	 */
	private static volatile NetTvGroupManager mInstance;

	IHttpRequest httpRequest;

	private NetTvGroupManager(Context context) {
		mContext = context;
		if(httpRequest == null) {
			httpRequest = CustomHttpRequest.getInstance();
		}
	}
	
	public static synchronized NetTvGroupManager getInstance(Context context) {
		if(mInstance == null){
			mInstance = new NetTvGroupManager(context);
			
		}
		
		return mInstance;
	}
	
	/**
	 * A positive return code with a parsable list succeeds, a null list is reported as -10, and a
	 * JSON error or transport failure goes to onExection.
	 */
	@Override
	public void getTvGroupList(int connTime, int soTime, final GetTvGroupsListener listener) {
		final TvGroupListParser parser = new TvGroupListParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		parMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		BaseRequest req = new BaseRequest();
		req.setCommand("typeList");
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTime);
		req.setUrl(NetSystemManager.PORTAL_ADDRESS);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					retCode = parser.ParseRetCode(response);

					if (retCode > 0) {
						    List<TvGroup> list_group = parser.parserJSON(response);
							if (list_group != null) {
								listener.onSuccess(list_group);
							} else {
								listener.onFail(-10);
							}

					} else {
						// Any non-positive return code is reported to the listener as 0, not as
						// the server's code.
						listener.onFail(0);
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}

			}

			@Override
			public void onFailure(Exception e, String message) {
				listener.onExection(e);
			} 
			
		}));
		
	}
	
}
