/*
 * Loads play records in two chained requests. loadPlayRecord clears records and asks for the topic
 * list of type "2". TopicListCallback passes the first topic to requestTopicPrograms, and
 * TopicProgramCallback stores its programs. Each shown end path posts MSG_RECORDS_LOADED to the
 * handler, which clears loading and hands records to the listener. While loading is set, a second
 * loadPlayRecord does nothing.
 */
package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.List;

public class PlayRecordLoader {
	public static final int MSG_RECORDS_LOADED = 1;
	@SuppressLint("HandlerLeak")
	Handler handler = new PlayRecordHandler(this);
	final Context context;
	private List<VOD> records;
	/** 是否正在加载 */
	private boolean loading;
	/** 当前正在加载的专题列表请求关键字 */
	String topicRequestKey;
	/** 当前正在加载的专题轮播图请求关键字 */
	String testRequestKey;
	NetVODManager vodManager;
	PlayRecordListener listener;
	private static volatile PlayRecordLoader instance;

	private PlayRecordLoader(Context context) {
		this.context = context;
		if (vodManager == null) {
			vodManager = NetVODManager.getInstance(context);
		}
	}

	/**
	 * The first Context passed is kept, and later ones are ignored.
	 */
	public static synchronized PlayRecordLoader getInstance(Context context) {
		if (instance == null) {
			instance = new PlayRecordLoader(context);
		}
		return instance;
	}

	List<VOD> getRecords() {
		return records;
	}

	void setRecords(List<VOD> records) {
		this.records = records;
	}

	/** 是否正在加载 */
	public boolean isLoading() {
		return loading;
	}

	void setLoading(boolean loading) {
		this.loading = loading;

	}

	public PlayRecordListener getListener() {
		return listener;
	}

	public void setListener(PlayRecordListener listener) {
		this.listener = listener;
	}

	public void loadPlayRecord() {
		if (loading) {
			Logs.i("is Loading playRecord");
			return;
		}
		loading = true;
		// Records are cleared first, so a load that ends without programs reports null rather than
		// the previous list.
		setRecords((List<VOD>) null);
		requestTopicList();
	}

	private void requestTopicList() {
		vodManager.getVodTopicList(5000,
				5000, "2", null, null, null,
				new TopicListCallback(this));
	}

	void requestTopicPrograms(VOD vod) {
		vodManager.getVodTopicProgramList(vod.getTopicCode(), 1, 10,
				5000, 5000,
				new TopicProgramCallback(this));

	}

	public interface PlayRecordListener {
		void onLoaded(List<VOD> vods);
	}
}
