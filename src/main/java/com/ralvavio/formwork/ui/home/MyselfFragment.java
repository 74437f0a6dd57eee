/*
 * Builds the "my" tab. onCreateView inflates fragment_myself, keeps the user-number text view and
 * sends taps on nine rows to onClick. onResume fills that text from the login state each time the
 * tab comes back, and it pairs an Analytics page start with the page end in onPause. onClick turns
 * the tapped row id into an Intent and starts it, so one listener serves every row.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.ui.activity.AbountUsActivity;
import com.ralvavio.formwork.ui.activity.HelpFeedbackActivity;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.formwork.ui.activity.LoveChannelActivity;
import com.ralvavio.formwork.ui.activity.MyCollectionActivity;
import com.ralvavio.formwork.ui.activity.MyOrderActivity;
import com.ralvavio.formwork.ui.activity.MySelfAccountActivity;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;
import com.ralvavio.formwork.ui.activity.SettingWifiActivity;
import com.ralvavio.formwork.ui.activity.ShareActivity;
import com.ralvavio.utils.PrefsHelper;

/**
 * “我的”标签页：账号（未以用户身份登录时进入登录），以及播放记录、收藏、预约、喜爱频道、设置、意见反馈、关于、分享各入口。
 */
public class MyselfFragment extends Fragment implements View.OnClickListener {

	/**
	 * Set in onCreateView and filled in onResume, which always runs after the view exists; it
	 * shows either the stored mobile number or the login hint.
	 */
	private TextView userText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_myself, container, false);
		userText = (TextView) rootView.findViewById(R.id.myself_usernumber);
		// Every id here must exist in fragment_myself, or findViewById returns null and the loop
		// throws. A new row needs its id here and a case in onClick.
		int[] rows = { R.id.rl_head, R.id.rl_playingRecord, R.id.rl_mycollect, R.id.rl_myorder,
				R.id.rl_lovechannel, R.id.rl_systemsetting, R.id.rl_helpback, R.id.rl_aboutus, R.id.rl_share };
		for (int id : rows) {
			rootView.findViewById(id).setOnClickListener(this);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The class is the page key, so onPageEnd in onPause must pass the same getClass() for the
		// pair to match.
		Analytics.onPageStart(getClass());
		// 登录状态可能在别的页面改变，每次回到本页都刷新
		if (LoginManager.getInstance(getActivity()).isUser()) {
			// Reads "mobileNumber" with "" as default, so a user with no stored number sees blank
			// text rather than the hint.
			String mobile = PrefsHelper.getInstance(getActivity()).getString("mobileNumber", "");
			userText.setText(mobile);
		} else {
			userText.setText(R.string.myself_login_hint);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(getClass());
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.rl_head:
			// Login is checked again at tap time: a user opens the account screen, anyone else
			// opens the login screen.
			if (LoginManager.getInstance(getActivity()).isUser()) {
				intent = new Intent(getActivity(), MySelfAccountActivity.class);
			} else {
				intent = new Intent(getActivity(), LoginActivity.class);
			}
			break;
		case R.id.rl_playingRecord:
			intent = new Intent(getActivity(), PlayingRecordActivity.class);
			// This entry always passes 1, while the home screen's play-record row passes the type
			// of the last record.
			intent.putExtra("lastPlayType", 1);
			break;
		case R.id.rl_mycollect:
			intent = new Intent(getActivity(), MyCollectionActivity.class);
			break;
		case R.id.rl_myorder:
			intent = new Intent(getActivity(), MyOrderActivity.class);
			break;
		case R.id.rl_lovechannel:
			intent = new Intent(getActivity(), LoveChannelActivity.class);
			break;
		case R.id.rl_systemsetting:
			intent = new Intent(getActivity(), SettingWifiActivity.class);
			break;
		case R.id.rl_helpback:
			intent = new Intent(getActivity(), HelpFeedbackActivity.class);
			break;
		case R.id.rl_aboutus:
			intent = new Intent(getActivity(), AbountUsActivity.class);
			break;
		case R.id.rl_share:
			intent = new Intent(getActivity(), ShareActivity.class);
			break;
		// Ids not listed leave intent null, and the check below then starts nothing.
		default:
			break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}
}
