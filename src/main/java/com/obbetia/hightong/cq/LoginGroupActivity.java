/*
 * Runs the login screen two activity levels below the window that owns the title bar and tab
 * strip. It reaches that window through getParent().getParent() to set the title, show the back
 * button and place toasts. onCreate wires each widget to a small listener object built with this
 * activity, restores the auto-login checkbox from the "user" preferences and fills in the account
 * from the first saved user. submit checks the input before starting LoginTask, and onResume
 * starts AutoLoginTask from the stored access token when pendingLoginState is 2. loginHandler and
 * loginReceiver are created in onCreate, so they exist only after it has run.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.UserAccount;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.ConfirmDialog;
import com.obbetia.hightong.cq.view.MessageDialog;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class LoginGroupActivity extends BaseActivity
{
	EditText accountInput;// 用户名框
	EditText passwordInput;// 密码框
	CheckBox autoLoginBox;// 自动登录复选框
	private LinearLayout qqLoginButton;// QQ登录按钮
	private TextView lostPasswordView;// 忘记密码
	ImageButton tipButton;// 提示按钮
	ListView userListView;// 用户账号列表
	AlertDialog alertDialog;// 警告窗
	ConfirmDialog confirmDialog;// 警告窗

	String account;
	String password;
	int resultCode;

	/**
	 * Raw list whose elements are cast to UserAccount; index 0 is used as the most recent login.
	 */
	List savedUsers;// 保存的用户数据
	int requestCount = 0;
	/**
	 * Read in onResume, where only the value 2 starts an auto-login attempt; it is reset to 0
	 * first, so each setting causes at most one attempt.
	 */
	int pendingLoginState = 0;

	private LoginStateReceiver loginReceiver = null;
	static LoginGroupActivity instance = new LoginGroupActivity();
	/**
	 * Built once at class load from the platform default trust store; hostnameVerifier likewise
	 * takes the default verifier at class load.
	 */
	static TrustManager[] trustManagers = defaultTrustManagers();
	static HostnameVerifier hostnameVerifier = HttpsURLConnection
			.getDefaultHostnameVerifier();

	private static TrustManager[] defaultTrustManagers()
	{
		try
		{
			TrustManagerFactory factory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trusted certificates.
			factory.init((KeyStore) null);
			return factory.getTrustManagers();
		}
		catch (GeneralSecurityException e)
		{
			// A static initializer cannot throw checked exceptions, so a missing algorithm is
			// rethrown unchecked and class initialization fails.
			throw new IllegalStateException(e);
		}
	}

	Handler loginHandler;

	// 显示Toast信息
	final void showToast(String msg)
	{
		// A null message is ignored; otherwise a fresh toast layout is inflated on every call and
		// set on the inherited toast.
		if (msg != null)
		{
			LinearLayout toastView = (LinearLayout) LayoutInflater.from(
					getApplicationContext()).inflate(R.layout.toastlayout, null);// 加载layout文件夹下的toastlayout布局文件

			TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);// 获取toastlayout布局文件中的id为tv_toast的TextView
			textView.setText(msg);// 向id为tv_toast的TextView中设置文字

			// 给id为tv_toast的TextView设置宽度
			textView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil
					.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));

			toast.setView(toastView);// 显示自定义样式的Toast
			// Offsets the toast upward by the height of the tab strip found in the grandparent
			// activity, so it sits just above the tabs; this only works while the activity is
			// hosted two levels deep.
			toast.setGravity(Gravity.BOTTOM, 0, getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());

			toast.show();
		}
	}

	// 显示消息
	final void showMessage(String message)
	{
		// The dialog is created on the parent activity, not on this embedded one.
		MessageDialog dialog = new MessageDialog(this.getParent(), message);
		dialog.show();
	}

	@Override
	public void onBackPressed()
	{
		// Back navigates to UserPage under the tag "SecondActivity" instead of finishing this
		// activity.
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lyg_logingroup);

		accountInput = (EditText) findViewById(R.id.et_login_account);
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		tipButton = (ImageButton) findViewById(R.id.ib_login_tip);
		lostPasswordView = (TextView) findViewById(R.id.tv_login_lostPassword);
		lostPasswordView.setOnClickListener(new LostPortListener(this));

		autoLoginBox = (CheckBox) findViewById(R.id.cb_loginingroup_autoLogin);
		autoLoginBox
				.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));

		userListView = (ListView) findViewById(R.id.lv_logingroup_userlist);

		qqLoginButton = (LinearLayout) findViewById(R.id.lv_login_qq);
		qqLoginButton.setOnClickListener(new QqLoginListener(this));

		// Gives the inherited toast a view and stores its TextView in toastText, so both are set
		// before any showToast call.
		LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.toastlayout, null);// 加载layout文件夹下的toastlayout布局文件
		TextView t = (TextView) view.findViewById(R.id.tv_toast);
		toast.setView(view);
		toastText = t;

		// 设置自动登录，未保存过时默认选中
		new DataHelper();
		SharedPreferences sharedPreferences = getSharedPreferences("user",
				MODE_PRIVATE);
		// With no stored UIAutoLogin value the box starts checked; a stored value is used as is.
		this.autoLoginBox.setChecked(sharedPreferences
				.contains("UIAutoLogin") ? sharedPreferences.getBoolean(
				"UIAutoLogin", true) : true);

		this.loginReceiver = new LoginStateReceiver(this);

		// 获取保存的用户数据
		this.savedUsers = new DataHelper().getSavedUsers(this);
		// The first saved account is filled in only when saved users exist and
		// UserActivityGroup.currentTitle is empty.
		if (savedUsers != null && savedUsers.size() > 0
				&& UserActivityGroup.currentTitle.length() <= 0)
		{
			// 界面打开时，第一个为输入最新登录信息
			Log.d("YG", savedUsers.toString());
			UserAccount user = (UserAccount) savedUsers.get(0);
			accountInput.setText(user.getAccount());
		}

		loginHandler = new LoginHandler(this);

		accountInput.addTextChangedListener(new AccountInputListener(this));

		userListView
				.setOnItemClickListener(new UserListItemClickListener(this));

		tipButton.setOnClickListener(new TipListener(this));

		userListView
				.setOnItemLongClickListener(new UserListItemLongClickListener(
						this));
	}

	@Override
	protected void onDestroy()
	{
		Log.d("YG", "onDestroy");

		super.onDestroy();
	}

	/**
	 * Each resume resets the shared title bar: the left button is shown and bound to this
	 * activity, the right one hidden, and the title set to the login string, while the
	 * MyApplication flags mark the user tab as showing login rather than account info.
	 */
	@Override
	protected void onResume()
	{

		Log.d("YG", "onResume");
		MyApplication.inUserGroup = true;
		MyApplication.showingAccountInfo = false;
		LinearLayout left = (LinearLayout) getParent().getParent()
				.findViewById(R.id.ll_titleleft);
		// 将标题栏右面的按钮隐藏
		LinearLayout right = (LinearLayout) getParent().getParent()
				.findViewById(R.id.ll_titleright);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(new TitleleftListener(this));

		right.setVisibility(View.INVISIBLE);
		((TextView) getParent().getParent().findViewById(
				R.id.tv_titleid_middleName)).setText(R.string.user_login);

		// 有待处理的登录时，根据accesstoken自动登录
		if (this.pendingLoginState == 2)
		{

			this.pendingLoginState = 0;
			// An auto-login runs only when the stored access token is non-null and non-empty;
			// otherwise the network error toast is shown instead.
			if (OauthUtil.getString(this, "accesstoken") != null
					&& !OauthUtil.getString(this, "accesstoken").equals(""))
			{
				AutoLoginTask task = new AutoLoginTask(this);
				task.execute();
			}
			else
			{
				showToast(getResources().getString(R.string.error_net));
			}
		}

		super.onResume();
	}

	@Override
	protected void onStop()
	{
		Log.d("YG", "onStop");
		View view = getCurrentFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard only when the focused view is an EditText that the input method
		// is serving.
		if (view != null && inputMethodManager.isActive(view)
				&& view instanceof EditText)
		{
			Log.d("TAG", "currentView");
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		super.onStop();
	}

	public void register(View source)
	{
		View view = getCurrentFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view != null && inputMethodManager.isActive(view)
				&& view instanceof EditText)
		{
			Log.d("TAG", "currentView");
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		// The keyboard is dismissed with the same check as in onStop before jumping to
		// RegisterActivity under the tag "LoginGroupActivity".
		ActivityJumper.jump(this, RegisterActivity.class,
				"LoginGroupActivity");
	}

	public void submit(View source)
	{
		Log.d("name", "登录");
		// Account and password are stored in fields before the checks.
		account = accountInput.getText().toString();
		password = passwordInput.getText().toString();

		// An empty account gives the unknown-user message. An empty password, or one that
		// AppUtils.checkPassword rejects, gives the wrong-password message. Only input that passes
		// both checks starts LoginTask.
		if (account == null || account.length() <= 0)
		{
			showMessage("不存在该用户");
		}
		else if (password == null || password.length() <= 0
				|| !AppUtils.checkPassword(password))
		{
			showMessage("密码错误");
		}
		else
		{
			LoginTask task = new LoginTask(this);
			task.execute();
		}
	}

}
