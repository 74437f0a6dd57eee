/*
 * Supplies day labels for a horizontal date strip, one row per DateAndWeekBean. Rows are recycled
 * through a view holder stored as the view's tag. The item at selectedPosition is marked selected,
 * shows its underline and uses black text, while every other row hides the underline and uses the
 * other colour. Each row except the last shows a small separator.
 */
package com.ralvavio.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.player.state.DateAndWeekBean;

import java.util.List;

public class HorizontalListAdapter extends BaseAdapter {
	private Context context; // 运行上下文
	private List<DateAndWeekBean> items; // 数据集合
	Bitmap background;
	/**
	 * This is the index of the highlighted day, and nothing in this class changes it, so with
	 * three or fewer items no row is highlighted.
	 */
	private int selectedPosition = 3;
	private LayoutInflater inflater;

	public HorizontalListAdapter(Context context, List<DateAndWeekBean> items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ItemViewHolder holder;
		// A row is inflated only when there is no view to reuse; its child views are looked up
		// once and cached in the holder.
		if (view == null) {
			holder = new ItemViewHolder();
			view = inflater.inflate(R.layout.horizontal_list_item, null);
			holder.textView = (TextView) view.findViewById(R.id.text_list_item);
			holder.line = view.findViewById(R.id.line_view);
			holder.smallLine = view.findViewById(R.id.line_view_s);
			view.setTag(holder);
		} else {
			holder = (ItemViewHolder) view.getTag();
		}
		// Both branches set the selected state, the underline and the colour, so a recycled view
		// never keeps the highlight of the row it showed before.
		if (position == selectedPosition) {
			view.setSelected(true);
			holder.line.setVisibility(View.VISIBLE);
			holder.textView.setTextColor(context.getResources()
					.getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
		} else {
			view.setSelected(false);
			holder.line.setVisibility(View.GONE);
			holder.textView.setTextColor(context.getResources()
					.getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
		}
		// The separator is made visible first because a recycled view may come from the last row,
		// where it was hidden.
		holder.smallLine.setVisibility(View.VISIBLE);
		holder.textView.setText(items.get(position).getDay());
		// 最后一项不显示分隔线
		if (position == items.size() - 1) {
			holder.smallLine.setVisibility(View.GONE);
		}
		return view;
	}

	private static class ItemViewHolder {
		private TextView textView;
		private View line;
		private View smallLine;
	}
}
