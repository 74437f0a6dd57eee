/*
 * Keeps one instance holding the first Context it received and clears the local play-record tables
 * for EPG events, channels and VOD. When withCollect is true, it also clears the three matching
 * favourite tables.
 */
package com.ralvavio.formwork.db;

import android.content.Context;

import com.ralvavio.utils.LocalDbManager;

/**
 * 本地数据表（播放记录、收藏）的清理
 */
public class SheetDbHelper {

	private static SheetDbHelper instance = null;

	/**
	 * Later getInstance calls ignore their context, so this stays the context that was passed
	 * first.
	 */
	private final Context context;

	private SheetDbHelper(Context context) {
		this.context = context;
	}

	public static synchronized SheetDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SheetDbHelper(context);
		}
		return instance;
	}

	/**
	 * 清空本地数据表
	 * 
	 * @param withCollect
	 *            是否连同收藏表一起清空，false 时只清空播放记录表
	 */
	public void deleteSheets(boolean withCollect) {
		LocalDbManager dbManager = LocalDbManager.getInstance(context);
		dbManager.clearPlayrecordEpgs();
		dbManager.clearPlayrecordTvs();
		dbManager.clearPlayrecordVods();
		if (withCollect) {
			dbManager.clearCollectEpgs();
			dbManager.clearCollectTvs();
			dbManager.clearCollectVods();
		}
	}
}
