/*
 * Lists channel groups by short name, each cut by UiUtils.truncateGbk with a limit of 4. It
 * highlights the row whose position was last passed to setSelectedPosition. Rows are recycled
 * through a holder kept in the view tag.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.player.auth.UiUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GroupAdapter extends BaseAdapter
{
	List<TvGroup> groups;
	private LayoutInflater inflater;
	Context context;
	/**
	 * Starts at -1, so no row is highlighted until setSelectedPosition is called. Setting it does
	 * not call notifyDataSetChanged.
	 */
	private int selectedPosition;

	public GroupAdapter(Context paramContext, List<TvGroup> paramList)
	{
		this.groups = null;
		this.context = null;
		this.selectedPosition = -1;
		this.inflater = LayoutInflater.from(paramContext);
		this.context = paramContext;
		this.groups = paramList;
	}

	public int getCount()
	{
		return this.groups.size();
	}

	public Object getItem(int paramInt)
	{
		return this.groups.get(paramInt);
	}

	public long getItemId(int paramInt)
	{
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		GroupViewHolder localGroupViewHolder;
		
		if (paramView == null)
		{
			paramView = this.inflater.inflate(R.layout.online_player_selchannel_item, paramViewGroup, false);
			localGroupViewHolder = new GroupViewHolder();
			localGroupViewHolder.nameView = (TextView)paramView.findViewById(R.id.channel_name);
			paramView.setTag(localGroupViewHolder);
		}
		else
		{
			localGroupViewHolder = (GroupViewHolder)paramView.getTag();
		}
		// If truncation throws UnsupportedEncodingException, the stack trace is printed and the
		// name text is left unchanged, while the colour is still set below.
		try
		{
			String str = UiUtils.truncateGbk(((TvGroup)this.groups.get(paramInt)).getShortName(), 4);
			localGroupViewHolder.nameView.setText(str);
		}
		catch (UnsupportedEncodingException localUnsupportedEncodingException)
		{
			localUnsupportedEncodingException.printStackTrace();
		}
		// Only the row at the stored position gets the highlight colour. Every other row is set
		// back to silvery grey.
		if (this.selectedPosition == paramInt)
		{
			localGroupViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
		}else {
			localGroupViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.text_silverygrey));
		}
		return paramView;
	}

	public void setSelectedPosition(int paramInt)
	{
		this.selectedPosition = paramInt;
	}

	private final class GroupViewHolder
	{
		TextView nameView;

		private GroupViewHolder()
		{
		}
	}
}
