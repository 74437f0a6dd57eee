/*
 * Handles a tap on an item of the fragment's horizontal list. It moves the highlight to the tapped
 * item and loads that item's day.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

class ChannelClickListener implements View.OnClickListener {
	
	final SmallPlayerEpgFragment fragment;
	
	ChannelClickListener(SmallPlayerEpgFragment page) {
		this.fragment = page;
	}
	
	@Override
	public void onClick(View view) {
		// Restores the previously highlighted item first, so only one item is shown as selected.
		fragment.clearSelection();
		
		// The tapped item's views are stored in the fragment so the next clearSelection can
		// restore them.
		fragment.selectedTextView = (TextView) view.findViewById(R.id.text_list_item);
		fragment.selectedLineView = view.findViewById(R.id.line_view);
		
		fragment.selectedTextView.setTextColor(fragment.getActivity().getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
		fragment.selectedLineView.setVisibility(View.VISIBLE);
		// The view's id is passed as the item index, both to selectItem and to selectChannel.
		fragment.channelListView.selectItem(view.getId());
		fragment.selectChannel(view.getId());
	}		
}
