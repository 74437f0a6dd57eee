/*
 * Wraps each video-on-demand portal command in one asynchronous POST and turns the reply into
 * listener callbacks. Every request method builds a parameter map from its arguments, often adding
 * the token and terminal type held by INetVODManager. It then sends a BaseRequest named by a
 * command string to VODPORTAL_ADDRESS through the single IHttpRequest and hands the id returned by
 * send to the listener's onPrepare. On reply, a parser reads the return code: list commands
 * succeed on a positive code and detail or action commands on zero, a null parse result is
 * reported as -10, and a JSONException or transport failure goes to onExection. initVod must set
 * the address and setVodToken the token before requests that need them, because both values are
 * read when a request is built.
 */
package com.ralvavio.service.zjsm.net.impl;

import android.content.Context;
import android.util.Log;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.zjsm.HomeConfig;
import com.ralvavio.bean.zjsm.Hospital;
import com.ralvavio.bean.zjsm.HospitalVideo;
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.OperationProduct;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.parser.zjsm.impl.CategoryListParser;
import com.ralvavio.parser.zjsm.impl.HospitalParser;
import com.ralvavio.parser.zjsm.impl.HospitalVideoParser;
import com.ralvavio.parser.zjsm.impl.OperationDetailParser;
import com.ralvavio.parser.zjsm.impl.OperationListParser;
import com.ralvavio.parser.zjsm.impl.OperationProductListParser;
import com.ralvavio.parser.zjsm.impl.RetParser;
import com.ralvavio.parser.zjsm.impl.TopicListParser;
import com.ralvavio.parser.zjsm.impl.VodAssociationParser;
import com.ralvavio.parser.zjsm.impl.VodDetailParser;
import com.ralvavio.parser.zjsm.impl.VodHomeConfigParser;
import com.ralvavio.parser.zjsm.impl.VodInquiryParser;
import com.ralvavio.parser.zjsm.impl.VodMenueConfigParser;
import com.ralvavio.parser.zjsm.impl.VodOperCategoryListParser;
import com.ralvavio.parser.zjsm.impl.VodOperProgramListParser;
import com.ralvavio.parser.zjsm.impl.VodPayParser;
import com.ralvavio.parser.zjsm.impl.VodSearchParser;
import com.ralvavio.parser.zjsm.impl.VodTopicDetailParser;
import com.ralvavio.parser.zjsm.impl.VodTopicProgramListParser;
import com.ralvavio.parser.zjsm.impl.VodTopsSearchKeyParser;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetHospitalInfoListener;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;
import com.ralvavio.service.zjsm.callback.GetVodCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.callback.HomeCofigListListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;
import com.ralvavio.service.zjsm.callback.OperationProductListListener;
import com.ralvavio.service.zjsm.callback.PraiseDegradeDetailListener;
import com.ralvavio.service.zjsm.net.INetVODManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:点播相关所有接口
 */
public class NetVODManager extends INetVODManager {
    /**
     * Log tag used when a caller passes an unsupported orderType or praise type, or no
     * operationCode for the product list.
     */
    final String TAG = "NetVODManager.java";
    final Context mContext;
    /**
     * Lazily created shared instance; it is declared volatile so a reference written under the
     * class lock in getInstance is visible to threads that read it.
     */
    private static volatile NetVODManager mInstance;
    /**
     * Engine that every command goes through. Its send result becomes the id handed to onPrepare,
     * and both cancelReq methods forward to its cancel and cancelAll.
     */
    IHttpRequest httpRequest;

    /**
     * 实例化一个NetVODManager
     * 
     * @return 如果是第一次，返回一个新的实例，否则返回以前的实例。
     */
    public static synchronized NetVODManager getInstance(Context con) {
        // The whole method is synchronized on the class, so two threads racing here still create
        // only one instance. A Context passed on a later call is ignored, so the instance keeps
        // the Context of the first caller.
        if (mInstance == null) {
            mInstance = new NetVODManager(con);
        }
        return mInstance;
    }

