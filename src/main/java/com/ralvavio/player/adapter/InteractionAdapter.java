/*
 * Lists connectable names and marks the one equal to PlayerState's search keyword as connected, in
 * black, with every other name shown as connectable in blue. Each row's link label gets an
 * InteractionClickListener that reads the package-visible items and listener fields and calls
 * showToast, so this adapter and that listener work on the same keyword held in PlayerState. After
 * a click changes the keyword, the listener set through setListener is told via
 * onSelectionChanged.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.utils.UiUtils;

import java.util.List;

public class InteractionAdapter extends BaseAdapter {
	private Context context;
	/**
	 * These fields hold the views of the row bound most recently, not of any particular row,
	 * because getView overwrites them on every call.
	 */
	private TextView linkView;
	private TextView nameView;
	List<String> items;
	LayoutInflater inflater;

	public InteractionAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public void setListener(ConnectionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.player_interaction_item, null);
		}
		String u = items.get(position);
		nameView = (TextView) view.findViewById(R.id.player_interaction_name);
		nameView.setText(u);
		linkView = (TextView) view.findViewById(R.id.palyer_interaction_link);
		// A new listener is created on each bind with the current position, so a recycled view
		// always acts on the name it now shows.
		linkView.setOnClickListener(new InteractionClickListener(this, position));
		String sname = PlayerState.getSearchKeyword();
		// A null or empty keyword shows the row as connectable.
		if (sname != null && !"".equals(sname) && sname.equals(u)) {
			linkView.setText("已连接");
			linkView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
			nameView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
		} else {
			linkView.setText("可连接");
			linkView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
			nameView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		}
		return view;
	}

	/**
	 * This must be set through setListener before any link is clicked, because
	 * InteractionClickListener calls it on every click without checking for null.
	 */
	ConnectionListener listener;

	public interface ConnectionListener {
		void onSelectionChanged();
	}

	/**
	 * Null messages are dropped without a toast.
	 */
	void showToast(String msg) {
		if (msg != null)
			UiUtils.showToast(context, msg);
	}
}
