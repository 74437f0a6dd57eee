/*
 * Expandable-list adapter in which each group is a named VodTreeNode. While any nodes exist, each
 * group has one child: a ChildGridView showing that node's VOD list through a new VodGridAdapter.
 * Group and child views are inflated fresh on every call rather than recycled. setTreeNodes swaps
 * in a new node list and refreshes, and an item-click listener set beforehand is attached to each
 * child grid as it is built.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.view.ChildGridView;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class VodExpandableAdapter extends BaseExpandableListAdapter{
	private List<VodTreeNode> treeNodes;

	public int getGroupPosition() {
		return groupPosition;
	}

	/**
	 * Group index of the child view built most recently; getChildView overwrites it on each call.
	 */
	private int groupPosition;

	/**
	 * The list is kept by reference and must not be null, since its size is logged before anything
	 * else.
	 */
	public void setTreeNodes(List<VodTreeNode> updateNodes) {

		treeNodes = updateNodes;
		Logs.i("treeNodes.size():" + updateNodes.size());
		for (int i = 0; i < updateNodes.size(); i++) {
			Logs.i(updateNodes.get(i).vods + "\n");
		}

		notifyDataSetChanged();
	}

	public VodExpandableAdapter() {
		this.treeNodes = new ArrayList<VodTreeNode>();
	}

	private AdapterView.OnItemClickListener itemClickListener;

	public VodExpandableAdapter(List<VodTreeNode> treeNodes) {
		this.treeNodes = treeNodes != null ? treeNodes : new ArrayList<VodTreeNode>();
	}


	@Override
	public int getGroupCount() {
		Logs.i("groupPosition:" + groupPosition);
		return treeNodes.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One child per group when nodes exist; that child is the whole grid, so getChild returns
		// the node's VOD list rather than a single item.
		return treeNodes.size() != 0 ? 1 : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return treeNodes.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return treeNodes.get(groupPosition).vods;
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
		return true;
	}


	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder = new GroupHolder();
		View groupView = View.inflate(parent.getContext(), R.layout.vod_expandable_parent, null);
		holder.titleView = (TextView) groupView.findViewById(R.id.tv_parent_name);
		groupView.setTag(holder);

		//         title的设置
		Logs.i("treeNodes.size():" + treeNodes.size() + "groupPosition:" + groupPosition);
		if(groupPosition < treeNodes.size()){
			holder.titleView.setText(treeNodes.get(groupPosition).name);
		}else{
			ViewGroup.LayoutParams params = groupView.getLayoutParams();
			params.height=0;
			groupView.setLayoutParams(params);
		}

		return groupView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
							 ViewGroup parent) {
		this.groupPosition = groupPosition;
		ChildHolder holder = new ChildHolder();
		View childView = View.inflate(parent.getContext(), R.layout.vod_expandable_chiled, null);
		holder.gridView = (ChildGridView) childView.findViewById(R.id.gv_child_show);

		// The listener must be set before the child is built; grids created earlier keep the
		// listener they had.
		if (itemClickListener != null) {
			holder.gridView.setOnItemClickListener(itemClickListener);
		}

		childView.setTag(holder);

		// Tags the grid with its group index so the shared click listener can tell which group an
		// item came from.
		holder.gridView.setTag(groupPosition);

		if(groupPosition < treeNodes.size()){
			// Update-time labels are switched on for every grid built here.
			VodGridAdapter gridAdapter = new VodGridAdapter(treeNodes.get(groupPosition).vods, true);
			holder.gridView.setAdapter(gridAdapter);
		}

		return childView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}



	class GroupHolder {
		TextView titleView;
	}

	class ChildHolder {
		ChildGridView gridView;
	}

	/**
	 * One group: a title shown in the group row and the VOD items shown in its child grid.
	 */
	public class VodTreeNode {
		public String name;
		public List<VOD> vods = new ArrayList<VOD>();
	}
}
