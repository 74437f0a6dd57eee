/*
 * Shows the program guide for the channel passed as the serializable "tv" extra. A strip of seven
 * date slots runs from three days before to three days after the current date that DataHelper
 * returns. onCreate fills the title, sizes the strip and list from the screen height, labels each
 * slot with its day of month and weekday, and highlights the middle slot. Tapping a slot
 * highlights it, shifts selectedDate by whole days and starts EpgLoadTask; onResume sends an
 * ApiClient request and then starts that task as well. An EpgObserver sits on the application
 * while the activity lives.
 */
package com.obbetia.hightong.cq;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.b.AppConfig;
import com.obbetia.hightong.cq.b.Constants;
import com.obbetia.hightong.cq.d.ApiClient;
import com.obbetia.hightong.cq.d.DataHelper;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.NoNetException;
import com.obbetia.hightong.cq.view.LoadingDialog;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *节目单页面
 *
 */
public class TvEpgs extends BaseActivity implements  View.OnClickListener{

	
	RelativeLayout listBackground;
	ImageButton backButton;
	ListView epgListView;
	EditText searchEdit;
	ImageView titleIcon;
	TextView titleName;
	LinearLayout dataBackground;
	LinearLayout dataContainer;
	/**选中状态的时间表示*/
	Date selectedDate;
	/**显示日期文本*/
	private LinearLayout dateParent1;
	/**
	 * dateParent1 to dateParent7 are the seven slots, covering offsets of -3 to +3 days; slot 4 is
	 * today.
	 */
	private LinearLayout dateParent2;
	private LinearLayout dateParent3;
	private LinearLayout dateParent4;
	private LinearLayout dateParent5;
	private LinearLayout dateParent6;
	private LinearLayout dateParent7;
	
	DataHelper dataHelper;
	MyApplication app;
	List epgItems;
	LoadingDialog loadingDialog;
	/** 频道号 */
	int channelIndex;
	/** 频道类型*/
	int channelType;
	/**
	 * The channel read from the intent. onCreate dereferences it directly, so the "tv" extra must
	 * be present.
	 */
	Tv tv;
	/**
	 * 计算对应日期的星期
	 * 
	 * @param dayOfWeek
	 * @return
	 */
	private static String weekdayName(int dayOfWeek) {
		// Maps the Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to short weekday
		// labels; any other value returns null.
		String weekdayName = null;
		switch (dayOfWeek) {
		case Calendar.SUNDAY:
			weekdayName = "周日";
			break;
		case Calendar.MONDAY:
			weekdayName = "周一";
			break;
		case Calendar.TUESDAY:
			weekdayName = "周二";
			break;
		case Calendar.WEDNESDAY:
			weekdayName = "周三";
			break;
		case Calendar.THURSDAY:
			weekdayName = "周四";
			break;
		case Calendar.FRIDAY:
			weekdayName = "周五";
			break;
		case Calendar.SATURDAY:
			weekdayName = "周六";
			break;
		}
		return weekdayName;
	}

	/**
	 * 加载节目单信息
	 */
	private void loadEpgs() {
		// Each call starts a new task, so both date taps and resumes trigger a fresh load.
		new EpgLoadTask(this).execute(new Void[0]);
	}
	/**
	 * 修改选中的日期的样式
	 */
	private void highlightDate(View seleted) {
		// All seven slots are cleared first so that only the passed view ends up highlighted.
		dateParent1.setBackgroundDrawable(null);
		dateParent2.setBackgroundDrawable(null);
		dateParent3.setBackgroundDrawable(null);
		dateParent4.setBackgroundDrawable(null);
		dateParent5.setBackgroundDrawable(null);
		dateParent6.setBackgroundDrawable(null);
		dateParent7.setBackgroundDrawable(null);
		
		// The header bitmap is decoded again on every call rather than shared.
		Bitmap selectedDrawableBmp = DisplayUtil.readBitmap(getApplicationContext(), R.drawable.date_background_header);
		BitmapDrawable selectedDrawable = new BitmapDrawable(selectedDrawableBmp);
		seleted.setBackgroundDrawable(selectedDrawable);
	}

