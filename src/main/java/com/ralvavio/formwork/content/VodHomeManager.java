/*
 * Loads home page content in two stages: one request for the home configurations, then one topic
 * program request per configuration, all ending in a single listener call. requestTopicPrograms
 * replaces topicNames and topicPrograms with fresh collections and seeds each topic with null.
 * Each TopicProgramCallback fills its slot with the returned list, or an empty list on failure,
 * and reports STATE_LOADED once no slot is null. Callbacks from an earlier load hold a different
 * map and are dropped. When AppConfig.useDefaultPortal is false, nothing is requested and the
 * listener gets STATE_EMPTY at once.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.HomeConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodHomeManager {
    private static volatile VodHomeManager instance;
    private static final int MAX_TOPICS = 6;
    private List<HomeConfig> homeConfigs;
    private Context context;
    VodHomeListener listener;
    /**
     * Page number sent with every topic request; the shown code never changes it from 1.
     */
    private int pageNo = 1;
    String requestToken;

    /**
     * Topic names in config order, rebuilt on each load, used by isAllLoaded to look up slots and
     * passed to the listener.
     */
    List<String> topicNames;
    private Map<String, List<VOD>> topicPrograms;
    NetVODManager vodManager;

    private VodHomeManager(Context context){
        this.context = context;
        if(this.vodManager == null)
        this.vodManager = NetVODManager.getInstance(this.context);
    }

    public static synchronized VodHomeManager getInstance(Context context){
        if(instance == null)
            instance = new VodHomeManager(context);
        return instance;
    }

    public List<HomeConfig> getHomeConfigs(){
        return this.homeConfigs;
    }

    void setHomeConfigs(List<HomeConfig> configs){
        this.homeConfigs = configs;
    }

    public void loadHomeData(){
        if(AppConfig.useDefaultPortal)
            requestHomeConfigs();
        else if(this.listener != null)
            this.listener.onResult(VodHomeListener.STATE_EMPTY, null, this.topicNames);
    }

    private void requestHomeConfigs(){
        this.vodManager.homeCofigList(5000, 5000, new HomeConfigCallback(this));
    }

    /**
     * Example: three configs named A, B and C give topicNames [A, B, C], the map {A:null, B:null,
     * C:null} and three requests, each asking for that config's num programs. A null config is
     * logged and skipped, so it adds no slot and no request.
     */
    final void requestTopicPrograms(List<HomeConfig> configs){
        int size = configs.size();
        // New collections are assigned before any request is sent, because each
        // TopicProgramCallback captures the current map in its constructor to recognise its own
        // load.
        this.topicNames = new ArrayList<String>();
        this.topicPrograms = new HashMap<String, List<VOD>>();
        for(int i = 0; i < size; i++){
            HomeConfig config = (HomeConfig)configs.get(i);
            if (config == null)
                Logs.e("homeConfig:null");
            else{
                String code = config.getCode();
                String name = config.getName();
                int num = config.getNum();
                this.topicNames.add(name);
                // The null seed is what isAllLoaded checks for; a slot stops being null only when
                // its request finishes.
                this.topicPrograms.put(name, null);
                this.vodManager.getVodTopicProgramList(code, this.pageNo, num, 5000, 5000, new TopicProgramCallback(name));
            }

        }
    }

    public void setListener(VodHomeListener listener){
        this.listener = listener;
    }

    // True once every topic has a program list (empty lists mark failed topics)
    private boolean isAllLoaded(Map<String, List<VOD>> programs){
        // The loop runs programs.size() times over topicNames and checks each topic's slot.
        // Example: {A:[...], B:null} gives false until B's callback fills its slot.
        boolean flag = true;
        for(int i = 0; i< programs.size(); i++){
            List<VOD> list = (List<VOD>)programs.get(this.topicNames.get(i));
            if(list == null){
                flag = false;
            }
        }
            return flag;
    }

    public static abstract interface VodHomeListener{
        public static final int STATE_EMPTY = 0;
        public static final int STATE_LOADED = 1;

        public abstract void onResult(int state, Map<String, List<VOD>> programs, List<String> names);
    }

    /**
     * One instance per topic request; topicName is its key into the map.
     */
    private class TopicProgramCallback implements GetVodListCommonListener {
        String topicName;
        // The map of the load that sent this request; a newer load replaces it.
        private final Map<String, List<VOD>> loadPrograms;

        public TopicProgramCallback(String topicName) {
            this.topicName = topicName;
            this.loadPrograms = VodHomeManager.this.topicPrograms;
        }

        @Override
        public void onExection(Exception e) {
            Logs.e(e.getLocalizedMessage());
            // The map is compared by identity: a callback from a load that has since been replaced
            // leaves the current map untouched.
            if (this.loadPrograms != VodHomeManager.this.topicPrograms)
                return;
            // An empty list marks a failed topic as finished, so the load can still complete with
            // the remaining topics.
            VodHomeManager.this.topicPrograms.put(this.topicName, new ArrayList<VOD>());
            if (VodHomeManager.this.isAllLoaded(VodHomeManager.this.topicPrograms)) {
                VodHomeManager.this.listener.onResult(VodHomeManager.VodHomeListener.STATE_LOADED, VodHomeManager.this.topicPrograms, VodHomeManager.this.topicNames);
            }
        }

        @Override
        public void onFail(int retCode) {
            Logs.i("retCode:" + retCode);
            if (retCode == -2)
                LoginManager.getInstance(VodHomeManager.this.context).autoLogin();
            if (this.loadPrograms != VodHomeManager.this.topicPrograms)
                return;
            VodHomeManager.this.topicPrograms.put(this.topicName, new ArrayList<VOD>());
            if (VodHomeManager.this.isAllLoaded(VodHomeManager.this.topicPrograms)) {
                VodHomeManager.this.listener.onResult(VodHomeManager.VodHomeListener.STATE_LOADED, VodHomeManager.this.topicPrograms, VodHomeManager.this.topicNames);
            }
        }

        /**
         * The request id is ignored, so topic requests are neither tracked nor cancelled.
         */
        @Override
        public void onPrepare(String requestId) {
        }

        @Override
        public void onSuccess(List<VOD> programs, int total) {
            Logs.e("success " + total);
            if (this.loadPrograms != VodHomeManager.this.topicPrograms)
                return;
            VodHomeManager.this.topicPrograms.put(this.topicName, programs);
            // The listener gets the shared map and names as soon as no slot is null.
            if (VodHomeManager.this.isAllLoaded(VodHomeManager.this.topicPrograms)) {
                VodHomeManager.this.listener.onResult(VodHomeManager.VodHomeListener.STATE_LOADED, VodHomeManager.this.topicPrograms, VodHomeManager.this.topicNames);
            }
        }
    }
}
