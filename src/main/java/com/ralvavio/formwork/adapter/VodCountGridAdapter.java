/*
 * Fills an episode grid covering episode numbers range[0] to range[1] inclusive, with names and
 * ownership flags taken from a VodSeriesList list. Each cell shows the episode's sub-name and
 * shows a pay icon when the episode is not owned. A cell is highlighted when its name equals
 * selectedName; with no usable selected name, the first cell of a range starting at 1 is
 * highlighted instead. setData swaps range, list and selection together, while setSelectedName
 * changes only the highlight, and both refresh the grid.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodSeriesList;

import java.util.List;

/*
 * 点播剧集选择gridview的adapter
 */
public class VodCountGridAdapter extends BaseAdapter implements
		View.OnClickListener {

	/**
	 * Holds two elements, the first and last episode numbers, both 1-based and inclusive.
	 */
	private int[] range; // 起止集数
	private List<VodSeriesList> seriesList; // 从接口得到的剧集列表
	private String selectedName; // 选中的item的名称
	private boolean owned; // 判断字段（对应收费和免费）

	public void setSelectedName(String selectedName) {
		this.selectedName = selectedName;
		notifyDataSetChanged();
	}

	public void setData(int[] range, List<VodSeriesList> list,
			String selectedName) {
		this.seriesList = list;
		this.range = range;
		this.selectedName = selectedName;
		notifyDataSetChanged();
	}

	public VodCountGridAdapter(int[] range) {
		this.range = range;
	}

	@Override
	public int getCount() {
		if (range != null) {
			// For range {1, 30} this gives 30 cells. For {31, 60} it also gives 30 cells, starting
			// at episode 31.
			return range[1] - range[0] + 1;
		} else {
			return 0;
		}
	}

	// 得到每个选项
	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder;

		if (convertView == null) {
			holder = new GridItemHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.vod_count_grid_item, null);
			holder.countText = (TextView) convertView
					.findViewById(R.id.tv_count);
			holder.payIcon = (ImageView) convertView.findViewById(R.id.ib_pay);
			convertView.setTag(holder);
		} else {
			holder = (GridItemHolder) convertView.getTag();
		}

		/*
		 * 设置 text 和 付费图 的显示
		 */

		// 设置每一个item的文本，从接口中得到的字符串
		int i = range[0] + position - 1;
		// i turns the 1-based episode number into a list index: for range {31, 60}, position 0
		// gives i = 30. Cells past the end of the list skip all text, icon and style binding.
		if (seriesList != null && i < seriesList.size()) {
			VodSeriesList temp = seriesList.get(i);
			String seriesList_subName = temp.getSeriesList_subName();
			holder.countText.setText(seriesList_subName);

			// 设置付费信息
			owned = temp.getSeriesList_isOwn();
			// The owned field is overwritten for each bound cell, so afterwards it reflects only
			// the last cell drawn.
			if (owned) {
				holder.payIcon.setVisibility(View.GONE);
			} else {
				holder.payIcon.setVisibility(View.VISIBLE);
				// Raises the icon above its siblings, so it draws over the episode text where they
				// overlap.
				holder.payIcon.bringToFront();
			}

			String countText = temp.getSeriesList_subName();
			/*
			 * 设置当前选中的背景 
			 */
			// 选中的item的名称 为string类型
			if (selectedName != null && !"null".equals(selectedName)
					&& !"".equals(selectedName)) {
				// Reached only when selectedName is not null, not the text "null" and not empty.
				// It is checked untrimmed here, unlike in VodCountListAdapter.
				if (countText.equals(selectedName)) {
					holder.countText.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_turn_inferry);
					holder.countText.setTextColor(parent.getContext().getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				} else {
					holder.countText.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_tunnel);
					holder.countText.setTextColor(parent.getContext()
							.getResources()
							.getColor(R.color.text_silverygrey));
				}
				/*
				 * 没有选中项名称时，默认高亮第一项
				 */
			} else if (range[0] == 1 && position == 0) {
				// The default highlight goes only to position 0 of a range that begins at episode
				// 1, so later pages show no highlighted cell.
				holder.countText.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_turn_inferry);
				holder.countText.setTextColor(parent.getContext().getResources()
						.getColor(com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
			} else {
				holder.countText.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_tunnel);
				holder.countText.setTextColor(parent.getContext()
						.getResources()
						.getColor(R.color.text_silverygrey));
			}

		}

		// Stores the 1-based episode number under tag_five for click handling: for range {31, 60},
		// position 2 stores 33. It is set even when the cell had no list entry.
		convertView.setTag(R.id.tag_five, position + range[0]);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_count:
			break;

		}
	}

	class GridItemHolder {
		TextView countText; // 显示是第几集的
		ImageView payIcon; // 显示是否付费的标识

	}

}
