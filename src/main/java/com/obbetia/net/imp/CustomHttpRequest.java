/*
 * Sends requests as JSON POST bodies or as multipart file uploads, either on a background worker
 * with results posted to a callback or synchronously with the body returned. send() picks the
 * path, registers the outgoing request in a shared map keyed by a request id, and hands the work
 * to the thread pool; the workers remove their entry when they finish, and cancel()/cancelAll()
 * abort entries still in the map. A session cookie value captured from any successful JSON
 * response is shared by all later JSON requests, async and sync. Both JSON paths build their
 * bodies through setParam(), which uses setADParam() for two commands.
 */
package com.obbetia.net.imp;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.obbetia.net.IHttpRequest;
import com.obbetia.net.exception.NoNetException;
import com.obbetia.net.exception.ServerException;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.obbetia.net.imp.thread.ThreadTaskManager;

import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * Single shared instance; the map, handler and session id below are shared by every caller of
 * getInstance().
 */
@SuppressLint("HandlerLeak")
public class CustomHttpRequest implements IHttpRequest{
	private static final String TAG = "CustomHttpRequest";
	private static volatile CustomHttpRequest customHttpRequest;	
	/**
	 * Values of Message.what that the handler turns into onSuccess or onFailure.
	 */
	public static final int REQUEST_OK = 1;
	public static final int REQUEST_FAIL = 2;
	/**
	 * Replaced on every send() call; each worker is given the handler created for its own request
	 * as a parameter.
	 */
	Handler handler;	
	
	/**
	 * In-flight requests keyed by the id that send() returns; every read and write is done while
	 * holding the map's lock because workers remove entries from pool threads.
	 */
	HashMap<String, HttpRequestBase> hashMap = new HashMap<String, HttpRequestBase>();
	
	/**
	 * Embedded by sendSync() into the body it returns for a non-200 status, giving {"ret":"-405"}.
	 */
	int SERVER_EXCEPTION = -405;//服务器异常	
	/**
	 * Set from the JSESSIONID cookie of a 200 response and sent back as a Cookie header on later
	 * JSON requests; it starts null, so the first request goes without one.
	 */
	protected String sessionId = null;
			
		
	private CustomHttpRequest(){
		
	}
	/**
	 * The whole method is synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized CustomHttpRequest getInstance() {			
			if (customHttpRequest == null) {
				customHttpRequest = new CustomHttpRequest();
			}
			
		return customHttpRequest;
	}
	
	
	@Override
	public String send(BaseRequest baseRequest, final HttpRequestCallBack back) {
		String url = baseRequest.getUrl() + "/" + baseRequest.getCommand();	
		Log.i(TAG, "url="+url);
		
		int method = baseRequest.getMethod();		
		
		// A Handler built with no arguments binds to the calling thread's Looper, so onSuccess and
		// onFailure run on the thread that called send(), which must have a Looper.
		handler = new Handler(){
			@Override		
			 public void handleMessage(Message msg) {				
				 switch(msg.what)	{				 
				 case REQUEST_OK: 					 
					 String requestSucceed = (String)msg.obj;
					 back.onSuccess(requestSucceed);
					 break;
				 case REQUEST_FAIL:					
					 String requestFail = (String)msg.obj;	
					 // For a non-200 status the worker sends no obj, so onFailure receives null as
					 // its message; for caught exceptions it receives a short text naming the
					 // exception type.
					 back.onFailure(new Exception("Exception"), requestFail);
					 break;
				 default:break;
				 }
				 
				 super.handleMessage(msg); 			
			 }
		}; 
		String requestId = null;
		// Only POST is handled; any other method returns null and nothing is registered or
		// started.
		if(method==BaseRequest.METHOD_POST){
			HttpPost httpPost = new HttpPost(url);
			
			// The request id is the hash code of the sent request (the PostMethod for a file
			// upload). cancel() looks the request up by this key, and the worker removes it by
			// recomputing the same value.
			requestId = String.valueOf(httpPost.hashCode());
			synchronized (hashMap) {
				hashMap.put(requestId, httpPost);
			}
			
			//如果 getFile() = null 走发 String 请求；反之走文件提交；
			if(baseRequest.getFile()==null){
				requsetPostThread(httpPost,baseRequest,back,handler);
			}else{
				// The upload runs through commons-httpclient's PostMethod, which is not an
				// HttpRequestBase, so the HttpPost registered above is replaced by a wrapper whose
				// abort() forwards to filePost.
				final PostMethod filePost = new PostMethod(url);
				synchronized (hashMap) {
					hashMap.remove(requestId);
					requestId = String.valueOf(filePost.hashCode());
					// The wrapper is never executed; it exists only so cancel() and cancelAll()
					// can abort the upload through the same map type.
					hashMap.put(requestId, new HttpPost(url) {
						@Override
						public void abort() {
							filePost.abort();
						}
					});
				}
				
				requsetPostThread2(filePost,baseRequest,back,handler);
			}			
		}
		// The id is returned before the worker runs, so a caller can cancel a request that has not
		// yet started.
		return requestId;
	}
	
	private void requsetPostThread(final HttpPost httpPost ,final BaseRequest baseRequest,final HttpRequestCallBack back,final Handler handler){
		/* 接口命令 */
		final String command = baseRequest.getCommand();
		/* 连接超时 */
		final int connTimeout = baseRequest.getConnTimeout();
		/* 读取超时 */
		final int soTimeOut = baseRequest.getSoTimeOut();
		/* 参数 */
		final HashMap<String, String> paramsMap = baseRequest.getParamsMap();

