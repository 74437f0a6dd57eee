/*
 * Grid adapter for VOD items. Each cell shows the item's name, a poster loaded through Universal
 * Image Loader and, when a last-episode title exists, an update label. Cells are recycled through
 * ChildGridViewHolder. Each bound cell carries its VOD under a second tag key, so click handlers
 * can read the item straight from the view.
 */
package com.ralvavio.formwork.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.view.RoundImageView;

import java.util.List;

public class VodChildGridAdapter extends BaseAdapter {
	/**
	 * Governs the update label on all cells; when false the label is hidden whatever the item's
	 * data.
	 */
	private boolean showUpdateTime = true;
	    /** 布局加载器*/  
	    private LayoutInflater inflater;  
	  
	    Context context;
		DisplayImageOptions options; 
	  
	    /** 列表数据*/  
	    private List<VOD> vods;  

	  
	      
	    public VodChildGridAdapter(Context context,List<VOD> vods) {  
	        this.context=context;  
	        this.inflater=LayoutInflater.from(context);  
	        this.vods=vods;  
	        Log.i("VODS", "List数据"+vods);
			// The same placeholder drawable covers loading, empty links and failures; images are
			// cached on disk, subsampled by integer factors and decoded as RGB_565.
			options = new DisplayImageOptions.Builder() 
			.showImageOnLoading(R.drawable.nsdk_drawable_rg_assist_accident) 
			.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_assist_accident) 
			.showImageOnFail(R.drawable.nsdk_drawable_rg_assist_accident) // 解码失败或者引用地址失败后的默认的一张图片
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.cacheOnDisk(true) // 在本地中进行缓存
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
	    }  
	  
	    @Override  
	    public int getCount() {
	    	Log.i("SIZE", "ChildAdapter+getCount"+vods.size());
	        return vods.size();  
	    }  
	  
	    @Override  
	    public Object getItem(int position) {
	    	Log.i("SIZE", "ChildAdapter+getItem"+String.valueOf(vods.get(position)));
	        return vods.get(position);  
	    }  
	  
	    @Override  
	    public long getItemId(int position) {
	    	Log.i("SIZE", "ChildAdapter+getItemId"+position);
	        return position;  
	    }  
	    @SuppressLint("NewApi") @Override  
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ChildGridViewHolder holder;  
	        // Inflation and view lookups happen only for new cells; recycled ones reuse the holder
	        // stored as the default tag.
	        if(convertView==null){  
	            holder=new ChildGridViewHolder();  
	            convertView=inflater.inflate(com.obbetia.hightong.res.R.layout.expandable_child_gird_item, null);  
	            holder.updateTimeView = (TextView)convertView.findViewById(com.obbetia.hightong.res.R.id.tv_update_time);
				holder.imageView = (RoundImageView) convertView.findViewById(com.obbetia.hightong.res.R.id.img_imageLink_load);
	            holder.nameView=(TextView)convertView.findViewById(com.obbetia.hightong.res.R.id.tv_exp_child_name);  
				holder.updateTimeLayout = (RelativeLayout) convertView.findViewById(com.obbetia.hightong.res.R.id.ll_update_time);
	            convertView.setTag(holder);
	        }else{  
	            holder=(ChildGridViewHolder)convertView.getTag();  
	        } 
	        // Stored under tag_first so it does not replace the holder in the default tag; the VOD
	        // for this position can be read back from the view.
	        convertView.setTag(com.obbetia.hightong.res.R.id.tag_first,(VOD) vods.get(position));
			String lastEpisodeTitle = vods.get(position).getLastEpisodeTitle();

			holder.nameView.setText(vods.get(position).getName());

	        if (showUpdateTime) {
				// INVISIBLE rather than GONE keeps the label's space in the layout whether or not
				// a title is shown.
				if(lastEpisodeTitle==null||lastEpisodeTitle.isEmpty()){
					holder.updateTimeLayout.setVisibility(View.INVISIBLE);
				}else{
					holder.updateTimeLayout.setVisibility(View.VISIBLE);
					holder.updateTimeView.setText(lastEpisodeTitle);
				}

	        } else {
	        	holder.updateTimeLayout.setVisibility(View.INVISIBLE);
	        }

			// Image loading is started last and runs asynchronously; with a null or empty link the
			// placeholder is shown.
			ImageLoader.getInstance().displayImage(vods.get(position).getImageLink(), holder.imageView, options);
	        return convertView;  
	    }  
	  
	    /**
	     * Holds one cell's looked-up views so getView does not search the layout again when the
	     * cell is reused.
	     */
	    public final class ChildGridViewHolder{  

	        public TextView updateTimeView;
			public ImageView iconView;
			public RoundImageView imageView;
	        public TextView nameView;  
	        public TextView extraTextView;  
			public RelativeLayout updateTimeLayout;
	    }  
	
}
