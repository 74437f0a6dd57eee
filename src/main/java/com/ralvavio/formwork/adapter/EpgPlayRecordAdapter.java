/*
 * Binds a list of Epg playback records to list rows, one row per record, showing an image, the
 * service name, the event name and the point where viewing stopped. Rows are recycled through a
 * view holder stored as the row's plain tag, and each bind also stores the Epg under a keyed tag.
 * The editMode flag decides whether each row's delete button shows. A press goes through
 * EpgPlayRecordClickListener to the hosting PlayingRecordActivity, so the context passed in must
 * be that activity.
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
import com.ralvavio.bean.Epg;
import com.ralvavio.utils.DateTimeUtils;

import java.util.List;

public class EpgPlayRecordAdapter extends BaseAdapter
{
	/**
	 * Package-private so EpgPlayRecordClickListener can reach the hosting activity through it.
	 */
	Context context;
	private List<Epg> epgList;
	private LayoutInflater inflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	/**
	 * Read on every bind; this class has no setter, so the flag keeps its constructor value.
	 */
	private Boolean editMode = false;

	public EpgPlayRecordAdapter(Context context, List<Epg> vodList,
			Boolean editMode)
	{
		this.context = context;
		this.editMode = editMode;
		inflater = LayoutInflater.from(context);
		this.epgList = vodList;

		// Images are cached in memory and on disk, drawn with corners rounded by 5 pixels,
		// downsampled by an integer factor and decoded as RGB_565, which takes 2 bytes per pixel
		// instead of 4.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.showImageOnLoading(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
				.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1)
				.displayer(new RoundedBitmapDisplayer(5))
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount()
	{
		return epgList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return epgList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		EpgRecordViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(com.obbetia.hightong.cq.R.layout.epgplayrecorditem, null);
			holder = new EpgRecordViewHolder();

			holder.icon = (ImageView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.epgplayrecorditem_icon_iv);
			holder.tvName = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.epgplayrecorditem_tvname_tv);
			holder.epgName = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.epgplayrecorditem_epgname_tv);
			holder.time = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.epgplayrecorditem_time_tv);

			holder.deleteButton = (Button) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.epgplayrecorditem_delete_bt);
			convertView.setTag(holder);
		} else
		{
			holder = (EpgRecordViewHolder) convertView.getTag();
		}

		final Epg epg = epgList.get(position);
		// The keyed tag is stored apart from the holder set with setTag(Object), so both survive;
		// code holding only the row view can fetch the Epg shown in it.
		convertView.setTag(com.obbetia.hightong.cq.R.id.ygtag_first, epg);
		imageLoader.displayImage(epg.getImageLink(), holder.icon,
				displayOptions);

		holder.tvName.setText(epg.getServiceName());
		holder.epgName.setText(epg.getEventName());

		// A null or empty break point counts as 0; any other text must parse as an int, or
		// Integer.valueOf throws NumberFormatException.
		int breakPoint = 0;
		if (epg.getBreakPoint() != null && !epg.getBreakPoint().equals(""))
		{
			breakPoint = Integer.valueOf(epg.getBreakPoint());
		}
		String txt = DateTimeUtils.formatClock(breakPoint);
		holder.time.setText("观看至：" + txt);

		// Both branches set visibility because a recycled row keeps the visibility from its
		// previous bind.
		if (editMode)
		{
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else
		{
			holder.deleteButton.setVisibility(View.GONE);
		}

		// A new listener is attached on every bind so a recycled row's button deletes the record
		// it shows now, not the one bound before.
		holder.deleteButton
				.setOnClickListener(new EpgPlayRecordClickListener(this, epg));

		return convertView;
	}

	/**
	 * Caches the child views found once at inflate time so later binds skip findViewById.
	 */
	static class EpgRecordViewHolder
	{
		public ImageView icon;
		public TextView tvName;
		public TextView epgName;
		public TextView time;
		public Button deleteButton;
	}
}
