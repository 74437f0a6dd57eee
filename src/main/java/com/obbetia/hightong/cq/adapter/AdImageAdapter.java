/*
 * Adapter that shows each ad as a full-width ImageView whose height is half the width. Each
 * picture is loaded by ImageLoader from the ad's picture URL, over a default placeholder image.
 */
package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obbetia.hightong.cq.R;
import com.obbetia.hightong.cq.domain.AdInfo;
import com.obbetia.hightong.cq.util.ImageLoader;

import java.util.List;

/** 首页广告图片，宽为屏幕宽，高为一半 */
public class AdImageAdapter extends BaseAdapter {
	private final Context context;
	private final List<AdInfo> ads;
	private final int width;
	private final ImageLoader loader;

	public AdImageAdapter(Context context, List<AdInfo> ads, int width) {
		this.context = context;
		this.ads = ads;
		this.width = width;
		this.loader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return ads.size();
	}

	@Override
	public Object getItem(int position) {
		return ads.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is reused only when it is an ImageView; otherwise a new view is built.
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// A width of 720 gives a 720 by 360 box, and FIT_XY stretches the picture to fill it
		// whatever its aspect ratio.
		image.setLayoutParams(new ViewGroup.LayoutParams(width, width / 2));
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		// The placeholder is set first so a recycled view does not keep showing the previous ad
		// while the new picture loads.
		image.setImageResource(R.drawable.home_default);
		loader.display(ads.get(position).getPicUrl(), image);
		return image;
	}
}
