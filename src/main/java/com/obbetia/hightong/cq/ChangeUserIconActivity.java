/*
 * Shows a grid of head icons, marks the one whose stored id matches, and saves a new choice
 * through IconSaveTask. checked is indexed like iconResIds and is passed to IconAdapter.
 * IconItemClickListener, IconSaveListener and IconBackListener each receive this activity.
 * onResume wires the shared title bar's back and save buttons.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.adapter.IconAdapter;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.MessageDialog;

/**
 * 
 * 修改头像
 *
 */
public class ChangeUserIconActivity extends BaseActivity {
	
	private GridView iconGrid;
	int[] iconResIds;
	boolean[] checked;
	IconAdapter iconAdapter;
	String iconId;
	int selectedIndex;
	
	AlertDialog dialog;
	
	private IconTask saveTask = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_head_icon_select);
		iconGrid = (GridView) findViewById(R.id.gv_head_icon);
		// 显示toast
		LinearLayout toastLayout = (LinearLayout)LayoutInflater.from(this)
				.inflate( R.layout.toastlayout,null);
		TextView text=(TextView)toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText=text;
		
		// Icon ids are 1-based: a stored id of n maps to iconResIds[n - 1].
		iconResIds = new int[] {
			R.drawable.headicon1,
			R.drawable.headicon2
		};
		checked = new boolean[iconResIds.length];
		// An empty string means no icon is chosen yet and leaves all entries unchecked. Any other
		// value must parse as an integer, or parseInt throws.
		iconId = OauthUtil.getValue(this, "ImageID");
		if ("".equals(iconId)) {
			for (int i = 0; i < iconResIds.length; i++) {
				checked[i] = false;
			}
		} else {
			for (int i = 0; i < iconResIds.length; i++) {
				// For example, a stored id of "2" checks index 1 only; an id outside 1 to
				// iconResIds.length checks nothing.
				if (i == Integer.parseInt(iconId) - 1) {
					checked[i] = true;
				} else {
					checked[i] = false;
				}
			}
		}
		// The adapter is built after checked is filled, so the stored selection shows on first
		// display.
		iconAdapter = new IconAdapter(this,checked,iconResIds);
		iconGrid.setAdapter(iconAdapter);
		saveTask = new IconTask(this);
		iconGrid.setOnItemClickListener(new IconItemClickListener(this));
	}
	
	@Override
	protected void onResume() {
		MyApplication.showTitleBack=true;
		MyApplication.showTitleSave=true;
		LinearLayout titleBackBtn=(LinearLayout)this.getParent().getParent().findViewById(R.id.ll_titleleft);
		// 显示后退按钮
		LinearLayout titleSaveBtn=(LinearLayout)this.getParent().getParent().findViewById(R.id.ll_titleright);
		// 显示保存按钮
		titleBackBtn.setVisibility(View.VISIBLE);
		titleBackBtn.setOnClickListener(new IconBackListener(this));
		titleSaveBtn.setVisibility(View.VISIBLE);
		// The save button gets the save background and IconSaveListener on every resume, because
		// sibling screens reuse the same title bar view.
		titleSaveBtn.setBackgroundResource(R.drawable.btn_save);
		titleSaveBtn.setOnClickListener(new IconSaveListener(this));
		TextView middleTextView=(TextView)this.getParent().getParent().findViewById(R.id.tv_titleid_middleName);
		middleTextView.setText(R.string.edit_head_icon);
		super.onResume();
	}

	static void showTip(ChangeUserIconActivity activity, String message) {
		new MessageDialog(activity.getParent(), message).show();
	}

	/**
	 * 在标签栏上方显示toast
	 */
	static void showToast(ChangeUserIconActivity activity, String message) {
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
			text.setText(message);
			text.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity), -2));
			activity.toast.setView(toastLayout);
			// The y offset is the tab bar height, so the toast sits above the tabs.
			activity.toast.setGravity(80, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	@Override
	public void onBackPressed() {
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}
	
	/**
	 * 保存修改后的头像
	 */
	protected final void saveUserIcon() {
		// Starts a fresh IconSaveTask on every call.
		new IconSaveTask(this).execute();
	}
}
