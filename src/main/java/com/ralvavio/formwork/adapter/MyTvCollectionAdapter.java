/*
 * List adapter for the user's channel collection. Each row shows a channel logo loaded through
 * Universal Image Loader, the channel name and a delete button shown only in edit mode. Delete
 * clicks go through DeleteClickListener to the hosting screen. removeTv and insertTv edit the
 * backing list, and getTvs hands back the current order as fresh Tv copies with sequence numbers.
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
import com.ralvavio.bean.Tv;

import java.util.ArrayList;
import java.util.List;

public class MyTvCollectionAdapter extends BaseAdapter {



	/** 布局加载器 */
	private LayoutInflater inflater;
	
	/** 图片加载器 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();	

	private List<Tv> tvs;
	
	private DisplayImageOptions options;
	
	Context context;
	
	/**
	 * Controls the delete button on every row; setEditable refreshes the list so visible rows
	 * follow at once.
	 */
	private Boolean editable = false;
	
	 public MyTvCollectionAdapter(Context context,List<Tv> tvs,Boolean editable) {
		this.context=context;
		this.inflater=LayoutInflater.from(context);
		this.tvs = tvs;   
		this.editable=editable;
		// Rounded corners of radius 5, memory and disk caching and RGB_565 decoding, with
		// placeholder drawables for loading, empty links and failures.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s) 
		.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_1) 
		.displayer(new RoundedBitmapDisplayer(5))
		.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1) // 解码失败或者引用地址失败后的默认的一张图片
		.cacheInMemory(true) // 在内存中进行缓存
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheOnDisk(true) // 在本地中进行缓存
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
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
		TvViewHolder holder;
		// Views are inflated and looked up once per new row; recycled rows reuse the holder kept
		// in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(com.obbetia.hightong.res.R.layout.mytvcollectionitem, null);
			holder = new TvViewHolder();
			holder.imageView=(ImageView)convertView.findViewById(com.obbetia.hightong.res.R.id.mytvcollectionitem_icon_iv);
			holder.nameView=(TextView)convertView.findViewById(com.obbetia.hightong.res.R.id.mytvcollectionitem_name_tv);
			holder.deleteButton=(Button)convertView.findViewById(com.obbetia.hightong.res.R.id.mytvcollectionitem_delete_bt);
			convertView.setTag(holder);
		} else {
			holder = (TvViewHolder) convertView.getTag();
		}
		
		Tv tv=tvs.get(position);
		
		imageLoader.displayImage(tv.getImageLink(), holder.imageView, options);
		holder.nameView.setText(tv.getName());
		if(editable)
			holder.deleteButton.setVisibility(View.VISIBLE);
		else
			holder.deleteButton.setVisibility(View.GONE);
		
		// A new listener is attached on every bind so a recycled row deletes the channel it
		// currently shows, not an earlier one.
		holder.deleteButton.setOnClickListener(new DeleteClickListener(this, tv));
		
		return convertView;
	}
	
	/**
	 * 删除一个台
	 */
	public void removeTv(Tv tv){
		// A null list is skipped but the view is still refreshed; the list passed to the
		// constructor is changed in place.
		if(tvs!=null){
			tvs.remove(tv);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * 在指定的位置插入一个台
	 */
	public void insertTv(Tv tv,int position){
		if(tvs!=null){
			// position must lie between 0 and the current size, otherwise add throws.
			tvs.add(position, tv);
		}
		notifyDataSetChanged();
	}

	/**
	 * Copies id, name and image link into new Tv objects and numbers seq from 1 by position, so
	 * rows A, B, C become seq 1, 2, 3; the adapter's own items are left unchanged.
	 */
	public List<Tv> getTvs() {
		List<Tv> result=new ArrayList<Tv>();
		for(int i=0;i<tvs.size();i++){
			Tv tv=new Tv();
			tv.setId(tvs.get(i).getId());
			tv.setName(tvs.get(i).getName());
			tv.setSeq(i+1);
			tv.setImageLink(tvs.get(i).getImageLink());
			
			result.add(tv);
		}
		return result;
	}
	
	public void setEditable(Boolean editable){
		this.editable=editable;
		notifyDataSetChanged();
	}

	static class TvViewHolder{
		public ImageView imageView;
		public TextView nameView;
		public Button deleteButton;
	}
}
