/*
 * Builds POST requests to the portal at PORTAL_ADDRESS for programme lists, current programmes,
 * playback authorisation and playback stop, and reports the parsed replies to listener callbacks.
 * Each method fills a parameter map, wraps it in a BaseRequest with a command name, and sends it
 * through the shared httpRequest client. The value returned by send is handed to the listener's
 * onPrepare. In the callback, the reply's return code is read first and the body is parsed only
 * for codes a method accepts. A null parse result becomes onFail(-10), and JSON errors and
 * transport failures go to onExection.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.impl.AllEpgPFParser;
import com.ralvavio.parser.impl.EpgListParser;
import com.ralvavio.parser.impl.EpgPFParser;
import com.ralvavio.parser.impl.EpgParser;
import com.ralvavio.parser.impl.EpgPlusParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetEpgManager;
import com.ralvavio.service.net.INetSystemManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * @Desc 网络接口 节目管理部分
 */
public class NetEpgManager implements INetEpgManager {
	final Context mContext;
	/**
	 * Set by the constructor from CustomHttpRequest.getInstance() and used by every request
	 * method.
	 */
	IHttpRequest httpRequest;
	/**
	 * Holds the instance that getInstance creates lazily; volatile keeps a written reference
	 * visible to other threads.
	 */
	private static volatile NetEpgManager mInstance = null;
	public NetEpgManager(Context mContext) {
		this.mContext = mContext;
		if (httpRequest == null) {
			httpRequest = CustomHttpRequest.getInstance();
		}
	}
	/**
	 * Synchronized, so concurrent first calls create only one instance. The context from the first
	 * call is kept, and the context passed on later calls is ignored.
	 */
	public synchronized static NetEpgManager getInstance(Context context) {
		if (mInstance == null) mInstance = new NetEpgManager(context);
		return mInstance;
	}
	
	
	/**
	 * Requests the programme list for one service with the eventList command. serviceID is always
	 * sent, while date, the start/end range and lastUpdateTime are sent only when given.
	 */
	@Override
	public void getEpgList(Tv tv, String date,String startTime, String stoptTime, String lastUpdateTime, int connTimeout,
			int soTimeOut, final GetEpgsListener epgsListener) {
		/** json 解析 **/
        final EpgListParser parser = new EpgListParser(date, tv.getId());
		
		// 启动线程请求JSON网络数据
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("serviceID", tv.getId() + "");
		// A null or empty date is left out of the request rather than sent as an empty value.
		if(date != null && !date.equals("")){
			params.put("date", date);
		}
		// The range is sent only when both ends are non-blank. For example, startTime "10:00" with
		// stoptTime "  " sends neither startDate nor endDate.
		if(startTime != null && !startTime.trim().equals("") && stoptTime != null && !stoptTime.trim().equals("")){
			params.put("startDate", startTime);
            params.put("endDate", stoptTime);
		}
		if(lastUpdateTime != null && lastUpdateTime.trim().length() > 0){
			params.put("lastUpdateTime", lastUpdateTime);
		}
		BaseRequest req = new BaseRequest();
        req.setCommand("eventList");
        req.setUrl(INetSystemManager.PORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		// onPrepare receives the value returned by send. The reply itself arrives later through
		// the callback below.
		epgsListener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String str) {
				try {
					// The return code is read before the list is parsed. Any code other than 0 is
					// passed unchanged to onFail, and the list is not parsed.
					int resultCode = parser.ParseRetCode(str);
					switch (resultCode) {
					case 0:
						// 解析JSON数据
						List<Epg> epgList = parser.parserJSON(str);
						if (epgList != null) {
							epgsListener.onSuccess(epgList);
						} else {
							// -10 is the code every method here uses when the parser returns null
							// for a reply that had an accepted code.
							epgsListener.onFail(-10);// 解析出错
						}
						break;
					default:
						epgsListener.onFail(resultCode);
					}
				} catch (JSONException e) {
					// Catches JSONException thrown by reading either the code or the list, and
					// reports it as an exception rather than a failure code.
					epgsListener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception ex, String arg1) {
				epgsListener.onExection(ex);
			}
		}));

	}
	

	/**
	 * Asks for the current programmes of one channel with currentEventList. The channel is
	 * identified by tv's id and, unless it is 0, tv's type.
	 */
	@Override
	public void getEpgPF(Tv tv, int count, int connTimeout, int soTimeOut, final GetEpgsListener epgsListener) {
		/** json 解析 **/
        final EpgPFParser parser = new EpgPFParser(tv);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		// A type of 0 is treated as unset and the type parameter is omitted.
		if (tv.getType() != 0) {
			params.put("type", tv.getType() + "");
		}
		params.put("id", tv.getId() + "");
		// Only 3 is passed through; any other value becomes 2. For example, a count of 5 or 1 is
		// sent as "2".
		if (count != 3) {
			count = 2;
		}
		params.put("count", String.valueOf(count));
		BaseRequest req = new BaseRequest();
        req.setCommand("currentEventList");
        req.setUrl(NetSystemManager.PORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		
		// 启动线程请求JSON网络数据
        epgsListener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    int resultCode = parser.ParseRetCode(str);
                    switch (resultCode) {
                    case 0:
                        // 解析LIST数据
                        List<Epg> epgList = parser.parserJSON(str);
                        if (epgList != null) {
                            epgsListener.onSuccess(epgList);
                        } else {
                            epgsListener.onFail(-10);// 解析出错
                        }
                        break;
                    default:
                        epgsListener.onFail(resultCode);
                    }
                } catch (JSONException e) {
                    epgsListener.onExection(e);
                }
            }
            
            @Override
            public void onFailure(Exception ex, String arg1) {
                 epgsListener.onExection(ex);
            }
        }));
	}
	
	
	/**
	 * Requests playback for a programme with eventPlay. On success it copies the play link from
	 * the reply into the caller's epg object, then passes that same object to the listener.
	 */
	@Override
	public void authEpg(final Epg epg, int connTimeout, int soTimeOut, final GetEpgListener epglistener) {
		/** json 解析 **/
        final EpgParser parser = new EpgParser();
		// 启动线程请求JSON网络数据
		HashMap<String, String> params = new HashMap<String, String>();
		// The token is read from the static NetSystemManager.TOKEN and left out while it is null.
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN + "");
		}
		params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		params.put("id", epg.getId() + "");
		BaseRequest req = new BaseRequest();
        req.setCommand("eventPlay");
        req.setUrl(NetSystemManager.PORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		epglistener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			@Override
            public void onSuccess(String str) {
				try {
					int resultCode = parser.ParseRetCode(str);
					switch (resultCode) {
					case 0:
						Epg epgResult = parser.parserJSON(str);
						if (epgResult != null) {
							// The caller's epg is modified in place. serviceName is filled only
							// when it is null, and serviceID only when it is 0, so values already
							// set are kept.
							epg.setPlayLink(epgResult.getPlayLink());
                            if (epg.getServiceName() == null) {
							    epg.setServiceName(epgResult.getServiceName());
                            }
							if (epg.getServiceID() == 0) {
							    epg.setServiceID(epgResult.getServiceID());
                            }
							epglistener.onSuccess(epg);
						} else {
							epglistener.onFail(-10);// 解析出错
						}
						break;
					// Codes -3 and -4 merge the reply the same way as code 0, but they report
					// through onSuccessPreview together with the code instead of onSuccess.
					case -3:
						Epg epgResult1 = parser.parserJSON(str);
						if (epgResult1 != null) {
							epg.setPlayLink(epgResult1.getPlayLink());
							if (epg.getServiceName() == null) {
								epg.setServiceName(epgResult1.getServiceName());
							}
							if (epg.getServiceID() == 0) {
								epg.setServiceID(epgResult1.getServiceID());
							}
							epglistener.onSuccessPreview(resultCode, epg);
						} else {
							epglistener.onFail(-10);// 解析出错
						}
						break;
					case -4:
						Epg epgResult2 = parser.parserJSON(str);
						if (epgResult2 != null) {
							epg.setPlayLink(epgResult2.getPlayLink());
							if (epg.getServiceName() == null) {
								epg.setServiceName(epgResult2.getServiceName());
							}
							if (epg.getServiceID() == 0) {
								epg.setServiceID(epgResult2.getServiceID());
							}
							epglistener.onSuccessPreview(resultCode, epg);
						} else {
							epglistener.onFail(-10);// 解析出错
						}
						break;
					default:
						epglistener.onFail(resultCode);
					}
				} catch (JSONException e) {
					epglistener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception ex, String arg1) {
				epglistener.onExection(ex);
			}

		}));

	}
	/**
	 * Sends eventStop with the programme id and its breakPoint, and reports only whether the
	 * portal returned code 0.
	 */
	@Override
	public void eventStop(Epg epg, int connTimeout, int soTimeOut, final UserStateListener epglistener) {
		/** json 解析 **/
		final RetParser parser = new RetParser();
		HashMap<String, String> params = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN + "");
		}
		params.put("eventID", epg.getId() + "");
		params.put("breakPoint", epg.getBreakPoint());
		BaseRequest req = new BaseRequest();
        req.setCommand("eventStop");
        req.setUrl(NetSystemManager.PORTAL_ADDRESS);
        // The connect timeout is fixed at 1000, whatever connTimeout was passed in.
        req.setConnTimeout(1000);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		epglistener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String str) {
				try {
					// RetParser only reads the return code here; no body is parsed for this
					// command.
					int resultCode = parser.ParseRetCode(str);
					switch (resultCode) {
					case 0:
						epglistener.onSuccess();
						break;
					default:
						epglistener.onFail(resultCode);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					epglistener.onExection(e);
				}
			}
			@Override
			public void onFailure(Exception arg0, String arg1) {
				epglistener.onExection(arg0);
			}
		}));
	}
	/**
	 * Uses the same currentEventList command as getEpgPF but sends no id. tv may be null, and then
	 * the type parameter is omitted.
	 */
	@Override
	public void getAllEpgPF(Tv tv, int count, int connTimeout, int soTimeOut, final GetAllEpgsListener epgsListener) {
		final AllEpgPFParser parser = new AllEpgPFParser();
		// 启动线程请求JSON网络数据
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		if (tv != null && tv.getType() != 0) {
			params.put("type", tv.getType() + "");
		}
		// Normalised the same way as in getEpgPF: 3 stays 3 and every other value becomes 2.
		if (count != 3) {
			count = 2;
		}
		params.put("count", String.valueOf(count));
		BaseRequest req = new BaseRequest();
        req.setCommand("currentEventList");
        req.setUrl(NetSystemManager.PORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		epgsListener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String str) {
				try {
					int resultCode = parser.ParseRetCode(str);
					switch (resultCode) {
					case 0:
						// 解析LIST数据
						HashMap<String, List<Epg>> epgMap = parser.parserJSON(str);
						if (epgMap != null) {
							epgsListener.onSuccess(epgMap);
						} else {
							epgsListener.onFail(-10);// 解析出错
						}
						break;
					default:
						epgsListener.onFail(resultCode);
					}
				} catch (JSONException e) {
					epgsListener.onExection(e);
				}
			}
			@Override
			public void onFailure(Exception ex, String arg1) {
				epgsListener.onExection(ex);
			}
		}));

	}
	/**
	 * Requests playback with eventPlayEX by channel name and time window instead of a programme
	 * object. The listener receives the Epg built from the reply rather than an updated copy of a
	 * caller's object.
	 */
	@Override
	public void authEpgPlus(String tvName, String startTime,
			String stopTime, int connTimeout, int soTimeOut, final GetEpgPlusListener epgPlusListener) {
		/** json 解析 **/
        final EpgPlusParser parser = new EpgPlusParser();
		// 启动线程请求JSON网络数据
		HashMap<String, String> params = new HashMap<String, String>();
		// As in authEpg, the token is included only when NetSystemManager.TOKEN is set.
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN + "");
		}
		params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		params.put("tvName", tvName);
		params.put("startTime", startTime);
		params.put("endTime", stopTime);
		BaseRequest req = new BaseRequest();
        req.setCommand("eventPlayEX");
        req.setUrl(NetSystemManager.PORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);
		
		epgPlusListener.onPrepare(httpRequest.send(req, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String str) {
				try {
					int resultCode = parser.ParseRetCode(str);
					switch (resultCode) {
					case 0:
						Epg epgResult = parser.parserJSON(str);
						if (epgResult != null) {
						    epgPlusListener.onSuccess(epgResult);
						} else {
							epgPlusListener.onFail(-10);// 解析出错
						}
						break;
					// Codes -1, -2, -5, -6 and -9 are each reported as the same code through
					// onFail, and the body is not parsed.
					case -1:
						epgPlusListener.onFail(-1);
						break;
					case -2:
						epgPlusListener.onFail(-2);
						break;
					case -5:
						epgPlusListener.onFail(-5);
						break;
					case -6:
						epgPlusListener.onFail(-6);
						break;
					case -9:
						epgPlusListener.onFail(-9);
						break;
					// -3 and -4 parse the reply and report it through onSuccessPreview with the
					// code. A null parse result still gives onFail(-10).
					case -3:
						Epg epgResultPlay1 = parser.parserJSON(str);
						if (epgResultPlay1 != null) {
							epgPlusListener.onSuccessPreview(resultCode, epgResultPlay1);
						} else {
							epgPlusListener.onFail(-10);// 解析出错
						}
						break;
					case -4:
						Epg epgResultPlay2 = parser.parserJSON(str);
						if (epgResultPlay2 != null) {
							epgPlusListener.onSuccessPreview(resultCode, epgResultPlay2);
						} else {
							epgPlusListener.onFail(-10);// 解析出错
						}
						break;
					// Any other code, for example 1 or -7, produces no callback at all, so the
					// listener only ever sees onPrepare for that request.
					default:
						// 其他返回码不回调
					}
				} catch (JSONException e) {
					epgPlusListener.onExection(e);
				}
			}

			// Transport failures come here, and the exception is passed on while the second
			// argument is not used.
			@Override
			public void onFailure(Exception ex, String arg1) {
				epgPlusListener.onExection(ex);
			}
		}));

	}

}
