/*
 * Chooser screen for password recovery: tapping the email area or the mobile area hands control to
 * EmailFindClickListener or MobileFindClickListener. onCreate also installs the custom toast view.
 * onResume sets the grandparent's title bar to show a back control with
 * FindTitleLeftClickListener, hide the right side and show the find-password title.
 */
package com.obbetia.hightong.cq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.MyApplication;

public class SearchPasswordActivity extends BaseActivity {
	private RelativeLayout emailLayout;
	private RelativeLayout mobileLayout;
	@Override
	public void onBackPressed() {

		// Back returns to UserPage under the tag "UserPage", while the other recovery screens use
		// "SecondActivity".
		ActivityJumper.switchActivity(this, UserPage.class,
				"UserPage");
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_search_password_choice);
		emailLayout=(RelativeLayout)findViewById(R.id.rl_search_password_email);
		mobileLayout=(RelativeLayout)findViewById(R.id.rl_search_password_mobile);
		
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView toastTv = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = toastTv;
		emailLayout.setOnClickListener(new EmailFindClickListener(this));
		mobileLayout.setOnClickListener(new MobileFindClickListener(this));
	}
	@Override
	protected void onResume() {
		// Flags are set before super.onResume, marking a sub page rather than the main page as
		// shown.
		MyApplication.isSubPageShown=true;
		MyApplication.isMainPageShown=false;
		LinearLayout titleleft = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleleft);

		LinearLayout titleright = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleright);
		titleleft.setVisibility(View.VISIBLE);// 可见

		titleleft.setOnClickListener(new FindTitleLeftClickListener(this));
		titleright.setVisibility(View.INVISIBLE);

		TextView middleText = (TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleText.setText(R.string.find_password);
		
			super.onResume();
	}
}
