package com.ralvavio.view.paper;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.VodSecondPaperActivity;

class VodMoreClickListener implements View.OnClickListener {
	final VodPaperView owner;
	
	/**
	 * Instantiates a new vod more click listener.
	 *
	 * @param vodPaperView the vod paper view
	 */
	VodMoreClickListener(VodPaperView vodPaperView) {
		owner =vodPaperView;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		//Turn to SecondActivity
		String field = (String)v.getTag();
		// The tag is the "name&categoryId&code" string set in createCategoryItem, passed unchanged
		// as EXTRA_FIELDS to the second page.
		Intent intent =new Intent(owner.context, VodSecondPaperActivity.class);
		intent.putExtra(VodPaperView.EXTRA_FIELDS, field);
		owner.context.startActivity(intent);
	}

}
