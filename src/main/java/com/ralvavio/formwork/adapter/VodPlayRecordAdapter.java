/*
 * Lists VOD playback records, one row each, with an image, the name and the point where viewing
 * stopped as formatted by DateTimeUtils.formatClock. Rows are recycled through a view holder kept
 * as the plain tag, and each bind also stores the VOD under a keyed tag. The editMode flag is set
 * at construction and shows or hides every delete button. A press goes through
 * VodPlayRecordClickListener to the hosting PlayingRecordActivity, so the context must be that
 * activity.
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
import com.ralvavio.utils.DateTimeUtils;

import java.util.List;

public class VodPlayRecordAdapter extends BaseAdapter
{
	/**
	 * Package-private so VodPlayRecordClickListener can reach the hosting activity.
	 */
	Context context;
	private List<VOD> vodList;
	private LayoutInflater inflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	/**
	 * This class has no setter, so the flag keeps its constructor value for the adapter's life.
	 */
	private Boolean editMode = false;

	public VodPlayRecordAdapter(Context context, List<VOD> vodList,
			Boolean editMode)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.vodList = vodList;
		this.editMode = editMode;

		// Images are cached in memory and on disk, with corners rounded by 5 pixels, downsampled
		// by an integer factor and decoded as RGB_565.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.showImageOnLoading(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
				.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.displayer(new RoundedBitmapDisplayer(5))
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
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
		PlayRecordViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(com.obbetia.hightong.cq.R.layout.vodplayrecorditem, null);
			holder = new PlayRecordViewHolder();

			holder.icon = (ImageView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.vodplayrecorditem_icon_iv);
			holder.breakPoint = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.vodplayrecorditem_breakpoint_tv);
			holder.name = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.vodplayrecorditem_name_tv);

			holder.deleteButton = (Button) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.vodplayrecorditem_delete_bt);
			convertView.setTag(holder);
		} else
		{
			holder = (PlayRecordViewHolder) convertView.getTag();
		}

		final VOD vod = vodList.get(position);
		// The keyed tag lives apart from the holder tag, so code holding only the row can get the
		// VOD without disturbing the holder.
		convertView.setTag(com.obbetia.hightong.cq.R.id.ygtag_second, vod);
		imageLoader.displayImage(vod.getImageLink(), holder.icon,
				displayOptions);

		String txt = DateTimeUtils.formatClock(vod.getBreakPoint());
		holder.breakPoint.setText("观看至" + txt);
		holder.name.setText(vod.getName());

		// Set both ways because a recycled row keeps the visibility of its previous bind.
		if (editMode)
		{
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else
		{
			holder.deleteButton.setVisibility(View.GONE);
		}

		// A new listener on each bind makes the button on a recycled row delete the record it
		// shows now.
		holder.deleteButton.setOnClickListener(new VodPlayRecordClickListener(
				this, vod));

		return convertView;
	}

	static class PlayRecordViewHolder
	{
		public ImageView icon;
		public TextView breakPoint;
		public TextView name;
		public Button deleteButton;
	}
}
