/*
 * Hosts UserPage as an embedded child activity. It exposes itself, a loading dialog, a confirm
 * dialog and a handler through static fields that are reassigned on each onCreate. Back presses go
 * to whichever child is current, and pausing marks the application inactive.
 */
package com.obbetia.hightong.cq;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.ConfirmDialog;
import com.obbetia.hightong.cq.view.LoadingDialog;

@SuppressWarnings("deprecation")
public class UserActivityGroup extends ActivityGroup {
	/**
	 * Static so that child pages can reach this group's LocalActivityManager; it refers to the
	 * most recently created instance.
	 */
	public static ActivityGroup instance;
	public static String currentTitle = "";
	public static LoadingDialog loadingDialog;
	public static ConfirmDialog updateDialog;
	public static Handler handler;
	private MyApplication app;

	/**
	 * Back is forwarded to the current child, so each child decides what back does; the group
	 * itself does not call super here.
	 */
	@Override
	public void onBackPressed() {
		// 这个是将原来的返回事件交给当前子Activity处理
		instance.getLocalActivityManager().getCurrentActivity().onBackPressed();;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MyApplication) getApplication();
		app.addActivity(this);
		instance = this;
		loadingDialog = new LoadingDialog(this);
		updateDialog = new ConfirmDialog(this);
		handler = new UserGroupHandler(this);
		// 要启动的Activity
		Intent intent = new Intent(this, UserPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// 把UserPage填装到容器中
		Window window = instance.getLocalActivityManager().startActivity("UserPage", intent);
		// 获得Root的View
		View view = window.getDecorView();
		// The child window's decor view, registered under the id "UserPage", becomes this group's
		// content.
		instance.setContentView(view);
		
		
		// Looks up the title bar in the parent window, so this group must itself be hosted; the
		// left button starts out hidden.
		LinearLayout llleft = (LinearLayout) getParent().findViewById(R.id.ll_titleleft);
		llleft.setVisibility(View.INVISIBLE);
		llleft.setOnClickListener(new UserGroupBackListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Marks the application inactive whenever the group pauses.
		app.setActive(false);
	}

}
