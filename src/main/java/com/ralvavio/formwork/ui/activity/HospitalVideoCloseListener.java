/*
 * Click handler that sets the owning activity's pageNo back to 1 and then finishes that activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class HospitalVideoCloseListener implements View.OnClickListener {
	final HospitalVideoActivity hospitalActivity;

	HospitalVideoCloseListener(HospitalVideoActivity hospitalActivity) {
		this.hospitalActivity=hospitalActivity;
	}
	@Override
	public void onClick(View v) {
		hospitalActivity.pageNo=1;
		hospitalActivity.finish();
	}
	
}
