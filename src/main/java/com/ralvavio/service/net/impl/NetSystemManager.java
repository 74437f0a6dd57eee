/*
 * Sends portal requests for configuration, software updates, system time, hot channels, adverts
 * and slide shows, each as a POST carrying a command name and a small parameter map, and hands the
 * parsed result to a caller-supplied listener. The portal address, region ID, terminal type and
 * token are static fields of INetSystemManager that init and setToken write and the request
 * methods read, so init is expected to run before any request. Every request follows the same
 * path: build a BaseRequest, send it through the shared httpRequest, pass send's return value to
 * onPrepare, then parse the response in an HttpRequestCallBack.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Advert;
import com.ralvavio.bean.Configure;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.parser.impl.AdvertParser;
import com.ralvavio.parser.impl.ConfigParser;
import com.ralvavio.parser.impl.HotChannelParser;
import com.ralvavio.parser.impl.SlideShowListParser;
import com.ralvavio.parser.impl.SoftWareParser;
import com.ralvavio.parser.impl.SystemTimeParser;
import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetConfigListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.net.INetSystemManager;

import org.json.JSONException;

import java.util.HashMap;
import java.util.List;

public class NetSystemManager extends INetSystemManager {

	final Context mContext;
	/**
	 * Set once by getInstance and returned on every later call.
	 */
	private static volatile NetSystemManager		mInstance;
	IHttpRequest httpRequest ;
	
	public NetSystemManager(Context context) {
		mContext = context;
		if(httpRequest == null){
			httpRequest = CustomHttpRequest.getInstance();
		}
	}
	
	/**
	 * Synchronized so two threads cannot both see null and build two instances; the first caller's
	 * context is the one kept, and later contexts are ignored.
	 */
	public static synchronized NetSystemManager getInstance(Context context){
		if(mInstance == null){
			mInstance = new NetSystemManager(context);
		}
		return mInstance;
	}
	
	/**
	 * Runs all three checks even after one fails, so any valid value is still stored, and returns
	 * true only when all three arguments are non-empty.
	 */
	@Override
	public boolean init(final String address,final String region_cdoe,final String terminal_type){
		boolean isOk = true;
		// The portal suffix is appended only when absent: "abc" becomes "abc/EPGPORTAL", while
		// "abc/EPGPORTAL/x" is stored unchanged because contains matches anywhere in the string.
		if(address != null && address.trim().length() > 0){
			if(address.contains("/EPGPORTAL")){
				PORTAL_ADDRESS = address;
			} else {
				PORTAL_ADDRESS = address + "/EPGPORTAL";
			}
		} else {
			isOk = false;
		}
		
		if(region_cdoe != null && region_cdoe.trim().length() > 0){
			PORTAL_REGIONID = terminal_type;
		} else {
			isOk = false ;
		}
		
		// This check does not trim, so a terminal type of "  " passes here, while an all-space
		// address fails the check above.
		if(terminal_type != null && terminal_type.length() > 0){
			TERMINAL_TYPE = region_cdoe; 
		} else {
			isOk = false ;
		}
		
		return isOk;
	}

	/**
	 * Only a return code of 0 leads to payload parsing; any other code goes straight to onFail,
	 * and a payload the parser cannot turn into a Configure is reported as -10.
	 */
	@Override
	public void getCongifg(final int connTimeout,final int soTimeOut,final GetConfigListener listener) {
		final ConfigParser parser = new ConfigParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		
		parMap.put("regionID", PORTAL_REGIONID);
		parMap.put("terminal_type", TERMINAL_TYPE);

		BaseRequest req = new BaseRequest();
		req.setCommand("config");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTimeout);
		req.setSoTimeOut(soTimeOut);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		
		// The value returned by send goes to onPrepare, and the response arrives through the
		// callback below.
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					// The return code is read before the payload, so an error response is never
					// parsed as a Configure.
					retCode = parser.ParseRetCode(response);
					switch (retCode) {
					case 0:
						Configure config = parser.parserJSON(response);
						if (config != null) {
							listener.onSuccess(config);
						} else {
							// -10: response could not be parsed into a result
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(retCode);
						break;
					}
				} catch (JSONException e) {
					// A malformed response and a transport failure both end in onExection, so each
					// response path calls exactly one of onSuccess, onFail or onExection.
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String message) {
				listener.onExection(e);
			}
		}));
	}
	
	/**
	 * Requests the software download list for the configured terminal type; code 0 with a non-null
	 * list succeeds, a null list gives -10, and other codes are passed through.
	 */
	@Override
	public void getSoftWareInfo(int connTime, int soTimeOut, final UpGradeListener listener) {
		final SoftWareParser parser = new SoftWareParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		
		parMap.put("terminal_type", TERMINAL_TYPE);
		
		BaseRequest req = new BaseRequest();
		req.setCommand("softwareDown");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTimeOut);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					retCode = parser.ParseRetCode(response);
					if(retCode == 0) {
						List<SoftWare> list_soft = parser.parserJSON(response);
						if(list_soft != null) {
							listener.onSuccess(list_soft);
						} else {
							listener.onFail(-10);
						}
					} else {
						listener.onFail(retCode);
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

	/**
	 * Cancels by command name, e.g. "config" or "adList", and returns whatever the shared request
	 * object's cancel reports.
	 */
	@Override
	public boolean cancelReq(String cmd) {
		return httpRequest.cancel(cmd);
	}

	/**
	 * Cancels every request held by the shared request object.
	 */
	@Override
	public void cancelReq() {
		httpRequest.cancelAll();
	}

	/**
	 * Sends an empty parameter map and reads no return code: any non-null parsed time counts as
	 * success, and null is reported as -10.
	 */
	@Override
	public void getSystemTime(int connTime, int soTime, final GetSystemTimeListener listener) {
		final SystemTimeParser parser = new SystemTimeParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		BaseRequest req = new BaseRequest();
		req.setCommand("systemTime");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTime);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);

		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String response) {
				try {
					String time = parser.parserJSON(response);
					if (time != null) {

						listener.onSuccess(time);
					} else {
						listener.onFail(-10);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onExection(e);
				}

			}

			@Override
			public void onFailure(Exception e, String message) {
				e.printStackTrace();
				listener.onExection(e);

			}

		}));
	}

	/**
	 * Unlike getCongifg, success here needs a positive return code.
	 */
	@Override
	public void getHotChannelList(int connTime, int soTime, final GetHotChannelListener listener) {
		final HotChannelParser parser = new HotChannelParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		parMap.put("terminal_type", TERMINAL_TYPE);
		
		BaseRequest req = new BaseRequest();
		req.setCommand("hotChannelList");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTime);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					retCode = parser.ParseRetCode(response);
					// For example, a code of 3 leads to list parsing, while 0 or -1 is forwarded
					// unchanged to onFail.
					if(retCode > 0) {

						List<HotChannel> list = parser.parserJSON(response);
						if(list != null) {
							 listener.onSuccess(list);
						} else {
							listener.onFail(-10);
						}
						
					} else {
						listener.onFail(retCode);
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onExection(e);
				}
				
			}
			
			@Override
			public void onFailure(Exception e, String message) {
				e.printStackTrace();
				listener.onExection(e);
				
			}
		}));
	
	}

	/**
	 * Writes the static field on INetSystemManager, so the token is shared by every manager rather
	 * than kept per instance.
	 */
	@Override
	public void setToken(String token) {
		INetSystemManager.TOKEN = token;
	}

	/**
	 * Adds regionCode only when one is given; like getHotChannelList, it treats only a positive
	 * return code as success.
	 */
	@Override
	public void getAdList(String region_code, int connTime, int soTime, final GetAdListListener listener) {
		final AdvertParser parser = new AdvertParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		parMap.put("terminal_type", TERMINAL_TYPE);
		// The check does not trim, so a region code of " " is still sent.
		if(region_code != null && !region_code.equals(""))
			parMap.put("regionCode", region_code);
		BaseRequest req = new BaseRequest();
		req.setCommand("adList");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTime);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					retCode = parser.ParseRetCode(response);
					if(retCode > 0){
						List<Advert> list = parser.parserJSON(response);
						if(list != null){
							listener.onSuccess(list);
						} else {
							listener.onFail(-10);
						}
					} else {
						listener.onFail(retCode);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception e, String message) {
				e.printStackTrace();
				listener.onExection(e);
			}
		}));
	}

	/**
	 * Same flow as getAdList, using the "slideshowList" command and a SlideShow list parser.
	 */
	@Override
	public void getSlideShowList(String region_code, int connTime, int soTime, final GetSlideShowListListener listener) {
		final SlideShowListParser parser = new SlideShowListParser();
		final HashMap<String, String> parMap = new HashMap<String, String>();
		parMap.put("terminal_type", TERMINAL_TYPE);
		if(region_code != null && !region_code.equals(""))
			parMap.put("regionCode", region_code);
		BaseRequest req = new BaseRequest();
		req.setCommand("slideshowList");
		req.setUrl(PORTAL_ADDRESS);
		req.setConnTimeout(connTime);
		req.setSoTimeOut(soTime);
		req.setMethod(BaseRequest.METHOD_POST);
		req.setParamsMap(parMap);
		listener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String response) {
				int retCode;
				try {
					retCode = parser.ParseRetCode(response);
					if(retCode > 0){
						List<SlideShow> list = parser.parserJSON(response);
						if(list != null){
							listener.onSuccess(list);
						} else {
							listener.onFail(-10);
						}
					} else {
						listener.onFail(retCode);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String message) {
				e.printStackTrace();
				listener.onExection(e);
			}
		}));
	}

}
