/*
 * Lays every adapter view out once in a horizontal LinearLayout inside the scroll view, without
 * recycling. Each view gets a click listener that calls performItemClick with its index.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.obbetia.hightong.cq.adapter.ChannelAdapter;

/**
 * A horizontal row of the adapter's views. A tap on an item first lets the channel adapter act
 * on it (play the channel), then reports it to the item click listener.
 */
public class HorizontialListView extends HorizontalScrollView {
	private final LinearLayout row;
	private ChannelAdapter adapter;
	private AdapterView.OnItemClickListener listener;

	public HorizontialListView(Context context) {
		this(context, null);
	}

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setChannelAdapter(ChannelAdapter adapter) {
		this.adapter = adapter;
		// This class does not watch the adapter, so data changes reach the row only when
		// setChannelAdapter is called again.
		row.removeAllViews();
		// The adapter must not be null, because getCount is called on it directly.
		for (int i = 0; i < adapter.getCount(); i++) {
			// The final copy gives each listener its own index rather than the loop variable.
			final int position = i;
			View v = adapter.getView(i, null, row);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					performItemClick(view, position);
				}
			});
			row.addView(v);
		}
	}

	public ChannelAdapter getChannelAdapter() {
		return adapter;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.listener = listener;
	}

	public void performItemClick(View view, int position) {
		if (adapter != null) {
			adapter.onItemClick(position);
		}
		if (listener != null) {
			// The AdapterView argument is null and the id equals the position, so listeners must
			// not rely on the parent argument.
			listener.onItemClick(null, view, position, position);
		}
	}
}
