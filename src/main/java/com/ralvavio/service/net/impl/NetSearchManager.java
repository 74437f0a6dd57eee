/*
 * Sends channel, programme and keyword searches to the portal over POST and reports the results
 * through listener callbacks. Each method fills a parameter map, adding optional fields only when
 * they are non-null and not blank after trimming. It then sets the command name and connection
 * timeout on a BaseRequest and hands the request to the client from CustomHttpRequest. Whatever
 * send returns goes to the listener's onPrepare. Replies are parsed into beans and delivered to
 * onSuccess, empty results become onFail codes, and JSON or transport errors go to onExection.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.parser.impl.ChannelSearchParser;
import com.ralvavio.parser.impl.Search2ResultParser;
import com.ralvavio.parser.impl.SearchResultParser;
import com.ralvavio.parser.impl.TopSearchParser;
import com.ralvavio.service.callback.ChannelSearchListener;
import com.ralvavio.service.callback.Search2Listener;
import com.ralvavio.service.callback.SearchEpgsListener;
import com.ralvavio.service.callback.SearchListener;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;
import com.ralvavio.service.net.INetSearchManager;
import com.ralvavio.service.net.INetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;

/**
 * INetSearchManager的实现类：查询频道、搜索节目、热门搜索词
 * */
public class NetSearchManager implements INetSearchManager {
	/**
	 * The first getInstance call fixes the instance and its Context; Context arguments on later
	 * calls are ignored.
	 */
	private static volatile NetSearchManager mInstance = null;
	IHttpRequest httpRequest;

	final Context mContext;

	public static synchronized NetSearchManager getInstance(Context context) {
		if (mInstance == null)
			mInstance = new NetSearchManager(context);
		return mInstance;
	}

	public NetSearchManager(Context context) {
		this.mContext = context;
		if (httpRequest == null) {
			httpRequest = CustomHttpRequest.getInstance();
		}

	}

