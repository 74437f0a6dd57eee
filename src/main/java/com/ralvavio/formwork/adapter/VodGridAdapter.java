/*
 * Grid adapter for VOD cells showing a rounded poster, the item name, an optional latest-episode
 * label and an optional delete button. Items come from the constructor or from setVods, which also
 * switches the episode label and refreshes the grid. A null list shows as an empty grid. The
 * adapter itself handles clicks on every cell's delete button and answers with a toast.
 */
package com.ralvavio.formwork.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

public class VodGridAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Controls the delete button on every cell; when false the button is GONE.
     */
    private boolean showDelete;

    private boolean showUpdateTime;

    private List<VOD> vods;

    private DisplayImageOptions options;

    public void setVods(List<VOD> vods, boolean showUpdateTime) {
        this.vods = vods;
        this.showUpdateTime = showUpdateTime;
        notifyDataSetChanged();
    }

    public VodGridAdapter(List<VOD> vods, boolean showUpdateTime) {
        this.vods = vods;
        this.showUpdateTime = showUpdateTime;

        // Images are cached in memory and on disk, drawn with corner radius 6 and decoded as
        // RGB_565; empty links and failures show the same fallback drawable.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.testback) // 引用地址是空或者是不存在的时候显示的一张图片
                .showImageOnFail(R.drawable.testback) // 解码失败或者引用地址失败后的默认的一张图片
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(6))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    @Override
    public int getCount() {

        // A null list counts as zero cells, so a grid can be created before its data arrives.
        return vods != null ? vods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return vods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;

        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.vod_chiled_grid_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_show);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_big_name);
            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.ib_delete);
            holder.updateTimeView = (TextView) convertView.findViewById(R.id.tv_updata);

            // Attached once when the cell is created, since the same adapter instance handles the
            // delete button of every cell.
            holder.deleteButton.setOnClickListener(this);

            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        VOD vod = vods.get(position);
        // Stored under tag_first beside the holder in the default tag, so click handlers can fetch
        // the VOD from the cell view.
        convertView.setTag(R.id.tag_first, vod);

        ImageLoader.getInstance().displayImage(vod.getImageLink(), holder.imageView, options);

        holder.nameView.setText(vod.getName());

        // The label shows only when enabled and the title is non-empty; otherwise it is GONE, so
        // the cell gives up its space.
        if (showUpdateTime) {
            holder.updateTimeView.setVisibility(View.VISIBLE);
            if (vod != null && vod.getLastEpisodeTitle() != null && !"".equals(vod.getLastEpisodeTitle())) {
                holder.updateTimeView.setText(vod.getLastEpisodeTitle());
            } else {
                holder.updateTimeView.setVisibility(View.GONE);
            }
        } else {
            holder.updateTimeView.setVisibility(View.GONE);
        }

        if (showDelete) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the delete button is handled, with a long toast; the clicked item is not looked up.
        switch (v.getId()){
            case R.id.ib_delete:
                Toast.makeText(v.getContext(),"删除",Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Caches a cell's views so recycled cells skip findViewById.
     */
    class GridViewHolder {

        ImageView imageView;

        TextView nameView;

        TextView updateTimeView;

        ImageButton deleteButton;
    }

}
