/*
 * Tracks one menu-config request on MenuConfigLoader. onPrepare stores the key and sets loading.
 * Every outcome then clears both. A success also stores the list as menuConfigs.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.service.zjsm.callback.MenuCofigList;

import java.util.List;

class MenuConfigCallback implements MenuCofigList {
	final MenuConfigLoader owner;

	MenuConfigCallback(MenuConfigLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String requestKey) {
		// The stored key lets a later loadMenuConfigs cancel this request while it is still
		// loading.
		owner.pendingRequestKey = requestKey;
		owner.loading = true;
	}

	@Override
	public void onFail(int responseCode) {
		owner.pendingRequestKey = null;
		owner.loading = false;
		if (owner.listener != null) {
			// Failure and exception both hand the listener null, so null means no result rather
			// than an empty list.
			owner.listener.onLoaded(null);
		}
	}

	@Override
	public void onExection(Exception e) {
		owner.pendingRequestKey = null;
		owner.loading = false;
		if (owner.listener != null) {
			owner.listener.onLoaded(null);
		}
	}

	@Override
	public void onSuccess(List<MenueConfig> menueConfigs) {
		owner.menuConfigs = menueConfigs;
		owner.pendingRequestKey = null;
		owner.loading = false;
		if (owner.listener != null) {
			owner.listener.onLoaded(menueConfigs);
		}
	}
}
