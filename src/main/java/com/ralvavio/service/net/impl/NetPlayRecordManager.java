/*
 * Reads and deletes the user's play records for channels (Tv) and for programme events (Epg), one
 * POST command to the portal address per method. Each call builds a parameter map with the token
 * when NetSystemManager.TOKEN is set and always terminal_type. It adds only the optional filters
 * that hold a real value and passes the result of httpRequest.send to listener.onPrepare. A reply
 * with code 0 is success; the two list queries also need a non-empty parsed list. Other codes go
 * to onFail. A JSONException or a transport failure goes to onExection, and only transport
 * failures are also logged.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.impl.EventPlayListParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.parser.impl.TvPlayListParser;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetTvPlayListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetPlayRecordManager;
import com.ralvavio.service.net.INetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetPlayRecordManager implements INetPlayRecordManager {

    /**
     * Created lazily by getInstance, which is the only place this field is read or written.
     */
    private static volatile NetPlayRecordManager mInstance;

    /**
     * HTTP client used by all four commands, taken from CustomHttpRequest.getInstance() at
     * construction.
     */
    IHttpRequest httpRequest;
    final Context mContext;

    public NetPlayRecordManager(Context mContext) {
        super();
        this.mContext = mContext;

        if (httpRequest == null) {
            httpRequest = CustomHttpRequest.getInstance();
        }

    }

    /**
     * Synchronized so only one instance is created; the first caller's context is kept and later
     * ones are ignored.
     */
    public static synchronized NetPlayRecordManager getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new NetPlayRecordManager(context);
        }

        return mInstance;
    }

    /**
     * Fetches channel play records, optionally bounded by startDate and endDate. Each bound is
     * sent only when non-null and not "", so passing both as null asks without a date range. The
     * date strings are forwarded unchanged, with no format check here.
     */
    @Override
    public void getTvPlayrecord(int connTimeout, int soTimeout, String startDate, String
            endDate, final GetTvPlayListListener listener) {

        final TvPlayListParser parser = new TvPlayListParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }

        if (startDate != null && !"".equals(startDate)) {
            map.put("startDate", startDate);
        }

        if (endDate != null && !"".equals(endDate)) {
            map.put("endDate", endDate);
        }

        map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

        BaseRequest request = new BaseRequest();
        request.setCommand("tvPlayList");
        request.setUrl(NetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                // 回调数据处理
                try {

                    List<Tv> tvrun = null;

                    // The field parser reads only the return code. The list itself comes from a
                    // new TvPlayListParser built in case 0.
                    int ret_code = parser.ParseRetCode(result);
                    switch (ret_code) {
                        case 0:
                            tvrun = new TvPlayListParser().parserJSON(result);
                            // Example: code 0 with one channel in the reply gives onSuccess with a
                            // one-element list, while code 0 with no channels gives onFail(-10).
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
                // Logging comes after the listener call, so the listener has already been notified
                // when the message is written.
                Logs.e(e.getLocalizedMessage());
            }
        }));

    }

    /**
     * Deletes the record of one channel, identified by serviceID, the Tv id turned into a decimal
     * string. Id 42 becomes serviceID "42", while a null tv or an id of 0 leaves the key out of
     * the request.
     */
    @Override
    public void deleteTvPlayrecord(Tv tv, int connTimeout, int soTimeout,
                                   final UserStateListener listener) {
        final RetParser parser = new RetParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }

        map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

        if (tv != null) {
            if (tv.getId() != 0) {
                map.put("serviceID", tv.getId() + "");
            }
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deleteTvPlay");
        request.setUrl(NetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                try {

                    // For a delete only the return code matters; nothing else in the reply body is
                    // read.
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
                // 回调错误处理
                listener.onExection(e);
                Logs.e(e.getLocalizedMessage());
            }
        }));

    }

    /**
     * Fetches event play records. eventID, startDate and endDate are each sent only when non-null
     * and non-empty, and count only when positive. All three null with count 0 sends just the
     * token and terminal_type.
     */
    @Override
    public void getEpgPlayrecord(int connTimeout, int soTimeout, String eventid,
                                 int count, String startDate, String endDate, final GetEventPlayListListener listener) {

        final EventPlayListParser parser = new EventPlayListParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }

        map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

        if (eventid != null && !eventid.isEmpty()) {
            map.put("eventID", eventid);
        }
        if (startDate != null && !startDate.isEmpty()) {
            map.put("startDate", startDate);
        }
        if (endDate != null && !endDate.isEmpty()) {
            map.put("endDate", endDate);
        }
        // Example: count 20 is sent as "20", while 0 or any negative value leaves the key out.
        if (count > 0) {
            map.put("count", count + "");
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("eventPlayList");
        request.setUrl(NetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                try {

                    List<Epg> epgrecord = null;
                    int ret_code = parser.ParseRetCode(result);
                    switch (ret_code) {
                        case 0:

                            // As in the channel query, a new parser reads the list here, while the
                            // field parser has read only the code.
                            epgrecord = new EventPlayListParser().parserJSON(result);
                            if (epgrecord != null && epgrecord.size() > 0) {
                                listener.onSuccess(epgrecord);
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
                listener.onExection(e);
                Logs.e(e.getLocalizedMessage());
            }
        }));
    }

    /**
     * Deletes event play records under the command deleteEventPlay. A non-null epg must return a
     * non-null id, because getId().equals is called before the empty check.
     */
    @Override
    public void deleteEpgPlayrecord(Epg epg, int connTimeout, int soTimeout,
                                    final UserStateListener listener) {
        final RetParser parser = new RetParser();

        HashMap<String, String> map = new HashMap<String, String>();

        if (NetSystemManager.TOKEN != null) {
            map.put("token", NetSystemManager.TOKEN);
        }

        map.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

        // An epg whose id is "0" or "" (clear all) is sent without eventID, the same as a null epg.
        if (epg != null && !epg.getId().equals("0") && !epg.getId().isEmpty()) {
            map.put("eventID", epg.getId());
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deleteEventPlay");
        request.setUrl(NetSystemManager.PORTAL_ADDRESS);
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

            // As in the other methods, mesg is ignored: only e is passed to the listener and its
            // message is logged.
            @Override
            public void onFailure(Exception e, String mesg) {
                // 回调错误处理
                listener.onExection(e);
                Logs.e(e.getLocalizedMessage());
            }
        }));
    }
}
