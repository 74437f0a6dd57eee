/*
 * Program search screen: on creation it shows a grid of hot keywords and starts
 * HotKeywordLoadTask. The search button with a non-empty keyword, or a tap on a grid item, runs
 * SearchTask, whose results go in an expandable list. The title bar's left view, found on the
 * parent activity, acts as a back control that hides the results and returns to the hot grid.
 * onPause drops background drawables and the result adapter and records in
 * MyApplication.searchResultShown whether results were showing; onResume rebuilds the backgrounds
 * from bitmaps and rebinds the left view's listener.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.adapter.HotKeywordAdapter;
import com.obbetia.hightong.cq.adapter.SearchResultAdapter;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.LoadingDialog;

import java.util.Map;

/*
 * 节目搜索
 */
public class Search extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/* 列表框的适配器 */
	SearchResultAdapter searchAdapter;
	HotKeywordAdapter hotAdapter;
	/* 节目查询按钮 */
	ImageButton searchButton;
	/* 查询节目列表框 */
	ExpandableListView resultList;
	/* 热门搜索热门表 */
	GridView hotGridView;
	/* 关键字输入框 */
	EditText keywordInput;
	/* 搜索提示内容 */
	TextView emptyText;
	/* 热门搜索 */
	TextView hotTitle;
	/* 标题栏左上角的按钮 */
	View titleLeft;
	/* 记录关键字被点击使用 */
	Map extras;
	/* 数据处理对像 */
	DataHelper dataManager;
	/* 应用程序对像 */
	MyApplication app;
	/* 进度条 */
	LoadingDialog loadingDialog;
	/* 关键字 */
	String[] keywords = {};
	/* 判断热门列表中是什么关键字被点击 */
	int selectedIndex = -1;

	/**
	 * 加载搜出列表
	 */
	private void search() {
		// Each call runs the search in a new SearchTask bound to this activity.
		new SearchTask(this).execute();

	}

	/**
	 * The same custom toast as the other screens, except the tab bar height is taken from the
	 * parent activity rather than the grandparent.
	 */
	final void showToast(String msg) {
		if (msg != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView toastTv = (TextView) toastLayout
					.findViewById(R.id.tv_toast);
			toastTv.setText(msg);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(this),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			toastTv.setLayoutParams(layoutParams);

			toast.setView(toastLayout);
			toast.setGravity(Gravity.BOTTOM, 0, getParent()
					.findViewById(android.R.id.tabs).getHeight());
			toast.show();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// A keyword of any non-zero length, spaces included, starts a search; an empty box shows a
		// prompt and resets to the hot keyword view with the back control hidden.
		case R.id.ib_search_searchsubmit:
			// 节目搜索确定按钮
			if (keywordInput.getText().toString().length() > 0)

				this.search();
			else {
				showToast("请输入搜索内容");
				hotGridView.setVisibility(View.VISIBLE);
				resultList.setVisibility(View.GONE);
				hotTitle.setText("热门搜索");
				hotTitle.setVisibility(View.VISIBLE);
				titleLeft.setVisibility(View.GONE);
				emptyText.setVisibility(View.INVISIBLE);

			}

			break;
		// Back control: clears the keyword, hides the results, restores the hot grid and its
		// title, hides itself and rebinds the listener on the freshly found view.
		case R.id.ll_titleleft :
			hotGridView.setVisibility(View.VISIBLE);
			resultList.setVisibility(View.GONE);
			keywordInput.setText("");
			hotTitle.setText("热门搜索");
			hotTitle.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
			titleLeft = getParent().findViewById(
					R.id.ll_titleleft);
			titleLeft.setOnClickListener(this);
			titleLeft.setVisibility(View.GONE);

			super.setMiddleTitle("节目搜索");
			// 搜索过后应关闭弹出的软键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			try {
				// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; getCurrentFocus() can return null,
				// and the catch absorbs the resulting exception.
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		((MyApplication) getApplication()).addActivity(this);
		loadingDialog = new LoadingDialog(this);
		keywordInput = (EditText) findViewById(R.id.et_search_entercode);
		emptyText = (TextView) findViewById(R.id.tv_search_null);
		hotTitle = (TextView) findViewById(R.id.tv_search_hottitle);
		dataManager = new DataHelper();
		app = (MyApplication) getApplication();
		searchButton = (ImageButton) findViewById(R.id.ib_search_searchsubmit);

		resultList = (ExpandableListView) findViewById(R.id.edlist_search_list);
		searchButton.setOnClickListener(this);
		resultList.setOnGroupExpandListener(new GroupExpandListener(this));
		resultList.setOnGroupClickListener(new GroupClickListener(this));

		hotGridView = (GridView) findViewById(R.id.gv_search_hotlist);
		hotGridView.setOnItemClickListener(this);

		// Keyword loading runs in the background while the initial hot-grid state is set up below.
		new HotKeywordLoadTask(this).execute();

		hotGridView.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
		keywordInput.setText("");
		hotTitle.setText("热门搜索");
		hotTitle.setVisibility(View.VISIBLE);
		emptyText.setVisibility(View.GONE);
		titleLeft = getParent().findViewById(
				R.id.ll_titleleft);
		titleLeft.setOnClickListener(this);
		titleLeft.setVisibility(View.GONE);

		super.setMiddleTitle("节目搜索");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int id, long rowId) {
		Log.i("/////", "-----------");
		
		// The grid position indexes keywords directly, so keywords needs an entry at that
		// position; the cursor moves to the end of the text before searching.
		keywordInput.setText(keywords[id]);
		keywordInput.setSelection(keywords[id].length());
		this.search();

	}

	@Override
	protected void onPause() {

		super.onPause();
		// Backgrounds are released here and rebuilt in onResume, so they are held only while the
		// screen is in front.
		findViewById(R.id.rl_search_bg).setBackgroundDrawable(null);
		keywordInput.setBackgroundDrawable(null);
		this.searchAdapter = null; // 释放空间
		this.searchButton.setBackgroundDrawable(null);
		resultList.clearDisappearingChildren();
		resultList.removeAllViewsInLayout();
		resultList.destroyDrawingCache();
		System.gc(); // 清掉缓冲解空间
		// Records in the shared flag whether the result list was visible when the screen was left.
		if (resultList.getVisibility() == View.VISIBLE) {

			MyApplication.searchResultShown = true;
		} else {
			MyApplication.searchResultShown = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		super.setMiddleTitle("节目搜索");
		// Looks up the title's left view again on every resume and binds it to this activity, so
		// its clicks reach onClick.
		titleLeft = getParent().findViewById(
				R.id.ll_titleleft);
		titleLeft.setOnClickListener(this);

		findViewById(R.id.rl_search_bg).setBackgroundDrawable(
				new BitmapDrawable(DisplayUtil.readBitmap(getApplicationContext(), R.drawable.search_background)));

		keywordInput.setBackgroundDrawable(new BitmapDrawable(
				DisplayUtil.readBitmap(getApplicationContext(), R.drawable.search_input_bg_weichao)));
		searchButton.setBackgroundDrawable(new BitmapDrawable(
				DisplayUtil.readBitmap(getApplicationContext(), R.drawable.search_btnsrc)));

	}
}
