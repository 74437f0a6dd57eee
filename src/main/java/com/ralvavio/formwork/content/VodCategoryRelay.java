/*
 * Adapts VodCategoryLoader's listener to VodLoader. A loaded, sorted category list and an empty
 * result both go to notifyLoaded.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;

import java.util.List;
import java.util.Map.Entry;

class VodCategoryRelay implements VodCategoryLoader.VodCategoryListener {
	final VodLoader owner;

	VodCategoryRelay(VodLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onLoaded(MenueConfig menueConfig,
			List<Entry<VodCategory, List<VOD>>> categorysAndVodLists) {
		owner.notifyLoaded(menueConfig, categorysAndVodLists);
	}

	@Override
	public void onEmpty(MenueConfig menueConfig) {
		// An empty category load therefore reaches VodLoader's listener as onLoaded with a null
		// inner list, not as onEmpty.
		owner.notifyLoaded(menueConfig, null);
	}
}
