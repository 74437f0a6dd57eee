/*
 * Sends TV channel requests to a portal server and reports the results through listener callbacks:
 * channel lists, play authorization by channel id or by name, and time-shift authorization by id
 * or by name. Each public method builds a parameter map, adding the token held in
 * NetSystemManager.TOKEN when it is set and the terminal type, and wraps it in a POST BaseRequest
 * to NetSystemManager.PORTAL_ADDRESS with a command name. The request goes through the shared
 * IHttpRequest, and whatever send returns is handed to listener.onPrepare straight away. When the
 * response arrives, the callback reads the return code first and only then parses the body; a
 * parse that yields null is reported as onFail(-10).
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.impl.TvListAllParser;
import com.ralvavio.parser.impl.TvListParser;
import com.ralvavio.parser.impl.TvParser;
import com.ralvavio.parser.impl.TvPlusParser;
import com.ralvavio.parser.impl.TvPlusTimeShiftParser;
import com.ralvavio.parser.impl.TvTimeShiftParser;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.INetTvManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetTvManager implements INetTvManager{
	
	final Context mContext;
	
	/**
	 * Taken from CustomHttpRequest.getInstance() in the constructor; every request method in this
	 * class sends through it.
	 */
	IHttpRequest httpRequest;	
	private volatile static NetTvManager mInstance;
	
	public NetTvManager(Context mContext){
		this.mContext=mContext;
		if(httpRequest==null){	
			httpRequest = CustomHttpRequest.getInstance();	
		}	
	}
		
	/**
	 * Creates the instance on the first call and returns that same instance afterwards, so the
	 * context passed on later calls is ignored; synchronized so two threads cannot both build one.
	 */
	public static synchronized NetTvManager getInstance(Context mContext) {
		if (mInstance == null) {
			mInstance = new NetTvManager(mContext);
		}
		return mInstance;
	}
	
	/**
	 * Optional filters are sent only when meaningful: type only when above zero, ca only when
	 * non-empty, lastUpdateTime only when it has non-blank text (e.g. "  " is dropped, "20" is
	 * sent); lookbackFlag and terminal_type are always sent.
	 */
	@Override
	public void getTvList(int type, int lookbackFlag,String lastUpdateTime, final String ca, int connTimeout,int soTimeout, final GetTvsListener listener) {
		final TvListParser parser = new TvListParser();
		HashMap<String, String> map = new HashMap<String, String>();		
		if (type > 0) {
			map.put("type", type+"");
		}
		if(ca!=null&&!"".equals(ca)&&!ca.isEmpty())map.put("ca", ca);
		map.put("lookbackFlag", lookbackFlag+"");
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE+"");
		if (lastUpdateTime != null && lastUpdateTime.trim().length() > 0) {
			map.put("lastUpdateTime", lastUpdateTime);
		}
		// The token is read at call time, so a request made before a token is set goes out without
		// one.
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("channelList");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		// send returns before the response arrives, so onPrepare always runs first; one of the
		// listener's result callbacks follows later from the HttpRequestCallBack.
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					// The first parser only reads the return code; the list itself is parsed by a
					// fresh TvListParser, and only when the code is 0.
					int retcode = parser.ParseRetCode(obj);
					switch (retcode) {
					case 0:					
						final TvListParser tvListParser = new TvListParser();
						List<Tv> itemlist = tvListParser.parserJSON(obj);
						// A code of 0 with a body that parses to null becomes the local failure
						// code -10; any non-zero server code is passed through unchanged in the
						// default branch.
						if(itemlist != null)listener.onSuccess(itemlist);		
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
		    // Transport errors also go to onExection; strMsg is dropped and only the exception
		    // reaches the listener.
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}
	
	/**
	 * Works like getTvList but uses the channelAllList command, sends no type parameter, and uses
	 * one TvListAllParser both to read the return code and to parse the list.
	 */
	@Override
	public void getAllTvList(int lookbackFlag, String lastUpdateTime, final String ca, int connTimeout, int soTimeout, final GetTvsListener listener) {
		HashMap<String, String> map = new HashMap<String, String>();		
		if(ca!=null&&!"".equals(ca)&&!ca.isEmpty())map.put("ca", ca);
		map.put("lookbackFlag", lookbackFlag+"");
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE+"");
		if (lastUpdateTime != null && lastUpdateTime.trim().length() > 0) {
			map.put("lastUpdateTime", lastUpdateTime);
		}
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("channelAllList");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					TvListAllParser basepaser=new TvListAllParser();
					int retcode = basepaser.ParseRetCode(obj);
					switch (retcode) {
					case 0:					
						List<Tv> itemlist = basepaser.parserJSON(obj);
						if(itemlist != null)listener.onSuccess(itemlist);		
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}	
	
	/**
	 * Asks the portal to authorize playing one channel, identified by item.getId(); the parsed Tv
	 * gets the caller's logical channel number copied from item, so on-screen numbering follows
	 * the request rather than the response.
	 */
	@Override
	public void authTv(final Tv item, int connTimeout, int soTimeout,final  GetTvListener listener) {
		final TvParser parser = new TvParser();		
		HashMap<String, String> map = new HashMap<String, String>();		
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		// The id is converted with string concatenation, so a numeric id such as 12 is sent as
		// "12".
		map.put("id", item.getId()+"");
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("tvPlay");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					int retcode = parser.ParseRetCode(obj);	
					switch (retcode) {
					// Code 0 delivers a playable channel through onSuccess; -3 and -4 go to the
					// preview branch below; every other code ends in onFail with that code.
					case 0:
						Tv tvplay =parser.parserJSON(obj); 
						if(tvplay != null){
							tvplay.setLogicalNum(item.getLogicalNum());//设置逻辑频道号
							listener.onSuccess(tvplay);
						}
						else listener.onFail(-10);
						break;
					// these return codes still deliver a channel, reported as a preview
					case -4:
					case -3:
						// Preview codes still parse the full body, and the code itself is passed
						// to onSuccessPreview so the listener can tell -3 from -4.
						Tv tvItem =parser.parserJSON(obj); 
						if(tvItem != null){
							tvItem.setLogicalNum(item.getLogicalNum());//设置逻辑频道号
							listener.onSuccessPreview(retcode, tvItem);
						}
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} 
				catch (JSONException e) {
					listener.onExection(e);
				}
			}	
			
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}
	
	/**
	 * Same return-code handling as authTv, but the channel is named by tvName under the tvPlayEX
	 * command and results go to a GetTvPlusListener; with no Tv item given, no logical number is
	 * copied.
	 */
	@Override
	public void authTvPlus(final String tvName, int connTimeout, int soTimeout,final  GetTvPlusListener listener) {
		final TvPlusParser parser = new TvPlusParser();		
		HashMap<String, String> map = new HashMap<String, String>();		
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		// tvName is put as given, even when null, since HashMap accepts null values.
		map.put("tvName", tvName);
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("tvPlayEX");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					int retcode = parser.ParseRetCode(obj);	
					switch (retcode) {
					case 0:
						Tv tvplay =parser.parserJSON(obj); 
						if(tvplay!=null)listener.onSuccess(tvplay);
						else listener.onFail(-10);
						break;
					case -4:
					case -3:
						Tv tvItem =parser.parserJSON(obj); 						
						if(tvItem!=null)listener.onSuccessPreview(retcode, tvItem);
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} 
				catch (JSONException e) {
					listener.onExection(e);
				}
			}	
			
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}
	
	/**
	 * Requests time-shift playback for one channel by id under the pauseTvPlay command, parsed by
	 * TvTimeShiftParser; codes and the logical-number copy are handled as in authTv.
	 */
	@Override
	public void authTimeShift(final Tv item, int connTimeout, int soTimeout,final  GetTvListener listener) {
		final TvTimeShiftParser parser = new TvTimeShiftParser();		
		HashMap<String, String> map = new HashMap<String, String>();		
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		map.put("id", item.getId()+"");
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("pauseTvPlay");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					int retcode = parser.ParseRetCode(obj);	
					switch (retcode) {
					case 0:
						Tv tvplay =parser.parserJSON(obj);
						if(tvplay != null){
							tvplay.setLogicalNum(item.getLogicalNum());//设置逻辑频道号
							listener.onSuccess(tvplay);
						}
						else listener.onFail(-10);
						break;
					case -4:
					case -3:
						Tv tvItem =parser.parserJSON(obj); 
						if(tvItem != null){
							tvItem.setLogicalNum(item.getLogicalNum());//设置逻辑频道号
							listener.onSuccessPreview(retcode, tvItem);
						}
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} 
				catch (JSONException e) {
					listener.onExection(e);
				}
			}	
			
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}
	
	/**
	 * Time-shift request by channel name under pauseTvPlayEX; unlike authTvPlus it reports to a
	 * GetTvListener, and since it has no Tv item it copies no logical number.
	 */
	@Override
	public void authTimeShiftPlus(String tvName, int connTimeout, int soTimeout,final  GetTvListener listener) {
		final TvPlusTimeShiftParser parser = new TvPlusTimeShiftParser();		
		HashMap<String, String> map = new HashMap<String, String>();		
		if (NetSystemManager.TOKEN != null)map.put("token", NetSystemManager.TOKEN);		
		map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		map.put("tvName", tvName);
		
		BaseRequest baserequest = new BaseRequest();
		baserequest.setCommand("pauseTvPlayEX");
		baserequest.setUrl(NetSystemManager.PORTAL_ADDRESS);
		baserequest.setConnTimeout(connTimeout);
		baserequest.setSoTimeOut(soTimeout);
		baserequest.setMethod(BaseRequest.METHOD_POST);
		baserequest.setParamsMap(map);		
		listener.onPrepare(httpRequest.send(baserequest, new HttpRequestCallBack() {									
			@Override
			public void onSuccess(String obj) {
				try {					
					int retcode = parser.ParseRetCode(obj);	
					switch (retcode) {
					case 0:
						Tv tvplay =parser.parserJSON(obj); 
						if(tvplay!=null)listener.onSuccess(tvplay);
						else listener.onFail(-10);
						break;
					// As in the other play requests, -3 and -4 still deliver a parsed channel,
					// through onSuccessPreview with the code attached.
					case -4:
					case -3:
						Tv tvItem =parser.parserJSON(obj); 						
						if(tvItem!=null)listener.onSuccessPreview(retcode, tvItem);
						else listener.onFail(-10);
						break;
					default:
						listener.onFail(retcode);
						break;
					}
				} 
				catch (JSONException e) {
					listener.onExection(e);
				}
			}	
			
		    @Override
		    public void onFailure(Exception ex, String strMsg) {
		    	listener.onExection(ex);
		    }	
			
		}));		
	}

}
