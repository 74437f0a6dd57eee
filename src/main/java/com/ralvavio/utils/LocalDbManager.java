/*
 * Keeps Epg, Tv and VOD records in two separate local SQLite databases, "collect" and
 * "playrecord", through xUtils DbUtils, with one shared instance from getInstance. init must run
 * before any other method, since both DbUtils fields stay null until then. Each save, delete,
 * query and clear method wraps one or two DbUtils calls and catches every Exception, logging it
 * instead of throwing. Callers therefore see a failure only as a null result, a false answer or a
 * silent no-op. Epg and Tv rows are matched on the id column and VOD rows on contentID.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.zero.tools.debug.Logs;

import java.util.List;

public class LocalDbManager {
	/**
	 * Handle for the database named "collect"; null until init runs, and every method with Collect
	 * in its name goes through it.
	 */
	DbUtils collectDb;// 收藏
	/**
	 * Handle for the database named "playrecord"; null until init runs, and every method with
	 * Playrecord in its name goes through it.
	 */
	DbUtils playrecordDb;// 播放记录
	/**
	 * Tag for the fixed messages logged when DbUtils throws a DbException; other exceptions go to
	 * Logs.e instead.
	 */
	private static final String logTag = "HTDbUtils";

	private static LocalDbManager instance = null;

	private static Context appContext = null;

	private LocalDbManager() {

	}

	/**
	 * Builds the instance on the first call only but stores the given context on every call, so
	 * the last getInstance call before init decides which context opens the databases.
	 */
	public static LocalDbManager getInstance(Context context) {
		appContext = context;
		if (instance == null) {
			instance = new LocalDbManager();
		}
		return instance;
	}

	/**
	 * Opens both databases with the given schema versions, enables transactions and debug output,
	 * and makes sure each has Epg, Tv and VOD tables. Calling it again reassigns both DbUtils
	 * fields.
	 */
	public void init(int collectVersion, int playrecordVersion) {
		DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(appContext);
		daoConfig.setDbName("collect");
		daoConfig.setDbVersion(collectVersion);
		collectDb = DbUtils.create(daoConfig);
		collectDb.configAllowTransaction(true);
		collectDb.configDebug(true);
		// Tables are created in the order Epg, Tv, VOD; if one call throws, the remaining tables
		// of this database are skipped, yet the play-record database below is still set up.
		try {
			// 建表
			collectDb.createTableIfNotExist(Epg.class);
			collectDb.createTableIfNotExist(Tv.class);
			collectDb.createTableIfNotExist(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}

		// A new DaoConfig is built for the second database instead of editing the one already
		// passed to create.
		daoConfig = new DbUtils.DaoConfig(appContext);
		daoConfig.setDbName("playrecord");
		daoConfig.setDbVersion(playrecordVersion);
		playrecordDb = DbUtils.create(daoConfig);
		playrecordDb.configAllowTransaction(true);
		playrecordDb.configDebug(true);
		try {
			// 建表
			playrecordDb.createTableIfNotExist(Epg.class);
			playrecordDb.createTableIfNotExist(Tv.class);
			playrecordDb.createTableIfNotExist(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条节目信息插入数据库（收藏）
	public void saveCollectEpg(Epg epg) {
		// Rows with the same id are deleted before the save, so saving one id repeatedly does not
		// pile up rows; if save throws after the delete succeeded, the earlier row stays deleted.
		try {
			collectDb.delete(Epg.class,
					WhereBuilder.b("id", "==", epg.getId()));
			collectDb.save(epg);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertEpg_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条节目信息插入数据库（播放记录）
	public void savePlayrecordEpg(Epg epg) {
		// Same delete-then-save replacement as saveCollectEpg, on the play-record database; the
		// stored copy is the one passed last.
		try {
			playrecordDb.delete(Epg.class,
					WhereBuilder.b("id", "==", epg.getId()));
			playrecordDb.save(epg);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertEpg_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条频道信息插入数据库（收藏）
	public void saveCollectTv(Tv tv) {
		// Tv rows use the same id column that deleteCollectTv and isCollectTv take as an int.
		try {
			collectDb.delete(Tv.class,
					WhereBuilder.b("id", "==", tv.getId()));
			collectDb.save(tv);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertTv_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 用新的数据替换Tv集合（收藏）
	public void replaceCollectTvs(List<Tv> tvs) {
		// Drops the whole Tv table instead of deleting rows, so every stored channel is discarded
		// before the new list is written. If dropTable throws, saveAll is not attempted; if
		// saveAll throws, the old rows are already gone.
		try {
			collectDb.dropTable(Tv.class);
			collectDb.saveAll(tvs);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertTv_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条频道信息插入数据库（播放记录）
	public void savePlayrecordTv(Tv tv) {
		try {
			playrecordDb.delete(Tv.class,
					WhereBuilder.b("id", "==", tv.getId()));
			playrecordDb.save(tv);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertTv_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条VOD信息插入数据库（收藏）
	public void saveCollectVod(VOD vod) {
		// VOD rows are keyed by contentID, not id, here and in every other VOD method.
		try {
			collectDb.delete(VOD.class,
					WhereBuilder.b("contentID", "==", vod.getContentID()));
			collectDb.save(vod);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertVOD_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 将一条VOD信息插入数据库（播放记录）
	public void savePlayrecordVod(VOD vod) {
		try {
			playrecordDb.delete(VOD.class,
					WhereBuilder.b("contentID", "==", vod.getContentID()));
			playrecordDb.save(vod);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "instertVOD_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的节目信息（收藏）
	public void deleteCollectEpg(String id) {
		// Removes every Epg row whose id matches; an id with no match changes nothing and logs
		// nothing.
		try {
			collectDb.delete(Epg.class,
					WhereBuilder.b("id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteEpg_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的节目信息（播放记录）
	public void deletePlayrecordEpg(String id) {
		try {
			playrecordDb.delete(Epg.class,
					WhereBuilder.b("id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteEpg_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的频道信息（收藏）
	public void deleteCollectTv(int id) {
		try {
			collectDb.delete(Tv.class,
					WhereBuilder.b("id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteTv_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的频道信息（播放记录）
	public void deletePlayrecordTv(int id) {
		try {
			playrecordDb.delete(Tv.class,
					WhereBuilder.b("id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteTv_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的VOD信息（收藏）
	public void deleteCollectVod(String contentId) {
		try {
			collectDb.delete(VOD.class,
					WhereBuilder.b("contentID", "==", contentId));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteVOD_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 删除指定id的VOD信息（播放记录）
	public void deletePlayrecordVod(String contentId) {
		try {
			playrecordDb.delete(VOD.class,
					WhereBuilder.b("contentID", "==", contentId));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "deleteVOD_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 获取所有收藏的节目
	public List<Epg> getCollectEpgs() {
		// Returns null, not an empty list, when findAll throws, including before init; callers
		// have to check for null.
		try {
			return collectDb.findAll(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getALLEpg_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 判断是否收藏了指定id的节目
	public Boolean isCollectEpg(String id) {
		// Starts as null so a thrown query falls through to the final check and reports false, the
		// same answer as for an id that is not stored.
		Epg epg = null;
		try {
			epg = collectDb.findFirst(Selector.from(Epg.class).where(
					"id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "isEpg_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return epg == null ? false : true;
	}

	// 获取所有播放记录中的节目
	public List<Epg> getPlayrecordEpgs() {
		try {
			return playrecordDb.findAll(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getEpg_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 获取指定id的播放记录中的节目
	public Epg getPlayrecordEpgById(String id) {
		try {
			// findFirst gives the first matching row or null when none matches; a thrown query
			// also yields null, so callers cannot tell the two apart.
			return playrecordDb.findFirst(Selector.from(Epg.class).where(
					"id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getEpg_playrecord_byid error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 获取所有收藏的频道
	public List<Tv> getCollectTvs() {
		try {
			// Only this method checks the handle first; before init it logs under the tag "HTD"
			// and returns null, whereas the others reach their catch blocks through a
			// NullPointerException.
			if (collectDb != null){
				return collectDb.findAll(Tv.class);
			}
			Log.i("HTD", "dbUtils_collect is null");
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getTv_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 判断是否收藏了指定id的频道
	public Boolean isCollectTv(int id) {
		Tv tv = null;
		try {
			tv = collectDb.findFirst(Selector.from(Tv.class).where(
					"id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "isTv_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return tv == null ? false : true;
	}

	// 获取所有播放记录中的频道
	public List<Tv> getPlayrecordTvs() {
		try {
			return playrecordDb.findAll(Tv.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getTv_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 获取指定id的播放记录中的频道
	public Tv getPlayrecordTvById(int id) {
		try {
			return playrecordDb.findFirst(Selector.from(Tv.class).where(
					"id", "==", id));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getTv_playrecord_byid error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 获取所有收藏的VOD
	public List<VOD> getCollectVods() {
		try {
			return collectDb.findAll(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getVod_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 判断是否收藏了指定id的VOD
	public Boolean isCollectVod(String contentId) {
		VOD vod = null;
		try {
			vod = collectDb.findFirst(Selector.from(VOD.class).where(
					"contentID", "==", contentId));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "isVOD_collect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return vod == null ? false : true;
	}

	// 获取所有播放记录中的VOD
	public List<VOD> getPlayrecordVods() {
		try {
			return playrecordDb.findAll(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getVod_playrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 获取指定id的播放记录中的VOD
	public VOD getPlayrecordVodById(String contentId) {
		try {
			return playrecordDb.findFirst(Selector.from(VOD.class).where(
					"contentID", "==", contentId));
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "getVOD_playrecord_byid error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
		return null;
	}

	// 清空收藏的EPG
	public void clearCollectEpgs() {
		try {
			// Drops the Epg table itself rather than deleting its rows; nothing here recreates it
			// as init does.
			collectDb.dropTable(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearEpgCollect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 清空收藏的频道
	public void clearCollectTvs() {
		try {
			collectDb.dropTable(Tv.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearTvCollect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 清空收藏的VOD
	public void clearCollectVods() {
		try {
			collectDb.dropTable(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearVODCollect error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 清空播放记录中的节目
	public void clearPlayrecordEpgs() {
		try {
			// Same table drop as the clearCollect methods but on the play-record database, so the
			// collect database is untouched.
			playrecordDb.dropTable(Epg.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearEpgPlayrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 清空播放记录中的频道
	public void clearPlayrecordTvs() {
		try {
			playrecordDb.dropTable(Tv.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearTvPlayrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

	// 清空播放记录中的VOD
	public void clearPlayrecordVods() {
		try {
			playrecordDb.dropTable(VOD.class);
		} catch (DbException e) {
			e.printStackTrace();
			Log.e(logTag, "clearVODPlayrecord error");
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e(e.getMessage());
		}
	}

}
