/*
 * Edits the user's nickname. setupTitleBar wires the shared title bar's back and save buttons to
 * PetNameBackListener and PetNameSaveListener, and is called from both onCreate and onResume. The
 * static showTip, showToast and startUpdateTask helpers take the activity as an argument, and
 * startUpdateTask starts a new PetNameUpdateTask on every call.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.MessageDialog;

/**
 * 
 * 修改昵称页面
 * 
 */
public class ChangePetNameActivity extends BaseActivity {
	EditText nameInput;

	String petName;

	AlertDialog dialog;

	int state;

	private PetNameTask saveTask = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_pet_name_change);
		nameInput = (EditText) findViewById(R.id.et_pet_name);
		// Running this in onCreate means the parent chain must already be attached when the
		// activity is created.
		setupTitleBar();
		// 显示toast
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = text;

		saveTask = new PetNameTask(this);
	}

	public void clearText(View ev) {
		nameInput.setText("");
		nameInput.setSelected(true);
	}

	/**
	 * 设置标题栏
	 */
	private void setupTitleBar() {
		// Both buttons live in the grandparent activity's window; if either view is missing there,
		// its first use throws.
		LinearLayout titleBackBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleleft);
		LinearLayout titleSaveBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleright);
		// 显示返回按钮
		titleBackBtn.setVisibility(View.VISIBLE);
		titleBackBtn.setOnClickListener(new PetNameBackListener(this));
		// 显示保存按钮
		titleSaveBtn.setVisibility(View.VISIBLE);
		titleSaveBtn.setBackgroundResource(R.drawable.btn_save);
		titleSaveBtn.setOnClickListener(new PetNameSaveListener(this));
		// 显示标题
		TextView middleTextView = (TextView) this.getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleTextView.setText(R.string.edit_pet_name);
	}

	/**
	 * The dialog is owned by the parent activity, so it can show even though this activity is
	 * nested.
	 */
	static void showTip(ChangePetNameActivity activity, String message) {
		new MessageDialog(activity.getParent(), message).show();
	}

	/**
	 * 在标签栏上方显示toast
	 */
	static void showToast(ChangePetNameActivity activity, String message) {
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
			text.setText(message);
			text.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity), -2));
			activity.toast.setView(toastLayout);
			// Offsetting by the tab widget's height keeps the toast above the tab bar.
			activity.toast.setGravity(80, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	static void startUpdateTask(ChangePetNameActivity activity) {
		new PetNameUpdateTask(activity).execute();
	}

	@Override
	protected void onResume() {
		MyApplication.showTitleBack = true;
		MyApplication.showTitleSave = true;
		// Rewires the title bar on every resume, because sibling screens set their own listeners
		// on the same title bar views.
		setupTitleBar();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back is routed to UserPage through ActivityJumper; super is not called, so the activity
		// is not finished.
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}
}