	/**
	 * Queries one channel by inServiceTag, sent as the id parameter; connTimeout becomes the
	 * request's connection timeout.
	 */
	@Override
	public void getChannel(int inServiceTag, int reServiceTag, String caid,final int connTimeout, int timeout,
			final ChannelSearchListener listener) {
		final ChannelSearchParser channelSearchParser = new ChannelSearchParser();
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("id", inServiceTag + "");
		// The blank check trims, but the caid is sent as given, so " ab " goes out with its
		// spaces.
		if (caid != null && caid.trim().length() > 0) {
			paramsMap.put("ca", caid);
		}
		paramsMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		// The token is read from the static NetSystemManager.TOKEN at call time and is left out
		// only while it is null, so an empty token is still sent.
		if (NetSystemManager.TOKEN != null) {
			paramsMap.put("token", NetSystemManager.TOKEN);
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("channelQuery");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {
					@Override
					public void onSuccess(final String result) {
						try {
							int code = channelSearchParser.ParseRetCode(result);
							switch (code) {
							case 0:
								Tv tv = channelSearchParser.parserJSON(result);
								// -10 is produced here, not by the server. It separates a success
								// code with no parsable channel from a server error code, which
								// default forwards unchanged.
								if (tv != null) {
									listener.onSuccess(tv);
								} else {
									listener.onFail(-10);// 返回数据结果集为空
								}
								break;
							default:
								listener.onFail(code);
								break;
							}
						} catch (JSONException e) {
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
	 * Searches events by keyword; channelList is handed to the parser that builds the Tv-to-Epg
	 * map, and key is put even when null or blank.
	 */
	@Override
	public void search(List<Tv> channelList, String key, String searchType,
			String serviceID, String startDate, String endDate,
			final int connTimeout, int timeout,
			final SearchListener myListener) {
		final SearchResultParser searchResultParser = new SearchResultParser(
				channelList);
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("key", key);
		if (searchType != null && searchType.trim().length() > 0) {
			paramsMap.put("type", searchType);
		}
		if (serviceID != null && serviceID.trim().length() > 0) {
			paramsMap.put("serviceID", serviceID);
		}

		if (startDate != null && startDate.trim().length() > 0) {
			paramsMap.put("startDate", startDate);
		}

		if (endDate != null && endDate.trim().length() > 0) {
			paramsMap.put("endDate", endDate);
		}

		paramsMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

		BaseRequest request = new BaseRequest();
		request.setCommand("eventSearch");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		myListener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						// No return code is read here; only a null map from the parser counts as
						// failure, so an empty map still reaches onSuccess.
						try {
							LinkedHashMap<Tv, List<Epg>> ret = searchResultParser
									.parserJSON(result);
							if (ret != null) {
								myListener.onSuccess(ret);
							} else {
								myListener.onFail(0);// 返回数据结果集为空
							}
						} catch (JSONException e) {
							myListener.onExection(e);
						}
					}

					@Override
					public void onFailure(Exception exception, String reason) {
						myListener.onExection(exception);
					}
				}));
	}

	/**
	 * Fetches the top search words; profileId is sent under the key parameter name.
	 */
	@Override
	public void topSearch(String profileId, int startNum,final int connTimeout,
			int timeout, final TopSearchKeyWordsListener listener) {
		final TopSearchParser topSearchParser = new TopSearchParser();
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		if (profileId != null && profileId.trim().length() > 0) {
			paramsMap.put("key", profileId);
		}
		// Zero is sent as count 0, while any negative startNum, such as -1, leaves count out of
		// the request.
		if (startNum >= 0) {
			paramsMap.put("count", String.valueOf(startNum));
		}
		paramsMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		BaseRequest request = new BaseRequest();
		request.setCommand("topSearchWords");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							int topSearchCode = topSearchParser
									.ParseRetCode(result);
							// Only a positive code leads to parsing. Every failure path reports
							// onFail(0), both a null list and a code of 0 or below such as -9, so
							// the server's own code is not passed on.
							if (topSearchCode > 0) {
								List<TopSearchKey> ret = topSearchParser
										.parserJSON(result);
								if (ret != null) {
									listener.onSuccess(ret);
								} else {
									listener.onFail(0);// 返回数据结果集为空
								}
							} else {
								listener.onFail(0);// 返回数据结果集为空;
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
	 * Overload that sends the same eventSearch command as the map-returning search but returns a
	 * flat Epg list, with no channel list involved.
	 */
	@Override
	public void search(String key, String searchType, String serviceID,
			String startDate, String endDate,final int connTimeout, int timeout,
			final SearchEpgsListener listener) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("key", key);
		if (searchType != null && searchType.trim().length() > 0) {
			paramsMap.put("type", searchType);
		}
		if (serviceID != null && serviceID.trim().length() > 0) {
			paramsMap.put("serviceID", serviceID);
		}

		if (startDate != null && startDate.trim().length() > 0) {
			paramsMap.put("startDate", startDate);
		}

		if (endDate != null && endDate.trim().length() > 0) {
			paramsMap.put("endDate", endDate);
		}

		paramsMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

		BaseRequest request = new BaseRequest();
		request.setCommand("eventSearch");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							// Built with a null channel list; only parserJsonToEpgs is used here.
							SearchResultParser searchResultParser = new SearchResultParser(null);
							List<Epg> ret = searchResultParser.parserJsonToEpgs(result);
							// Unlike the map-returning search, an empty list is treated like null
							// and reported as onFail(0).
							if (ret != null && ret.size() > 0) {
								listener.onSuccess(ret);
							} else {
								listener.onFail(0);// 返回数据结果集为空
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
	 * Keyword search under the epgSearch command; results are grouped first by a String key and
	 * then by channel, with channelList given to the parser.
	 */
	@Override
	public void search2(List<Tv> channelList, String key, String startDate,
			String endDate, int count, final int connTimeout, int timeout,
			final Search2Listener myListener) {

		final Search2ResultParser search2ResultParser = new Search2ResultParser(channelList);

		HashMap<String, String> paramsMap = new HashMap<String, String>();

		paramsMap.put("key", key);
		paramsMap.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

		if (startDate != null && startDate.trim().length() > 0) {
			paramsMap.put("startDate", startDate);
		}

		if (endDate != null && endDate.trim().length() > 0) {
			paramsMap.put("endDate", endDate);
		}
		// A count of 0 or less is not sent; it is only logged, and the request still goes out
		// without a count.
		if (count > 0) {
			paramsMap.put("count", count + "");
		}else{
			Logs.e("search2 count<=0 please set count>0(defult 100)");
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("epgSearch");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(paramsMap);
		myListener.onPrepare(httpRequest.send(request,
				new HttpRequestCallBack() {

					@Override
					public void onSuccess(final String result) {
						try {
							LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> ret = search2ResultParser
									.parserJSON(result);
							// As in the first search, only a null result becomes onFail(0); an
							// empty map is still passed to onSuccess.
							if (ret != null) {
								myListener.onSuccess(ret);
							} else {
								myListener.onFail(0);// 返回数据结果集为空
							}
						} catch (JSONException e) {
							myListener.onExection(e);
						}
					}

					@Override
					public void onFailure(Exception exception, String reason) {
						myListener.onExection(exception);
					}
				}));

	}
}
