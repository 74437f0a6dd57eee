/*
 * One on-demand category row: a title, a "more" button, a grid of titles and a divider. The
 * constructor inflates the row, caches the four views and exposes them through getters for the
 * caller to fill.
 */
package com.ralvavio.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 点播分类的一行：标题、“更多”按钮、影片网格和分隔线。
 */
public class VodShowItem extends LinearLayout {

	private TextView parentName;
	private TextView btMore;
	private ChildGridView gridview;
	private View devideLine;

	public VodShowItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		View view = inflate(context, R.layout.vod_show_item, this);
		parentName = (TextView) view.findViewById(R.id.tv_parent_name);
		btMore = (TextView) view.findViewById(R.id.tv_more);
		gridview = (ChildGridView) view.findViewById(R.id.gv_child_show);
		// The grid is made non-focusable here, so a caller that needs it to take focus must set
		// that again itself.
		gridview.setFocusable(false);
		devideLine = view.findViewById(R.id.iv_more_divider_line);
	}

	public ChildGridView getGridview() {
		return gridview;
	}

	public TextView getParentName() {
		return parentName;
	}

	public TextView getBtMore() {
		return btMore;
	}

	public View getDevideLine() {
		return devideLine;
	}
}
