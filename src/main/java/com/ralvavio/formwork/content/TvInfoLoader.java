/*
 * Starts two independent requests: the server time through SystemApiImpl and the TV list through
 * TvApiImpl. Both report to one TvInfoListener through onResult, tagged TYPE_TIME or TYPE_TV_LIST.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.formwork.net.impl.TvApiImpl;

import java.util.List;

/**
 * 时间相关数据加载器
 * 
 */
public class TvInfoLoader {
	private static TvInfoLoader instance;
	/**
	 * Key of the TV list request in flight. TvListCallback sets it in onPrepare and clears it on
	 * any result.
	 */
	String pendingRequestKey;
	Context context;
	TvInfoListener listener;

	private TvInfoLoader(Context context) {
		this.context = context;
	}

	/**
	 * The first Context passed is kept for all later calls.
	 */
	public static synchronized TvInfoLoader getInstance(Context context) {
		if (instance == null) {
			instance = new TvInfoLoader(context);
		}
		return instance;
	}

	public void loadData() {
		// 加载系统时间
		SystemApiImpl.getInstance(context).getSystemTime(5000, 5000,
				new SystemTimeCallback(this));
		// 加载电视列表
		loadTvList();
	}

	private void loadTvList() {
		TvApiImpl.getInstance(context).getTvsByName(0, null, null, 5000,
				5000, new TvListCallback(this));
	}

	public TvInfoListener getListener() {
		return listener;
	}

	public void setListener(TvInfoListener listener) {
		this.listener = listener;
	}

	public interface TvInfoListener {
		int TYPE_TIME = 1;
		int TYPE_TV_LIST = 2;

		/**
		 * For TYPE_TIME, time is the server-minus-local offset and tvs is null. For TYPE_TV_LIST,
		 * time is 0 and tvs is the list, or null on failure.
		 */
		void onResult(int type, long time, List<Tv> tvs);
	}

}
