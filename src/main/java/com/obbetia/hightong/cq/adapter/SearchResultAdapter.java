package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.util.PlayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 搜索结果：频道为组，节目为子项；点子项播放（回看或直播） */
public class SearchResultAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private final List<String> groups;
	private final Map<String, List<Epg>> results;
	private final PlayHelper helper;

	public SearchResultAdapter(Context context, Map<String, List<Epg>> results, PlayHelper helper) {
		this.context = context;
		this.results = results;
		this.groups = new ArrayList<String>(results.keySet());
		this.helper = helper;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return results.get(groups.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return results.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView text = new TextView(context);
		String name = groups.get(groupPosition);
		text.setText((isExpanded ? "▼ " : "▶ ") + name + "（" + getChildrenCount(groupPosition) + "）");
		text.setTextColor(Color.WHITE);
		text.setPadding(40, 20, 10, 20);
		return text;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		final Epg epg = (Epg) getChild(groupPosition, childPosition);
		TextView text = new TextView(context);
		text.setText(epg.getDate() + " " + epg.getStartTime() + "  " + epg.getName()
				+ (epg.getState() == 2 ? "  直播" : epg.getState() == 1 && epg.isLookBack() ? "  回看" : ""));
		text.setTextColor(epg.getState() == 0 ? Color.GRAY : Color.LTGRAY);
		text.setPadding(60, 15, 10, 15);
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				play(groupPosition, childPosition);
			}
		});
		return text;
	}

	/** 播放子项 */
	public void play(int groupPosition, int childPosition) {
		Epg epg = (Epg) getChild(groupPosition, childPosition);
		Tv tv = new Tv(epg.getChannelId(), epg.getChannelName(), 0, null);
		if (epg.getState() == 2) {
			helper.playLive(tv, epg);
		} else if (epg.getState() == 1 && epg.isLookBack()) {
			helper.playReplay(tv, epg);
		} else {
			helper.showToast(epg.getState() == 0 ? "节目尚未开始" : "该节目不支持回看");
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
