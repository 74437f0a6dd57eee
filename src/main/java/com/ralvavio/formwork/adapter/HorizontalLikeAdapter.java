/*
 * Feeds a horizontal list of Tv items, each row showing a name and an image loaded through the
 * shared ImageLoader, with one position marked as selected. When showLikeItems is false, every row
 * is a placeholder layout with no data bound, though getCount still reports the list size. The
 * selection is held in selectedPosition and applied on each bind.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * 类说明:
 * 
 * @Description:GetView HorizontalLike中每一个竖向item的 图片 和 名称
 * 
 */
public class HorizontalLikeAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private Context context;

	List<Tv> tvList;
	Bitmap bitmap;

	DisplayImageOptions displayOptions;
	/**
	 * -1 matches no row, so nothing is selected until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	/**
	 * Only stores the index; rows change state on their next bind, so the caller has to refresh
	 * the list to see it.
	 */
	public void setSelectedPosition(int position)
	{
		selectedPosition = position;
	}

	private static class LikeViewHolder
	{
		private TextView name;
		private ImageView image;
	}

	/**
	 * Set at construction and never changed here, so all rows use one layout and recycled views
	 * never mix the two kinds.
	 */
	boolean showLikeItems;

	public HorizontalLikeAdapter(Context context, List<Tv> tvList,
			boolean showLikeItems)
	{
		this.context = context;
		this.tvList = tvList;
		this.showLikeItems = showLikeItems;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// One placeholder covers loading, an empty link and failure; images go to the disk cache
		// only, not the memory cache.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(
						R.drawable.nsdk_drawable_common_loading_drop)
				.showImageForEmptyUri(
						R.drawable.nsdk_drawable_common_loading_drop)
				.showImageOnFail(R.drawable.nsdk_drawable_common_loading_drop)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount()
	{
		return tvList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the index itself, not the Tv at that index.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LikeViewHolder holder = new LikeViewHolder();
		if (showLikeItems)
		{
			if (convertView == null)
			{
				holder = new LikeViewHolder();
				convertView = inflater.inflate(
						com.obbetia.hightong.cq.R.layout.horizontal_list_like_item, null);
				holder.image = (ImageView) convertView
						.findViewById(com.obbetia.hightong.cq.R.id.img_list_item);
				holder.name = (TextView) convertView
						.findViewById(com.obbetia.hightong.cq.R.id.text_list_item);
				convertView.setTag(holder);
			} else
			{
				holder = (LikeViewHolder) convertView.getTag();
			}
			// Set both ways because a recycled row may still carry the selected state from another
			// position.
			if (position == selectedPosition)
			{
				convertView.setSelected(true);
			} else
			{
				convertView.setSelected(false);
			}
			holder.name.setText(tvList.get(position).getName());
			ImageLoader.getInstance().displayImage(
					tvList.get(position).getImageLink(), holder.image,
					displayOptions);
		} else
		{
			// placeholder item when there is nothing to show
			if (convertView == null)
			{
				convertView = inflater.inflate(
						com.obbetia.hightong.cq.R.layout.horizontal_list_like_null, null);
				// The empty holder is tagged only so the cast in the else branch finds an object
				// of the right type.
				convertView.setTag(holder);
			} else
			{
				holder = (LikeViewHolder) convertView.getTag();
			}
		}

		return convertView;
	}

}
