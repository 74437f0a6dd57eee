/*
 * Supplies horizontal menu items from a list of MenueConfig entries, with one selected position
 * highlighted. setMenus replaces the list and resets the selection to the first item, and
 * setSelectedIndex moves the highlight. Both call notifyDataSetChanged so the attached view
 * redraws. getView reuses row views through a holder kept in the view tag, and hides the divider
 * after the last item.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.MenueConfig;

import java.util.List;

/*
 * 点播首页横向选择adapter类
 */
public class MenuAdapter extends BaseAdapter {
	
	private List<MenueConfig> menus; // 首页菜单
	
	/**
	 * This is the position drawn as selected. It is not checked against the list size, so an index
	 * past the end highlights nothing.
	 */
	private int selectedIndex;

	public void setMenus(List<MenueConfig> menus) {
		this.menus = menus;
		// Resetting to 0 keeps an old index from pointing past the end of a shorter new list.
		selectedIndex = 0;
		notifyDataSetChanged();
	}
	
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
		notifyDataSetChanged();
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public MenuAdapter(List<MenueConfig> menus) {
		this.menus = menus;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view can be attached before data arrives.
		return menus == null ? 0 : menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItemHolder holder;

		// Child views are inflated and looked up only for a new row. A recycled row carries its
		// holder in the tag.
		if (convertView == null) {
			holder = new MenuItemHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.vod_home_horizontal_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_type_name);
			holder.bottomLine = convertView.findViewById(R.id.iv_botom_line);
			holder.rightLine = convertView.findViewById(R.id.iv_right_line);
			convertView.setTag(holder);
		} else {
			holder = (MenuItemHolder) convertView.getTag();
		}
		/*
		 * 选中项显示底部横线并改变文字颜色
		 */
		if(position == selectedIndex){
			convertView.requestLayout();
			holder.bottomLine.setVisibility(View.VISIBLE);
			holder.nameText.setTextColor(parent.getContext().getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
		}else{
			holder.bottomLine.setVisibility(View.GONE);
			holder.nameText.setTextColor(parent.getContext().getResources().getColor(R.color.vod_black));
		}
		
		// 竖线的隐藏
		if (position == menus.size() - 1) {
			holder.rightLine.setVisibility(View.GONE); // 隐藏横向menu的最后一项的竖线
		} else {
			holder.rightLine.setVisibility(View.VISIBLE);
		}
		holder.nameText.setText(menus.get(position).getName());

		return convertView;
	}

	
	class MenuItemHolder{
		TextView nameText; // 菜单名称
		View bottomLine; // 被选中的横线
		View rightLine; // 竖线
	}
}
