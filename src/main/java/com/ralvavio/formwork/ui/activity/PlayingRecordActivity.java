/*
 * Shows play history in two tabs, groups records by calendar day and builds one item view per day.
 * playType selects the tab: 1 is the left tab and anything else the right. onResume loads the list
 * for the current tab, and a tab tap schedules a switch through handler. A logged-in user's
 * records come from PlayRecordApiImpl or PlayRecordService; otherwise they come from
 * LocalDbManager. showEpgRecords and showVodRecords bucket a list into groups keyed by
 * "yyyy-MM-dd", with dateKeys keeping the day order, and both end by posting MSG_DATA_READY.
 * Deletes follow the same logged-in split.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.EpgPlayRecordAdapter;
import com.ralvavio.formwork.adapter.VodPlayRecordAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.PlayRecordApiImpl;
import com.ralvavio.formwork.net.impl.PlayRecordService;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.DateTimeUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.view.EpgPlayrecordItem;
import com.ralvavio.view.VodPlayrecordItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 播放记录
 */
public class PlayingRecordActivity extends BaseActivity implements
		View.OnClickListener
{
	Context context = null;

	private Button topLeftButton;
	Button topRightButton;
	private TextView selectLeftText, selectRightText;
	RelativeLayout nodataLayout, bottomLayout;
	LinearLayout epgContainer;
	private ImageView loadingImage;
	ScrollView scrollView;
	/**
	 * Day key to that day's records; replaced with a fresh map on every show call, so groups from
	 * an earlier load never mix with a new one.
	 */
	HashMap<String, List<Epg>> epgGroups = null;
	HashMap<String, List<VOD>> vodGroups = null;
	List<Epg> epgList = new ArrayList<Epg>();
	List<VOD> vodList = new ArrayList<VOD>();
	/**
	 * Day keys in the order first met in the loaded list, because HashMap iteration order is
	 * unspecified; shared by both record kinds and replaced on each show call.
	 */
	List<String> dateKeys = null;

	private EpgPlayRecordAdapter epgAdapter;
	private VodPlayRecordAdapter vodAdapter;
	private DialogFactory dialogFactory;
	Handler handler;
	String epgTitle, vodTitle, epgTag, vodTag;
	/**
	 * Milliseconds between a tab tap and the handling of MSG_SWITCH_LIST.
	 */
	private int refreshDelay = 500;

	/**
	 * 1 selects the left tab and 2 the right; onResume treats any value other than 1 like 2.
	 */
	int playType = 1;
	Boolean editMode = false;

	/**
	 * Message codes posted to handler.
	 */
	private static final int MSG_SWITCH_LIST = 1;
	private static final int MSG_DATA_READY = 2;

	private static final int MSG_REFRESH_EPG = 3;
	private static final int MSG_EPG_DELETED = 4;
	private static final int MSG_LOADING_STOP = 5;

	private static final int MSG_VOD_DELETED = 6;
	private static final int MSG_REFRESH_VOD = 7;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, because Calendar numbers Sunday as 1 through Saturday
	 * as 7.
	 */
	private String[] weekNames =
	{ "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_tts_downloading_layout);
		context = this;
		playType = 2;
		ActivityCollector.getInstance().addActivity(this);
		if (dialogFactory == null)
			dialogFactory = DialogFactory.getInstance();
		Intent intent = getIntent();
		// A missing lastPlayType extra yields 0, which falls back to the left tab.
		playType = intent.getIntExtra("lastPlayType", 0);
		if (playType == 0)
			playType = 1;

		// Views are looked up before setListeners attaches to them, and handler exists before
		// onResume can post to it.
		initViews();
		setListeners();
		initHandler();

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Restyles both tabs to match playType each time the screen resumes, then reloads that
		// tab's records.
		if (playType == 1)
		{
			selectRightText
					.setBackgroundColor(getResources()
							.getColor(
									com.baidu.navisdk.R.color.nsdk_color_download_list_def));
			selectLeftText
					.setBackgroundColor(getResources().getColor(
							com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
			selectRightText.setTextColor(getResources().getColor(
					com.obbetia.hightong.res.R.color.vod_black));
			selectLeftText.setTextColor(getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
			loadVodRecords();
		} else
		{
			selectRightText
					.setBackgroundColor(getResources().getColor(
							com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
			selectLeftText
					.setBackgroundColor(getResources()
							.getColor(
									com.baidu.navisdk.R.color.nsdk_color_download_list_def));
			selectRightText.setTextColor(getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
			selectLeftText.setTextColor(getResources().getColor(
					com.obbetia.hightong.res.R.color.vod_black));
			// When useDefaultPortal is off, nothing is loaded and showVodRecords(null) leaves
			// empty groups before posting MSG_DATA_READY.
			if (AppConfig.useDefaultPortal)
				loadEpgRecords();
			else
				showVodRecords(null);
		}
	}

	private void initHandler()
	{

		handler = new PlayingRecordHandler(this);
	}

	private void initViews()
	{
		topLeftButton = (Button) findViewById(com.obbetia.hightong.res.R.id.playrecord_top_left_bt);

		topRightButton = (Button) findViewById(com.obbetia.hightong.res.R.id.playrecord_top_right_bt);
		selectLeftText = (TextView) findViewById(com.obbetia.hightong.res.R.id.playrecord_select_left_bt);
		selectRightText = (TextView) findViewById(com.obbetia.hightong.res.R.id.playrecord_select_right_bt);
		nodataLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.playrecord_nodata_rl);

		epgContainer = (LinearLayout) findViewById(com.obbetia.hightong.res.R.id.playrecord_epg_ll);
		scrollView = (ScrollView) findViewById(com.obbetia.hightong.res.R.id.playrecord_sl);

		bottomLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.playrecord_bottom_rl);
		loadingImage = (ImageView) findViewById(com.obbetia.hightong.res.R.id.playrecord_loading_date);
	}

	private void setListeners()
	{
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		selectLeftText.setOnClickListener(this);
		selectRightText.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case com.obbetia.hightong.res.R.id.playrecord_top_left_bt:
			// The back button only removes this instance from ActivityCollector.
			ActivityCollector.getInstance().removeActivity(this);
			break;
		case com.obbetia.hightong.res.R.id.playrecord_top_right_bt:
			if (editMode)
			{ // 结束编辑
				bottomLayout.setVisibility(View.GONE);
				editMode = false;
				topRightButton
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_delete_bg);
			} else
			{ // 进入编辑
				bottomLayout.setVisibility(View.VISIBLE);
				editMode = true;
				topRightButton
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_cancle_bg);
			}
			// Posted whichever way edit mode was toggled, so the handler runs with the updated
			// editMode.
			handler.sendEmptyMessage(MSG_DATA_READY);
			break;
		case com.obbetia.hightong.res.R.id.playrecord_select_left_bt:
			// Tapping the tab that is already selected does nothing; otherwise edit mode ends and
			// the delete bar is hidden before the switch.
			if (playType != 1)
			{
				topRightButton.setVisibility(View.GONE);
				selectRightText
						.setBackgroundColor(getResources()
								.getColor(
										com.baidu.navisdk.R.color.nsdk_color_download_list_def));
				selectLeftText
						.setBackgroundColor(getResources()
								.getColor(
										com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				selectRightText.setTextColor(getResources().getColor(
						com.obbetia.hightong.res.R.color.vod_black));
				selectLeftText.setTextColor(getResources().getColor(
						com.baidu.navisdk.R.color.nsdk_color_common_black));
				bottomLayout.setVisibility(View.GONE);
				editMode = false; // 结束编辑模式
				topRightButton
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_delete_bg);
				// 停止刷新
				handler.removeMessages(MSG_SWITCH_LIST);
				playType = 1; // 更换列表类型
				// Pending switch messages were removed just above, so quick taps between tabs
				// leave one switch queued, handled 500 ms after the last tap.
				handler.sendEmptyMessageDelayed(MSG_SWITCH_LIST, refreshDelay);
			}

			break;
		case com.obbetia.hightong.res.R.id.playrecord_select_right_bt:
			if (playType != 2)
			{
				topRightButton.setVisibility(View.GONE);
				selectRightText
						.setBackgroundColor(getResources()
								.getColor(
										com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				selectLeftText
						.setBackgroundColor(getResources().getColor(
								com.baidu.navisdk.R.color.nsdk_color_download_list_def));
				selectRightText.setTextColor(getResources().getColor(
						com.baidu.navisdk.R.color.nsdk_color_common_black));
				selectLeftText.setTextColor(getResources().getColor(
						com.obbetia.hightong.res.R.color.vod_black));

				bottomLayout.setVisibility(View.GONE);
				editMode = false; // 结束编辑模式
				topRightButton
						.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_delete_bg);
				// 停止刷新
				handler.removeMessages(MSG_SWITCH_LIST);
				playType = 2; // 更换列表类型
				handler.sendEmptyMessageDelayed(MSG_SWITCH_LIST, refreshDelay);
			}
			break;
		case com.obbetia.hightong.res.R.id.playrecord_bottom_rl: // 删除
			// The dialog's result is delivered to PlayRecordActionListener, which is given this
			// activity.
			showConfirmDialog("您确定要清空播放记录吗？", "取消", "确定", false);
			break;
		default:
			break;
		}

	}

	/**
	 * For the left tab: when logged in, the server's event play list is requested and delivered to
	 * EventPlayListListener; otherwise local Epg records are grouped at once via showEpgRecords.
	 */
	final void loadVodRecords()
	{
		if (isLoggedIn())
			PlayRecordApiImpl.getInstance(context).getEventPlayList(
					5000, 5000, "", 100,
					"", "", new EventPlayListListener(this));
		else
		{
			showEpgRecords(LocalDbManager.getInstance(context)
					.getPlayrecordEpgs());
		}
	}

	/**
	 * For the right tab: when logged in, the VOD list comes from PlayRecordService through
	 * VodListListener; otherwise local VOD records go to showVodRecords.
	 */
	final void loadEpgRecords()
	{
		if (isLoggedIn())
			PlayRecordService.getInstance(context).getVodList(1, 100, "", "",
					5000, 5000,
					new VodListListener(this));
		else
			showVodRecords(LocalDbManager.getInstance(context)
					.getPlayrecordVods());
	}

	/**
	 * Groups by the day part of each play time. Example: records on days A, B, A give dateKeys [A,
	 * B], with A holding 2 records and B holding 1. A null or empty list leaves both empty and
	 * still posts MSG_DATA_READY.
	 */
	void showVodRecords(List<VOD> list)
	{
		vodGroups = new HashMap<String, List<VOD>>();
		dateKeys = new ArrayList<String>();
		if (list != null && list.size() > 0)
		{
			int count = list.size();
			for (int i = 0; i < count; i++)
			{
				String key = DateTimeUtils.reformatDate(list.get(i)
						.getPlayTime(),
						"yyyy-MM-dd");
				if (vodGroups.containsKey(key))
				{ // 已经有该分类
					List<VOD> tmpList = vodGroups.get(key);
					tmpList.add(list.get(i));
					vodGroups.put(key, tmpList);
				} else
				{
					dateKeys.add(key);
					List<VOD> tmpList = new ArrayList<VOD>();
					tmpList.add(list.get(i));
					vodGroups.put(key, tmpList);
				}
			}
			handler.sendEmptyMessage(MSG_DATA_READY);
		} else
		{ // 没有数据
			handler.sendEmptyMessage(MSG_DATA_READY);
		}
	}

	/**
	 * Same grouping as showVodRecords; only null skips the loop, and an empty list just yields no
	 * groups.
	 */
	void showEpgRecords(List<Epg> list)
	{
		epgGroups = new HashMap<String, List<Epg>>();
		dateKeys = new ArrayList<String>();
		if (list != null)
		{
			int count = list.size();
			for (int i = 0; i < count; i++)
			{
				String key = DateTimeUtils.reformatDate(list.get(i)
						.getPlayTime(),
						"yyyy-MM-dd");
				if (epgGroups.containsKey(key))
				{ // 已经有该分类
					List<Epg> tmpList = epgGroups.get(key);
					tmpList.add(list.get(i));
					epgGroups.put(key, tmpList);
				} else
				{
					dateKeys.add(key);
					List<Epg> tmpList = new ArrayList<Epg>();
					tmpList.add(list.get(i));
					epgGroups.put(key, tmpList);
				}
			}
		}
		handler.sendEmptyMessage(MSG_DATA_READY);
	}

	/**
	 * Builds one day's section: a grid of that day's VOD records plus weekday and date labels.
	 * Each call replaces vodAdapter, so that field holds the adapter of the last section built.
	 */
	final VodPlayrecordItem createVodItem(String date, List<VOD> list,
			Boolean isEditMode)
	{
		// 判断星期--date 字符变日期 -> 日历
		VodPlayrecordItem item = new VodPlayrecordItem(context);
		vodAdapter = new VodPlayRecordAdapter(context, list, isEditMode);
		item.getGridview().setAdapter(vodAdapter);
		item.getGridview().setOnItemClickListener(new VodRecordItemClickListener(this));
		// Parsed with the same pattern the key was formatted with during grouping.
		Date actualDate = DateTimeUtils.parseDate(date,
				"yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(actualDate);
		int index = calendar.get(Calendar.DAY_OF_WEEK);
		// Example: a Monday gives DAY_OF_WEEK 2, so weekNames[1] (星期一) is shown.
		item.getWeek().setText(weekNames[index - 1]);
		// Dates not before today are labelled 今天 rather than with a month and day.
		if (DateTimeUtils.isNotBeforeToday(actualDate))
		{
			item.getDate().setText("今天");
		} else
		{
			// Date.getMonth is zero-based, and the int sum runs before string concatenation, so a
			// March date gives 2 + 1 = 3 and text starting 3月.
			item.getDate().setText(actualDate.getMonth() + 1 + "月"
					+ actualDate.getDate() + "日");
		}

		return item;
	}

	/**
	 * Mirrors createVodItem with a list view and EpgPlayRecordAdapter; epgAdapter likewise ends up
	 * holding the last adapter built.
	 */
	final EpgPlayrecordItem createEpgItem(String date, List<Epg> list,
			Boolean isEditMode)
	{
		// 判断星期--date 字符变日期 -> 日历
		EpgPlayrecordItem item = new EpgPlayrecordItem(context);
		epgAdapter = new EpgPlayRecordAdapter(context,
				list, isEditMode);

		item.getListview().setAdapter(epgAdapter);
		item.getListview()
				.setOnItemClickListener(new EpgRecordItemClickListener(this));
		Date actualDate = DateTimeUtils.parseDate(date,
				"yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(actualDate);
		int index = calendar.get(Calendar.DAY_OF_WEEK);
		item.getWeek().setText(weekNames[index - 1]);
		if (DateTimeUtils.isNotBeforeToday(actualDate))
		{
			item.getDate().setText("今天");
		} else
		{
			item.getDate().setText(actualDate.getMonth() + 1 + "月"
					+ actualDate.getDate() + "日");
		}

		return item;
	}

	/**
	 * Logged-in users go through deleteEpgRemote; otherwise the local row is removed and
	 * MSG_EPG_DELETED is posted immediately.
	 */
	public void deleteEpgLocal(String id)
	{
		if (isLoggedIn())
		{
			deleteEpgRemote(id);
		} else
		{
			LocalDbManager.getInstance(context).deletePlayrecordEpg(id);
			handler.sendEmptyMessage(MSG_EPG_DELETED);
		}
	}

	public void deleteEpgRemote(String id)
	{
		// Only the id is set on the Epg passed to addEpgPlay; the outcome arrives at
		// DeleteLiveRecordListener.
		Epg epg = new Epg();
		epg.setId(id);
		PlayRecordApiImpl.getInstance(context).addEpgPlay(epg,
				5000, 5000,
				new DeleteLiveRecordListener(this));
	}

	/**
	 * Same split as deleteEpgLocal, posting MSG_VOD_DELETED after a local delete.
	 */
	public void deleteVodLocal(String id)
	{
		if (isLoggedIn())
		{
			deleteVodRemote(id);
		} else
		{
			LocalDbManager.getInstance(context).deletePlayrecordVod(id);
			handler.sendEmptyMessage(MSG_VOD_DELETED);
		}
	}

	final void deleteVodRemote(String id)
	{
		// The id goes to queryVodList, and DeleteVodRecordListener receives the result.
		PlayRecordService.getInstance(context).queryVodList(id,
				5000, 5000,
				new DeleteVodRecordListener(this));
	}

	/**
	 * Each load and delete path above uses this to choose between the server and the local
	 * database.
	 */
	final boolean isLoggedIn()
	{
		return LoginManager.getInstance(context).isUser();
	}

	private void showConfirmDialog(String msg, String btn1, String btn2,
			boolean bool)
	{
		dialogFactory.createDialogWithTitle(context, msg,
				btn1, btn2, bool, new PlayRecordActionListener(this)).show();
	}

	final void startLoading()
	{
		AnimationSet rotateSet = new AnimationSet(true);
		// Ten full turns (3600°) about the image centre over 5000 ms, which is two turns per
		// second; it does not repeat, so it stops after five seconds unless started again.
		RotateAnimation rotate = new RotateAnimation(0, 360 * 10,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setDuration(5000);
		rotateSet.addAnimation(rotate);
		loadingImage.startAnimation(rotateSet);
		loadingImage.setVisibility(View.VISIBLE);
	}

	final void stopLoading()
	{
		// The rotation is cleared before the view is taken out of the layout.
		loadingImage.clearAnimation();
		loadingImage.setVisibility(View.GONE);
	}

}
