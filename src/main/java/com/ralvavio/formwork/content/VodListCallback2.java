/*
 * Program-list callback for one category of a category load. Each outcome writes a non-null list
 * for its category into the shared map, then asks VodCategoryLoader.notifyIfComplete whether all
 * categories are in. Failures store an empty list, so the category still counts as returned and
 * the batch can finish.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class VodListCallback2 implements GetVodListCommonListener {
	final VodCategoryLoader owner;
	/**
	 * Shared by all callbacks of one load. A null value marks a category still waiting.
	 */
	private final HashMap<VodCategory, List<VOD>> results;
	private final VodCategory category;
	private final MenueConfig menueConfig;

	VodListCallback2(VodCategoryLoader owner, HashMap<VodCategory, List<VOD>> result, VodCategory category, MenueConfig menuConfig) {
		this.owner = owner;
		this.results = result;
		this.category = category;
		this.menueConfig = menuConfig;
	}

	public void onPrepare(String command) {
	}

	@Override
	public void onFail(int resultCode) {
		switch (resultCode) {
		// Once autoLogin starts, the category is still given an empty list, and the request is not
		// retried.
		case -2:
			// 登录失效，重新登录
			LoginManager.getInstance(VodCategoryLoader.context).autoLogin();
			break;
		default:
			break;
		}
		results.put(category, new ArrayList<VOD>());
		owner.notifyIfComplete(menueConfig, results);
	}

	@Override
	public void onExection(Exception exection) {
		results.put(category, new ArrayList<VOD>());
		owner.notifyIfComplete(menueConfig, results);
	}

	public void onSuccess(List<VOD> vods, int totalCount) {
		if (vods != null) {
			results.put(category, vods);
		} else {
			// A null list becomes an empty one, because null would mean "not yet returned" and
			// would keep notifyIfComplete from reporting.
			results.put(category, new ArrayList<VOD>());
		}
		owner.notifyIfComplete(menueConfig, results);
	}
}
