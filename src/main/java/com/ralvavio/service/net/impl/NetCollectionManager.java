/*
 * Sends the user's favourite-list requests for TV channels and program events to the portal, and
 * reports each outcome to a caller-supplied listener. Every public method follows the same path:
 * it builds a string parameter map, wraps it in a POST BaseRequest with a command name and the
 * caller's timeouts, and sends it through the shared httpRequest client. The value returned by
 * send goes to listener.onPrepare before any response arrives. A response is then parsed for a
 * return code: 0 means success, any other code goes to onFail, and JSON or transport errors go to
 * onExection. Each call reads the static NetSystemManager.TOKEN at that moment, so the token must
 * be set before a call for it to be sent.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.impl.EventCollectionListParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.parser.impl.TvCollectionListParser;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetCollectionManager;
import com.ralvavio.service.net.INetSystemManager;
import com.zero.tools.debug.Logs;

import org.json.JSONException;

import java.util.HashMap;
import java.util.List;

public class NetCollectionManager implements INetCollectionManager {

	/**
	 * Lazily created single instance, written only inside the synchronized getInstance; volatile
	 * makes a finished write visible to other threads.
	 */
	private static volatile NetCollectionManager mInstance;

	final Context mContext;

	public NetCollectionManager(Context mContext) {
		super();
		this.mContext = mContext;

		// Fills the shared client from CustomHttpRequest.getInstance, so every method in this
		// class sends through that one object.
		if (httpRequest == null) {
			this.httpRequest = CustomHttpRequest.getInstance();
		}
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance; the Context from the
	 * first call is kept, and contexts passed later are ignored.
	 */
	public static synchronized NetCollectionManager getInstance(Context mContext) {
		if (mInstance == null) {
			mInstance = new NetCollectionManager(mContext);
		}
		return mInstance;
	}

	/**
	 * Client used by every request method; it is assigned once, in the constructor.
	 */
	IHttpRequest httpRequest;

	@Override
	public void addTvCollection(final Tv tv, final int connTimeout, final int soTimeout, final UserStateListener listener) {
		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		// With no token the key is simply left out and the request is still sent.
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		// The id is turned into text by string concatenation, so id 42 is sent as "42". tv must
		// not be null here, because, unlike in deleteTvCollection, nothing checks it.
		map.put("serviceID", tv.getId() + "");

		BaseRequest request = new BaseRequest();
		request.setCommand("addTvFavorite");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		// onPrepare runs synchronously with whatever send returns, before either of the callbacks
		// below fires.
		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					// Only code 0 counts as success; any other parsed code is passed on unchanged,
					// so a server code of 3 reaches onFail(3).
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(retCode);
						break;
					}
				} catch (JSONException e) {
					// A response that cannot be parsed as JSON goes to onExection, so each
					// response ends in exactly one of onSuccess, onFail or onExection.
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String strMsg) {
				// strMsg is dropped; the listener sees only the exception.
				listener.onExection(e);
			}
		}));

	}

	@Override
	public void deleteTvCollection(final Tv tv, final int connTimeout, final int soTimeout, final UserStateListener listener) {

		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		// When tv is null or its id is 0, serviceID is left out and the request is still sent
		// without it.
		if (tv != null && tv.getId() != 0) {
			map.put("serviceID", tv.getId() + "");
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("deleteTvFavorite");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(retCode);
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
		}));

	}

	@Override
	public void getTvCollection(final int connTimeout, final int soTimeout, final GetTvCollectionListListener listener) {

		final TvCollectionListParser parser = new TvCollectionListParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		// The list requests carry the terminal type instead of an item id.
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

		BaseRequest request = new BaseRequest();
		request.setCommand("tvFavoriteList");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						// The list is parsed from the same result string only after the code check
						// has passed.
						List<Tv> tvs = parser.parserJSON(result);
						// A null or empty list is reported as onFail(-10), not as onSuccess with
						// an empty list, so the listener never receives an empty list.
						if (tvs != null && tvs.size() > 0) {
							listener.onSuccess(tvs);
						} else {
							listener.onFail(-10);
						}

						break;
					default:
						listener.onFail(retCode);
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
		}));
	}

	@Override
	public void addEpgCollection(final Epg epg, final int connTimeout, final int soTimeout, final UserStateListener listener) {
		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		// epg must not be null. Its id is appended as text, the same way as the channel id in
		// addTvCollection.
		map.put("eventID", epg.getId() + "");

		BaseRequest request = new BaseRequest();
		request.setCommand("addEventFavorite");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(retCode);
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
		}));
	}

	@Override
	public void deleteEpgCollection(final Epg epg, final int connTimeout, final int soTimeout, final UserStateListener listener) {

		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		// Here the event id is a string compared with "0". A null epg or an id of "0" leaves
		// eventID out, and the request is still sent.
		if (epg != null && !epg.getId().equals("0")) {
			map.put("eventID", epg.getId());
		}
		BaseRequest request = new BaseRequest();
		request.setCommand("deleteEventFavorite");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(retCode);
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
		}));
	}

	@Override
	public void getEpgCollection(final int connTimeout, final int soTimeout, final GetEventCollectionListListener listener) {

		final EventCollectionListParser parser = new EventCollectionListParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

		BaseRequest request = new BaseRequest();
		request.setCommand("eventFavoriteList");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						// Same parsing path as the channel list: the events are read from the
						// result only after code 0.
						List<Epg> epgs = parser.parserJSON(result);
						if (epgs != null && epgs.size() > 0) {
							listener.onSuccess(epgs);
						} else {
							// No favourite events comes back as onFail(-10), matching
							// getTvCollection.
							listener.onFail(-10);
						}

						break;
					default:
						listener.onFail(retCode);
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
		}));
	}

	@Override
	public void updateTvFavorite(final int connTimeout, final int soTimeout, final List<Tv> tvList, final CallBackListener listener) {
		final RetParser parser = new RetParser();
		HashMap<String, String> map = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			map.put("token", NetSystemManager.TOKEN);
		}

		if (tvList != null) {
			// The whole list is serialized with Gson into one JSON string under "servicelist"; an
			// empty list is sent as "[]".
			map.put("servicelist", new Gson().toJson(tvList));
		} else {
			// A null list is only logged, and "updateTvFavorite is null" is written. The request
			// then goes out with no servicelist parameter.
			Logs.d("updateTvFavorite is " + tvList);
		}

		BaseRequest request = new BaseRequest();
		request.setCommand("updateTvFavorite");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(BaseRequest.METHOD_POST);
		request.setParamsMap(map);

		// The result handling is the same as in addTvCollection, but it reports to a plain
		// CallBackListener.
		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			@Override
			public void onSuccess(String result) {
				try {
					int retCode = parser.ParseRetCode(result);
					switch (retCode) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(retCode);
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
		}));

	}

}
