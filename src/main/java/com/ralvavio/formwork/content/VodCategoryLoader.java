/*
 * For a menu config, loads its operator categories and then one program page per category, and
 * reports them together. VodCategoryCallback builds a map of categories to null, and
 * loadCategoryPrograms starts one request per key, with startSeq 1 and count 6. Each
 * VodListCallback2 stores a non-null list and calls notifyIfComplete. That method reports only
 * when no value is null, sorted by category id.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public class VodCategoryLoader {
	private static VodCategoryLoader instance;
	/**
	 * Static so the callbacks can pass it to LoginManager.autoLogin.
	 */
	static Context context;
	private NetVODManager vodManager;
	VodCategoryListener listener;

	private VodCategoryLoader(Context context) {
		this.context = context;
		vodManager = NetVODManager.getInstance(VodCategoryLoader.this.context);
	}

	/**
	 * Only one loader exists, and it keeps the first Context passed.
	 */
	public static synchronized VodCategoryLoader getInstance(Context context) {
		if (instance == null) {
			instance = new VodCategoryLoader(context);
		}
		return instance;
	}

	public void loadCategories(MenueConfig menueConfig) {
		Logs.i("loadData:");
		vodManager.getVodOperCategoryList(menueConfig.getCode(),
				5000, 5000,
				new VodCategoryCallback(this, menueConfig));
	}

	public void setListener(VodCategoryListener listener) {
		this.listener = listener;
	}

	public void cancelRequest(String requestKey) {
		// A null key cancels through the no-argument cancelReq.
		if (requestKey == null) {
			vodManager.cancelReq();
		} else {
			vodManager.cancelReq(requestKey);
		}
	}

	/** 所有分类的节目都返回后，按分类id排序并回调 */
	final synchronized void notifyIfComplete(MenueConfig menueConfig,
			HashMap<VodCategory, List<VOD>> collector) {
		// Synchronized, so two callbacks cannot run the completeness check and the sort at the
		// same time.
		Set<VodCategory> set = collector.keySet();
		if (set != null) {
			boolean completed = true;
			Iterator it = set.iterator();
			while (it.hasNext()) {
				// Example: with categories A, B and C, where only A and B are filled, C still maps
				// to null and nothing is reported. The call from C's callback then reports all
				// three.
				if (collector.get(it.next()) == null) {
					completed = false;
					break;
				}
			}
			if (completed) {
				if (listener != null) {
					// Callbacks store an empty list on failure, so a category without programs
					// still appears in the result.
					ArrayList<Entry<VodCategory, List<VOD>>> list = new ArrayList<Entry<VodCategory, List<VOD>>>(collector.entrySet());
					// Sorted by ascending getId. Example: ids 7, 2, 5 come out as 2, 5, 7,
					// whatever the map's order.
					Collections.sort(list, new CategoryEntryComparator());
					listener.onLoaded(menueConfig, list);
				}
			}
		}

	}

	final void loadCategoryPrograms(MenueConfig menueConfig,
			HashMap<VodCategory, List<VOD>> result) {
		List<VodCategory> categories = new ArrayList<VodCategory>(result.keySet());// 二级分类
		for (int i = 0; i < categories.size(); i++) {
			VodCategory category = categories.get(i);
			// Each request gets its own callback, but all of them share the same result map.
			vodManager.getVodOperProgramList(menueConfig.getCode(),
					category.getCategoryId(), 1, 6,
					5000, 5000,
					new VodListCallback2(this, result, category, menueConfig));
		}
	}

	public interface VodCategoryListener {
		void onLoaded(
				MenueConfig menuconfig,
				List<Entry<VodCategory, List<VOD>>> categorysAndVodLists);

		void onEmpty(MenueConfig menuConfig);
	}

	class CategoryEntryComparator implements
			Comparator<Entry<VodCategory, List<VOD>>> {
		@Override
		public int compare(Entry<VodCategory, List<VOD>> entry0,
				Entry<VodCategory, List<VOD>> entry1) {
			int id0 = entry0.getKey().getId();
			int id1 = entry1.getKey().getId();
			// Explicit comparisons avoid the overflow that subtracting ids of opposite sign could
			// cause.
			return id0 < id1 ? -1 : id0 == id1 ? 0 : 1;
		}
	}
}
