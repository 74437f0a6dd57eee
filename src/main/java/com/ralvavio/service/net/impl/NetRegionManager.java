/*
 * Sends region queries to the portal and turns each JSON reply into callbacks on a listener the
 * caller supplies. Each public method builds a parameter map that always carries terminal_type. It
 * adds optional fields only when they are non-null and non-empty, then wraps the map in a POST
 * BaseRequest with a command name and passes it to the client obtained from CustomHttpRequest.
 * Whatever send returns is handed to the listener's onPrepare. The reply later ends in onSuccess,
 * in onFail with the server code, or in onExection for JSON or transport errors.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.parser.impl.RegionListParser;
import com.ralvavio.parser.impl.RegionParser;
import com.ralvavio.parser.impl.RegionVideoParser;
import com.ralvavio.service.callback.GetRegionInfoListener;
import com.ralvavio.service.callback.GetRegionListListener;
import com.ralvavio.service.callback.GetRegionListener;
import com.ralvavio.service.net.INetRegionManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetRegionManager implements INetRegionManager {

	/**
	 * Holds the instance created by the first getInstance call; later calls return it unchanged,
	 * so any Context passed to them is ignored.
	 */
	private static volatile NetRegionManager mInstance = null;
	IHttpRequest httpRequest;
	final Context mContext;

	public static synchronized NetRegionManager getInstance(Context context) {
		if (mInstance == null)
			mInstance = new NetRegionManager(context);
		return mInstance;
	}

	/**
	 * Public, so separate instances can still be built outside getInstance; each one takes its
	 * client from CustomHttpRequest.getInstance().
	 */
	public NetRegionManager(Context context) {
		this.mContext = context;
		if (httpRequest == null) {
			httpRequest = CustomHttpRequest.getInstance();
		}
	}

	/**
	 * Requests the region list, optionally filtered by regionType; retryTimes is handed to
	 * setConnTimeout and timeout to setSoTimeOut.
	 */
	@Override
	public void getRegionList(String regionType, final int retryTimes,
			final int timeout, final GetRegionListListener listener) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("terminal_type", NetSystemManager.TERMINAL_TYPE);
		if (regionType != null && !regionType.isEmpty()) {
			paramsMap.put("regionType", regionType);
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("regionList");
		request.setUrl(NetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(retryTimes);
		request.setSoTimeOut(timeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							RegionListParser regionListParser = new RegionListParser();
							int code = regionListParser.ParseRetCode(result);

							// a positive code means the list is present
							if (code > 0) {
								List<Region> regionList = regionListParser
										.parserJSON(result);
								listener.onSuccess(regionList);
							} else {
								// Every non-positive code, including 0 and -9, reaches onFail
								// unchanged; for example a reply with code -9 yields onFail(-9).
								switch (code) {
								case -9:
									listener.onFail(code);
									break;

								case 0:
									listener.onFail(code);
									break;
								default:
									listener.onFail(code);
									break;
								}
							}
						} catch (JSONException e) {
							// A malformed reply, whether it fails in the code parse or in the list
							// parse, ends here instead of in onFail.
							listener.onExection(e);
						}
					}

					@Override
					public void onFailure(Exception exception, String reason) {
						// Only the exception is forwarded; the reason text is dropped.
						listener.onExection(exception);
					}
				}));

	}

	/**
	 * Looks up the region matching regionType and the coordinates; a null or empty longitude or
	 * latitude is left out of the request rather than sent empty.
	 */
	@Override
	public void findRegion(String regionType, String longitude,
			String latitude, final int retryTimes, final int timeout,
			final GetRegionListener listener) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("terminal_type", NetSystemManager.TERMINAL_TYPE);
		if (regionType != null && !regionType.isEmpty()) {
			paramsMap.put("regionType", regionType);
		}
		if (longitude != null && !longitude.isEmpty()) {
			paramsMap.put("longitude", longitude);
		}
		if (latitude != null && !latitude.isEmpty()) {
			paramsMap.put("latitude", latitude);
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("findRegion");
		request.setUrl(NetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(retryTimes);
		request.setSoTimeOut(timeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							RegionParser parser = new RegionParser();
							int tag = parser.ParseRetCode(result);
							// Unlike getRegionList, success here means code 0 exactly; a positive
							// code such as 1 falls to default and is reported as onFail(1).
							switch (tag) {
							case 0:
								Region regionEntity = parser.parserJSON(result);
								listener.onSuccess(regionEntity);
								break;
							case -9:
								listener.onFail(tag);
								break;
							case -1:
								listener.onFail(tag);
								break;
							default:
								listener.onFail(tag);
								break;
							}
						} catch (JSONException e) {
							listener.onExection(e);
						}
					}

					@Override
					public void onFailure(Exception exception, String reason) {
						listener.onExection(exception);
					}
				}));

	}

	/**
	 * Fetches details for one region code; a single reply supplies both the region and its video
	 * data.
	 */
	@Override
	public void getRegionInfo(String regionCode, final int retryTimes,
			final int timeout, final GetRegionInfoListener listener) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("terminal_type", NetSystemManager.TERMINAL_TYPE);
		if (regionCode != null && !regionCode.isEmpty()) {
			paramsMap.put("regionCode", regionCode);
		}

		BaseRequest request = new BaseRequest();
		request.setCommand("regionInfo");
		request.setUrl(NetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(retryTimes);
		request.setSoTimeOut(timeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							RegionParser parser = new RegionParser();
							int tag = parser.ParseRetCode(result);
							switch (tag) {
							// The same reply string is parsed twice, once by RegionParser and once
							// by RegionVideoParser, and both results go to one onSuccess call; if
							// either parse throws, onSuccess is not called.
							case 0:
								RegionVideoParser videoParser = new RegionVideoParser();
								Region regionEntity = parser.parserJSON(result);
								RegionVideo videoEntity = videoParser
										.parserJSON(result);
								listener.onSuccess(regionEntity, videoEntity);
								break;
							case -9:
								listener.onFail(tag);
								break;
							case -1:
								listener.onFail(tag);
								break;
							default:
								listener.onFail(tag);
								break;
							}
						} catch (JSONException e) {
							listener.onExection(e);
						}
					}

					@Override
					public void onFailure(Exception exception, String reason) {
						listener.onExection(exception);
					}
				}));

	}

}
