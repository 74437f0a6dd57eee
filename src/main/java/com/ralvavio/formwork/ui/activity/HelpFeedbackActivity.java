/*
 * Collects user feedback. Six checkboxes pick categories, and their states are tracked in
 * checkedStates by one shared CheckChangeListener. The listener maps a view id to an index through
 * optionViewIds. submit joins the labels of the checked options with commas and requires at least
 * one. It then sends them with the suggestion and contact texts, newlines removed, to
 * userApi.submitFeedback. checkedStates, optionViewIds and optionTextIds are parallel arrays:
 * index i means the same option in all three.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.InputValidator;
import com.zero.tools.debug.Logs;

public class HelpFeedbackActivity extends BaseActivity {
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_et_suggestion)
	private EditText et_suggestion;
	
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_et_contact)
	private EditText et_contact;
	
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_1)
	CheckBox radio_1;
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_2)
	CheckBox radio_2;
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_3)
	CheckBox radio_3;
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_4)
	CheckBox radio_4;
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_5)
	CheckBox radio_5;
	@ViewInject(com.obbetia.hightong.res.R.id.helpback_radio_6)
	CheckBox radio_6;
	@ViewInject(com.obbetia.hightong.res.R.id.title_name)
	TextView tv_title;
	@ResInject(id = R.string.nsdk_string_rg_tip_voice_safe, type = ResType.String)
	private String title;
	
	/**
	 * Entry i follows checkbox i+1; its length must match both id arrays or the loops below go out
	 * of step.
	 */
	boolean[] checkedStates = new boolean[6];
	
	private CheckChangeListener checkListener;
	
	private String feedback;
	Context context;
	String pendingText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_newer_guide_dialog);
		context = this;
		activityCollector.addActivity(this);
		// Must precede tv_title and bindCheckListeners, which use the injected fields.
		ViewUtils.inject(this);
		tv_title.setText(title);
		bindCheckListeners();
	}

	private void bindCheckListeners() {
		// One listener instance serves all six boxes and tells them apart by view id.
		if(checkListener == null){
			checkListener = new CheckChangeListener();
		}
		radio_1.setOnCheckedChangeListener(checkListener);
		radio_2.setOnCheckedChangeListener(checkListener);
		radio_3.setOnCheckedChangeListener(checkListener);
		radio_4.setOnCheckedChangeListener(checkListener);
		radio_5.setOnCheckedChangeListener(checkListener);
		radio_6.setOnCheckedChangeListener(checkListener);
	}
	
	/**
	 * Label for each option, in the same order as optionViewIds; reordering either array mislabels
	 * the feedback.
	 */
	int [] optionTextIds = {
			R.string.nsdk_string_rg_straight_speak_on,
			R.string.nsdk_string_rg_straight_speak_off,
			R.string.nsdk_string_rg_gps_not_open_and_set,
			R.string.nsdk_string_rg_alert_setting,
			R.string.nsdk_string_rg_open_gps,
			R.string.nsdk_string_rg_no_gps
			};

	@OnClick(com.obbetia.hightong.res.R.id.btn_help_feedback)
	public void submit(View v) {
		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < checkedStates.length; i++) {
			if(checkedStates[i]){
				String text = context.getResources().getString(optionTextIds[i]);
				// Each checked label gets a trailing comma, e.g. with options 1 and 3 checked the
				// buffer becomes "A,C,".
				sb.append(text + ",");
			}
		}
		
		feedback = sb.toString();
		// The buffer is empty only when nothing is checked, since every checked option adds at
		// least a comma.
		if(InputValidator.isEmpty(feedback)){
			showToast("请选择意见类型");
		}else{
			// Drops the trailing comma: "A,C," becomes "A,C".
			feedback = feedback.substring(0, feedback.length()-1);
			Logs.i(feedback);
			userApi.submitFeedback(
					feedback, 
					InputValidator.removeNewlines(et_suggestion.getText().toString()),
					InputValidator.removeNewlines(et_contact.getText().toString()),
					5000, 
					5000, 
					new HelpFeedbackStateListener(this));
		}
	}
	
	public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Linear search over the six ids; an unknown view id leaves checkedStates unchanged.
			for (int i = 0; i < optionViewIds.length; i++) {
				if(buttonView.getId() == optionViewIds[i]){
					if(isChecked){
						checkedStates[i] = true;
					}else{
						checkedStates[i] = false;
					}
					break;
				}
			}
		}
	}
	
	/**
	 * Declared after the listener that reads it, but field initializers run at construction,
	 * before any check event can arrive.
	 */
	private int[] optionViewIds = {
			com.obbetia.hightong.res.R.id.helpback_radio_1,
			com.obbetia.hightong.res.R.id.helpback_radio_2,
			com.obbetia.hightong.res.R.id.helpback_radio_3,
			com.obbetia.hightong.res.R.id.helpback_radio_4,
			com.obbetia.hightong.res.R.id.helpback_radio_5,
			com.obbetia.hightong.res.R.id.helpback_radio_6
	};
	
	@OnClick(com.obbetia.hightong.res.R.id.title_back)
	public void exit(View v) {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		activityCollector.removeActivity(this);
		super.onDestroy();
	}
	
}
