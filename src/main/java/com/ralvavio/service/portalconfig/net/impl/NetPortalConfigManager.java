/*
 * Sends portal-configuration requests (project version, project list, region version and region
 * list) to a common portal address as POST commands, and reports the parsed results to listeners.
 * initPortalConfig must run first, because every request is sent to the address it stores. Each
 * request method builds a BaseRequest, sends it through the HTTP sender, and passes the tag that
 * send returns to the listener's onPrepare. That tag can later be given to cancelReq. Every
 * response is checked for its return code before the payload is parsed, and the outcome goes to
 * onSuccess, onFail or onExection.
 */
package com.ralvavio.service.portalconfig.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.portalconfig.Region;
import com.ralvavio.parser.portalconfig.impl.RegionListParser;
import com.ralvavio.parser.portalconfig.impl.RegionParser;
import com.ralvavio.parser.portalconfig.impl.VersionParser;
import com.ralvavio.service.portalconfig.callback.ProjectListListener;
import com.ralvavio.service.portalconfig.callback.RegionListListener;
import com.ralvavio.service.portalconfig.callback.VersionCallBackListener;
import com.ralvavio.service.portalconfig.net.INetPortalConfigManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetPortalConfigManager extends INetPortalConfigManager{
	final String TAG = NetPortalConfigManager.class.getSimpleName()+".java"; 
	/**
	 * Set once by getInstance and returned on every later call.
	 */
	private static volatile NetPortalConfigManager mInstance;
	
	final Context mContext;
	IHttpRequest httpRequest;
	
	
	/**
	 * Synchronized so that concurrent first calls create one instance; the context from the first
	 * call is kept, and any context passed later is ignored.
	 */
	public static synchronized NetPortalConfigManager getInstance(Context context){
		if(mInstance==null){
			mInstance = new NetPortalConfigManager(context);
		}
		return mInstance;
	}
	
	/**
	 * Gets its HTTP sender from CustomHttpRequest.getInstance; on a new object the field is still
	 * null, so the null check always passes here.
	 */
	public NetPortalConfigManager(Context context){
		this.mContext = context;
		
		if(httpRequest==null){
			httpRequest = CustomHttpRequest.getInstance();
		}
	}
	
	@Override
	public boolean initPortalConfig(String portalAddress, String terminalType){
		boolean bool = true;
		if (portalAddress!=null && portalAddress.trim().length()>0) {
			// contains matches the text anywhere, so an address with /CommonPORTAL in its middle
			// is also stored as it is.
			if(portalAddress.contains("/CommonPORTAL")){
				COMMON_PORTAL_ADDRESS = portalAddress;
				bool = true && bool;
			}else{
				COMMON_PORTAL_ADDRESS = portalAddress+"/CommonPORTAL";
				bool = true && bool;
			}
			bool = true && bool;
		}else {
			bool = false && bool;
		}
		if (terminalType != null && terminalType.trim().length()>0) {
			TERMINAL_TYPE = terminalType;
			bool = true && bool;
		}else{
			bool = false && bool;
		}
		return bool;
	}
	
	@Override
	public boolean cancelReq(String tag) {
		return httpRequest.cancel(tag);
	}


	@Override
	public void cancelReq() {
		httpRequest.cancelAll();
	}
	
	@Override
	public void getProjectVersion(int connTimeout, int soTimeout,
			final VersionCallBackListener listener) {
		// The version command sends no parameters; the empty map is still set on the request.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand("projectVersion");
		// Uses the address last stored by initPortalConfig, so that call has to come first.
		baseRequest.setUrl(COMMON_PORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(hashMap);
		
		String TAG = httpRequest.send(baseRequest, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				VersionParser versionParser = new VersionParser();
				try{
					// The return code is read before the payload. Any nonzero code is passed to
					// onFail unchanged, and the payload is then not parsed.
					int RetCode = versionParser.ParseRetCode(t);
					switch (RetCode) {
					case 0:
						Integer integer = versionParser.parserJSON(t);
						if (integer!=null) {
							listener.onSuccess(integer);
						}else {
							// -10 is the code reported when the return code is 0 but the parser
							// yields null.
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(RetCode);
						break;
					}
				}catch (JSONException e) {
					// A malformed response body goes to onExection, the same callback that a
					// transport failure uses.
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception e, String strMsg) {
				listener.onExection(e);
			}
		});

		// Runs after send returns and gives the listener the tag it can pass to cancelReq(String).
		listener.onPrepare(TAG);
	}
	
	@Override
	public void getProjectList(String regionKey, int connTimeout,
			int soTimeout, final ProjectListListener listener) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// A null regionKey leaves the parameter out entirely rather than sending an empty value.
		if (regionKey!=null) {
			hashMap.put("regionKey", regionKey);
		}
		
		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand("projectList");
		baseRequest.setUrl(COMMON_PORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(hashMap);
		
		String tag = httpRequest.send(baseRequest, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				RegionParser regionParser = new RegionParser();
				try {
					int RetCode = regionParser.ParseRetCode(t);
					switch (RetCode) {
					case 0:
						// The project list is parsed with RegionParser into a single Region, and
						// that Region is what onSuccess receives.
						Region region = regionParser.parserJSON(t);
						if (region!=null) {
							listener.onSuccess(region);
						}else {
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(RetCode);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception e, String strMsg) {
				listener.onExection(e);
			}
		});
		listener.onPrepare(tag);
	}
	
	@Override
	public void getRegionVersion(int connTimeout, int soTimeout,
			final VersionCallBackListener listener) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		BaseRequest baseRequest = new BaseRequest();
		// Same flow as getProjectVersion; only the command name differs.
		baseRequest.setCommand("regionVersion");
		baseRequest.setUrl(COMMON_PORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(hashMap);
		
		String TAG = httpRequest.send(baseRequest, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				VersionParser versionParser = new VersionParser();
				try{
					int RetCode = versionParser.ParseRetCode(t);
					switch (RetCode) {
					case 0:
						Integer integer = versionParser.parserJSON(t);
						if (integer!=null) {
							listener.onSuccess(integer);
						}else {
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(RetCode);
						break;
					}
				}catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception e, String strMsg) {
				listener.onExection(e);
			}
		});

		listener.onPrepare(TAG);
	}
	
	@Override
	public void getRegionList(int connTimeout, int soTimeout,
			final RegionListListener listener) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand("regionList");
		baseRequest.setUrl(COMMON_PORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(hashMap);
		
		String tag = httpRequest.send(baseRequest, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				RegionListParser regionListParser = new RegionListParser();
				try {
					int RetCode = regionListParser.ParseRetCode(t);
					switch (RetCode) {
					case 0:
						// A null list gives onFail(-10), while an empty list still counts as a
						// success.
						List<Region> regionlist = regionListParser.parserJSON(t);
						if (regionlist!=null) {
							listener.onSuccess(regionlist);
						}else {
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(RetCode);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception e, String strMsg) {
				listener.onExection(e);
			}
		});
		listener.onPrepare(tag);
	}
}