		// Submit runnable to thread
		ThreadTaskManager.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				// Create HttpClient and HttpParams
				DefaultHttpClient httpClient = new DefaultHttpClient();
				// Both timeouts are in milliseconds on the client that executes the request; the
				// separate params object built below is not attached to that client.
				httpClient.getParams().setIntParameter(
						CoreConnectionPNames.SO_TIMEOUT, soTimeOut);
				httpClient.getParams().setIntParameter(
						CoreConnectionPNames.CONNECTION_TIMEOUT, connTimeout);
				HttpParams params = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(params, connTimeout);
				HttpConnectionParams.setSoTimeout(params, soTimeOut);
				HttpClientParams.setRedirecting(params, true);

				// The body is built on the worker thread, from the map and command read when the
				// task was submitted.
				String json = setParam(command, paramsMap);

				/* Entry */
				InputStreamEntity se = null;
				InputStream is = null;
				Log.i(TAG, "The request json is :" + json);
				try {
				    is = new ByteArrayInputStream(json.getBytes("UTF-8"));			    
				    // The byte array is encoded a second time only to give the entity an exact
				    // content length, so the server sees a fixed-length body rather than a chunked
				    // one.
				    se = new InputStreamEntity(is, json.getBytes("UTF-8").length);
				    se.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE,"application/json"));	 				
					httpPost.setEntity(se);
					
					// Content-Type is added as an explicit header only when a session id exists;
					// without one, only the entity's header is set.
					if(sessionId!=null){
						httpPost.setHeader("Cookie", "JSESSIONID="+ sessionId);
						httpPost.addHeader("Content-Type","application/json");	
					}
					

					/* post执行请求，执行post请求，response返回 */
					HttpResponse httpResponse = httpClient.execute(httpPost);
					Log.e(TAG, "code"+httpResponse.getStatusLine().getStatusCode());
					if (HttpStatus.SC_OK == httpResponse.getStatusLine()
							.getStatusCode()) {
						String returnInfo = EntityUtils.toString(httpResponse
								.getEntity());
						// Only the first cookie named JSESSIONID is used; if none is present,
						// sessionId keeps its previous value.
						List<Cookie> cookies = httpClient.getCookieStore().getCookies();							
						for(int i=0;i<cookies.size();i++){
							if("JSESSIONID".equals(cookies.get(i).getName())){
								sessionId = cookies.get(i).getValue();
								break;
							}
							
						}				
						Log.i(TAG, "requet cmd："+command+"the response："+returnInfo);
						// obtainMessage() fills in msg.target, so sendMessage() delivers to this
						// request's handler.
						Message msg = handler.obtainMessage();	
						msg.what = REQUEST_OK;
						msg.obj = returnInfo;					  	
						handler.sendMessage(msg);
						
					} else {
						Log.i(TAG, "request " + command +"error code："+httpResponse.getStatusLine().getStatusCode());
																	
					    Message msg = handler.obtainMessage();	
					    msg.what = REQUEST_FAIL;				    				   
					    handler.sendMessage(msg);						
					    

					}
				} catch (UnsupportedEncodingException e) {
					Log.i(TAG, "request exception,UnsupportedEncodingException："+e.getLocalizedMessage());
					
					Message msg = handler.obtainMessage();	
					msg.what = REQUEST_FAIL;
					msg.obj = "request exception,UnsupportedEncodingException";				   				   
					handler.sendMessage(msg);	
					

				} catch (ClientProtocolException e) {
					Log.i(TAG, "request exception,ClientProtocolException" + e.getLocalizedMessage());		
					
					Message msg = handler.obtainMessage();	
					msg.what = REQUEST_FAIL;
					msg.obj = "request exception,ClientProtocolException";			
					handler.sendMessage(msg);	
					
				} catch (IOException e) {
					if("Request already aborted"!=e.getLocalizedMessage()){
						Message msg = handler.obtainMessage();	
						msg.what = REQUEST_FAIL;	
						msg.obj = "request exception,IOException";								   
						handler.sendMessage(msg);					    
					}				
					Log.i(TAG, "request exception,IOException" + e.getLocalizedMessage());
					
				}finally {
					// Shutting down the connection manager closes this client's connection; each
					// request creates its own client, so no other request is affected.
					httpClient.getConnectionManager().shutdown();
					if (is != null) {
						try {
							// The map entry is removed only inside this null check, so it is
							// cleared only when the body stream was created; the key is recomputed
							// from the same HttpPost that send() registered.
							synchronized (hashMap) {
								hashMap.remove(String.valueOf(httpPost.hashCode()));
							}
							is.close();
							

						} catch (IOException e) {							
							e.printStackTrace();
						}
					}

				}
			}

		});
	}

	/**
	 * Builds a multipart body with one text part per parameter plus the file, executes it with a
	 * new commons HttpClient, and reports through the handler as the JSON path does.
	 */
	private void requsetPostThread2(final PostMethod filePost ,final BaseRequest baseRequest,final HttpRequestCallBack back,final Handler handler){
		/* 接口命令 */
		final String command = baseRequest.getCommand();		
		/* 参数 */
		final HashMap<String, String> paramsMap = baseRequest.getParamsMap();
		
		final File file = baseRequest.getFile();

		// Submit runnable to thread
		ThreadTaskManager.getInstance().submit(new Runnable() {
			@Override
			public void run() {

				try {
					Part[] parts;	
					// One slot per parameter plus one extra; for example, two parameters give
					// parts[0] and parts[1] as text parts and parts[2] as the file.
					parts = new Part[paramsMap.size() + 1];
					if (paramsMap != null && paramsMap.size() > 0) {					
						Set<String> keySet = paramsMap.keySet();
						int ii = 0;
						for (Iterator it = keySet.iterator(); it.hasNext();) {
							String param = it.next().toString();
							String value = paramsMap.get(param);
							StringPart fp = new StringPart(param, value);
							parts[ii] = fp;
							ii++;

						}
					}
					try {					
						// The file part always takes the last slot and is always sent under the
						// field name imgFile, whatever the file is called.
						parts[paramsMap.size()] = new FilePart("imgFile",
								file);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Log.e("file exception", e.getMessage());
						Message msg = handler.obtainMessage();
						msg.what = REQUEST_FAIL;
						msg.obj = "request exception,FileNotFoundException";
						handler.sendMessage(msg);
						// Returning here still runs the finally block, so the connection is
						// released and the map entry removed even though nothing was sent.
						return;
					}
					
					MultipartRequestEntity mre = new MultipartRequestEntity(
							parts, filePost.getParams());
					filePost.setRequestEntity(mre);

					// httpClient对象
				
					HttpClient client = new HttpClient();
			
					// 设置连接的超时时间。 默认为 0，表示永不超时。
					client.getHttpConnectionManager().getParams()
							.setConnectionTimeout(50000);
					// 执行post请求，执行post请求，response返回
					int statusCode = client.executeMethod(filePost);
					Log.e(TAG, "code" + statusCode);
					if (HttpStatus.SC_OK == statusCode) {
						InputStream in = filePost
								.getResponseBodyAsStream();
						BufferedReader bufin = new BufferedReader(
								new InputStreamReader(in));
						StringBuffer buffer = new StringBuffer();
						String line = "";
						// readLine() strips line terminators, so a multi-line response is joined
						// with no separators; for example, the lines {"a":1 and } come back as
						// {"a":1}.
						while ((line = bufin.readLine()) != null) {
							buffer.append(line);
						}
						String returnInfo = buffer.toString();

						Log.i(TAG, "requet cmd："+command+"the response："+returnInfo);
						Message msg = handler.obtainMessage();	
						msg.what = REQUEST_OK;
						msg.obj = returnInfo;					  	
						handler.sendMessage(msg);
						
					} else {

						Log.i(TAG, "request " + command +"error code："+statusCode);
						
																	
					    Message msg = handler.obtainMessage();	
					    msg.what = REQUEST_FAIL;				    				   
					    handler.sendMessage(msg);						
					    
					}
				} catch (UnsupportedEncodingException e) {
					Log.i(TAG, "request exception,UnsupportedEncodingException："+e.getLocalizedMessage());
					
					Message msg = handler.obtainMessage();	
					msg.what = REQUEST_FAIL;
					msg.obj = "request exception,UnsupportedEncodingException";				   				   
					handler.sendMessage(msg);	
					

				} catch (ClientProtocolException e) {
					Log.i(TAG, "request exception,ClientProtocolException" + e.getLocalizedMessage());		
					
					Message msg = handler.obtainMessage();	
					msg.what = REQUEST_FAIL;
					msg.obj = "request exception,ClientProtocolException";			
					handler.sendMessage(msg);	
					
				} catch (IOException e) {
					if("Request already aborted"!=e.getLocalizedMessage()){
						Message msg = handler.obtainMessage();	
						msg.what = REQUEST_FAIL;	
						msg.obj = "request exception,IOException";								   
						handler.sendMessage(msg);					    
					}				
					Log.i(TAG, "request exception,IOException" + e.getLocalizedMessage());
					
				} finally {
					// Runs on success, failure and early return, releasing the connection and
					// removing the id that send() registered under filePost's hash code.
					filePost.releaseConnection();
					synchronized (hashMap) {
						hashMap.remove(String.valueOf(filePost.hashCode()));
					}
				}
			}

		});
	}

	@Override
	public String sendSync(BaseRequest baseRequest) throws HttpException, IOException, NoNetException, ServerException{
		
		String url = baseRequest.getUrl() + "/" + baseRequest.getCommand();
		String result = null;
		/* 接口命令 */
		String command = baseRequest.getCommand();
		/* 连接超时 */
		int connTimeout = baseRequest.getConnTimeout();
		/* 读取超时 */
		int soTimeOut = baseRequest.getSoTimeOut();
		int method = baseRequest.getMethod();
		HashMap<String, String> paramsMap = baseRequest.getParamsMap();

		// A non-POST method returns null without sending anything.
		if(method==BaseRequest.METHOD_POST){
			// This request is never put in the shared map, so cancel() and cancelAll() cannot
			// abort it.
			HttpPost httpPost = new HttpPost(url);
		
			
			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setIntParameter(
					CoreConnectionPNames.SO_TIMEOUT, soTimeOut);
			httpClient.getParams().setIntParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, connTimeout);
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, connTimeout);
			HttpConnectionParams.setSoTimeout(params, soTimeOut);
			HttpClientParams.setRedirecting(params, true);
					
					
			String json = setParam(command, paramsMap);
			/* Entry */
			InputStreamEntity se = null;
			InputStream is = null;
			Log.i(TAG, "The request json is :" + json);
			try {
			    is = new ByteArrayInputStream(json.getBytes("UTF-8"));			    
			    se = new InputStreamEntity(is, json.getBytes("UTF-8").length);
			    se.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE,"application/json"));	 				
				httpPost.setEntity(se);
				
				if(sessionId!=null){
					httpPost.setHeader("Cookie", "JSESSIONID="+ sessionId);
					httpPost.addHeader("Content-Type","application/json");	
				}
				

				/* post执行请求，执行post请求，response返回 */
				HttpResponse httpResponse = httpClient.execute(httpPost);
				Log.e(TAG, "code"+httpResponse.getStatusLine().getStatusCode());
				if (HttpStatus.SC_OK == httpResponse.getStatusLine()
						.getStatusCode()) {
					// A 200 response returns the body unchanged and updates the shared session id
					// in the same way the async path does.
					result = EntityUtils.toString(httpResponse
							.getEntity());
					List<Cookie> cookies = httpClient.getCookieStore().getCookies();							
					for(int i=0;i<cookies.size();i++){
						if("JSESSIONID".equals(cookies.get(i).getName())){
							sessionId = cookies.get(i).getValue();
							break;
						}
						
					}				
					Log.i(TAG, "requet cmd："+command+"the response："+result);					
					
				} else {
					Log.i(TAG, "request " + command +"error code："+httpResponse.getStatusLine().getStatusCode());
			
					
					//异常的时候返回异常记录
					result = "{\"ret\":\""+SERVER_EXCEPTION+"\"}";
					

				}
			} catch (UnsupportedEncodingException e) {
				// Encoding and transport errors are only logged here, so in those cases the method
				// returns null instead of throwing.
				Log.i(TAG, "request exception,UnsupportedEncodingException："+e.getLocalizedMessage());
				

			} catch (ClientProtocolException e) {
				Log.i(TAG, "request exception,ClientProtocolException" + e.getLocalizedMessage());		
				
			} catch (IOException e) {
				Log.i(TAG, "request exception,IOException" + e.getLocalizedMessage());
				
			}finally {
				httpClient.getConnectionManager().shutdown();
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {							
						e.printStackTrace();
					}
				}

			}
		}
			
		return result;
		
	}

	@Override
	public boolean cancel(String requestId) {
		boolean bl = false;
		synchronized (hashMap) {
		HttpRequestBase httpRequestBase = hashMap.get(requestId);
		if(httpRequestBase!=null){
			// For a file upload the stored entry is the wrapper, so this aborts the PostMethod;
			// the worker's finally block then removes the same id again, which does nothing.
			httpRequestBase.abort();
			hashMap.remove(requestId);
			bl = true;			
		}
		}
		
		return bl ;
		
	}

	@Override
	public void cancelAll() {
		try {
			synchronized (hashMap) {
			// Each registered request is aborted, then the whole map is cleared at once, so the
			// iterator is never used after the map changes.
			if (hashMap!=null&&hashMap.size()>0) {
				Iterator<String> iterator = hashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String requestId = iterator.next();
					HttpRequestBase baseTask = hashMap.get(requestId);						
					if(baseTask!=null){
						baseTask.abort();
										
					}				
				}
				hashMap.clear();				
			}
			}
		} catch (Exception e) {
		    e.printStackTrace();
		}		

		
	}
	
	
	/**
	 * Builds a flat JSON object by concatenating strings, with no escaping of keys or values. The
	 * keys listed below are written raw, so their values must already be valid JSON. Every other
	 * value is quoted as a string. For example, a with value 1 and live with value [1,2] give
	 * "a":"1" and "live":[1,2]. Entry order follows the HashMap iteration order.
	 */
	protected String setParam(String command,HashMap<String, String> params) {
		String ret = "{";
		// These two commands use a stricter builder that drops keys it does not know.
		if ("USER_ACTION_UPLOAD".equals(command) || "DEV_INFO_UPLOAD".equals(command)) {
			ret = setADParam(command, params);
		} else {
			if (params != null && params.size() > 0) {

				for (String key : params.keySet()) {
					String k = key.toString();
					String v = params.get(k);

					if (k.equals("devinfo") || k.equals("live") || k.equals("timeshift") || k.equals("epgview") 
							|| k.equals("actionInfo") || k.equals("userInfo") || k.equals("devInfo") || k.equals("romInfo") 
							|| k.equals("appInfo") || k.equals("servicelist")) {
						ret += "\"" + k + "\":" + v + ",";

					} else {
						ret += "\"" + k + "\":\"" + v + "\",";
					}
				}
				// Drops the trailing comma left by the last entry before closing the brace; it is
				// reached only when there is at least one entry, so a comma is always present.
				ret = ret.substring(0, ret.length() - 1);
				ret += "}";

				
			} else {
				// A null or empty map gives an empty object rather than a lone opening brace.
				ret = "{}";
			}
		}
		return ret;
	}
	
	/**
	 * Keeps only recognized keys: six are quoted as strings, msg and info are inserted raw as
	 * JSON, and any other key is dropped silently.
	 */
	protected String setADParam(String command,HashMap<String, String> params) {
		String ret = "{";
		if (params != null && params.size() > 0) {
			for (String key : params.keySet()) {
				String k = key.toString();
				String v = params.get(k);

				if (k.equals("UserID") || k.equals("token") || k.equals("devID") 
						||k.equals("msgID")||k.equals("regionID")||k.equals("devType")) {
					ret += "\"" + k + "\":\"" + v + "\",";

				} else if ("msg".equals(k) || "info".equals(k)) {
					ret += "\"" + k + "\":" + v + ",";

				}

			}
			// The comma check covers the case where every key was dropped; for example, a map
			// containing only foo leaves "{", which becomes "{}".
			if (ret.endsWith(",")) {
				ret = ret.substring(0, ret.length() - 1);
			}
			ret += "}";
			
		} else {
			ret = "{}";
		}

		return ret;
	}

}
