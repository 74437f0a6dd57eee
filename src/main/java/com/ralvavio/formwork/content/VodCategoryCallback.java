/*
 * First stage of a category load for one menu config. A non-empty category list becomes a map with
 * each category set to null, which goes to VodCategoryLoader.loadCategoryPrograms. An empty list,
 * a failure or an exception reports onEmpty for that config instead.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;

import java.util.HashMap;
import java.util.List;

class VodCategoryCallback implements GetVodCategoryListListener {
	final VodCategoryLoader owner;
	private final MenueConfig menueConfig;

	VodCategoryCallback(VodCategoryLoader owner, MenueConfig menuConfig) {
		this.owner = owner;
		this.menueConfig = menuConfig;
	}

	@Override
	public void onPrepare(String requestKey) {
	}

	@Override
	public void onFail(int responseCode) {
		switch (responseCode) {
		// Even after autoLogin starts, the listener still gets onEmpty, and nothing here retries
		// the category request.
		case -2:
			// 登录失效，重新登录
			LoginManager.getInstance(VodCategoryLoader.context).autoLogin();
			break;
		default:
			break;
		}
		if (owner.listener != null) {
			owner.listener.onEmpty(menueConfig);
		}
	}

	@Override
	public void onExection(Exception e) {
		if (owner.listener != null) {
			owner.listener.onEmpty(menueConfig);
		}
	}

	@Override
	public void onSuccess(List<VodCategory> categories, int totalCount) {
		if (categories != null && categories.size() > 0) {
			// 值为null表示该分类的节目尚未返回
			HashMap<VodCategory, List<VOD>> result = new HashMap<VodCategory, List<VOD>>();
			for (int i = 0; i < categories.size(); i++) {
				// Categories that are equal by VodCategory's equals collapse into one key, so
				// fewer program requests may go out than categories returned.
				result.put(categories.get(i), null);
			}
			// Every program callback of this load shares this same map and fills in its values.
			owner.loadCategoryPrograms(menueConfig, result);
		} else {
			if (owner.listener != null) {
				owner.listener.onEmpty(menueConfig);
			}
		}
	}
}
