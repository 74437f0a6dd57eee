/*
 * Lists the user's collected VOD items, one row each, with an image, the name and, when present,
 * the last episode title. Rows are recycled through a view holder stored as the tag. The editMode
 * flag, changeable through setEditMode, toggles each row's delete button. A press goes through
 * VodCollectionClickListener to the hosting MyCollectionActivity, so the context passed in must be
 * that activity.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

public class VodCollectionAdapter extends BaseAdapter
{
	/**
	 * Package-private so VodCollectionClickListener can reach the hosting activity.
	 */
	Context context;
	private List<VOD> vodList;
	private LayoutInflater inflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	
	private Boolean editMode = false;

	public VodCollectionAdapter(Context context, List<VOD> vodList,
			Boolean edit)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.vodList = vodList;
		this.editMode = edit;
		
		// Images are cached in memory and on disk, with corners rounded by 5 pixels, downsampled
		// by an integer factor and decoded as RGB_565.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).displayer(new RoundedBitmapDisplayer(5))
				.showImageOnLoading(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
				.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount()
	{
		return vodList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return vodList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		CollectionViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(com.obbetia.hightong.cq.R.layout.mycollectionitem, null);
			holder = new CollectionViewHolder();

			holder.icon = (ImageView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.mycollectionitem_icon_iv);
			holder.name = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.mycollectionitem_name_tv);

			holder.updateTime = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.mycollectionitem_updata_tv);

			holder.deleteButton = (Button) convertView.findViewById(com.obbetia.hightong.cq.R.id.mycollectionitem_delete_bt);
			convertView.setTag(holder);
		} else
		{
			holder = (CollectionViewHolder) convertView.getTag();
		}

		final VOD vod = vodList.get(position);
		imageLoader.displayImage(vod.getImageLink(), holder.icon,
				displayOptions);
		
		holder.name.setText(vod.getName());
		
		// Both branches are set because a recycled row keeps the visibility of its previous bind.
		if (editMode)
		{
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else
		{
			holder.deleteButton.setVisibility(View.GONE);
		}
		
		// The title line shows only for a non-null, non-empty title, so a null title and an empty
		// one both hide it.
		if (vod != null && vod.getLastEpisodeTitle() != null
				&& "".equals(vod.getLastEpisodeTitle()) == false)
		{
			holder.updateTime.setVisibility(View.VISIBLE);
			holder.updateTime.setText(vod.getLastEpisodeTitle());
		} else
		{
			holder.updateTime.setVisibility(View.GONE);
		}
		
		// Rebuilt on each bind so the button on a recycled row removes the item it shows now.
		holder.deleteButton.setOnClickListener(new VodCollectionClickListener(this, vod));

		return convertView;
	}
	
	static class CollectionViewHolder
	{
		public ImageView icon;
		public TextView name;
		public TextView updateTime;
		public Button deleteButton;
	}
	
	/**
	 * Calls notifyDataSetChanged so every visible row rebinds and shows or hides its delete button
	 * at once.
	 */
	public void setEditMode(Boolean isEditMode)
	{
		this.editMode = isEditMode;
		notifyDataSetChanged();
	}
}
