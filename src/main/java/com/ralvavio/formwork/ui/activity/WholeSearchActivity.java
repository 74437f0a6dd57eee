/*
 * Search screen with two phases. While the user types, a list shows either stored search history
 * or suggestions. After a search is submitted, a loading view appears, followed by a VOD grid tab
 * and an EPG tab. Three loader singletons report back through listener classes built with this
 * activity: TopSearchManager supplies the list entries, VodSearchManager runs the submitted
 * search, and TvInfoLoader loads channels. Text edits are debounced through uiHandler before
 * startSearch runs. The history list is loaded in onCreate, changed in memory and saved in
 * onDestroy. Two finished flags are reset for each search, and the epgResults map is rendered by
 * refreshEpgResults.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.SearchEpgAdapter;
import com.ralvavio.formwork.adapter.SearchWordsAdapter;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.bean.SearchWord;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.content.TopSearchManager;
import com.ralvavio.formwork.content.TvInfoLoader;
import com.ralvavio.formwork.content.VodSearchManager;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.formwork.net.impl.SearchApiImpl;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.gather.utils.DateUtils;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.DateTimeUtils;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.SearchHistoryManager;
import com.ralvavio.view.EpgResultSubItem;
import com.ralvavio.view.SearchEpgResultItem;
import com.ralvavio.view.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WholeSearchActivity extends BaseActivity implements SearchWordsAdapter.OnWordDeleteListener
{
	/**
	 * History held in memory, newest first and capped at six by addToHistory. loadSearchHistory
	 * replaces it with the stored records, and onDestroy writes it back.
	 */
	List<VOD>								searchHistory	= new ArrayList<VOD>();
	/**
	 * Page size passed to topSearch; the value 50 below is the size passed to searchVod.
	 */
	private static final int				vodPageSize		= 10;
	private static final int				epgPageSize		= 50;
	/**
	 * Values passed as the mode argument to startSearch: modeInput shows the title bar, modeVod
	 * hides it and empties the list, and any other value leaves the layout unchanged.
	 */
	private final int						modeInput		= 1;
	private final int						modeVod			= 2;
	private final int						modeEpg			= 3;
	private final int						modeResult		= 4;

	private TopSearchManager					vodSearchLoader;
	private VodSearchManager				epgSearchLoader;
	private TvInfoLoader					historyLoader;
	protected List<Tv>					tvChannels;
	RelativeLayout						loadingLayout;
	private ListView						resultListView;
	private List<SearchWord>				adapterItems;
	SearchWordsAdapter						searchAdapter;
	EditText								searchInput;
	RelativeLayout						resultTitleLayout;
	private ImageView						searchIcon;
	TextView								titleText;
	private ImageButton						searchButton;
	private RelativeLayout					titleLayout;
	RelativeLayout						noDataLayout;
	private GridView						vodGrid;
	private List<VOD>						vodResults;
	VodGridAdapter							vodAdapter;
	LinearLayout							epgResultContainer;
	RelativeLayout						searchLayout;
	LinearLayout							resultLayout;
	RelativeLayout						clearHistoryLayout;
	private TextView						vodTab;
	private TextView						epgTab;
	private TextView						noDataText;
	ScrollView								epgScrollView;
	ImageView							deleteIcon;
	boolean								searchButtonMode;
	private boolean						hasNetwork;
	/**
	 * Both flags are set to false by performSearch; isSearchFinished needs both to be true, and
	 * when a tab's flag is true, showVodTab or showEpgTab shows the no-data text in place of the
	 * results.
	 */
	boolean								vodLoadFinished, epgLoadFinished;
	SearchApiImpl searchDataLoader;
	private SearchHistoryManager				historyManager;
	/**
	 * Millisecond offset added to the local clock by currentServerTime.
	 */
	long					timeOffset;
	/**
	 * Also carries the debounced search runnables posted by searchPostDelay.
	 */
	Handler				uiHandler	= new WholeSearchHandler(this);

	String		lastKeyword, currentKeyword;
	boolean	pendingFlag	= false;
	private static final int	SEARCH_DELAY	= 500;
	private Runnable	delayedSearch;

	/**
	 * Outer key is a day string parsed as yyyy-MM-dd in bindEpgDay, and each value maps a channel
	 * to its programmes. LinkedHashMap keeps insertion order, which refreshEpgResults walks in
	 * reverse.
	 */
	LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> epgResults;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whole_activity_search);
		// The loader listeners are attached before bindViews and loadSearchHistory, because
		// loadSearchHistory already calls historyLoader.loadData.
		vodSearchLoader = TopSearchManager.getInstance(this);
		epgSearchLoader = VodSearchManager.getInstance(this);
		historyLoader = TvInfoLoader.getInstance(this);
		vodSearchLoader.setListener(new WholeSearchSuggestionListener(this));
		epgSearchLoader.setListener(new WholeSearchResultListener(this));
		historyLoader.setListener(new WholeSearchChannelListener(this));
		// Views must be bound before startSearch, since modeInput calls showTitleBar, which uses
		// titleLayout.
		bindViews();
		loadSearchHistory();
		// Requests list entries for an empty keyword so that the list has content before the user
		// types.
		startSearch("", true, false, modeInput);
		ActivityCollector.getInstance().addActivity(this);
	}


	private void loadSearchHistory() {
		searchDataLoader = SearchApiImpl.getInstance(this);
		historyManager = SearchHistoryManager.getInstance(this);
		// Replaces the initial empty list with the records the manager returns.
		searchHistory = historyManager.getRecords();
		historyLoader.loadData();
	}

	private void bindViews() {
		resultTitleLayout = (RelativeLayout) findViewById(R.id.rl_resut_title);
		resultListView = (ListView) findViewById(R.id.lv_search_show);
		adapterItems = new ArrayList<SearchWord>();
		searchAdapter = new SearchWordsAdapter(adapterItems);
		searchAdapter.setOnWordDeleteListener(this);
		resultListView.setAdapter(searchAdapter);
		resultListView.setOnItemClickListener(new WholeSearchItemClickListener(this));
		searchInput = (EditText) findViewById(R.id.et_search);
		searchInput.setOnEditorActionListener(new WholeSearchEditorActionListener(this));
		searchInput.setOnFocusChangeListener(new WholeSearchFocusListener(this));
		searchInput.addTextChangedListener(new WholeSearchTextWatcher(this));
		searchIcon = (ImageView) findViewById(R.id.iv_search_image);
		titleText = (TextView) findViewById(R.id.tv_title_name);
		searchButton = (ImageButton) findViewById(R.id.ib_search);
		searchButton.setOnClickListener(new WholeSearchButtonClickListener(this));
		// The button starts in its false state, showing the cancel icon.
		setSearchButtonState(false);
		vodGrid = (GridView) findViewById(R.id.gv_vod_result);
		vodResults = new ArrayList<VOD>();
		vodAdapter = new VodGridAdapter(vodResults, true);
		vodGrid.setAdapter(vodAdapter);
		vodGrid.setOnItemClickListener(new SearchVodItemClickListener(this));
		epgResultContainer = (LinearLayout) findViewById(R.id.ll_epg_result);
		searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
		resultLayout = (LinearLayout) findViewById(R.id.ll_result);
		titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
		noDataLayout = (RelativeLayout) findViewById(R.id.rl_no_data);
		clearHistoryLayout = (RelativeLayout) findViewById(R.id.rl_clear_data);
		clearHistoryLayout.setOnClickListener(new SearchClearClickListener(this));
		vodTab = (TextView) findViewById(R.id.tv_vod);
		vodTab.setOnClickListener(new SearchStartClickListener(this));
		epgTab = (TextView) findViewById(R.id.tv_epg);
		epgTab.setOnClickListener(new SearchRefreshClickListener(this));
		noDataText = (TextView) findViewById(R.id.tv_no_data);
		epgScrollView = (ScrollView) findViewById(R.id.sv_epg_result);
		deleteIcon = (ImageView) findViewById(R.id.iv_search_detele);
		deleteIcon.setOnClickListener(new SearchClearTextClickListener(this));
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_load_data);
	}

	final void showDeleteIcon() {
		deleteIcon.setVisibility(View.VISIBLE);
	}

	final void hideDeleteIcon() {
		deleteIcon.setVisibility(View.GONE);
	}

	/**
	 * Removes entries with the same name, trims the list to at most five, then inserts at the
	 * front, so it never holds more than six. For example, with six entries and a new name, the
	 * last one is dropped and the new one added, leaving six. Every stored item must have a
	 * non-null name, or equals throws.
	 */
	private void addToHistory(VOD vod) {
		String kw = vod.getName();
		for (int i = 0; i < searchHistory.size(); i++)
		{
			VOD item = searchHistory.get(i);
			String name = item.getName();
			if (name.equals(kw))
			{
				searchHistory.remove(i);
			}
		}
		// Trimming from the end drops the oldest entries first.
		while (searchHistory.size() >= 6) {
			int idx = searchHistory.size() - 1;
			searchHistory.remove(idx);
		}
		searchHistory.add(0, vod);
	}

	/**
	 * Hides the loading and result views and shows the history with delete icons. The title and
	 * the clear row appear only when the history is not empty, and the no-data row follows the
	 * argument.
	 */
	void showHistoryPanel(boolean showNoDataText) {
		loadingLayout.setVisibility(View.GONE);
		searchLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
		searchIcon.setVisibility(View.GONE);
		titleLayout.setVisibility(View.VISIBLE);
		if (searchHistory.size() > 0) {
			clearHistoryLayout.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.VISIBLE);
			titleText.setText("搜索历史");
		} else {
			titleText.setVisibility(View.INVISIBLE);
			clearHistoryLayout.setVisibility(View.GONE);
		}
		updateSearchItems(searchHistory, null, false, true);
		if(showNoDataText) {
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			noDataLayout.setVisibility(View.GONE);
		}
	}

	private void hideTitleBar() {
		titleLayout.setVisibility(View.GONE);
		clearHistoryLayout.setVisibility(View.GONE);
	}

	private void showTitleBar() {
		titleLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Marks the VOD tab as selected by giving it the highlight background and the other tab the
	 * default background, then hides the EPG results.
	 */
	final void showVodTab() {
		searchLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		vodTab.setBackgroundColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		epgTab.setBackgroundColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_download_list_def));
		vodTab.setTextColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_common_black));
		epgTab.setTextColor(getResources().getColor(
				R.color.vod_black));
		epgScrollView.setVisibility(View.GONE);
		// A true flag shows the no-data text instead of the grid.
		if (vodLoadFinished) {
			showNoDataView();
		} else {
			vodGrid.setVisibility(View.VISIBLE);
			hideNoDataView();
		}
	}

	/**
	 * Mirror of showVodTab with the tab roles swapped.
	 */
	final void showEpgTab() {
		searchLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		vodTab.setBackgroundColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_download_list_def));
		epgTab.setBackgroundColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		vodGrid.setVisibility(View.GONE);
		vodTab.setTextColor(getResources().getColor(
				R.color.vod_black));
		epgTab.setTextColor(getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_common_black));
		if (epgLoadFinished) {
			showNoDataView();
		} else {
			epgScrollView.setVisibility(View.VISIBLE);
			hideNoDataView();
		}
	}

	/**
	 * Hides both result views so that only the no-data text remains visible.
	 */
	final void showNoDataView() {
		noDataText.setVisibility(View.VISIBLE);
		epgScrollView.setVisibility(View.GONE);
		vodGrid.setVisibility(View.GONE);
	}

	private void hideNoDataView() {
		noDataText.setVisibility(View.GONE);
	}

	final boolean isSearchFinished() {
		return vodLoadFinished && epgLoadFinished;
	}

	/**
	 * Adjusts the title bar and list for the mode, then calls topSearch with the default-portal
	 * setting, the keyword, page size 10 and the remaining arguments unchanged.
	 */
	private void startSearch(String kw, boolean listMode, boolean vodFlag, int mode) {
		switch (mode) {
		case modeInput:
			showTitleBar();
			break;
		case modeVod:
			hideTitleBar();
			updateSearchItems(null, null, false, false);
			break;
		default:
			break;
		}
		vodSearchLoader.topSearch(AppConfig.useDefaultPortal, kw, vodPageSize,
				listMode, vodFlag, mode);
	}

	/** The suggestion search runs once the input has rested for SEARCH_DELAY ms; a newer edit replaces it. */
	final void searchPostDelay(final String kw, final boolean listMode, final boolean vodFlag, final int mode) {
		// Cancelling the pending runnable first means only the last edit triggers a search.
		if (delayedSearch != null) {
			uiHandler.removeCallbacks(delayedSearch);
		}
		// For example, edits at 0 ms and 300 ms leave a single search, run at 800 ms with the
		// arguments of the second edit.
		delayedSearch = new Runnable() {
			@Override
			public void run() {
				startSearch(kw, listMode, vodFlag, mode);
			}
		};
		uiHandler.postDelayed(delayedSearch, SEARCH_DELAY);
	}

	/** The VOD/EPG result tabs are hidden while suggestions are shown. */
	final void updateResultTitleLayout(boolean hide) {
		resultTitleLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	/**
	 * searchButtonMode records which icon is showing: true shows the search icon and false shows
	 * the cancel icon.
	 */
	private void setSearchButtonState(boolean blnStartSearch) {
		searchButtonMode = blnStartSearch;
		if (blnStartSearch) {
			searchButton.setImageResource(R.drawable.vod_search_selector_bg);
		} else {
			searchButton.setImageResource(R.drawable.vod_cancel_selector);
		}
	}

	/**
	 * kwlist takes priority over topList, and if both are null or empty, an empty list is set,
	 * which clears the adapter. History entries get a 1-based position as their count.
	 */
	void updateSearchItems(List<VOD> kwlist, List<TopSearchKey> topList, boolean vodFlag, boolean showDeleteIcon) {
		List<SearchWord> data = new ArrayList<SearchWord>();
		if (kwlist != null && kwlist.size() > 0) {
			int k = kwlist.size();
			for (int i = 0; i < k; i++)
			{
				VOD temp = kwlist.get(i);
				SearchWord item = new SearchWord();
				item.setName(temp.getName());
				item.setCount(i + 1);
				item.setSelected(vodFlag);
				item.setShowDelete(showDeleteIcon);
				data.add(item);
			}
		} else if (topList != null && topList.size() > 0) {
			// Top-list entries take their count from the trimmed sequence string. For example, " 3
			// " becomes 3; a non-numeric value throws NumberFormatException.
			int k = topList.size();
			for (int i = 0; i < k; i++) {
				TopSearchKey temp = topList.get(i);
				SearchWord item = new SearchWord();
				item.setName(temp.getName());
				item.setCount(Integer.parseInt(temp.getSeq().trim()));
				item.setShowDelete(showDeleteIcon);
				item.setSelected(vodFlag);
				data.add(item);
			}
		}
		// Each call hands the adapter a new list and does not reuse adapterItems.
		searchAdapter.setWords(data);
	}

	/**
	 * Hides the keyboard, records the search event, switches to the loading view, adds the keyword
	 * to history, resets both finished flags and starts the search.
	 */
	void performSearch(String kw) {
		refreshHistoryKeyboard();
		saveSearchRecord(kw);
		searchLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		VOD vod = new VOD();
		vod.setName(kw);
		addToHistory(vod);
		vodLoadFinished = epgLoadFinished = false;
		// tvChannels may still be null here; in that case the channel load below is started again.
		epgSearchLoader.searchVod(AppConfig.useDefaultPortal, kw, epgPageSize, tvChannels);
		if (tvChannels == null) {
			historyLoader.loadData();
		}
	}

	/**
	 * Clears the container and adds one SearchEpgResultItem per day, from the last entry to the
	 * first. For example, days stored as d1, d2, d3 are shown as d3, d2, d1. A null map leaves the
	 * container empty.
	 */
	final void refreshEpgResults() {
		epgResultContainer.removeAllViews();
		if (epgResults != null) {
			List<Map.Entry<String, LinkedHashMap<Tv, List<Epg>>>> dayRange = new ArrayList<Map.Entry<String, LinkedHashMap<Tv, List<Epg>>>>(
					epgResults.entrySet());
			for (int i = dayRange.size() - 1; i >= 0; i--) {
				Map.Entry<String, LinkedHashMap<Tv, List<Epg>>> day = dayRange.get(i);
				SearchEpgResultItem item = new SearchEpgResultItem(this);
				bindEpgDay(item, day);
				epgResultContainer.addView(item);
			}
		}
	}

	/**
	 * Fills one day's view with a date label in MM月dd日 form and its weekday, then adds one
	 * sub-item per channel with its name, a logo loaded through ImageLoader, and a programme list.
	 */
	private void bindEpgDay(SearchEpgResultItem resultSubView, Map.Entry<String, LinkedHashMap<Tv, List<Epg>>> dayData) {
		String dataDay = dayData.getKey();
		LinkedHashMap<Tv, List<Epg>> dayContent = dayData.getValue();
		Date day = DateTimeUtils.parseDate(dataDay, "yyyy-MM-dd");
		resultSubView.getTvData().setText(
				DateTimeUtils.formatDate(day, "MM月dd日") );
		// An empty weekday is shown when the day string could not be parsed.
		String week = day == null ? "" : DateTimeUtils.getWeekday(day);
		week = normalizeWeekday(week);
		resultSubView.getTvWeek().setText(week);

		LinearLayout parent = resultSubView.getLlContent();
		Tv logo = null;
		List<Epg> epgs = null;
		EpgResultSubItem subItem;
		TextView tvShow;
		ImageView ivShow;
		SearchEpgAdapter adapter;
		for (Map.Entry<Tv, List<Epg>> tvItems : dayContent.entrySet()) {
			logo = tvItems.getKey();
			epgs = tvItems.getValue();
			subItem = new EpgResultSubItem(this);
			tvShow = subItem.getTvShow();
			ivShow = subItem.getIvShow();
			if (logo.getName() != null) {
				tvShow.setText(logo.getName());
			}
			ImageLoader.getInstance().displayImage(logo.getImageLink(), ivShow);
			ListView list = subItem.getList();
			// The current server time is read again for each channel and handed to
			// SearchEpgAdapter.
			long now = currentServerTime();
			adapter = new SearchEpgAdapter(epgs, this, now);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new SearchEpgItemClickListener(this, adapter));
			parent.addView(subItem);
		}
	}

	/**
	 * Maps a short weekday form to the full form, for example "周三" to "星期三"; any other value is
	 * returned unchanged.
	 */
	private String normalizeWeekday(String week) {
		String newDate = week;
		if (week.equalsIgnoreCase("周一")) {
			newDate = "星期一";
		} else if (week.equalsIgnoreCase("周二")) {
			newDate = "星期二";
		} else if (week.equalsIgnoreCase("周三")) {
			newDate = "星期三";
		} else if (week.equalsIgnoreCase("周四")) {
			newDate = "星期四";
		} else if (week.equalsIgnoreCase("周五")) {
			newDate = "星期五";
		} else if (week.equalsIgnoreCase("周六")) {
			newDate = "星期六";
		} else if (week.equalsIgnoreCase("周日")) {
			newDate = "星期日";
		}
		return newDate;
	}

	// Local clock corrected by the offset to the server time
	private long currentServerTime() {
		return System.currentTimeMillis() + timeOffset;
	}

	/**
	 * Adds a reservation for the programme id through addReserve, with EpgBookListener holding the
	 * programme and adapter. This only happens when LoginManager reports a user; otherwise a toast
	 * is shown.
	 */
	void downloadEpg(Epg epgInfo, SearchEpgAdapter adapter) {
		String epgId = epgInfo.getId();
		// hasNetwork stores the isUser result, not the state of the network connection.
		hasNetwork = LoginManager.getInstance(this).isUser();
		if (hasNetwork) {
				EventReserveApiImpl.getInstance(this).addReserve(epgId, 5 * 1000,
						5 * 1000, new EpgBookListener(this, epgInfo, adapter));
		} else {
			ToastUtils
					.showToast(this,
							getResources().getString(
									com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
		}
	}

	/**
	 * Counterpart of downloadEpg: calls removeReserve under the same user check, with
	 * EpgCancelBookListener.
	 */
	final void cancelEpgDownload(Epg epgInfo, SearchEpgAdapter adapter) {
		String epgId = epgInfo.getId();
		hasNetwork = LoginManager.getInstance(this).isUser();
		if (hasNetwork) {
			EventReserveApiImpl.getInstance(this).removeReserve(
					epgId,
					5 * 1000,
					5 * 1000,
					new EpgCancelBookListener(this, epgInfo, adapter));
		} else {
			ToastUtils
					.showToast(this,
							getResources().getString(
									com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
		}
	}


	@Override
	protected void onDestroy()
	{
		// History is saved before super.onDestroy; the ActivityCollector removal afterwards
		// matches the addActivity call in onCreate.
		historyManager.saveRecords(searchHistory);
		super.onDestroy();
		ActivityCollector.getInstance().removeActivity(this);
	}

	/**
	 * Deletes by index from searchHistory, which assumes the list on screen is the history. The
	 * bounds check ignores an index beyond the current size.
	 */
	@Override
	public void onWordDelete(String word, int idx) {
		if (idx < searchHistory.size()) {
			searchHistory.remove(idx);
			updateSearchItems(searchHistory, null, false, true);
			// Once the last entry is gone, the clear row and the title are hidden, as in
			// showHistoryPanel's empty case.
			if (searchHistory.size() == 0)
			{
				clearHistoryLayout.setVisibility(View.GONE);
				titleText.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Hides the soft keyboard using the search field's window token.
	 */
	private void refreshHistoryKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
	}

	/**
	 * Builds one SearchBean from the keyword and a server-corrected timestamp in yyyy-MM-dd
	 * HH:mm:ss form, and reports it as both an EPG search and a VOD search.
	 */
	private void saveSearchRecord(String kw) {
		String serverTime = DateUtils.getTimeStr(currentServerTime(), "yyyy-MM-dd HH:mm:ss");
		SearchBean searchBean = new SearchBean();
		searchBean.setSK(kw);
		searchBean.setST(serverTime);
		GatherUtils.getInstance(this).gatherEpgSearch(searchBean);
		GatherUtils.getInstance(this).gatherVodSearch(searchBean);
	}
}
