/*
 * Shows all channels with a logo, name and checkbox for choosing channels beside an already
 * selected list. Channels whose id appears in selectedTvs get a different background and an
 * invisible checkbox, while the rest show a checkbox ticked when checkedMap holds their id.
 * checkedMap is static, so every instance and every caller of getCheckedMap or setCheckedMap share
 * one map. That map survives new adapters because the constructor creates it only when it is null.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ralvavio.bean.Tv;

import java.util.HashMap;
import java.util.List;

/**
 * TV频道列表适配器
 */

public class TvChannelAdapter extends BaseAdapter {

	Context context;
	/**
	 * Channels already chosen; isSelected compares their ids with each row's Tv id.
	 */
	private List<Tv> selectedTvs;
	private List<Tv> tvs;
	private LayoutInflater inflater;
	// 加载图片库
	protected ImageLoader imageLoader = ImageLoader.getInstance();// 得到加载图片的单例对象
	private DisplayImageOptions imageOptions;
	/**
	 * Keyed by channel id; this class only reads the map to decide each checkbox's ticked state.
	 */
	private static HashMap<Integer, Tv> checkedMap = null;

	public TvChannelAdapter(Context context, List<Tv> allTvs,
			List<Tv> selectedTvs) {
		this.context = context;
		this.selectedTvs = selectedTvs;
		inflater = LayoutInflater.from(context);
		this.tvs = allTvs;
		// Created only when absent, so ticks recorded earlier carry over into later adapters.
		if (checkedMap == null) {
			checkedMap = new HashMap<Integer, Tv>();
		}

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(
						R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
				.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.displayer(new RoundedBitmapDisplayer(5))
				.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {
		return tvs.size();
	}

	@Override
	public Object getItem(int position) {
		return tvs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					com.obbetia.hightong.res.R.layout.selectchannel_tvlist_item, null);
			holder = new ViewHolder();
			holder.container = (RelativeLayout) convertView
					.findViewById(com.obbetia.hightong.res.R.id.selectchannel_tvlist_tiem_rl);
			holder.image = (ImageView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.selectchannel_tvlist_tiem_iv);
			holder.name = (TextView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.selectchannel_tvlist_tiem_tv);
			holder.checkBox = (CheckBox) convertView
					.findViewById(com.obbetia.hightong.res.R.id.selectchannel_tvlist_tiem_cb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Tv tv = tvs.get(position);
		if (selectedTvs != null && selectedTvs.size() >= 0) {
			// 已选列表中的频道不可再勾选
			if (isSelected(tv.getId())) {
				holder.container
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.selectchannel_tvlist_item_noselect);
				holder.checkBox.setVisibility(View.INVISIBLE);
			} else {
				holder.container
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.selectchannel_tvlist_item_bg);
				holder.checkBox.setVisibility(View.VISIBLE);
			}
		}
		imageLoader.displayImage(tv.getImageLink(), holder.image, imageOptions);
		holder.name.setText(tv.getName());
		// 判断是否需要选中
		if (getCheckedMap().containsKey(tv.getId())) {
			// Checked state is reset on every bind, because a recycled row carries the previous
			// channel's tick.
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}

	// 判断指定id的频道是否在已选列表中
	private Boolean isSelected(int id) {
		// Linear scan over selectedTvs on every call, returning false for a null or empty list.
		if (selectedTvs != null && selectedTvs.size() > 0) {
			for (int i = 0; i < selectedTvs.size(); i++) {
				if (selectedTvs.get(i).getId() == id) {
					return true;
				}
			}
		}
		return false;
	}

	static class ViewHolder {
		public RelativeLayout container;
		public ImageView image;
		public TextView name;
		public CheckBox checkBox;
	}

	public static HashMap<Integer, Tv> getCheckedMap() {
		// Returns the shared map itself, so changes the caller makes appear in every adapter on
		// its next bind.
		return checkedMap;
	}

	public static void setCheckedMap(HashMap<Integer, Tv> checkedMap) {
		// Replaces the shared map for all instances; rows pick it up the next time they are bound.
		TvChannelAdapter.checkedMap = checkedMap;
	}

}
