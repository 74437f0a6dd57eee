/*
 * Builds POST requests to the VOD portal address for the play-record commands playRecordList,
 * deletePlayRecord and newPlayRecordList, and sends them through one shared IHttpRequest. Every
 * request carries the INetVODManager token. The list queries fill in paging defaults when given
 * zero or negative values. In each response callback a parser reads the return code first, and
 * only on success is the VOD list parsed. JSON errors and transport failures both reach the
 * listener as onExection, and the value returned by send goes to listener.onPrepare.
 */
package com.ralvavio.service.zjsm.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parser.zjsm.impl.NewVodPlayListParser;
import com.ralvavio.parser.zjsm.impl.RetParser;
import com.ralvavio.parser.zjsm.impl.VodPlayListParser;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.INetPlayRecordManager;
import com.ralvavio.service.zjsm.net.INetVODManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetPlayRecordManager implements INetPlayRecordManager{
private static volatile NetPlayRecordManager mInstance = null;
IHttpRequest httpRequest;

/**
 * Lazily creates the single instance under the class lock; the context from the first call is kept
 * and later ones are ignored.
 */
public static synchronized NetPlayRecordManager getInstance(Context context)
{ 
	if(mInstance == null){ 
		mInstance = new NetPlayRecordManager(context); 
	} 
	return mInstance; 
}

final Context mContext;
/**
 * The HTTP client field starts null, so it is always taken here from CustomHttpRequest's shared
 * instance.
 */
public NetPlayRecordManager(Context context) {
	mContext = context;
	if (httpRequest == null) {
		httpRequest = CustomHttpRequest.getInstance();
	}
	
}

/**
 * Requests one page of play records, optionally narrowed to one content ID, and reports the parsed
 * VOD list to the listener.
 */
@Override
public void getVodPlayList(String contentId,
		int startNoPlaying, int maxCount, int timeOutConnection,
		int timeOutSocket, final GetVodFavoriteListListener listener) {
	HashMap<String, String> paramsMap = new HashMap<String, String>();
	paramsMap.put("token", INetVODManager.TOKEN);
	// A null or empty content ID leaves the contentID parameter out instead of sending an empty
	// value.
	if (contentId!=null && !contentId.isEmpty()) {
		paramsMap.put("contentID", contentId);
	}
	// Non-positive paging values fall back to defaults: startNoPlaying 0 with maxCount 25 sends
	// startSeq=1 and count=25, while maxCount -1 sends count=10.
	if (startNoPlaying > 0) {
		paramsMap.put("startSeq", startNoPlaying+"");
	}else {
		paramsMap.put("startSeq", "1");
	}
	if (maxCount > 0) {
		paramsMap.put("count", maxCount+"");
	}else {
		paramsMap.put("count", "10");
	}
	BaseRequest request = new BaseRequest();
	request.setCommand("playRecordList");
	request.setUrl(INetVODManager.VODPORTAL_ADDRESS);
	request.setConnTimeout(timeOutConnection);
	request.setSoTimeOut(timeOutSocket);
	request.setMethod(BaseRequest.METHOD_POST);
	request.setParamsMap(paramsMap);
	HttpRequestCallBack callBack = new HttpRequestCallBack() {
		@Override
		public void onSuccess(String result) {
			try {
				VodPlayListParser parser = new VodPlayListParser();
				int retCode = parser.ParseRetCodeVOD(result);
				switch (retCode) {
				// Only return code 0 counts as success; any other code is passed unchanged to
				// onFail.
				case 0:
					List<VOD> list = parser.parserJSON(result);
					if (list!=null) {
						listener.onSuccess(list);
					}else {
						// -10 reports a response whose return code was 0 but whose list could not
						// be parsed.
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
		public void onFailure(Exception arg0, String info) {
			listener.onExection(arg0);
		}
	};
	listener.onPrepare(httpRequest.send(request, callBack));
}

/**
 * Deletes a play record; return code 0 calls onSuccess and any other code goes to onFail as
 * received.
 */
@Override
public void DelVodPlay(String contentId,
		int timeOutConnection, int timeOutSocket,
		final CallBackListener listener) {
	final RetParser parser = new RetParser();
	HashMap<String, String> paramsMap = new HashMap<String, String>();
	paramsMap.put("token", INetVODManager.TOKEN);
	// With a null or empty content ID the request posts only the token.
	if (contentId!=null && !contentId.isEmpty()) {
		paramsMap.put("contentID", contentId);
	}
	BaseRequest request = new BaseRequest();
	request.setCommand("deletePlayRecord");
	request.setUrl(INetVODManager.VODPORTAL_ADDRESS);
	request.setConnTimeout(timeOutConnection);
	request.setSoTimeOut(timeOutSocket);
	request.setMethod(BaseRequest.METHOD_POST);
	request.setParamsMap(paramsMap);
	
	HttpRequestCallBack callBack = new HttpRequestCallBack() {
		@Override
		public void onSuccess(String result) {
			try {
				int retCode = parser.ParseRetCodeVOD(result);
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
		public void onFailure(Exception arg0, String info) {
			listener.onExection(arg0);
		}
	};
	listener.onPrepare(httpRequest.send(request, callBack));
}

/**
 * Lists play records within an optional date range, using the same startSeq and count defaults as
 * getVodPlayList.
 */
@Override
public void getNewVodPlayList(int startNoPlaying, int maxCount,
		String startDate, String endDate, int timeOutConnection,
		int timeOutSocket, final GetVodListCommonListener listener) {
	final NewVodPlayListParser parser = new NewVodPlayListParser();
	HashMap<String, String> paramsMap = new HashMap<String, String>();
	paramsMap.put("token", INetVODManager.TOKEN);
	if (startNoPlaying > 0) {
		paramsMap.put("startSeq", startNoPlaying+"");
	}else {
		paramsMap.put("startSeq", "1");
	}
	if (maxCount > 0) {
		paramsMap.put("count", maxCount+"");
	}else {
		paramsMap.put("count", "10");
	}
	// Null or empty dates are left out of the request, not sent as blanks.
	if (startDate!=null && !startDate.isEmpty()) {
		paramsMap.put("startDate", startDate);
	}
	if (endDate!=null && !endDate.isEmpty()) {
		paramsMap.put("endDate", endDate);
	}
	
	BaseRequest request = new BaseRequest();
	request.setCommand("newPlayRecordList");
	request.setUrl(INetVODManager.VODPORTAL_ADDRESS);
	request.setConnTimeout(timeOutConnection);
	request.setSoTimeOut(timeOutSocket);
	request.setMethod(BaseRequest.METHOD_POST);
	request.setParamsMap(paramsMap);
	
	HttpRequestCallBack callBack = new HttpRequestCallBack() {
		@Override
		public void onSuccess(String result) {
			try {
				int retCode = parser.ParseRetCodeVOD(result);
				// Unlike the other two commands, success here is any positive return code, and
				// that code is passed to onSuccess with the list. Zero or negative codes go to
				// onFail, and a positive code with no parsed list gives -10.
				if (retCode>0) {
					List<VOD> list = parser.parserJSON(result);
					if (list!=null) {
						listener.onSuccess(list, retCode);
					}else {
						listener.onFail(-10);
					}
				}else {
					listener.onFail(retCode);
				}
			} catch (JSONException e) {
				listener.onExection(e);
			}
		}

		@Override
		public void onFailure(Exception arg0, String info) {
			listener.onExection(arg0);
		}
	};
	listener.onPrepare(httpRequest.send(request, callBack));
}

}
