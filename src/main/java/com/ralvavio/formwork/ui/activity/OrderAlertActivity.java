/*
 * Shows a prompt for a reserved programme that is about to play, taking the programme as the "epg"
 * extra of the launching intent and offering to watch it or dismiss it. onCreate and onNewIntent
 * both read that extra and rebuild the message, so a reused instance shows the most recent
 * reservation. Dismissing clears PlayerState's login flag and notifies ModeNotifier. Confirming
 * sets the flag, resolves the programme's channel into a Tv and hands it to PlaybackAuthorizer or
 * PlaybackLauncher, depending on whether VOD is loaded.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.TvListCache;
import com.zero.tools.debug.Logs;

public class OrderAlertActivity extends BaseActivity implements View.OnClickListener
{

	private Context context;
	private TextView messageView;
	private Button cancelButton;
	private Button confirmButton;

	private Epg epg = new Epg();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_rg_space_search);
		context = this;
		// Paired with removeActivity in onDestroy, so the collector drops this instance once it is
		// destroyed.
		ActivityCollector.getInstance().addActivity(this);

		initViews();
		Intent intent = this.getIntent();
		epg = new Epg();
		// getExtras() is dereferenced directly, so the intent must carry an extras bundle whose
		// "epg" value is an Epg, or the cast and the getEventName call below fail.
		this.epg = (Epg) intent.getExtras().get("epg");
		messageView.setText("您预约的" + epg.getEventName() + "即将播放 是否观看？");
	}

	// 初始化View
	private void initViews()
	{
		messageView = (TextView) findViewById(com.obbetia.hightong.res.R.id.orderalert_tv);
		cancelButton = (Button) findViewById(com.obbetia.hightong.res.R.id.orderalert_cancelButton);
		cancelButton.setOnClickListener(this);
		confirmButton = (Button) findViewById(com.obbetia.hightong.res.R.id.orderalert_confirmButton);
		confirmButton.setOnClickListener(this);

	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// Runs when an intent is delivered to this existing instance; the same extra is reread so
		// the text matches the new reservation.
		super.onNewIntent(intent);
		epg = new Epg();
		this.epg = (Epg) intent.getExtras().get("epg");
		messageView.setText("您预约的" + epg.getEventName() + "即将播放 是否观看？");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		ActivityCollector.getInstance().removeActivity(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case com.obbetia.hightong.res.R.id.orderalert_cancelButton:
			// finish() only schedules the close, so the state updates below still run in this
			// call.
			finish();
			PlayerState.setLoginRequired(false);
			// The mode depends on the network: 2 when PlayerState reports it available, 5
			// otherwise.
			if (PlayerState.getNetworkAvailable())
				ModeNotifier.getInstance().notifyMode(2);
			else
				ModeNotifier.getInstance().notifyMode(5);
			break;
		case com.obbetia.hightong.res.R.id.orderalert_confirmButton:
			PlayerState.setLoginRequired(true);

			if (epg != null)
			{
				Tv tv = new Tv();
				// The cached channel for the service ID is preferred; when the cache has none, a
				// minimal Tv is built from the Epg with lookback flag 1.
				Tv tv2 = TvListCache.getInstance(this.context).getTvById(
						epg.getServiceID());
				if (tv2 == null)
				{
					tv.setLookbackFlag(1);
					tv.setId(epg.getServiceID());
					tv.setName(epg.getServiceName());
					tv2 = tv;
				}
				Logs.i("预约节目开始跳转时间  ："+TimeUtils.recordSyncTime());
				// With VOD loaded, playback goes through authorizeLive with the current
				// orientation, after switching to mode 5 if an ad is showing; otherwise playTv
				// starts the channel directly.
				if (PlayerState.getVodLoaded() )
				{
					Log.i("6666", "预约节目的名称      ："+epg.getServiceName());
					if (PlayerState.getAdShowing()){
						ModeNotifier.getInstance().notifyMode(5);
					}
					PlaybackAuthorizer.getInstance(context).authorizeLive(
							this.isLandscape(), tv2);
				} else
				{
					Log.i("6666", "预约节目的名称 &&&&&&&&&&&&&&&&&&&&     ：" +epg.getServiceName());
					PlaybackLauncher.getInstance(this.context).playTv(tv2);
				}
			}
			// Closes the prompt whether or not epg was present.
			this.finish();
			break;
		default:
			break;
		}
	}

	// 获取屏幕是否是横屏的
	private boolean isLandscape()
	{
		// Only ORIENTATION_LANDSCAPE yields true; portrait, undefined or any other value count as
		// not landscape.
		switch (getResources().getConfiguration().orientation)
		{
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;

		case Configuration.ORIENTATION_PORTRAIT:
			return false;

		default:
			return false;
		}
	}

}
