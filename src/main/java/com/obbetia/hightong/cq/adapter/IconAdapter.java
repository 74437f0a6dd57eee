package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** 头像选择：选中的头像带高亮边框 */
public class IconAdapter extends BaseAdapter {
	private final Context context;
	private final boolean[] checked;
	private final int[] resIds;

	public IconAdapter(Context context, boolean[] checked, int[] resIds) {
		this.context = context;
		this.checked = checked;
		this.resIds = resIds;
	}

	@Override
	public int getCount() {
		return resIds.length;
	}

	@Override
	public Object getItem(int position) {
		return resIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = new ImageView(context);
		image.setLayoutParams(new AbsListView.LayoutParams(120, 120));
		image.setImageResource(resIds[position]);
		image.setPadding(6, 6, 6, 6);
		image.setBackgroundColor(checked[position] ? Color.parseColor("#DC9D0C") : Color.TRANSPARENT);
		return image;
	}
}
