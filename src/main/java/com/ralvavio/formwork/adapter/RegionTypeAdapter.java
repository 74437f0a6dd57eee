/*
 * Shows each Region as a row with its picture and name, recycling rows through a ViewHolder stored
 * in the view tag. The inflater comes from the parent's Context, so the adapter needs only the
 * list of regions.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Region;

import java.util.List;

/**
 * 线下频道分类适配器
 */
public class RegionTypeAdapter extends BaseAdapter {
	private List<Region> regions;

	public RegionTypeAdapter(List<Region> regions) {
		this.regions = regions;
	}

	@Override
	public int getCount() {
		return regions.size();
	}

	@Override
	public Object getItem(int position) {
		return regions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			viewHolder = new ViewHolder();
			// Inflating with a null root means this call does not apply the row's layout params
			// from XML.
			convertView = View.inflate(parent.getContext(), R.layout.activity_regiontype_item, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.imageView);
			viewHolder.name = (TextView) convertView.findViewById(R.id.textView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// No display options are passed, so the ImageLoader's defaults decide placeholders and
		// caching for the picture.
		ImageLoader.getInstance().displayImage(regions.get(position).getPicLink(), viewHolder.image);
		viewHolder.name.setText(regions.get(position).getName());
		
		return convertView;
	}

	class ViewHolder {
		ImageView image;
		TextView name;
	}
}
