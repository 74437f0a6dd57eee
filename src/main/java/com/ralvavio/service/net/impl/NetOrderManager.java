/*
 * Sends the event reservation commands to the portal address as POST requests and turns each reply
 * into listener calls. Each method builds a parameter map and wraps it in a BaseRequest with the
 * caller's timeouts. The map holds the session token when NetSystemManager.TOKEN is set, plus the
 * fields for that command. The value returned by httpRequest.send goes to listener.onPrepare. The
 * reply's return code decides the outcome: 0 is success and any other code goes to onFail
 * unchanged. A JSONException while parsing, or a transport failure, goes to onExection.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.impl.EventReserveListParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetOrderManager;
import com.ralvavio.service.net.INetSystemManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetOrderManager implements INetOrderManager {

    /**
     * Created lazily by getInstance, which is the only place this field is read or written.
     */
    private static volatile NetOrderManager mInstance;

    /**
     * HTTP client shared by all three commands, taken from CustomHttpRequest.getInstance() when
     * the object is built.
     */
    IHttpRequest httpRequest;
    final Context mContext;

    public NetOrderManager(Context mContext) {
        super();
        this.mContext = mContext;

        if (httpRequest == null) {
            httpRequest = CustomHttpRequest.getInstance();
        }

    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. The context
     * from the first call is kept, and later contexts are ignored. The constructor is public, so
     * objects made with new are separate from this one.
     */
    public static synchronized NetOrderManager getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new NetOrderManager(context);
        }

        return mInstance;
    }

    /**
     * Reserves one event. params is put as eventID even when null or empty, unlike
     * deleteEventReserve. The token is read at call time, so a request sent before it is set
     * carries no token field.
     */
    @Override
    public void addEventReserve(String params, int connTimeout, int soTimeout, final UserStateListener
            listener) {

        final RetParser parser = new RetParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }
        map.put("eventID", params);

        BaseRequest request = new BaseRequest();
        request.setCommand("addEventReserve");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        // send runs first and its return value is handed to onPrepare; the callback below handles
        // the reply.
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    int ret_code = parser.ParseRetCode(result);
                    // Example: a parsed code of 0 calls onSuccess(), while a code of 3 calls
                    // onFail(3), passing the server's code through unchanged.
                    switch (ret_code) {
                        case 0:
                            listener.onSuccess();
                            break;

                        default:
                            listener.onFail(ret_code);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String mesg) {
                // The mesg text from the transport layer is dropped; only the exception reaches
                // the listener.
                listener.onExection(e);

            }
        }));

    }

    /**
     * Same flow as addEventReserve under the command deleteEventReserve. eventID is left out when
     * params is null or "", so the request then carries only the token.
     */
    @Override
    public void deleteEventReserve(String params, int connTimeout, int soTimeout, final
    UserStateListener listener) {

        final RetParser parser = new RetParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }

        if (!TextUtils.isEmpty(params)) {
            map.put("eventID", params);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deleteEventReserve");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                try {

                    int ret_code = parser.ParseRetCode(result);
                    switch (ret_code) {
                        case 0:
                            listener.onSuccess();
                            break;

                        default:
                            listener.onFail(ret_code);
                            break;
                    }

                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String mesg) {
                listener.onExection(e);

            }
        }));

    }

    /**
     * Lists reserved events, sending only the token and terminal_type. One parser reads the reply
     * twice: first for the code, then for the Epg list.
     */
    @Override
    public void getEventReserveList(int connTimeout, int soTimeout, final
    GetEventReserveListListener listener) {

        final EventReserveListParser parser = new EventReserveListParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }
        map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
        BaseRequest request = new BaseRequest();
        request.setCommand("eventReserveList");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                // 回调数据处理
                try {

                    List<Epg> tvrun = null;

                    int ret_code = parser.ParseRetCode(result);
                    switch (ret_code) {
                        case 0:
                            tvrun = parser.parserJSON(result);
                            // Example: code 0 with an empty or missing list yields onFail(-10),
                            // the same call a server code of -10 would produce.
                            if (tvrun != null && tvrun.size() > 0) {
                                listener.onSuccess(tvrun);
                            } else {
                                // empty list is reported as a failure
                                listener.onFail(-10);
                            }
                            break;

                        default:
                            listener.onFail(ret_code);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String mesg) {
                // 回调错误处理
                listener.onExection(e);

            }
        }));
    }

}
