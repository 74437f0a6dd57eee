/*
 * Keeps an in-memory map of favorite on-demand programs keyed by content id. A signed-in user's
 * list comes from the server through VodCollectionCallback, and otherwise it comes from the local
 * database. Local edits are written to that database only when no user is signed in. An empty id
 * string clears all favorites.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.FavoriteService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodCollectionCache
{
	private Map<String, VOD> vodMap = new HashMap<String, VOD>();
	private static VodCollectionCache instance;
	

	/**
	 * Shared by all methods and by VodCollectionCallback when it cancels requests.
	 */
	static Context context;

	/**
	 * Id of the request in flight, set by VodCollectionCallback.onPrepare and cleared on every
	 * outcome.
	 */
	String pendingRequest;

	private VodCollectionCache()
	{

	}

	/**
	 * Every call overwrites the shared static context, so the most recent caller's application
	 * context is used by all methods.
	 */
	public static VodCollectionCache getInstance(Context context)
	{
		VodCollectionCache.context = context.getApplicationContext();
		if (instance == null)
		{
			instance = new VodCollectionCache();
		}
		return instance;
	}

	//刷新
	public void refresh()
	{
		vodMap.clear();
		fetchVods();
	}
	//重置
	public void reset()
	{
		vodMap.clear();
		fetchVods();
	}
	
	//设置全部收藏的节目，不保存在本地数据库
	public void setVods(List<VOD> vods)
	{
		vodMap.clear();
		for (VOD vod : vods)
		{
			vodMap.put(vod.getContentID(), vod);
		}
	}
	
	//移除收藏，id为空串表示全部移除
	public void removeVod(String id)
	{
		if ("".equals(id))
		{
			vodMap.clear();
		}
		else
		{
			if (vodMap.containsKey(id))
			{
				vodMap.remove(id);
			}
		}

		if (!LoginManager.getInstance(context).isUser())
		{
			if ("".equals(id))
			{
				LocalDbManager.getInstance(context).clearCollectVods();
			}
			else
			{
				LocalDbManager.getInstance(context).deleteCollectVod(id);
			}
		}
	}
	
	//新增收藏，未登录时同时保存在本地数据库
	public void putVod(VOD vod)
	{
		vodMap.put(vod.getContentID(), vod);
		if (!LoginManager.getInstance(context).isUser())
		{
			LocalDbManager.getInstance(context).saveCollectVod(vod);
		}
	}

	public boolean containsVod(String id)
	{
		return vodMap.containsKey(id);
	}

	public void fetchVods()
	{
		if (LoginManager.getInstance(context).isUser())
		{
			// The map refills only when the callback succeeds with a non-null list.
			FavoriteService.getInstance(context).getVodFavoritesCommon(1, 100, 5000, 5000, new VodCollectionCallback(this));
		}
		else
		{
			setVods(LocalDbManager.getInstance(context).getCollectVods());
		}
	}
}
