package com.obbetia.hightong.cq;

import java.util.List;

/** The same two pages as CollectionPagerAdapter. */
class RecordPagerAdapter extends CollectionPagerAdapter {
	RecordPagerAdapter(PlayRecode host, List pages) {
		super(host, pages);
	}
}
