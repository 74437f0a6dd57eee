/*
 * Sends the VOD client's favorites requests over the HTTP client and turns each reply into
 * listener calls. Each method fills a parameter map that starts with the static
 * INetVODManager.TOKEN. It wraps that map in a POST BaseRequest aimed at
 * INetVODManager.VODPORTAL_ADDRESS, with a command from NetRequestCmdVod, and hands the value
 * returned by send to listener.onPrepare. The callback then parses a return code: a success code
 * leads to onSuccess and any other code to onFail, while a JSONException or a transport failure
 * leads to onExection.
 */
package com.ralvavio.service.zjsm.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parser.zjsm.impl.RetParser;
import com.ralvavio.parser.zjsm.impl.VodFavoriteListParser;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.cmd.NetRequestCmdVod;
import com.ralvavio.service.zjsm.net.INetCollectionManager;
import com.ralvavio.service.zjsm.net.INetVODManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetCollectionManager implements INetCollectionManager{

	final Context mContext;
	IHttpRequest httpRequest;

	/**
	 * Single shared instance, volatile and assigned only inside the synchronized getInstance.
	 */
	private static volatile NetCollectionManager mInstance = null;

	/**
	 * The first caller's Context is kept. Later calls return the same object and ignore their
	 * argument: getInstance(a) followed by getInstance(b) yields the instance holding a both
	 * times.
	 */
	public static synchronized NetCollectionManager getInstance(Context mContext) {
		if (mInstance == null) {
			mInstance = new NetCollectionManager(mContext);
		}

		return mInstance;
	}

	public NetCollectionManager(Context mContext) {
		this.mContext = mContext;
		if (httpRequest == null) {
			// The HTTP client comes from CustomHttpRequest.getInstance() rather than being built
			// here.
			httpRequest = CustomHttpRequest.getInstance();
		}
	}

	@Override
	public void getVod_Favorite_List(int startSeq, int count,int connTimeout,int soTimeout,final GetVodFavoriteListListener listener) {
		// A new parser is created for each call and captured by the callback, so concurrent
		// requests never share a parser object.
		final VodFavoriteListParser parser = new VodFavoriteListParser();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", INetVODManager.TOKEN);
		// Paging keys are sent only when positive: startSeq 0 with count 20 sends token and
		// count=20 and leaves out startSeq.
		if (startSeq > 0) {
			map.put("startSeq", startSeq + "");
		}
		if (count > 0) {
			map.put("count", count + "");
		}

		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand(NetRequestCmdVod.FAVORITE_LIST);
		baseRequest.setUrl(INetVODManager.VODPORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(map);

		// send runs first and its return value is passed to onPrepare; replies arrive through the
		// callback below.
		listener.onPrepare(httpRequest.send(baseRequest,new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int ret = parser.ParseRetCode(result);
					switch (ret) {
					// Only code 0 counts as success here, unlike getNew_Vod_Favorite_List.
					case 0:
						List<VOD> VODList = parser.parserJSON(result);
						if (VODList != null) {
							listener.onSuccess(VODList);
						} else {
							// A 0 code with no parsed list is reported as code -10, so listeners
							// see -10 alongside the server's codes.
							listener.onFail(-10);
						}
						break;
					default:
						listener.onFail(ret);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String result) {
				// Transport failures pass on only the exception; the result string is dropped.
				listener.onExection(e);
			}

		}));
	}
	
	@Override
	public void getNew_Vod_Favorite_List(int startSeq, int count,int connTimeout,int soTimeout,final GetVodListCommonListener listener) {
		final VodFavoriteListParser parser = new VodFavoriteListParser();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", INetVODManager.TOKEN);
		if (startSeq > 0) {
			map.put("startSeq", startSeq + "");
		}
		if (count > 0) {
			map.put("count", count + "");
		}

		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand(NetRequestCmdVod.NEW_FAVORITE_LIST);
		baseRequest.setUrl(INetVODManager.VODPORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(map);

		listener.onPrepare(httpRequest.send(baseRequest,new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					// a positive return code is passed on with the list
					int ret = parser.ParseRetCode(result);
					// Success needs a positive code: 3 gives onSuccess(list, 3), while 0 or -1
					// goes to onFail with that code.
					if(ret > 0) {
						List<VOD> VODList = parser.parserJSON(result);
						if (VODList != null) {
							listener.onSuccess(VODList,ret);
						} else {
							listener.onFail(-10);
						}
					} else {
						listener.onFail(ret);
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String result) {
				listener.onExection(e);
			}

		}));
	}
	@Override
	public void addVodFavorite(String contentId, int connTimeout,int soTimeout, final CallBackListener listener) {
		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", INetVODManager.TOKEN);
		// contentID is put in the map unconditionally, even when contentId is null or empty,
		// unlike in delVodFavorite.
		map.put("contentID", contentId);

		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand(NetRequestCmdVod.ADD_FAVORITE);
		baseRequest.setUrl(INetVODManager.VODPORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(map);

		listener.onPrepare(httpRequest.send(baseRequest,new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					// Add and delete parse the reply with RetParser.ParseRetCodeVOD, while the
					// list calls use the list parser's ParseRetCode.
					int ret = parser.ParseRetCodeVOD(result);
					switch (ret) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(ret);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);					
				}
			}

			@Override
			public void onFailure(Exception e, String result) {
				listener.onExection(e);
			}

		}));

	}

	@Override
	public void delVodFavorite(String contentId, int connTimeout,int soTimeout, final CallBackListener listener) {
		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", INetVODManager.TOKEN);
		// For example, a null or empty contentId sends a map holding only token.
		if (contentId != null && !contentId.isEmpty()) {//清空收藏的时候不能传contentID
			map.put("contentID", contentId);
		}

		BaseRequest baseRequest = new BaseRequest();
		baseRequest.setCommand(NetRequestCmdVod.DELETE_FAVORITE);
		baseRequest.setUrl(INetVODManager.VODPORTAL_ADDRESS);
		baseRequest.setConnTimeout(connTimeout);
		baseRequest.setSoTimeOut(soTimeout);
		baseRequest.setMethod(BaseRequest.METHOD_POST);
		baseRequest.setParamsMap(map);

		listener.onPrepare(httpRequest.send(baseRequest,new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int ret = parser.ParseRetCodeVOD(result);
					switch (ret) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(ret);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String result) {
				listener.onExection(e);
			}

		}));

	}

}
