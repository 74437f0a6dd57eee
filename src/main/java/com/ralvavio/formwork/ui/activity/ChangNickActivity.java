/*
 * Lets the user type a new nickname, checks it on the device and sends it through userApi only if
 * every check passes. onCreate inflates the layout and lets ViewUtils fill the annotated views and
 * strings. It then registers the screen with activityCollector and pre-fills the field from the
 * "nickName" intent extra. The server reply is handled by a ChangeNickStateListener that holds
 * this activity, and onDestroy unregisters the screen.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.InputValidator;

/**
 * 更改用户昵称界面
 */

public class ChangNickActivity extends BaseActivity {
	public static final String USER_ID_KEY = "KEY_USER_ID";
	@ViewInject(R.id.title_name)
	TextView titleName;
	@ViewInject(R.id.title_right_menu)
	TextView titleRightMenu;
	@ViewInject(R.id.et_nickname)
	EditText etNickname;
	private String inputNickname;
	Context context;
	String currentNick;
	
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_menu_status_off, type = ResType.String)
	private String rightMenuText;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_menu_route_detail_btn, type = ResType.String)
	private String titleText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//会员更改昵称界面
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_dialog);
		// Must run after setContentView so the injected ids resolve in the inflated layout, and
		// before any view field is used, since those fields stay null until then.
		ViewUtils.inject(this);
		activityCollector.addActivity(this);
		context = this;
		String nickName = getIntent().getStringExtra("nickName");
		etNickname.setText(nickName);
		titleName.setText(titleText);
		titleRightMenu.setVisibility(View.VISIBLE);
		titleRightMenu.setText(rightMenuText);
	}

	@OnClick(R.id.btn_nick_conform)
	public void changeUserName(View v) {
		// Trimmed first so edge spaces count toward neither the length nor the character checks,
		// e.g. "  abc " is checked as "abc", length 3.
		inputNickname = etNickname.getText().toString().trim();
		if(InputValidator.isEmpty(inputNickname)){
			showToast("昵称不能为空");
		}else if(inputNickname.length() < 1 || inputNickname.length() > 16){
			showToast("昵称长度应为1-16字符");
		}else if(InputValidator.indexOfFirstInvalidChar(inputNickname) > -1){
			showToast("昵称只支持汉字,英文或数字");
		}else if(!InputValidator.isNickname(inputNickname)){
			showToast("昵称只支持汉字,英文或数字");
		}else{
			// Reached only when all four checks pass; the answer arrives later through the
			// listener, not as a return value.
			userApi.changeNickName(inputNickname, 
					5000, 
					5000,
					new ChangeNickStateListener(this));
		}
	}

	@OnClick(R.id.title_back)
	public void exit(View v) {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		activityCollector.removeActivity(this);
		super.onDestroy();
	}
}
