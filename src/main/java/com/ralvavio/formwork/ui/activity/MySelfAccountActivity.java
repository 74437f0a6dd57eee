/*
 * Shows and edits the logged-in user's account: nickname, phone number, avatar, points and daily
 * sign-in. xUtils injects the annotated views, a string resource and click handlers in onCreate;
 * onResume closes the screen for a non-user, otherwise shows the stored phone number, sets the
 * sign-in icon and requests account info, whose listener fills the rest. An avatar change runs
 * from a popup to a camera or gallery result, then a crop started with code 3, then saving under
 * HEAD_DIR and uploading that file. deviceInfo is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.utils.SettingUtils;
import com.ralvavio.view.CircleImageView;
import com.zero.tools.debug.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//我的
public class MySelfAccountActivity extends BaseActivity {

	/*** 根据id注入控件 */
	// 用户头像
	@ViewInject(R.id.cir_img_user_head)
	CircleImageView userHeadImage;
	// 昵称内容
	@ViewInject(R.id.tv_nickname_value)
	TextView nicknameText;
	// 手机号码
	@ViewInject(R.id.tv_change_mobie_number_value)
	TextView mobileText;
	//标题栏
	@ViewInject(R.id.title_name)
	TextView titleText;
	//签到按钮
	@ViewInject(R.id.iv_sign_in)
	ImageView signInImage;
	
	/**
	 * Shown when the avatar popup opens; hiding it is left to PopupDismissListener.
	 */
	@ViewInject( R.id.myselfaccount_grey )
	View greyMask;
	
	/**
	 * Filled by ViewUtils.inject from a string resource and used as the title text.
	 */
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_no_name_road, type = ResType.String)
	private String defaultTitle; // 设置title

	// 用户ID请求码
	public static final int REQUEST_USER_ID = 0x04;

	String accountLabel;
	String tempName;
	String nickName;
	/**
	 * integration and continuousDays are passed on to IntegralActivity as extras.
	 */
	int integration;//积分
	int continuousDays;//连续签到天数
	// 记录手机号码
	String mobileNumber;
	String avatarUrl;
	String sessionId;

	DisplayImageOptions headOptions;

	/**
	 * saveHead writes head.jpg in this folder and uploadHead reads the same full path, so the two
	 * must stay in step.
	 */
	@SuppressLint("SdCardPath")
	private static String HEAD_DIR = "/sdcard/myHead/";// 头像文件夹，名字叫做myHead

	private Bitmap headBitmap;

	private File headDirFile;

	private DialogFactory dialogHelper;
	
	Context context = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_selectpt_view);

		context = this;
		// 初始化注解
		ViewUtils.inject(this);
		// Registered with this activity and paired with unregister in onDestroy.
		deviceInfo.register(this);
		// titleText and defaultTitle are set by injection, so this must follow ViewUtils.inject.
		titleText.setText(defaultTitle);// 设置标题

		// The same drawable is used for an empty URI and for a failed load.
		if (headOptions == null) {
			headOptions = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(
							com.baidu.navisdk.R.drawable.nsdk_drawable_rg_hud_turn_right_front)
					.showImageOnFail(
							com.baidu.navisdk.R.drawable.nsdk_drawable_rg_hud_turn_right_front)
					.build();
		}
	}

	@Override
	protected void onResume() {

		// Checked on each resume, so a session that ended elsewhere closes this screen when it
		// comes back to the front.
		if (!LoginManager.getInstance(context).isUser()) {
			Logs.e("not login，finish");
			this.finish();
		} else {
			// 获取手机号码
			mobileNumber = storage.getString( "mobileNumber", "");
			// 添加手机号码
			mobileText.setText(mobileNumber);
			// 更新签到状态
			updateSignInState(context, mobileNumber);
			//初始化数据并显示
			initApis(this);
		}
		
		// super.onResume runs last, after either branch, including the one that has asked to
		// finish.
		super.onResume();
	}

	void initApis(Context context) {
		// Account details arrive asynchronously through AccountInfoQueryListener, which holds this
		// activity.
		userApi.getAccountInfo(5000, 5000, new AccountInfoQueryListener(this));
	}


	//返回
	@OnClick(R.id.button_title_exit_normal)
	public void exit(View view) {
		//返回到上一个Activity
		this.finish();
	}
	
	//用户ID
	@OnClick(R.id.rl_nickname)
	public void changeNickName(View view) {
		Intent intent = new Intent(MySelfAccountActivity.this,
				ChangNickActivity.class);
		// REQUEST_USER_ID (4) routes the reply to case 4 of onActivityResult, which shows the
		// returned KEY_USER_ID in the nickname field.
		intent.putExtra("nickName", nickName);
		startActivityForResult(intent, REQUEST_USER_ID);
	}

	// 修改头像
	@OnClick({R.id.rl_user_head, R.id.cir_img_user_head})
	public void changeUserImage(View view) {
		showHeadPopup(view);
	}

	// 修改手机号码
	@OnClick(R.id.rl_change_mobie_number)
	public void changMobileNumber(View view) {
		Intent alter = new Intent(MySelfAccountActivity.this,ChangNumberActivity.class);
		// The number is read again from storage when clicked rather than taken from the
		// mobileNumber field.
		alter.putExtra("mobileNumber", storage.getString("mobileNumber", ""));
		startActivity(alter);
	}
	// 修改密码
	@OnClick(R.id.rl_alter_password)
	public void changePassWord(View view) {
		// 跳转
		Intent alter = new Intent(MySelfAccountActivity.this,
				AlterPasswordActivity.class);
		alter.putExtra("mobileNumber", mobileNumber);
		startActivity(alter);
	}

	// 每日签到
	@OnClick(R.id.iv_sign_in)
	public void signIn(View view) {
		// The server reply goes to SignInListener, which holds this activity.
		userApi.signIn(5000, 5000, new SignInListener(this));
	}
		
	//自定义跳转IntegralActivity
	@OnClick(R.id.rl_integral_quety)
	public void QueryIntegral( View view ) {
		Intent intent=new Intent(this,IntegralActivity.class);
		// Extra keys must match the names IntegralActivity reads, including the spelling
		// "integation".
		intent.putExtra("integation", integration);
		intent.putExtra("continuousDays", continuousDays);
		startActivity(intent);
	}
	// 退出登录
	@OnClick(R.id.button_myself_logout)
	public void logOut(View view) {
		String no = this.getResources().getString(
				com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_toll);
		String yes = this
				.getResources()
				.getString(
						com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_avoid_trafficjam);
		String message = this.getResources().getString(
				com.baidu.navisdk.R.string.nsdk_string_route_plan_toll_road);
		// The string named no is passed as the dialog message, message as the left button text and
		// yes as the right button text.
		showLogoutDialog(no, message, yes, false);
	}

	/**
	 * 显示对话框
	 */
	protected void showLogoutDialog(String message, String leftText,
			String rightText, boolean canTouchCancel) {
		// The DialogFactory instance is fetched on first use.
		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		Dialog alertDialog = dialogHelper.createDialogWithTitle(context,
				message, leftText, rightText, canTouchCancel,
				new LogoutClickListener(this));
		alertDialog.show();
	}

	private void showHeadPopup(View v) {
		// 加载popwindow布局
		View popView = LayoutInflater.from( this ).inflate( R.layout.pop_window, null );
		
		// 设置popwindows高和宽
		final PopupWindow popW = new PopupWindow(popView,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true );
		// 获取popwindow里面的控件
		RelativeLayout photograph = (RelativeLayout) popView.findViewById(R.id.pop_rl_photograph);
		RelativeLayout photoAlumb = (RelativeLayout) popView.findViewById(R.id.pop_rl_photo_album);
		// 照相点击事件
		photograph.setOnClickListener( new PhotographClickListener(this, popW) );
		// 相册点击事件
		photoAlumb.setOnClickListener( new PhotoAlbumClickListener(this, popW) );

		popW.setTouchable(true);// 设置点击事件有响应
		
		// Touches reaching the popup are first offered to AccountTouchListener.
		popW.setTouchInterceptor(new AccountTouchListener(this));
		
		// 设置popwindow颜色
		popW.setBackgroundDrawable(getResources().getDrawable(
				com.baidu.navisdk.R.color.bnav_newer_guide_dialog));
		
		// The dismiss listener receives this activity, so it can undo state such as the grey mask.
		popW.setOnDismissListener(new PopupDismissListener(this));
		// 显示popwindow位置
		popW.showAsDropDown( v, 0, 140 );
		greyMask.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Gallery pick: the returned URI goes straight to cropping.
		case 1:// 相册
			if (resultCode == RESULT_OK) {
				// 获取图片路径
				Uri uri = data.getData();
				// 裁减图片
				cropImage(uri);
			}
			break;
		// Camera result: the photo is expected at head.jpg in the external storage root, and that
		// file is sent to cropping.
		case 2:// 拍照
			if (resultCode == RESULT_OK) {
				// 调用裁减接口
				cropImage(Uri.fromFile(new File( Environment
						.getExternalStorageDirectory() + "/head.jpg" )));
			}
			break;
		// Crop result from cropImage; this case checks data rather than resultCode, so a crop that
		// returns no data is skipped.
		case 3:// 裁减完成
			if (data != null) {
				// 拿到图片
				Bundle bundle = data.getExtras();
				// The bitmap comes back inline in the extras because cropImage asks for
				// return-data.
				headBitmap = bundle.getParcelable("data");
				if (headBitmap != null) {
					// 保存图片
					saveHead(headBitmap);
					// 显示在当前图片上
					userHeadImage.setImageBitmap(headBitmap);
					// Upload follows saveHead because uploadHead sends the file just written, not
					// the in-memory bitmap.
					uploadHead();
				}
			}
			break;
		// Same value as REQUEST_USER_ID, the code used when opening ChangNickActivity.
		case 4:
			if( resultCode == RESULT_OK ) {
				String userId = data.getStringExtra( "KEY_USER_ID" );
				Log.i( "MySelfAccountActivity", userId );
				nicknameText.setText( userId );
			}
			break;
		default:
			break;
		}
	}

	// 上传头像
	@SuppressLint("SdCardPath")
	private void uploadHead() {
		File file = new File( "/sdcard/myHead/head.jpg" );
		userApi.uploadHead(file, null, null, 5000, 5000, new UploadHeadPhotoListener(this));
	}

	public void cropImage(Uri uri) {
		// 裁减图片
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		
		intent.putExtra("return-data", true);
		// data 返回
		startActivityForResult(intent, 3);
	}

	private void saveHead(Bitmap head) {
		// "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted storage nothing is
		// written.
		if (Environment.getExternalStorageState().equals("mounted")) {
			// 先创建文件夹
			headDirFile = new File(HEAD_DIR);
			// mkdirs creates any missing parent folders and does nothing when the folder already
			// exists.
			headDirFile.mkdirs();
			// "/sdcard/myHead/head.jpg"
			String filePath = HEAD_DIR + "head.jpg";
			Log.i("MySelfAccounttActivity", "图片路径==>" + filePath);
			// 输出流
			FileOutputStream outputStream = null;
			try {
				outputStream = new FileOutputStream(filePath);
				// 把图片压缩写入文件
				head.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// The stream is flushed and closed in finally, so the file handle is released even
				// if compress throws.
				if (outputStream != null) {
					try {
						outputStream.flush();
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		deviceInfo.unregister(this);
		super.onDestroy();
	}

	final void updateSignInState(Context context, String mobileNumber) {
		// Today's status is keyed by phone number; once signed in, the icon is made not clickable,
		// so signIn cannot fire again until the stored state changes.
		if (SettingUtils.isSignedInToday( context, mobileNumber )) {
			signInImage
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_fullview_prj_right_selector);
			signInImage.setClickable( false );
			signInImage.setFocusable( false );
		} else {
			signInImage
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomout_prj_center_selector);
			signInImage.setClickable( true );
			signInImage.setFocusable( true );
		}
	}
}
