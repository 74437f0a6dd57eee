/*
 * Loads a menu config's content by type. Type "1" goes to the shared VodCategoryLoader and type
 * "2" goes to VodManager's topic list. Both report back through VodCategoryRelay or VodTopicRelay
 * into notifyLoaded. That method wraps the config and its category-to-programs list as a one-entry
 * list, clears loading, and calls the listener's onLoaded.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class VodLoader {
	private static Context context;
	private VodCategoryLoader categoryLoader;
	private VodManager topicLoader;
	private NetVODManager vodManager;
	private VodLoadListener listener;
	private boolean loading = false;
	private final static String TYPE_TOPIC = "2";
	private final static String TYPE_CATEGORY = "1";

	private VodLoader(Context context) {
		this.context = context;
		if (vodManager == null) {
			vodManager = NetVODManager.getInstance(context);
		}
		if (categoryLoader == null) {
			categoryLoader = VodCategoryLoader.getInstance(context);
			// The category loader is one shared instance, so each VodLoader built here replaces
			// the listener any earlier VodLoader set on it.
			categoryLoader.setListener(new VodCategoryRelay(this));
		}
		if (topicLoader == null) {
			topicLoader = VodManager.getInstance(context);
			// Each VodLoader passes its own topic relay to replaceCallback.
			topicLoader.replaceCallback(new VodTopicRelay(this));
		}
	}

	final void notifyLoaded(MenueConfig menueConfig,
			List<Entry<VodCategory, List<VOD>>> collector) {
		// Building a one-key map gives a list holding exactly one Map.Entry, the config mapped to
		// its collector.
		Map<MenueConfig, List<Entry<VodCategory, List<VOD>>>> map = new HashMap<MenueConfig, List<Entry<VodCategory, List<VOD>>>>();
		map.put(menueConfig, collector);
		List<Entry<MenueConfig, List<Entry<VodCategory, List<VOD>>>>> list = new ArrayList<Entry<MenueConfig, List<Entry<VodCategory, List<VOD>>>>>(map.entrySet());
		loading = false;
		// The listener must be set before any result arrives. Loading is cleared before the call,
		// so the listener can start a new load.
		listener.onLoaded(menueConfig, list);
	}

	public static synchronized VodLoader getInstance(Context context) {
		// Each call returns a new VodLoader, and nothing is cached.
		return new VodLoader(context);
	}

	public void loadData(MenueConfig menueConfig) {
		// If a load is still marked in progress, all requests on both loaders are cancelled
		// through null keys before the new load starts.
		if (loading) {
			Logs.i("isLoadingData:");
			categoryLoader.cancelRequest(null);
			topicLoader.cancelRequest(null);
		}
		loading = true;
		if (menueConfig != null) {
			String type = menueConfig.getType();
			// A type other than "1" or "2" starts no request, and loading stays true.
			if (type.equals(TYPE_CATEGORY)) {
				categoryLoader.loadCategories(menueConfig);
			} else if (type.equals(TYPE_TOPIC)) {
				topicLoader.loadVodList(menueConfig);
			}
		} else {
			// onEmpty receives the null config, and loading stays true here too.
			listener.onEmpty(menueConfig);
		}
	}

	public VodLoadListener getListener() {
		return listener;
	}

	public void setListener(VodLoadListener listener) {
		this.listener = listener;
	}

	public interface VodLoadListener {
		void onLoaded(
				MenueConfig menueConfig,
				List<Entry<MenueConfig, List<Entry<VodCategory, List<VOD>>>>> menueConfigsAndCollectors);

		void onEmpty(MenueConfig menueConfig);
	}
}
