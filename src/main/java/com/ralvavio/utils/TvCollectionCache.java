/*
 * Keeps an in-memory map of favorite TV channels keyed by id, loaded from the server for a
 * signed-in user or from a local database otherwise. Local edits update the map and, only when no
 * user is signed in, are copied into the local database too. Server fetches finish asynchronously
 * in TvCollectionCallback, which fills the map on success and uses pendingRequest to track the
 * request id in flight.
 */
package com.ralvavio.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.CollectionApiImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TvCollectionCache
{
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Tv> tvMap = new HashMap<Integer, Tv>();
    /**
     * Id of the server request in flight, read and written by TvCollectionCallback.
     */
    String pendingRequest = null;
    private static TvCollectionCache instance;
    final Context context;

    public TvCollectionCache(Context context)
    {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized TvCollectionCache getInstance(Context context)
    {
        if (instance == null)
        {
            // The first caller's context is used, and contexts from later calls are ignored.
            instance = new TvCollectionCache(context);
        }
        return instance;
    }

    // 刷新
    public void refresh()
    {
        tvMap.clear();
        fetchTvs();
    }

    // 重置
    public void reset()
    {
        tvMap.clear();
        fetchTvs();
    }

    // 设置全部收藏的电视，不保存在本地数据库
    public void setTvs(List<Tv> tvs)
    {
        tvMap.clear();
        for (Tv tv : tvs)
        {
            // A later Tv with the same id replaces an earlier one.
            tvMap.put(tv.getId(), tv);
        }
    }

    // 移除收藏，id==0 表示全部移除
    public void removeTv(int id)
    {
        // Id 0 clears every favorite, both in memory and in the local database.
        if (id == 0)
        {
            tvMap.clear();
        }
        else
        {
            if (tvMap.containsKey(id))
            {
                tvMap.remove(id);
            }
        }

        if (!LoginManager.getInstance(context).isUser())
        {
            if (id == 0)
            {
                LocalDbManager.getInstance(context).clearCollectTvs();
            }
            else
            {
                LocalDbManager.getInstance(context).deleteCollectTv(id);
            }
        }
    }

    // 新增收藏，未登录时同时保存在本地数据库
    public void putTv(Tv tv)
    {
        tvMap.put(tv.getId(), tv);
        if (!LoginManager.getInstance(context).isUser())
        {
            LocalDbManager.getInstance(context).saveCollectTv(tv);
        }
    }

    // 替换全部收藏
    public void replaceTvs(List<Tv> newTvs)
    {
        // The local database is replaced before setTvs refills the map.
        tvMap.clear();
        if (!LoginManager.getInstance(context).isUser())
        {
            LocalDbManager.getInstance(context).replaceCollectTvs(newTvs);
        }
        setTvs(newTvs);
    }

    public boolean containsTv(int id)
    {
        return tvMap.containsKey(id);
    }

    public void fetchTvs()
    {
        if (LoginManager.getInstance(context).isUser())
        {
            // The map changes only when the callback's onSuccess runs, so after refresh or reset
            // it stays empty until then.
            CollectionApiImpl.getInstance(context).getTvCollections(5000, 5000, new TvCollectionCallback(this));
        }
        else
        {
            setTvs(LocalDbManager.getInstance(context).getCollectTvs());
        }
    }
}
