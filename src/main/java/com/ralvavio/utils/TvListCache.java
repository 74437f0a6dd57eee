/*
 * Caches the full channel list in a static list that is mirrored to a file store, and requests
 * fresh lists from the server. Results arrive in TvsListCallback, which passes them with a
 * corrected clock time to saveTvs. Saves are limited by the minute of the last accepted save.
 * Every read goes to the file store and overwrites the static list.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.TvApiImpl;
import com.ralvavio.player.auth.TableStore;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class TvListCache
{

    /**
     * 缓存全部频道列表
     */
    private static List<Tv> tvList = null;
    private static volatile TvListCache instance;

    /**
     * Whole minutes (time / 60000) of the last accepted save, starting at 0 so the first save
     * passes.
     */
    private long lastUpdateMinute = 0;
    private TvListCache(Context context)
    {
        this.context = context;
    }

    final Context context;

    private boolean shouldUpdate(long utcTime){
        boolean ret = false;
        //距上次更新超过5分钟才更新缓存文件
        long utcMinute = utcTime/1000/60;
        // Needs more than 5 whole minutes: from 0, minute 6 updates but minute 5 does not.
        if(utcMinute - lastUpdateMinute > 5){
            lastUpdateMinute = utcMinute;
            ret = true;
        }else {
            Logs.i("时间戳的差值不到5分钟不能更新数据");
        }
        return ret;
    }

    public static synchronized TvListCache getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new TvListCache(context);
        }
        return instance;
    }

    public void requestTvs(int type, int limit, String code)
    {
        TvApiImpl.getInstance(context).getTvsByGroup(-1, limit, code, null,
                5000, 5000, new TvsListCallback(this));
    }

    public Tv getTvById(int id)
    {
        List<Tv> tvs = loadTvs();
        if (tvs != null)
        {
            for (int i = 0; i < tvs.size(); i++)
            {
                if (tvs.get(i).getId() == id)
                {
                    return tvs.get(i);
                }
            }
        }
        return null;
    }

    public List<Tv> loadTvs()
    {
        // Each call reloads from storage rather than returning the list already in memory.
        tvList = TableStore.loadTvs("/mnt/sdcard", "tvs");
        return tvList;
    }

    public void saveTvs(List<Tv> tvs, long utcTime)
    {
        if(shouldUpdate(utcTime)){
            if (tvs != null && tvs.size() >= 0)
            {
                // The shared list is reused and refilled in the incoming order before it is
                // persisted.
                if(tvList == null){
                    tvList = new ArrayList<Tv>();
                }else {
                    tvList.clear();
                }
                for(int i=0;tvs.size()>i;i++){
                    tvList.add(i,tvs.get(i));
                }
                TableStore.saveTvs(tvList, "/mnt/sdcard", "tvs");
            }
            else
            {
                Log.d("1111", "set a null tvs");
            }
        }
    }

}
