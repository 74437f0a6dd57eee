/*
 * Keeps a local table of reserved programmes through the xUtils DbUtils helper. getInstance
 * records the context, and initDB opens or creates the database at the given version along with
 * the Epg table. The other methods insert, delete and list Epg rows, so initDB must run before any
 * of them. Database errors are printed and logged, never thrown to the caller.
 */
package com.ralvavio.eventreserveremind;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.ralvavio.bean.Epg;

import java.util.ArrayList;
import java.util.List;

/**
 * 游客预约节目的本地数据库
 */
public class HTDbUtils {

	private static final String logTag = "HTDbUtils";

	private static HTDbUtils instance = null;

	private static Context appContext = null;

	DbUtils eventReserveDb;// 预约

	private HTDbUtils() {
	}

	/**
	 * Each call replaces appContext, even when the instance already exists, so initDB uses the
	 * context from the latest getInstance call.
	 */
	public static HTDbUtils getInstance(Context context) {
		appContext = context;
		if (instance == null) {
			instance = new HTDbUtils();
		}
		return instance;
	}

	/**
	 * 打开（必要时建立）预约数据库
	 */
	public void initDB(int version) {
		DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(appContext);
		daoConfig.setDbName("eventreserve");
		daoConfig.setDbVersion(version);
		eventReserveDb = DbUtils.create(daoConfig);
		eventReserveDb.configAllowTransaction(true);
		try {
			// 建表
			eventReserveDb.createTableIfNotExist(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "initDB error");
		}
	}

	// 将一条预约节目插入数据库，同一id只保留一条
	public void instertEpg_EventReserve(Epg epg) {
		try {
			// Deleting the same id first keeps one row per id, so saving an id twice leaves only
			// the second Epg; if the delete throws, the save is skipped.
			eventReserveDb.delete(Epg.class, WhereBuilder.b("id", "==", epg.getId()));
			eventReserveDb.save(epg);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertEpg_EventReserve error");
		}
	}

	// 删除指定id的预约节目
	public void deleteEpg_EventReserve(String id) {
		try {
			eventReserveDb.delete(Epg.class, WhereBuilder.b("id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteEpg_EventReserve error");
		}
	}

	// 删除全部预约节目
	public void clearEpgEventReserve() {
		try {
			eventReserveDb.delete(Epg.class, null);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearEpgEventReserve error");
		}
	}

	// 获取全部预约节目
	public List<Epg> getALLEpg_EventReserve() {
		List<Epg> epgs = null;
		try {
			epgs = eventReserveDb.findAll(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getALLEpg_EventReserve error");
		}
		// Returns an empty list, never null, when findAll fails or returns null.
		return epgs == null ? new ArrayList<Epg>() : epgs;
	}
}
