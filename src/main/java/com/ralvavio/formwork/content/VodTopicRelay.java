/*
 * Turns a topic load's flat VOD list into the category-shaped result VodLoader expects. One new
 * VodCategory named "专题" is mapped to the list and passed to notifyLoaded as a single entry.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

class VodTopicRelay implements VodManager.VodCallback {
	final VodLoader owner;

	VodTopicRelay(VodLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onVodLoaded(final MenueConfig menueConfig, List<VOD> vods) {
		// 专题节目归入一个虚拟分类
		Map<VodCategory, List<VOD>> map = new HashMap<VodCategory, List<VOD>>();
		VodCategory category = new VodCategory();
		category.setName("专题");
		// A null vods is passed on unchanged as that entry's value.
		map.put(category, vods);
		List<Entry<VodCategory, List<VOD>>> list = new ArrayList<Entry<VodCategory, List<VOD>>>(map.entrySet());
		owner.notifyLoaded(menueConfig, list);
	}
}
