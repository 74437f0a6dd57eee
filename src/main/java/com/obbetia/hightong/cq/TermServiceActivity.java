/*
 * Shows the terms-of-service page inside nested activity groups. Each time it resumes, it sets up
 * the shared title bar of the window two levels up. Back presses jump to UserPage through
 * ActivityJumper instead of finishing this page.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.MyApplication;

public class TermServiceActivity extends BaseActivity {
	String[] states = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_terms_service);

		Intent intent = getIntent();
		states = intent.getStringArrayExtra("state");
	}

	@Override
	public void onBackPressed() {
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}

	@Override
	protected void onResume() {
		// Marks the app as being on a second-level page before the title bar is updated.
		MyApplication.isSecondLevel = true;
		MyApplication.isFirstLevel = false;
		// getParent().getParent() must be non-null, so this activity only works when it is hosted
		// two activity groups deep.
		final LinearLayout l = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft);
		LinearLayout r = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleright);
		l.setVisibility(View.VISIBLE);
		l.setOnClickListener(new TermServiceBackListener(this));
		// The right title button is hidden and the left one gets this page's back listener on
		// every resume.
		r.setVisibility(View.INVISIBLE);
		TextView t = (TextView) getParent().getParent().findViewById(R.id.tv_titleid_middleName);
		t.setText(R.string.term_of_service);

		super.onResume();
	}
}
