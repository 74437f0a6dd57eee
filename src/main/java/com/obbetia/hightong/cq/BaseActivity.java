/*
 * Base activity that gives each subclass a long, bottom-aligned toast and lets a nested child
 * activity set or hide the title text in its host's title bar.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 
 * Activity基类
 * 
 */
public class BaseActivity extends Activity {
	public Toast toast;

	public TextView toastText;
	
	public LinearLayout titleLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The default toast view is a bare TextView; subclasses may swap in their own layout and
		// repoint toastText to its text view.
		toast = new Toast(this);
		toastText = new TextView(this);
		toast.setView(toastText);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
	}

	/**
	 * 主界面中间文字导航
	 *
	 * @param title
	 *            ：标题文字，为null时隐藏标题
	 */
	public final void setMiddleTitle(String title) {
		// Views are looked up in the parent activity's window, so this must only run in an
		// activity hosted by another. The icon is optional, but the name view must exist there.
		ImageView middleIcon = (ImageView) getParent().findViewById(
				R.id.iv_title_middleIco);
		if (null != middleIcon) {
			middleIcon.setVisibility(View.GONE);
		}
		TextView name = (TextView) getParent().findViewById(
				R.id.tv_titleid_middleName);
		if (null == title) {
			name.setVisibility(View.GONE);
		} else {
			name.setVisibility(View.VISIBLE);
			name.setText(title);
		}
	}
}