	/**
	 * 显示自定义样式的提示信息
	 */
	static void showToast(TvEpgs epgs, String info) {
		// A null message shows nothing. Otherwise the activity's inherited toast is reused, with
		// the text stretched to the screen width.
		if (info != null) {
			LinearLayout layout = (LinearLayout) LayoutInflater.from(epgs.getApplicationContext())
					.inflate(R.layout.toastlayout, null);
			TextView toastText = (TextView) layout.findViewById(R.id.tv_toast);
			toastText.setText(info);
			toastText.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(epgs), LinearLayout.LayoutParams.WRAP_CONTENT));
			epgs.toast.setView(layout);
			epgs.toast.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_tvepgs_back:
			// The back button finishes and returns, so it skips the load at the end of the switch.
			finish();
			return;
		case R.id.ll_epgpage_data_parent1:
			highlightDate(dateParent1);
			// Offsets are whole days in milliseconds: 3 * 24 * 60 * 60 * 1000 = 259,200,000, which
			// fits in an int, so slot 1 is now minus three days.
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() - 3 * 24 * 60 * 60 * 1000);
			break;
		case R.id.ll_epgpage_data_parent2:
			highlightDate(dateParent2);
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() - 2 * 24 * 60 * 60 * 1000);
			break;
		case R.id.ll_epgpage_data_parent3:
			highlightDate(dateParent3);
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() - 1 * 24 * 60 * 60 * 1000);
			break;
		case R.id.ll_epgpage_data_parent4:
			highlightDate(dateParent4);
			// Slot 4 uses the current date unshifted, the same value onCreate sets as the default.
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime());
			break;
		case R.id.ll_epgpage_data_parent5:
			highlightDate(dateParent5);
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() + 1 * 24 * 60 * 60 * 1000);
			break;
		case R.id.ll_epgpage_data_parent6:
			highlightDate(dateParent6);
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() + 2 * 24 * 60 * 60 * 1000);
			break;
		case R.id.ll_epgpage_data_parent7:
			highlightDate(dateParent7);
			selectedDate = new Date(new DataHelper().getCurrentDate(getApplicationContext()).getTime() + 3 * 24 * 60 * 60 * 1000);
			break;
		}
		// Every date-slot click reaches this point and reloads the guide for the new selectedDate.
		loadEpgs();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置默认的日期
		selectedDate = new DataHelper().getCurrentDate(getApplicationContext());
		// 获取当前频道
		tv= (Tv)getIntent().getSerializableExtra("tv");
		// The Tv extra supplies the id, type, name and logo URL; if the extra is missing, this
		// step fails.
		channelIndex = tv.getChannelId();
		channelType = tv.getChannelType();
		setContentView(R.layout.tvepgs);
		dataHelper = new DataHelper();
		// 注册Observer观察者
		app = (MyApplication) getApplication();
		app.addActivity(this);
		// Replaces any observer on the shared application object; onDestroy sets it back to null.
		app.observer = new EpgObserver(this);
		
		listBackground = (RelativeLayout) findViewById(R.id.rl_listContains_bg);
		// 初始化列表（频道，节目单）
		epgListView = (ListView) findViewById(R.id.lv_tvepgs);
		// 返回按钮
		backButton = (ImageButton) findViewById(R.id.ib_tvepgs_back);
		// 搜索输入框
		searchEdit=(EditText) findViewById(R.id.et_search_entercode);
		backButton.setOnClickListener(this);
		// 设置频道台标图片
		titleIcon = (ImageView) findViewById(R.id.iv_tvepgs_titleico);
		// 设置频道台名称
		titleName = (TextView) findViewById(R.id.tv_tvepgs_titlename);
		titleName.setText(tv.getChannelName());
		// The logo comes from the application's logo cache, keyed by the channel's logo URL.
		Bitmap logoImage = (Bitmap) app.getLogoCache().get(tv.getLogoUrl());
		titleIcon.setImageBitmap(logoImage);
		// 设置七个日历的显示
		dataBackground = (LinearLayout) findViewById(R.id.ll_tvepgs_databackground);
		Bitmap bg = DisplayUtil.readBitmap(getApplicationContext(), R.drawable.guide_2_background_btn);
		dataBackground.setBackgroundDrawable(new BitmapDrawable(bg));

		// The strip height is (screenHeight + 10) / 10 in integer math; for example, 800 px gives
		// 81.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (DisplayUtil.getScreenHeight(this) + 10) / 10);
		dataBackground.setLayoutParams(params);

		// 设置时间列表的背景、高度和边距
		dataContainer = (LinearLayout) findViewById(R.id.ll_tvepgs_datasContain);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, (DisplayUtil.getScreenHeight(this) + 10) / 10);
		// Six-pixel side margins inset the date slots inside the strip background.
		containerParams.setMargins(6, 0, 6, 0);
		dataContainer.setLayoutParams(containerParams);

		// 设置EPG信息ListView的高度和边距
		RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// A top margin of (screenHeight + 5) / 10 + 5 places the list below the strip; for
		// example, 800 px gives 805 / 10 + 5 = 85.
		listViewParams.setMargins(0, (DisplayUtil.getScreenHeight(this) + 5) / 10 + 5, 0, 0);
		epgListView.setLayoutParams(listViewParams);

		// 视图
		dateParent1 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent1);
		dateParent2 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent2);
		dateParent3 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent3);
		dateParent4 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent4);
		dateParent5 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent5);
		dateParent6 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent6);
		dateParent7 = (LinearLayout) findViewById(R.id.ll_epgpage_data_parent7);

		// 设置中间显示的日期
		highlightDate(dateParent4);

		// 时间点击监听事件
		dateParent1.setOnClickListener(this);
		dateParent2.setOnClickListener(this);
		dateParent3.setOnClickListener(this);
		dateParent4.setOnClickListener(this);
		dateParent5.setOnClickListener(this);
		dateParent6.setOnClickListener(this);
		dateParent7.setOnClickListener(this);

		// One Calendar walks through the days: three +1 steps reach three days ahead, then -4
		// lands on yesterday, and two more -1 steps reach three days back.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new DataHelper().getCurrentDate(getApplicationContext()));
	
		// 设置显示日期的星期
		int todayDate = calendar.get(Calendar.DATE);
		int todayWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		// Calendar.DATE is the day of the month and add rolls over month ends; for example, if
		// today is the 1st, yesterday shows as 30 or 31.
		calendar.add(Calendar.DATE, 1);
		int tomorrowDate = calendar.get(Calendar.DATE);
		int tomorrowWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		calendar.add(Calendar.DATE, 1);
		int afterTommorowDate = calendar.get(Calendar.DATE);
		int afterTommorowWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		calendar.add(Calendar.DATE, 1);
		int afterAfterTomorrowDate = calendar.get(Calendar.DATE);
		int afterAfterTomorrowWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		calendar.add(Calendar.DATE, -4);
		int yesterdayDate = calendar.get(Calendar.DATE);
		int yesterdayWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		calendar.add(Calendar.DATE, -1);
		int beforeYesterdayDate = calendar.get(Calendar.DATE);
		int beforeYesterdayWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		calendar.add(Calendar.DATE, -1);
		int beforeBeforeYesterdayDate = calendar.get(Calendar.DATE);
		int beforeBeforeYesterdayWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		((TextView) findViewById(R.id.tv_epgpage_dattext1)).setText(new StringBuilder(String.valueOf(beforeBeforeYesterdayDate)).toString());
		((TextView) findViewById(R.id.tv_epgpage_dattext2)).setText(new StringBuilder(String.valueOf(beforeYesterdayDate)).toString());
		((TextView) findViewById(R.id.tv_epgpage_dattext3)).setText(new StringBuilder(String.valueOf(yesterdayDate)).toString());
		((TextView) findViewById(R.id.tv_epgpage_dattext4)).setText("今天");
		((TextView) findViewById(R.id.tv_epgpage_dattext5)).setText(new StringBuilder(String.valueOf(tomorrowDate)).toString());
		((TextView) findViewById(R.id.tv_epgpage_dattext6)).setText(new StringBuilder(String.valueOf(afterTommorowDate)).toString());
		((TextView) findViewById(R.id.tv_epgpage_dattext7)).setText(new StringBuilder(String.valueOf(afterAfterTomorrowDate)).toString());

		((TextView) findViewById(R.id.tv_epgpage_weektext1)).setText(weekdayName(beforeBeforeYesterdayWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext2)).setText(weekdayName(beforeYesterdayWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext3)).setText(weekdayName(yesterdayWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext4)).setText(weekdayName(todayWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext5)).setText(weekdayName(tomorrowWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext6)).setText(weekdayName(afterTommorowWeekday));
		((TextView) findViewById(R.id.tv_epgpage_weektext7)).setText(weekdayName(afterAfterTomorrowWeekday));

		// Built once and made non-cancelable; onDestroy drops the reference.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setCancelable(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases drawables, the adapter and view references so the destroyed activity holds less
		// memory, then asks for a garbage collection.
		listBackground.setBackgroundDrawable(null);
		// The observer is cleared before app is nulled, since the field can no longer be reached
		// afterwards.
		app.observer = null;
		epgItems = null;
		epgListView.destroyDrawingCache();
		epgListView.setAdapter(null);
		epgListView = null;
		dataBackground.setBackgroundDrawable(null);
		app = null;
		dataContainer.removeAllViews();
		dataContainer.setBackgroundDrawable(null);
		dataContainer = null;
		backButton.setBackgroundDrawable(null);
		backButton.setImageBitmap(null);
		titleIcon.setImageDrawable(null);
		titleIcon = null;
		loadingDialog = null;
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ApiClient apiClient =new ApiClient();
		try {
			// Sends a request to the configured server. Any failure, including no network, is only
			// printed, so the guide load below still runs.
			apiClient.request(this, AppConfig.SERVER_URL, Constants.REQUEST_KEY, Constants.REQUEST_VALUE);
		} catch (NoNetException e) {
			// 手机网络检测失败时执行
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadEpgs();
	}
	
}
