/*
 * Builds command JSON strings by hand and posts them as a form field to a server, keeping a
 * session cookie across calls. postRequest checks connectivity, then sends the JSON URL-encoded
 * under "param" with 5-second connect and read timeouts and attaches any saved JSESSIONID. On HTTP
 * 200 it returns the body and stores the JSESSIONID for the next call. The session id lives in one
 * static field shared by every caller.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpRequestUtils {

    /**
     * Stays null until a 200 response carries a JSESSIONID cookie, and from then on every post
     * sends it.
     */
    private static String sessionId = null;

    public static String buildJsonRequest(String command, HashMap<String,String> param){
        String jsonStr = null;
        // Example: command "a" with {"k":"v"} gives {"@command":"a","param":{"k":"v"}}, and each
        // pair is written with a trailing comma.
        if(param!=null&&param.size()>0){
            jsonStr = "{\"@command\":\""+escapeJson(command)+"\",\"param\":{";
            for(Object key:param.keySet()){
                String keyStr = key.toString();
                String valueStr = param.get(keyStr);
                jsonStr = jsonStr+"\""+escapeJson(keyStr)+"\":\""+escapeJson(valueStr)+"\",";
            }
            // Drops the final trailing comma before closing both objects, and the non-empty check
            // above guarantees that one exists.
            jsonStr = jsonStr.substring(0,jsonStr.length()-1)+"}}";
        }else{
            // A null or empty map gives an empty param object.
            jsonStr = "{\"@command\":\""+escapeJson(command)+"\",\"param\":{}}";
        }
        return jsonStr;
    }

    // 转义JSON字符串中的反斜杠和双引号
    private static String escapeJson(String value){
        if(value==null){
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not itself doubled; for example a"b becomes a\"b.
        return value.replace("\\","\\\\").replace("\"","\\\"");
    }

    /**
     * post提交数据到服务器
      */
    public static String postRequest(Context context, String jsonStr, String url) throws IOException, Exception {
        int connectedState = getNetworkType(context);
        Log.i("test","网络连接状态"+connectedState);
        ConnectivityManager cm=(ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        // Without any connected network the request is never sent.
        if(connectedState==0 && (activeInfo==null || !activeInfo.isConnected())){//无网络连接
            throw new Exception("没有网络连接");
        }
        Log.i("test","param:"+jsonStr);
        DefaultHttpClient httpClient = null;
        HttpPost httpRequest = new HttpPost(url);
        String result = null;
        List params = new ArrayList(); 
        params.add(new BasicNameValuePair("param", jsonStr));
        // The server receives the JSON under the form key param, encoded as UTF-8.
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
        HttpParams httpParameters1 = new BasicHttpParams();
        int timeoutConnection1 = 5000;
        HttpConnectionParams.setConnectionTimeout(httpParameters1, timeoutConnection1);
        // Set the default socket timeout (SO_TIMEOUT) // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket1 = 5000;
        HttpConnectionParams.setSoTimeout(httpParameters1, timeoutSocket1);
        httpRequest.setEntity(entity);
		//添加sessioId
    	Log.w("test", "33333333   "+(sessionId!=null));
    	if(sessionId!=null){
    		httpRequest.setHeader("Cookie","JSESSIONID="+sessionId);
    	}
        httpClient = new DefaultHttpClient(httpParameters1);
        try {
        org.apache.http.HttpResponse httpResponse = httpClient.execute(httpRequest);
        // Non-200 responses are logged and give a null result rather than an exception.
        if(httpResponse.getStatusLine().getStatusCode()==200){
            result = EntityUtils.toString(httpResponse.getEntity());
            Log.i("test","result:"+result);

			// Only the first JSESSIONID in the client's cookie store is kept.
			List<Cookie> cookies = httpClient
					.getCookieStore().getCookies();
			Log.e("test","****"+cookies.size());
			for (int i = 0; i < cookies.size(); i++) {
				if ("JSESSIONID".equals(cookies.get(i).getName())) {
					sessionId = cookies.get(i).getValue();
					Log.w("test", "cookie:  " + i + "  &&%%##----$$$");
					break;
				}
			}
        }else{
            Log.i("test","请求错误,错误码："+httpResponse.getStatusLine().getStatusCode());
        }
        } finally {
            // A client is created for each call, and its connection manager is shut down even if
            // execute throws.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }
    
    
    
    public static String buildCommandJson(String command,HashMap<String,String> paramMap){
        String paramJson = null;
        // Produces only the command object, for example {"@command":"x"}.
        paramJson = "{\"@command\":\""+escapeJson(command)+"\"}";
        return paramJson;
    }

    /**
     * Returns 1 for WIFI, 2 for MOBILE and 0 otherwise; postRequest still sends over a connected
     * network of another type.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo networkInfo = null;
        int networkType=0;
        ConnectivityManager cm=(ConnectivityManager) context.getSystemService(
                context.CONNECTIVITY_SERVICE);
        networkInfo =cm.getActiveNetworkInfo();
        if(networkInfo!=null && networkInfo.isConnected()) {
            String name =networkInfo.getTypeName();
            // The type name is compared case-insensitively.
            if(name.equalsIgnoreCase("WIFI")){
                networkType=1;
            }else if(name.equalsIgnoreCase("MOBILE")){
                networkType=2;
            }
        }else{
            networkType=0;
        }
        return  networkType;
    }
}
