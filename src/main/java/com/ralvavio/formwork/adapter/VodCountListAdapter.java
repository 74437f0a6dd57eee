/*
 * List version of VodCountGridAdapter. It shows episodes range[0] to range[1] inclusive, taking
 * each row's sub-name and ownership flag from a VodSeriesList list, and highlights the row whose
 * name matches selectedName. setData replaces the range and list but keeps the current
 * selectedName, which only setSelectedName changes; both refresh the list. Rows use their own
 * layout and drawables, and the selected name is trimmed before the empty and "null" checks.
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
 * 点播剧集选择listview的adapter类
 */
public class VodCountListAdapter extends BaseAdapter implements
		View.OnClickListener {

	/**
	 * Holds {first, last} episode numbers, 1-based and inclusive.
	 */
	private int[] range; // 起止集数
	private List<VodSeriesList> seriesList; // 从接口得到的剧集列表
	private String selectedName; // 选中的item的名称
	private boolean owned; // 判断字段（对应收费和免费）

	public void setSelectedName(String selectedName) {
		this.selectedName = selectedName;
		notifyDataSetChanged();
	}

	public void setData(int[] range, List<VodSeriesList> list) {
		this.seriesList = list;
		this.range = range;
		notifyDataSetChanged();
	}

	public VodCountListAdapter(int[] range) {
		this.range = range;
	}

	@Override
	public int getCount() {
		if (range != null) {
			// For range {1, 20} the list has 20 rows. A null range means no rows.
			return range[1] - range[0] + 1;
		} else {
			return 0;
		}
	}

	// 得到每个选项
	@Override
	public Object getItem(int position) {
		// Returns the position, not a list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;

		if (convertView == null) {
			holder = new ListItemHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.vod_count_list_item, null);
			holder.countText = (TextView) convertView
					.findViewById(R.id.tv_count);
			holder.payIcon = (ImageView) convertView.findViewById(R.id.ib_pay);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}

		// 设置每一个item的文本，从接口中得到的字符串
		int i = range[0] + position - 1;
		// For range {21, 40}, position 0 maps to list index 20. Rows beyond the end of the list
		// skip all binding.
		if (seriesList != null && i < seriesList.size()) {
			VodSeriesList temp = seriesList.get(i);
			String seriesList_subName = temp.getSeriesList_subName();
			holder.countText.setText(seriesList_subName);

			// 设置付费信息
			owned = temp.getSeriesList_isOwn();
			// owned is overwritten for each row and only tracks the last one bound.
			if (owned) {
				holder.payIcon.setVisibility(View.GONE);
			} else {
				holder.payIcon.setVisibility(View.VISIBLE);
				holder.payIcon.bringToFront();
			}

			String countText = seriesList_subName;
			/*
			 * 设置当前选中的背景
			 */
			// 选中的item的名称
			if (selectedName != null && !"null".equals(selectedName.trim())
					&& !"".equals(selectedName.trim())) {
				// The comparison uses selectedName as given, untrimmed, so it must equal the
				// sub-name exactly.
				if (countText.equals(selectedName)) {
					holder.countText.setBackgroundResource(R.drawable.zongyi_over);
					holder.countText.setTextColor(parent.getContext()
							.getResources()
							.getColor(com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				} else {
					holder.countText.setBackgroundResource(R.drawable.zongyi_nor);
					holder.countText.setTextColor(parent.getContext()
							.getResources()
							.getColor(R.color.text_silverygrey));
				}
				/*
				 * 没有选中项名称时，默认高亮第一项
				 */
			} else if(range[0] == 1 && position == 0){
				// With no selection, only position 0 of a range starting at episode 1 is
				// highlighted.
				holder.countText.setBackgroundResource(R.drawable.zongyi_over);
				holder.countText.setTextColor(parent.getContext()
						.getResources()
						.getColor(com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
			} else {
				holder.countText.setBackgroundResource(R.drawable.zongyi_nor);
				holder.countText.setTextColor(parent.getContext()
						.getResources()
						.getColor(R.color.text_silverygrey));
			}

		}
		// The tag_five tag holds the 1-based episode number: for range {21, 40}, position 4 gives
		// 25.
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

	class ListItemHolder {
		TextView countText; // 显示是第几集的
		ImageView payIcon; // 显示是否付费的标识
	}

}
