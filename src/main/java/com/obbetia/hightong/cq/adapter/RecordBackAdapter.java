package com.obbetia.hightong.cq.adapter;

import android.content.Context;

import java.util.List;

/** The same rows as CollectionAdapter, for the other list of the favourites/records pages. */
public class RecordBackAdapter extends CollectionAdapter {
	public RecordBackAdapter(Context context, List list) {
		super(context, list);
	}
}