    public NetVODManager(Context con) {
        mContext = con;
        // An instance field is still null when the constructor runs, so every new instance takes
        // its engine from CustomHttpRequest.getInstance().
        if (httpRequest == null) {
            httpRequest = CustomHttpRequest.getInstance();
        }
    }

    /**
     * 初始化vod，必须最先调用此方法
     * 
     * @param vodAddress
     *            点播地址
     * @param portalRegionId
     *            门户地址
     * @param terminalType
     *            终端类型
     * @return true表示初始化成功
     */
    @Override
    public boolean initVod(String vodAddress, String portalRegionId, String terminalType) {
        // result starts true, and each of the three checks below can only lower it. The checks do
        // not stop early, so a valid address is stored even when a later argument is rejected and
        // the method returns false.
        boolean result = true;

        // A null or blank address leaves VODPORTAL_ADDRESS at whatever value it held before, and
        // every later request still posts to that value.
        if (vodAddress != null && vodAddress.trim().length() > 0) {
            // The suffix is appended only when "/VODPORTAL" appears nowhere in the string. For
            // example, "srv" becomes "srv/VODPORTAL", while "srv/VODPORTAL" and "srv/VODPORTAL/x"
            // are stored unchanged, so passing the stored value back in does not double the
            // suffix.
            if (vodAddress.contains("/VODPORTAL")) {
                VODPORTAL_ADDRESS = vodAddress;
            } else {
                VODPORTAL_ADDRESS = vodAddress + "/VODPORTAL";
            }
        } else {
            result = false;
        }
        if (portalRegionId != null && portalRegionId.trim().length() > 0) {
            PORTAL_REGIONID = terminalType;
        } else {
            result = false;
        }

        // Unlike the two checks above, this one does not trim, so a terminalType made only of
        // spaces passes.
        if (terminalType != null && terminalType.length() > 0) {
            TERMINAL_TYPE = portalRegionId;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 设置鉴权码
     * 
     * @param token
     *            鉴权码
     */
    @Override
    public void setVodToken(String token) {
        // Stored as given, with no null check. Each later request that sends a token copies this
        // reference into its own map when it is built, so requests already sent keep the old
        // value.
        TOKEN = token;
    }

    /**
     * VOD运营商列表
     */
    @Override
    public void getVodOperationList(int connTimeout, int soTimeOut, final GetVodListCommonListener listener) {
        // The parser is built once per call and captured by the callback. getVodCategoryOperList
        // also uses OperationListParser, so both commands' replies are parsed the same way.
        final OperationListParser parser = new OperationListParser();
        // No parameters are added, not even the token or terminal type, so the map goes out empty.
        HashMap<String, String> params = new HashMap<String, String>();

        BaseRequest req = new BaseRequest();
        req.setCommand("operationList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        // Every command shares this URL and the POST method, so the command name set above is the
        // only thing in the request that tells one command from another.
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    // The return code chooses the path. A positive code such as 3 parses the list
                    // and passes 3 to onSuccess along with it. A code of 0 or below goes straight
                    // to onFail, and the body is not parsed.
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    if (retCode > 0) {
                        List<VOD> menueList = parser.parserJSON(arg0);
                        if (menueList != null) {
                            listener.onSuccess(menueList, retCode);
                        } else {
                            // -10 is the local code for a reply whose code signalled success but
                            // whose body the parser did not turn into a list.
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    // A JSONException thrown while reading either the code or the list ends here
                    // rather than in onFail, so the listener must handle both paths.
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                // Transport failures share onExection with parse errors. The engine's second
                // argument is dropped, so the listener only sees the exception.
                listener.onExection(e);
            }

        });
        // onPrepare is called only after send has returned, and it hands the listener the request
        // id of this request.
        listener.onPrepare(f);
    }

    /**
     * VOD 频道下的专题列表
     */
    @Override
    public void getVodTopicList(int connTimeout, int soTimeOut, String type, String scope, String operationCode,String categoryId,
            final GetVodListCommonListener listener) {
        final TopicListParser parser = new TopicListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // Each filter is added only when it is non-null and non-empty. A call with all four
        // filters null therefore sends an empty map, just like getVodOperationList.
        if(type != null && !type.isEmpty()){
            params.put("type", type);
        }
        if(scope != null && !scope.isEmpty()){
            params.put("scope", scope);
        }
        if(operationCode != null && !operationCode.isEmpty()){
            params.put("operationCode", operationCode);
        }
        if(categoryId != null && !categoryId.isEmpty()){
            // The key sent is "categoryID" with a capital ID, while the method argument is spelled
            // categoryId.
            params.put("categoryID", categoryId);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("topicList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // This list command uses the same positive-code rule, so a reply whose code is
                    // 0 is reported through onFail(0).
                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 获取视频分类列表
     */
    @Override
    public void getCategoryList(String parentId, int connTimeout, int soTimeOut, final GetVodCategoryListListener listener) {
        final CategoryListParser parser = new CategoryListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // Without a parentId the map stays empty, and the request carries no parentID key at all.
        if(parentId != null && !parentId.isEmpty()){
            params.put("parentID", parentId);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("categoryList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    if (retCode > 0) {
                        // The result is a list of VodCategory rather than VOD, which is why this
                        // command reports through GetVodCategoryListListener.
                        List<VodCategory> categoryList = parser.parserJSON(arg0);
                        if (categoryList != null) {
                            listener.onSuccess(categoryList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 获取运营商栏目分类下子分类
     */
    @Override
    public void getVodOperCategoryList(String operationCode, int connTimeout, int soTimeOut, final GetVodCategoryListListener listener) {
        // The listener type and success rules are the same as in getCategoryList, but the request
        // is filtered by operator code and sent as operationCategoryList.
        final VodOperCategoryListParser parser = new VodOperCategoryListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        if(operationCode != null && !operationCode.isEmpty()){
            params.put("operationCode", operationCode);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("operationCategoryList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    if (retCode > 0) {
                        // A null list here means the parser produced nothing even though the code
                        // was positive, and it is reported as -10 like the other list commands.
                        List<VodCategory> categoryList = parser.parserJSON(arg0);
                        if (categoryList != null) {
                            listener.onSuccess(categoryList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 获取运营商节目列表
     */
    @Override
    public void getVodOperProgramList(String operationCode, String rootCategoryId, int startSeq, int count, int connTimeout,
            int soTimeOut, final GetVodListCommonListener listener) {
        final VodOperProgramListParser parser = new VodOperProgramListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // The token and terminal type are put in unconditionally. A call made before setVodToken
        // or initVod therefore sends whatever those fields held at that moment.
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        if(operationCode != null && !operationCode.isEmpty()){
            params.put("operationCode", operationCode);
        }
        if(rootCategoryId != null && !rootCategoryId.isEmpty()){
            params.put("rootCategoryID", rootCategoryId);
        }
        // Paging values are sent only when positive. For example, startSeq 20 and count 10 go out
        // as "20" and "10", while 0 for either sends no startSeq or count key at all.
        if(startSeq > 0){
            params.put("startSeq", startSeq+"");
        }
        if(count > 0){
            params.put("count", count+"");
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("programList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 专题节目列表
     */
    @Override
    public void getVodTopicProgramList(String topicCode, int startSeq, int count, int connTimeout,
            int soTimeOut, final GetVodListCommonListener listener) {
        // Has the same shape as getVodOperProgramList, but it is keyed by topicCode instead of an
        // operator code and root category.
        final VodTopicProgramListParser parser = new VodTopicProgramListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        if(topicCode != null && !topicCode.isEmpty()){
            params.put("topicCode", topicCode);
        }
        // As in the operator program list, a zero or negative startSeq or count is left out of the
        // request instead of being sent.
        if(startSeq > 0){
            params.put("startSeq", startSeq+"");
        }
        if(count > 0){
            params.put("count", count+"");
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("topicProgramList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Topic program pages also follow the positive-code rule, and the code is
                    // handed to onSuccess with the list.
                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 视频搜索接口
     */
    @Override
    public void vodSearch(String operationCode, String rootCategoryId, String categoryId, String topicCode,
            String key, int startSeq, int count, int orderType, String definition, int connTimeout, int soTimeOut,
            final GetVodListCommonListener listener) {
        final VodSearchParser parser = new VodSearchParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // The search always carries the token and terminal type. All of its filters below are
        // optional.
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        if(operationCode != null && !operationCode.isEmpty()){
            params.put("operationCode", operationCode);
        }
        if(rootCategoryId != null && !rootCategoryId.isEmpty()){
            params.put("rootCategoryID", rootCategoryId);
        }
        if(categoryId != null && !categoryId.isEmpty()){
            params.put("categoryID", categoryId);
        }
        if(topicCode != null && !topicCode.isEmpty()){
            params.put("topicCode", topicCode);
        }
        // An empty or null search key sends no key parameter, while the other filters still go
        // out.
        if(key != null && !key.isEmpty()){
            params.put("key", key);
        }
        if(startSeq > 0){
            params.put("startSeq", startSeq+"");
        }
        if(count > 0){
            params.put("count", count+"");
        }
        // Only 1 and 2 are forwarded. Any other value, for example 0, is logged and the parameter
        // is left out rather than replaced, unlike vodPraiseDegrade, which falls back to 1.
        if(orderType == 1 || orderType == 2){
            params.put("orderType", String.valueOf(orderType));
        }else{
            Log.e(TAG, "error orderType = "+orderType);
        }
        // definition is forwarded as given when it is non-empty. Its value is not checked here.
        if(definition != null && !definition.isEmpty()){
            params.put("definition", definition);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("vodSearch");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // The search uses the list rule: a positive code parses the results and passes
                    // the code on, and anything else goes to onFail.
                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 视频详情接口
     */
    @Override
    public void vodDetail(String contentId, int connTimeout, int soTimeOut, final GetVodDetailListener listener) {
        final VodDetailParser parser = new VodDetailParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        // contentID is put without a null check, so whatever the caller passes is placed in the
        // map.
        params.put("contentID", contentId);

        BaseRequest req = new BaseRequest();
        req.setCommand("programDetail");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // For detail commands only 0 is success, and every other code, positive ones
                    // included, goes to onFail. For example, a reply with code 1 never reaches the
                    // parser.
                    switch (retCode) {
                    case 0:
                        VOD vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccess(vod);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);

    }

    /**
     * 视频播放接口
     */
    @Override
    public void vodPlay(String contentId, int movieType, int connTimeout, int soTimeOut, final GetVodPlayListener listener) {
        // The play reply is read with VodPayParser, the same parser vodPayPlay uses, so both
        // replies go through the same parsing.
        final VodPayParser parser = new VodPayParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("contentID", contentId);
        // movie_type is always sent: 2 is kept, and any other value, such as 0 or 3, becomes "1".
        if (movieType == 2) {
            params.put("movie_type", String.valueOf(movieType));
        } else {
            params.put("movie_type", "1");
        }
        params.put("terminal_type", TERMINAL_TYPE);

        BaseRequest req = new BaseRequest();
        req.setCommand("vodPlay");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);
                    // vod is declared outside the switch because two branches fill it.
                    VOD vod = null;

                    switch (retCode) {
                    case 0:
                        vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccess(vod);
                        } else {
                            listener.onFail(-10);
                        }
                        break;
                    // Codes 1 and -4 are not failures here. The parsed VOD goes to
                    // onSuccessOfPreview together with the code, so the listener can tell the two
                    // cases apart, and a null parse still reports -10.
                    case 1:
                    case -4:
                        vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccessOfPreview(vod, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                        break;
                    // Every other code, including other positive values, goes to onFail without
                    // parsing the body.
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);

    }

    /**
     * 计费接口
     */
    @Override
    public void vodInquiry(String contentId, int connTimeout, int soTimeOut, final GetVodInquiryListener listener) {
        final VodInquiryParser parser = new VodInquiryParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        // Like vodDetail, the request carries the token, terminal type and contentID, with
        // contentID left unchecked.
        params.put("contentID", contentId);

        BaseRequest req = new BaseRequest();
        req.setCommand("inquiry");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Only code 0 yields a VodBuy, and any other code, including positive ones,
                    // goes to onFail.
                    switch (retCode) {
                    case 0:
                        VodBuy vodBuy = parser.parserJSON(arg0);
                        if (vodBuy != null) {
                            listener.onSuccess(vodBuy);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);

    }

    /**
     * 付费播放接口
     */
    @Override
    public void vodPayPlay(String lockPwd, String contentId, String paySign, int connTimeout, int soTimeOut,
            final GetVodPlayListener listener) {

        // Uses the same parser as vodPlay, but only code 0 succeeds here. The preview codes 1 and
        // -4 that vodPlay passes to onSuccessOfPreview are reported through onFail by this
        // command.
        final VodPayParser parser = new VodPayParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        if (lockPwd != null && lockPwd.trim().length() >= 0) {
            params.put("lockPWD", lockPwd);
        }
        params.put("contentID", contentId);
        if (paySign != null && paySign.trim().length() >= 0) {
            params.put("paySign", paySign);
        }
        // Terminal type is added last; map order has no effect because HashMap keeps no insertion
        // order.
        params.put("terminal_type", TERMINAL_TYPE);

        BaseRequest req = new BaseRequest();
        req.setCommand("payPlay");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Only 0 delivers the VOD to onSuccess. Every other code, including the
                    // preview codes, goes to onFail.
                    switch (retCode) {
                    case 0:
                        VOD vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccess(vod);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 中断播放接口
     */
    @Override
    public void vodStop(String contentId, String breakPoint, int connTimeout, int soTimeOut, final CallBackListener listener) {
        // Only the return code is read from this reply, so the listener's onSuccess receives no
        // data.
        final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("contentID", contentId);
        // breakPoint is sent as the caller's string, with no check or formatting, and no terminal
        // type goes with this command.
        params.put("breakPoint", breakPoint);

        BaseRequest req = new BaseRequest();
        req.setCommand("interruptPlay");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // 0 means the stop was accepted, and any other code is passed to onFail as is.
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });

        listener.onPrepare(f);
    }

    /**
     * 关联查询接口
     */
    @Override
    public void vodAssociation(String contentId, int count, int connTimeout, int soTimeOut, final GetVodListCommonListener listener) {
        final VodAssociationParser parser = new VodAssociationParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("terminal_type", TERMINAL_TYPE);
        params.put("contentID", contentId);
        // count is optional, and 0 or a negative value leaves it out of the request.
        if(count > 0){
            params.put("count", count+"");
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("associationProgramList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Even though this command takes a single contentID like the detail commands,
                    // it follows the list rule, so a positive code is success and is passed to
                    // onSuccess.
                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 获取热门搜索词
     */
    @Override
    public void vodTopSearchKey(String key, int count, int connTimeout, int soTimeOut, final GetVodListCommonListener listener) {
        final VodTopsSearchKeyParser parser = new VodTopsSearchKeyParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // No token is sent for this command, only the terminal type, the key and the optional
        // count.
        params.put("terminal_type", TERMINAL_TYPE);
        // key is put even when it is null or empty, unlike vodSearch, which leaves an empty key
        // out.
        params.put("key", key);
        if (count > 0) {
            params.put("count", count + "");
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("topSearchWrods");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Top search words come back as VOD items through the same positive-code list
                    // path.
                    if (retCode > 0) {
                        List<VOD> vodList = parser.parserJSON(arg0);
                        if (vodList != null) {
                            listener.onSuccess(vodList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 根据栏目ID上的运营商列表
     */
    @Override
    public void getVodCategoryOperList(String categoryId, int connTimeout, int soTimeOut, final GetVodListCommonListener listener) {
        // Reuses OperationListParser from getVodOperationList. Only the command name and the
        // optional categoryID differ, so replies are read the same way.
        final OperationListParser parser = new OperationListParser();
        HashMap<String, String> params = new HashMap<String, String>();
        if(categoryId != null && !categoryId.isEmpty()){
            params.put("categoryID", categoryId);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("categoryOperationList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    if (retCode > 0) {
                        List<VOD> menueList = parser.parserJSON(arg0);
                        if (menueList != null) {
                            listener.onSuccess(menueList, retCode);
                        } else {
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 商品订购接口
     */
    @Override
    public void vodOrderProduct(String productId, String lockPwd, String paySign, int count, int connTimeout,
            int soTimeOut, final CallBackListener listener) {
        final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // The order carries the token and productId. The lock password and pay signature are added
        // below whenever they are non-null.
        params.put("token", TOKEN);
        params.put("productId", productId);
        if (lockPwd != null && lockPwd.trim().length() >= 0) {
            params.put("lockPWD", lockPwd);
        }
        if (paySign != null && paySign.trim().length() >= 0) {
            params.put("paySign", paySign);
        }
        // The first test is implied by the second, so the net rule is that count > 0 sends its
        // value. For example, 5 goes out as "5", while 0 or -3 goes out as "1", so the request
        // always carries a count.
        if(count != 0 && count > 0){
            params.put("count", count+"");
        }else{
            params.put("count", "1");
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("orderProduct");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // An order only reports success or a code, and 0 is the single success value.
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 赞踩实现接口
     */
    @Override
    public void vodPraiseDegrade(String contentId, int type, int connTimeout, int soTimeOut, final CallBackListener listener) {
        final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("contentID", contentId);
        // Unlike vodSearch's orderType, an out-of-range type is not dropped: it is logged and sent
        // as "1", so type 0 goes out as 1.
        if(type == 1|| type == 2){
            params.put("type", String.valueOf(type));
        }else{
            Log.e(TAG, "error type = "+type);
            params.put("type", "1");
        }
        BaseRequest req = new BaseRequest();
        req.setCommand("praiseDegrade");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // As with the other action commands, 0 calls onSuccess() and any other code
                    // goes to onFail.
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }


    /**
     * 运营商商品列表接口
     */
    @Override
    public void vodOperationProductList(String operationCode, int connTimeout,
            int soTimeOut, final OperationProductListListener listener) {
        // No parser is captured from here; this command creates it inside the callback for each
        // reply.
        HashMap<String, String> params = new HashMap<String, String>();
        // A missing operationCode is only logged, and the request is still sent without that key.
        if(operationCode != null && !operationCode.isEmpty()){
            params.put("operationCode", operationCode);
        }else{
            Log.e(TAG, "operationCode is null");
        }
        params.put("terminal_type", TERMINAL_TYPE);
        params.put("token", TOKEN);

        BaseRequest req = new BaseRequest();
        req.setCommand("operationProductList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    OperationProductListParser parser = new OperationProductListParser();
                    // This command reads its code with ParseRetCode, where the others use
                    // ParseRetCodeVOD, and it succeeds only on 0. The listener's onSuccess gets
                    // the product list without a code.
                    int retCode = parser.ParseRetCode(arg0);

                    if (retCode == 0) {
                        List<OperationProduct> prodList = parser
                                .parserJSON(arg0);
                        if (prodList != null) {
                            listener.onSuccess(prodList);
                        } else {
                            // A zero code with an unparsable list still ends as onFail(-10),
                            // matching the other commands.
                            listener.onFail(-10);
                        }
                    } else {
                        listener.onFail(retCode);
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    /**
     * 专题详情接口
     */
    @Override
    public void vodTopicDetail(String topicCode, int connTimeout,
            int soTimeOut, final GetVodDetailListener listener) {
        HashMap<String, String> params = new HashMap<String, String>();
        // topicCode goes in unchecked, and no token or terminal type is sent with this command.
        params.put("topicCode", topicCode);

        BaseRequest req = new BaseRequest();
        req.setCommand("topicDetail");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                // The parser is created for each reply inside the callback, not once per call.
                VodTopicDetailParser parser = new VodTopicDetailParser();
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // Topic detail follows the detail rule: only 0 succeeds, and the VOD is passed
                    // without a code.
                    switch (retCode) {
                    case 0:
                        VOD vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccess(vod);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
    }

    @Override
    public boolean cancelReq(String tag) {
        // Passes the tag straight to httpRequest.cancel and returns its answer unchanged. Nothing
        // here notifies the listener of that request.
        return httpRequest.cancel(tag);
    }

    @Override
    public void cancelReq() {
        // Forwards to httpRequest.cancelAll, and no listener is told about the cancel from this
        // method.
        httpRequest.cancelAll();
    }

	@Override
	public void getOperationDetail(String operationCode, int connTimeout,
			int soTimeOut, final GetVodCommonListener listener) {
		HashMap<String, String> params = new HashMap<String, String>();
        // operationCode is sent unchecked, with no token or terminal type, and the reply is
        // delivered as a single VOD through GetVodCommonListener.
        params.put("operationCode", operationCode);

        BaseRequest req = new BaseRequest();
        req.setCommand("operationDetail");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                OperationDetailParser parser = new OperationDetailParser();
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // 0 parses the operator detail, and every other code goes to onFail.
                    switch (retCode) {
                    case 0:
                        VOD vod = parser.parserJSON(arg0);
                        if (vod != null) {
                            listener.onSuccess(vod);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
	}

	@Override
	public void homeCofigList(int connTimeout, int soTimeOut,
			final HomeCofigListListener listener) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Only the terminal type is sent, so the configuration returned is keyed by terminal
		// alone.
		params.put("terminal_type", TERMINAL_TYPE);

        BaseRequest req = new BaseRequest();
        req.setCommand("homeConfigList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
            	 VodHomeConfigParser parser = new VodHomeConfigParser();
              	 try {
                      int retCode = parser.ParseRetCodeVOD(arg0);

                      // The home config list uses the positive-code rule, but this listener's
                      // onSuccess takes the list without the code.
                      if (retCode > 0) {
                          List<HomeConfig> configList = parser.parserJSON(arg0);
                          if (configList != null) {
                              listener.onSuccess(configList);
                          } else {
                              listener.onFail(-10);
                          }
                      } else {
                          listener.onFail(retCode);
                      }
                  } catch (JSONException e) {
                      listener.onExection(e);
                  }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
		
	}

	@Override
	public void menuCofigList(int connTimeout, int soTimeOut,
			final MenuCofigList listener) {
		HashMap<String, String> params = new HashMap<String, String>();
		// Mirrors homeCofigList but sends menuConfigList and parses MenueConfig items with
		// VodMenueConfigParser.
		params.put("terminal_type", TERMINAL_TYPE);

        BaseRequest req = new BaseRequest();
        req.setCommand("menuConfigList");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
            	VodMenueConfigParser parser = new VodMenueConfigParser();
            	 try {
                     int retCode = parser.ParseRetCodeVOD(arg0);

                     // A positive code is success here too, and 0 or below goes to onFail with
                     // that code.
                     if (retCode > 0) {
                         List<MenueConfig> configList = parser.parserJSON(arg0);
                         if (configList != null) {
                             listener.onSuccess(configList);
                         } else {
                             listener.onFail(-10);
                         }
                     } else {
                         listener.onFail(retCode);
                     }
                 } catch (JSONException e) {
                     listener.onExection(e);
                 }
            }

            @Override
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
		
	}

	@Override
	public void uploadOrder(String orderId, String price, String contentId,
			String vodId, int connTimeout, int soTimeOut,
			final CallBackListener listener) {
		final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        // orderId, price and contentId are put as given with no checks, and only vodId is
        // optional.
        params.put("orderId", orderId);
        params.put("price", price);
        // The key here is "contentId" in lower camel case, while the other commands that send a
        // content id use "contentID".
        params.put("contentId", contentId);
        
        if (vodId != null && !vodId.isEmpty()) {
            params.put("vodId", vodId);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("uploadOrder");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // The upload reports only success on 0 or the failing code.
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
		
	}

	@Override
	public void praiseDegradeDetail(String contentId, int connTimeout,
			int soTimeOut, final PraiseDegradeDetailListener listener) {
		final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        // Sends only the token and contentID; the reply is reduced to 0, 1 or 2 for the listener.
        params.put("contentID", contentId);
        
        BaseRequest req = new BaseRequest();
        req.setCommand("praiseDegradeDetail");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    switch (retCode) {
                    case 0:
                        // Code 0 is reported as state 0 without reading any further field.
                        listener.onSuccess(0);
                        break;
                    // Code 1 carries a type field at the top level of the reply. A type of 1 or 2
                    // is passed on, while a missing or null field, or any other number, gives 0,
                    // the same value as code 0.
                    case 1:
                        int type = 0;
                        // Re-parses the whole body as a JSONObject. A body that is not an object,
                        // or a type that is not a number, throws JSONException and lands in
                        // onExection.
                        JSONObject obj = new JSONObject(arg0);
                        if (!obj.isNull("type")) {
                            type = obj.getInt("type");
                        }
                        if(type == 1){
                        	listener.onSuccess(1);
                        }else if(type == 2){
                        	listener.onSuccess(2);
                        }else{
                        	listener.onSuccess(0);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
	}

	@Override
	public void hospitalInfo(String code,int connTimeout, int soTimeOut,
			final GetHospitalInfoListener listener) {
		final RetParser parser = new RetParser();
        HashMap<String, String> params = new HashMap<String, String>();
        // Terminal type is always sent and code only when it is non-empty; no token goes with this
        // command.
        params.put("terminal_type", TERMINAL_TYPE);
        
        if (code != null && !code.isEmpty()) {
            params.put("code", code);
        }

        BaseRequest req = new BaseRequest();
        req.setCommand("hospitalInfo");
        req.setUrl(VODPORTAL_ADDRESS);
        req.setConnTimeout(connTimeout);
        req.setSoTimeOut(soTimeOut);
        req.setMethod(BaseRequest.METHOD_POST);
        req.setParamsMap(params);

        String f = httpRequest.send(req, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String arg0) {
                try {
                    int retCode = parser.ParseRetCodeVOD(arg0);

                    // -9 and -1 are listed separately but do the same as default, so every nonzero
                    // code goes to onFail.
                    switch (retCode) {
                    case -9:
                        listener.onFail(retCode);
                        break;
                    case -1:
                    	listener.onFail(retCode);
                        break;
                    case 0:
                    	// Two parsers read the same reply body, one for the hospital and one for
                    	// its video. Unlike the other commands there is no null check, so the
                    	// listener receives whatever the parsers return.
                    	HospitalParser hospitalParser = new HospitalParser();
                    	HospitalVideoParser hospitalVideoParser = new HospitalVideoParser();
                    	Hospital hospital = hospitalParser.parserJSON(arg0);
                    	HospitalVideo video = hospitalVideoParser.parserJSON(arg0);
                    	listener.onSuccess(hospital, video);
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
            public void onFailure(Exception e, String arg1) {
                listener.onExection(e);
            }

        });
        listener.onPrepare(f);
	}

}
