package com.obbetia.hightong.cq.adapter;

import android.content.Context;

import java.util.List;

/** The same rows as CollectionAdapter, for the other list of the favourites/records pages. */
public class CollectionBackAdapter extends CollectionAdapter {
	public CollectionBackAdapter(Context context, List list) {
		super(context, list);
	}
}
