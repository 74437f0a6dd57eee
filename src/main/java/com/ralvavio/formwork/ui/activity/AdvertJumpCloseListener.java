/*
 * Click listener that closes the advertisement jump page it was built with by finishing that
 * activity on any click.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class AdvertJumpCloseListener implements View.OnClickListener
{
	final AdvertisementJumpPageActivity activity;

	AdvertJumpCloseListener(AdvertisementJumpPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
