/*
 * Inflates its layout in the constructor and exposes the channel name, the logo image and the
 * program list through getters, leaving all data binding to the caller.
 */
package com.ralvavio.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 搜索结果中一个频道的节目：频道台标、频道名和节目列表。
 */
public class EpgResultSubItem extends LinearLayout {

	private TextView tvShow;
	private ImageView ivShow;
	private ListView list;

	public EpgResultSubItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// inflate with this as the root attaches the layout's views to this view, so the
		// findViewById calls below resolve.
		inflate(context, R.layout.epg_result_sub_item, this);
		tvShow = (TextView) findViewById(R.id.tv_show_name);
		ivShow = (ImageView) findViewById(R.id.iv_show);
		list = (ListView) findViewById(R.id.lv_epg_show);
	}

	public TextView getTvShow() {
		return tvShow;
	}

	public ImageView getIvShow() {
		return ivShow;
	}

	public ListView getList() {
		return list;
	}
}
