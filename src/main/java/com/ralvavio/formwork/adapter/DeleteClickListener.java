/*
 * Click handler for a collection row's delete button that asks the hosting screen to remove that
 * channel by id; the adapter's context must be a LoveChannelActivity or the cast fails.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.ui.activity.LoveChannelActivity;

class DeleteClickListener implements View.OnClickListener{
	
	private final Tv tv;
	
	final MyTvCollectionAdapter adapter;

	

	DeleteClickListener(MyTvCollectionAdapter adapter,Tv tv) {
		this.adapter = adapter;
		this.tv=tv;
	}

	@Override
	public void onClick(View v) {
		((LoveChannelActivity)adapter.context).removeChannel(tv.getId());
	}

}
