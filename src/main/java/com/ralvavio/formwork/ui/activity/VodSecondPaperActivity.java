/*
 * Second-level video list page. The "fields" intent extra holds "title&fieldOne&fieldTwo", which
 * sets the title and keys every VodListService request. On create it loads the first sorted page
 * and the category rows. Each row is a HorizontalListView inside a filter panel that the type icon
 * opens and closes. Picking a category stores its id in that row's slot, joins the non-null ids
 * into one string, clears the grid, resets paging and posts a REQUEST_TYPE_HOT message to
 * VodSecondPaperHandler after 800 ms. Any pending message is dropped first, so quick picks end in
 * one request. Results return through listener objects that hold this activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.net.impl.VodListService;
import com.ralvavio.player.adapter.VodCategoryAdapter;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.view.HorizontalListView;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VodSecondPaperActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, LoadingDate.RetryListener {

	/**
	 * Intent extra key; its value is split on "&" by parseFields.
	 */
	public static final String EXTRA_FIELDS = "fields";

	public static final int REQUEST_TYPE_SHOW = 0x11;

	public static final int REQUEST_TYPE_ROT = 0x12;

	/**
	 * Used as the Handler message code for the delayed category request; pending copies are
	 * removed in selectCategory.
	 */
	public static final int REQUEST_TYPE_HOT = 0x13;

	/** 新上映按钮、最新\热播 */
	Button newShowButton;

	/** 最新丶热播按钮 */
	Button newRotButton;

	/** 二级详情加载刷新 */
	LoadingDate loadingView;

	/** 筛选布局 */
	private LinearLayout typeSelectLayout;

	/** 内容显示布局 */
	private LinearLayout contentLayout;

	/** 是否显示选择框 */
	boolean typeSelectShown;

	/** 选择框是否打开 */
	private boolean selectorOpen;

	/** 二级详情刷新布局 */
	PullToRefreshLayout refreshLayout;

	/** 排序字段1 */
	String sortFieldOne;

	/** 排序字段2 */
	String sortFieldTwo;

	/** 排序字段3 */
	String sortFieldThree;

	/** 传递类别标识 */
	String selectedCategoryIds;

	/** 子类标识 */
	protected int categoryIndex;

	/** 类别与列表请求的标识（请求中不为空） */
	String categoryRequestId, vodListRequestId;

	/** 返回按钮 */
	private ImageButton backButton;

	/** 选择类别按钮 */
	private ImageView typeSelectButton;

	/** 视频列表主控件 */
	private GridView gridView;

	/** 默认页数 */
	int currentPage = 1;

	/** 单页最大显示 */
	private final int pageSize = 18;

	int pageIndex = 1;

	/** 二级页面标题 */
	private TextView titleView;

	/** 点播数据请求服务 */
	private VodListService vodService;

	/** 用于传递二级详情标题 */
	private String pageTitle;

	/** 用于传递二级详情标示 */
	String fieldOne;
	
	/** 用于传递二级详情标示 */
	String fieldTwo;

	/** 类别选择集合 */
	private String[] selectedCategories = new String[10];

	/** 二级页视频列表集合 */
	List<VOD> vodList;

	/** 二级页视频列表适配器 */
	VodGridAdapter vodAdapter;

	/** 传递标识与请求类型 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new VodSecondPaperHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vod_second_page);
		parseFields();
		this.vodService = VodListService.getInstance(this);
		initViews();
		// The service gets fieldTwo first and fieldOne second, the same order used by onRetry and
		// the complex requests.
		this.loadVodList(fieldTwo, fieldOne);
		this.loadCategories(fieldOne);
		ActivityCollector.getInstance().addActivity(this);
	}

	/**
	 * 获取标示与标题
	 */
	private void parseFields() {
		String fields = getIntent().getStringExtra(EXTRA_FIELDS);
		if (fields != null) {
			// The value must have at least three "&"-separated parts. For example, "Movies&10&20"
			// gives title "Movies", fieldOne "10" and fieldTwo "20".
			String[] fs = fields.split("&");
			pageTitle = fs[0];
			fieldOne = fs[1];
			fieldTwo = fs[2];
		}
	}

	/**
	 * 初始化组件
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title_name);
		// With no extra, the layout's own title text stays in place.
		if (this.pageTitle != null) {
			titleView.setText(pageTitle);
		}
		backButton = (ImageButton) findViewById(R.id.ib_black);
		backButton.setOnClickListener(this);
		typeSelectButton = (ImageView) findViewById(R.id.iv_type);
		typeSelectButton.setOnClickListener(this);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new VodRefreshListener(this));
		gridView = (GridView) findViewById(R.id.gv_show);// 获取控件对象
		gridView.setOnItemClickListener(this);

		vodList = new ArrayList<VOD>();
		vodAdapter = new VodGridAdapter(vodList, true);
		gridView.setAdapter(vodAdapter);

		typeSelectLayout = (LinearLayout) findViewById(R.id.ll_select_type);
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);

		newShowButton = (Button) findViewById(R.id.bt_new_show);
		newRotButton = (Button) findViewById(R.id.bt_new_rot);

		// itemClickListener is a field initializer, so it already exists when onCreate reaches
		// this line.
		newShowButton.setOnClickListener(itemClickListener);
		newRotButton.setOnClickListener(itemClickListener);

		loadingView = (LoadingDate) findViewById(R.id.vod_second_loading_date);
		loadingView.setOnTouchReflash(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_black:
			currentPage = 1;
			finish();
			break;
		case R.id.iv_type:
			// selectorOpen, not the panel's visibility, decides whether a tap opens or closes the
			// filter panel.
			if (selectorOpen) {
				hideTypeSelector();
			} else {
				showTypeSelector();
			}
			break;
		}
	}

	/******************************* 加载视频列表 ******************************/

	/**
	 * 加载视频列表
	 */
	void loadVodList(String field,String fieldTwo) {
		// Always requests page currentPage with pageSize 18 items, using the sorted-list call
		// rather than the complex one.
		vodService.getVodListSorted(field, fieldTwo, currentPage,
				pageSize, 5000, 5000, new VodListListener2(this));
	}

	/******************************* 显示隐藏 ******************************/
	/**
	 * 显示别选择框
	 */
	public void showTypeSelector() {
		selectorOpen = true;
		this.typeSelectShown = true;
		typeSelectLayout.setVisibility(View.VISIBLE);
		typeSelectButton.setImageResource(R.drawable.vod_cancel_selector);
	}

	/**
	 * 隐藏类别选择框
	 */
	public void hideTypeSelector() {
		selectorOpen = false;
		typeSelectLayout.setVisibility(View.GONE);
		titleView.setText(pageTitle);
		typeSelectButton.setImageResource(R.drawable.screen_selector);
	}

	/**
	 * 加载类别
	 */
	public void loadCategories(String type) {
		vodService.getVodCategories(type, 5000, 5000, new VodCategoryListener(this));
	}

	/**
	 * 显示全部类别行
	 */
	void showCategories(List<VodCategory> categories) {
		// Old rows are removed first, so calling this again, for example after a retry, replaces
		// the rows instead of adding more.
		contentLayout.removeAllViews();
		for (int i = 0; i < categories.size(); i++) {
			// The loop index becomes the row number, and that number later indexes
			// selectedCategories, which has 10 slots.
			addCategoryRow(categories.get(i).getTypeList(), i);
		}
	}

	/**
	 * 添加一行类别
	 * 
	 * @param types
	 *            该行类别
	 * @param row
	 *            行号
	 */
	public void addCategoryRow(List<VodCategory> types, int row) {
		HorizontalListView rowView = new HorizontalListView(this);
		rowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) getResources().getDimension(R.dimen.dime_px2dip_68)));
		VodCategoryAdapter categoryAdapter = new VodCategoryAdapter(this, types, row);
		rowView.setAdapter(categoryAdapter);
		// The listener gets the row's adapter so it can look up the clicked category and its row.
		rowView.setOnItemClickListener(new VodCategoryItemClickListener(this, categoryAdapter));
		contentLayout.addView(rowView);
	}

	/******************************* 构建请求 ******************************/
	/**
	 * 加载视频列表
	 */
	void loadPage(String categoryIds, int reqTyp) {
		// Uses the current page and request type; the filters passed as null are left unset.
		vodService.getVodListComplex(fieldTwo, fieldOne, categoryIds, null, null,
				currentPage, pageSize, reqTyp, null, 5000, 5000,
				new VodSecondPaperListListener(this));
	}

	/**
	 * @category 重载
	 * @param categoryIds
	 * @param typ
	 */
	final void loadPageForCategory(final String categoryIds, final int typ) {
		// Page size depends on currentPage: at page 1 it is 18. Otherwise currentPage itself is
		// used, so at page 3 this asks for page 1 with size 3.
		final int size = this.currentPage == 1 ? pageSize : currentPage;
		vodService.getVodListComplex(fieldTwo, fieldOne, categoryIds, null, null,
				1, size, typ, null, 5000, 5000, new VodSecondPaperSimpleListListener(this));
	}

	/******************************* 监听事件 ******************************/

	/**
	 * 别选择种类监听
	 * 
	 * @param category
	 *            选中类别
	 * @param categoryIndex
	 *            子类标识
	 * @param tag
	 *            父类标识
	 */
	public void selectCategory(VodCategory category, int categoryIndex,
			int tag) {
		if (handler != null) {
			// Removes every pending category request, so only the one posted at the end of this
			// method stays queued.
			while (handler.hasMessages(REQUEST_TYPE_HOT)) {
				handler.removeMessages(REQUEST_TYPE_HOT);
			}
		}
		if (category != null) {
			// The parameter categoryIndex shadows the field and picks the row slot. A null
			// category clears that row's choice.
			selectedCategories[categoryIndex] = category.getCategoryId();
		} else {
			selectedCategories[categoryIndex] = null;
		}
		selectedCategoryIds = "";
		for (String id : selectedCategories) {
			if (id != null) {
				// Slots {"5", null, "9"} give "5,9,", with a trailing comma after each id.
				selectedCategoryIds += (id + ",");
			}
		}
		// Old results are cleared and the adapter refreshed right away, so the grid is empty
		// during the 800 ms wait.
		vodList.clear();
		vodAdapter.setVods(vodList, true);
		currentPage = 1;
		// this.categoryIndex is the field, not the parameter used above.
		this.categoryIndex = 0;
		// The joined id string is sent as the message object, so the handler receives the ids as
		// they were at the moment of this pick.
		handler.sendMessageDelayed(
				handler.obtainMessage(REQUEST_TYPE_HOT, selectedCategoryIds),
				800);
	}

	/**
	 * 最新/热播按钮监听
	 */
	private View.OnClickListener itemClickListener = new VodTabClickListener(this);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The VOD is read from the clicked view's tag under R.id.tag_first, not looked up by
		// position.
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		PlaybackLauncher.getInstance(this).playVod(vod);
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}

	@Override
	public void onRetry() {
		// Retry sends both requests made in onCreate again, with the same argument order.
		loadVodList(fieldTwo, fieldOne);
		loadCategories(fieldOne);
	}
	
}
