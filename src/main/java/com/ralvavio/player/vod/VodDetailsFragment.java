/*
 * Shows the details page for one video-on-demand item inside the player activity. A detail loader
 * fetches the item, then refreshDetailViews renders the poster, metadata, favorite and vote state,
 * and either an episode grid or an episode list paged by SeriesPageAdapter. loadContent starts
 * every load and is called again from retry, activity-result and notifier callbacks. Favorite taps
 * are debounced through the handler and sent to a favorite service whose callbacks update a local
 * collection cache. Paid content goes through an inquiry, a pay dialog and a pay-play request,
 * with helper listener classes reading and writing package-private fields here.
 */
package com.ralvavio.player.vod;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.cq.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.adapter.VodCountGridAdapter;
import com.ralvavio.formwork.adapter.VodCountListAdapter;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.content.PraiseManager;
import com.ralvavio.formwork.content.VodDetailLoader;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.net.impl.FavoriteService;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.adapter.SeriesPageAdapter;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.FlagListener;
import com.ralvavio.player.control.FlagNotifier;
import com.ralvavio.player.control.IndexListener;
import com.ralvavio.player.control.IndexNotifier;
import com.ralvavio.player.control.PlayInfoListener;
import com.ralvavio.player.control.PlayInfoNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.view.HorizontalListView;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.VodCollectionCache;
import com.ralvavio.view.ChildGridView;
import com.ralvavio.view.ListViewNoScrow;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.ToastUtils;
import com.ralvavio.view.VodPayDialog;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class VodDetailsFragment extends Fragment implements View.OnClickListener,
		IndexListener, PlayInfoListener, VodInfoListener, FlagListener,
		LoadingDate.RetryListener {
	/**
	 * Set from getActivity in onCreateView before any manager, toast or cache call uses it; the
	 * cast requires the host to be a PlayerActivity.
	 */
	PlayerActivity playerActivity;

	String contentId;
	VOD vod;
	private VodDetailLoader dataLoader;
	/**
	 * Stays null until the first loadContent with a non-null id, yet inquiries, payments and the
	 * callbacks' request cancellation all go through it.
	 */
	NetVODManager vodManager;
	PraiseManager voteManager;
	private List<VOD> vodList;
	/**
	 * Read by refreshDetailViews and showEpisodes; it must be non-empty before a series item
	 * renders any episodes.
	 */
	List<VodSeriesList> seriesList;

	/**
	 * Whether the full introduction is expanded; it is flipped after each click on the details
	 * button.
	 */
	boolean detailsVisible;
	/**
	 * Sub-name of the episode shown as selected, matched against series entries by
	 * findEpisodeIndex.
	 */
	String currentEpisode;
	/**
	 * 0 means the grid adapter holds the current page and any other value means the list adapter;
	 * showEpisodes sets it to 0 or 3.
	 */
	private int currentTab;

	/**
	 * 0 means not voted, 1 liked, 2 disliked; only state 0 lets a vote button send a request.
	 */
	int voteState;

	/**
	 * Local favorite state; the handler toggles it and toggleFavorite writes the new value before
	 * any server reply arrives.
	 */
	boolean favorited;
	/**
	 * True until the first series render adopts the VOD's last-played episode as the current one.
	 */
	boolean firstLoad;
	String pendingContentId;
	/**
	 * Id of the in-flight remove-favorite request, kept so a newer request can cancel it.
	 */
	String pendingFavoriteRequest;
	/**
	 * Id of the in-flight purchase inquiry, replaced and cancelled the same way by
	 * VodInquiryCallback.
	 */
	String pendingInquiryRequest;
	String pendingCategory;

	/**
	 * These values must match the cases in VodDetailsHandler: 1 toggles the favorite, 4 clears
	 * refreshPending.
	 */
	private static final int MSG_TOGGLE_FAVORITE = 1;
	private static final int MSG_RESET_BUSY = 4;

	/**
	 * Set true after each full detail render and cleared by MSG_RESET_BUSY two seconds later.
	 */
	boolean refreshPending = false;
	/**
	 * Built with Handler's no-argument constructor, so messages run on the thread that created the
	 * fragment.
	 */
	Handler handler = new VodDetailsHandler(this);
	/** 点播详情页面 */
	ScrollView detailsScrollView;
	/** 数据容器 */
	LinearLayout contentLayout;
	LoadingDate loadingView;
	/** 视频截图 */
	private ImageView posterImage;
	/** 视频标题 */
	private TextView titleText;
	/** 播放次数 */
	private TextView playCountText;
	/** 点击收藏 */
	private ImageView collectIcon;
	private TextView collectText;
	private LinearLayout favoriteButton;
	/** 相关分集数目 */
	private TextView vodCountText;
	/** 相似视频 */
	private ChildGridView relatedGrid;
	/** 演员 */
	private TextView actorText;
	/** 导演 */
	private TextView directorText;
	/** 上映年份 */
	private TextView yearText;
	/** 分类 */
	private TextView categoryText;
	/** 地区 */
	private TextView areaText;
	/** 更多简介 */
	TextView introText;
	/** 好评 */
	TextView goodCountText;
	/** 差评 */
	TextView badCountText;
	/** 显示更多视频简介按钮 */
	private ImageButton showDetailsButton;
	/** 点击为好评 */
	private ImageButton goodButton;
	/** 点击为差评 */
	private ImageButton badButton;
	/** 更多剧集布局 */
	private LinearLayout moreLayout;
	/** 滚动条中看列表 */
	private HorizontalListView titleList;
	/** 剧集网格视图 */
	private ChildGridView episodeGrid;
	/** 分集详细信息 */
	private TextView episodeInfoText;
	/** 分集简介View */
	private ListViewNoScrow episodeListView;
	/** Grid适配器 */
	private VodGridAdapter vodGridAdapter;
	VodCountGridAdapter episodeGridAdapter;// 网格分集适配器
	VodCountListAdapter episodeListAdapter;// 列表分集适配器
	SeriesPageAdapter seriesPageAdapter;// 标题适配器

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logs.i("进入程序时间:" + System.currentTimeMillis());
		// Must be assigned first because initDataManagers, the cache lookups and loadContent all
		// pass it on.
		playerActivity = (PlayerActivity) getActivity();

		initDataManagers();

		// initialize fields
		firstLoad = true;

		View rootView = inflater.inflate(R.layout.vod_details, container, false);
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new DetailScrollResetListener(this));

		// Sets contentId for loadContent; bindViews must also run before loadContent, which
		// switches the loading view and hides containers.
		loadVodFromArguments();
		bindViews(rootView);
		loadContent(contentId);

		// Registered only after the views exist; onDestroy unregisters the same four notifiers.
		VodInfoNotifier.getInstance().registerObserver(this);
		PlayInfoNotifier.getInstance().registerObserver(this);
		FlagNotifier.getInstance().registerObserver(this);
		IndexNotifier.getInstance().registerObserver(this);

		return rootView;
	}

	/**
	 * Both managers are fetched as shared instances for the activity, and each is given a listener
	 * tied to this fragment.
	 */
	private void initDataManagers() {
		this.dataLoader = VodDetailLoader.getInstance(playerActivity);
		this.dataLoader.setListener(new VodDetailLoadListener(this));
		this.voteManager = PraiseManager.getInstance(playerActivity);
		this.voteManager.setCallback(new PraiseDegradeListener(this));
	}

	/**
	 * Returns the position whose sub-name equals episodeName, or 0 when either argument is null or
	 * nothing matches. For sub-names "1", "2", "3", the name "2" gives 1 and "7" gives 0. Each
	 * entry's sub-name must be non-null, since equals is called on it.
	 */
	int findEpisodeIndex(String episodeName,
			List<VodSeriesList> seriesList) {
		if (null == seriesList || null == episodeName)
			return 0;
		for (int i = 0; i < seriesList.size(); i++) {
			VodSeriesList entry = seriesList.get(i);
			if (entry.getSeriesList_subName().equals(episodeName)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Resets voteState to 0 and both buttons to their default images, then highlights only the
	 * button for state 1 or 2; any other value keeps the unvoted look.
	 */
	synchronized void setVoteState(int state) {
		this.voteState = 0;
		goodButton
				.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_gps_progress_bar);
		badButton
				.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector);
		switch (state) {
		case 1:// 已点赞
			voteState = 1;
			goodButton
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_fullview_prj_right_selector_night);
			break;

		case 2:// 已吐槽
			voteState = 2;
			badButton
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_space_search_catalog_prj);
			break;

		}
	}

	/**
	 * Returns true only for landscape; portrait and any other orientation value return false.
	 */
	final boolean isLandscape() {
		int orientation = this.playerActivity.getResources()
				.getConfiguration().orientation;
		switch (orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;

		case Configuration.ORIENTATION_PORTRAIT:
			return false;
		}

		return false;
	}

	/**
	 * The arguments must hold a VOD under the key "object"; its content id is what loadContent
	 * fetches first.
	 */
	private void loadVodFromArguments() {
		vod = (VOD) getArguments().getSerializable("object");
		contentId = vod.getContentID();
	}

	private void bindViews(View rootView) {
		detailsScrollView = (ScrollView) rootView
				.findViewById(R.id.sv_details);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
		loadingView = (LoadingDate) rootView
				.findViewById(R.id.vod_details_loading_date);
		posterImage = (ImageView) rootView.findViewById(R.id.iv_details_show);
		titleText = (TextView) rootView.findViewById(R.id.tv_title_name);
		playCountText = (TextView) rootView.findViewById(R.id.tv_play_count);
		collectIcon = (ImageView) rootView.findViewById(R.id.iv_collect);
		collectText = (TextView) rootView.findViewById(R.id.tv_collect);
		favoriteButton = (LinearLayout) rootView.findViewById(R.id.ll_conlect);
		favoriteButton.setOnClickListener(this);// 收藏
		vodCountText = (TextView) rootView.findViewById(R.id.tv_vod_count);
		relatedGrid = (ChildGridView) rootView.findViewById(R.id.my_grid_view);

		// The related-video adapter starts on this empty list; showRelatedVods later swaps in the
		// loaded list.
		vodList = new ArrayList<VOD>();
		vodGridAdapter = new VodGridAdapter(vodList, true);
		relatedGrid.setAdapter(vodGridAdapter);// 绑定相似列表数据
		relatedGrid.setOnItemClickListener(new VodItemClickListener(this));

		actorText = (TextView) rootView.findViewById(R.id.tv_protagonist_dest);
		directorText = (TextView) rootView.findViewById(R.id.tv_direct_dest);
		yearText = (TextView) rootView.findViewById(R.id.tv_year_dest);
		categoryText = (TextView) rootView.findViewById(R.id.tv_type_dest);
		areaText = (TextView) rootView.findViewById(R.id.tv_area_dest);
		introText = (TextView) rootView.findViewById(R.id.tv_details_dest);

		goodCountText = (TextView) rootView.findViewById(R.id.tv_good_count);
		badCountText = (TextView) rootView.findViewById(R.id.tv_bad_count);
		showDetailsButton = (ImageButton) rootView
				.findViewById(R.id.ib_show_details);
		showDetailsButton.setOnClickListener(this);// 显示更多简介
		goodButton = (ImageButton) rootView.findViewById(R.id.ib_good_count);
		goodButton.setOnClickListener(this);// 好评按钮
		badButton = (ImageButton) rootView.findViewById(R.id.ib_bad_count);
		badButton.setOnClickListener(this);// 差评按钮
		bindTitleViews(rootView);

		bindEpisodeListView(rootView);
	}

	private void bindEpisodeListView(View rootView) {
		episodeListView = (ListViewNoScrow) rootView
				.findViewById(R.id.list_count);
		// Starts with no data; showEpisodes and refreshEpisodeSelection fill it later with a page
		// range.
		episodeListAdapter = new VodCountListAdapter(null);
		episodeListView.setAdapter(episodeListAdapter);
		episodeListView.setOnItemClickListener(new SeriesItemClickListener(
				this));
	}

	private void bindTitleViews(View rootView) {
		moreLayout = (LinearLayout) rootView.findViewById(R.id.rl_more);// 更多剧集布局
		titleList = (HorizontalListView) rootView
				.findViewById(R.id.horizontal_title);// 滚动条中看列表
		seriesPageAdapter = new SeriesPageAdapter(playerActivity, null);
		/* 绑定适配器 */
		titleList.setAdapter(seriesPageAdapter);
		titleList.setOnItemClickListener(new ListItemClickListener(this));
		episodeGrid = (ChildGridView) rootView.findViewById(R.id.gridview_count);// 剧集网格视图
		episodeGridAdapter = new VodCountGridAdapter(null);
		episodeGrid.setAdapter(episodeGridAdapter);
		episodeGrid
				.setOnItemClickListener(new SeriesSelectClickListener(this));// 剧集网格监听器
		episodeInfoText = (TextView) rootView.findViewById(R.id.tv_now_count);
	}

	/*
	 * 设置标题显示
	 */
	void refreshEpisodeSelection(int tabId) {
		// getPageRange receives tabId + 1 while setSelectedPage receives tabId, so range lookups
		// are one higher than the selection index.
		int[] pageRange = seriesPageAdapter.getPageRange(tabId + 1);

		this.seriesPageAdapter.setSelectedPage(tabId);

		// Only the adapter for the active tab is refreshed. The grid gets currentEpisode in
		// setData, and the list gets it through setSelectedName.
		if (this.currentTab == 0) {
			if (null != seriesList) {
				episodeGridAdapter.setData(pageRange, seriesList,
						currentEpisode);
			}
		} else {
			if (null != seriesList) {
				episodeListAdapter.setData(pageRange, seriesList);
				episodeListAdapter.setSelectedName(currentEpisode);
			}
		}
	}

	/**
	 * A null id is only logged and leaves the page as it is. Otherwise the page shows loading
	 * state 1 with both containers hidden until the loader's listener renders the result, and the
	 * shared VOD manager is fetched here.
	 */
	void loadContent(String contentID) {

		if (contentID == null) {
			Logs.e("contentID = null");
		} else {
			loadingView.setState(1);
			detailsScrollView.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			this.dataLoader.loadDetail(contentID);
			this.vodManager = NetVODManager.getInstance(playerActivity);
		}
	}

	private void requestAddFavorite() {
		FavoriteService fs = FavoriteService.getInstance(playerActivity);
		fs.addVodFavorite2(vod.getContentID(), 5000, 5000,
				new FavoriteCallback2(this));
	}

	private void requestRemoveFavorite() {
		FavoriteService fs = FavoriteService.getInstance(playerActivity);
		fs.removeVodFavorite(vod.getContentID(), 5000, 5000,
				new FavoriteCallback(this));
	}

	/**
	 * Updates the icon, then the local collection cache and FlagNotifier. The favorited field is
	 * not written here; toggleFavorite set it before the request was sent.
	 */
	void applyFavoriteState(boolean favorited) {
		updateFavoriteIcon(favorited);

		if (favorited) {
			if (this.vod != null) {
				VodCollectionCache.getInstance(this.playerActivity).putVod(
						this.vod);
			}

			FlagNotifier.getInstance().notifyFlag(true);
		} else {
			VodCollectionCache.getInstance(this.playerActivity).removeVod(
					this.vod.getContentID());
			FlagNotifier.getInstance().notifyFlag(false);
		}
	}

	private void updateFavoriteIcon(boolean favorited) {
		if (favorited) {
			collectIcon.setImageResource(R.drawable.vod_collect);
			collectText.setText("已收藏");
		} else {
			collectIcon.setImageResource(R.drawable.vod_collect_nor);
			collectText.setText("收  藏");
		}
	}

	/**
	 * A type 0 VOD is bought by its own content id. Any other type uses the content id of the
	 * series entry at selectIndex, which must be a valid index. The reply goes to
	 * VodInquiryCallback, which opens the pay dialog on success.
	 */
	public void inquireAndBuy(VOD vod, int selectIndex) {
		final String contentId;
		if (vod.getType() == 0) {
			contentId = vod.getContentID();
		} else {
			VodSeriesList series = vod.getSeriesList().get(selectIndex);
			contentId = series.getSeriesList_contentID();
		}

		this.vodManager.vodInquiry(contentId, 5000, 5000,
				new VodInquiryCallback(this, vod, selectIndex));
	}

	final void showBuyDialog(VodBuy vodBuy, final VOD vod,
			final int selectIndex) {
		VodPayDialog vodPayDialog = new VodPayDialog(this.playerActivity);
		final String price = vodBuy.getAmount();
		String validtime = vodBuy.getDays();

		// For amount "5" and days "30" the label reads "￥5/30天".
		vodPayDialog.getMoneyText().setText("￥" + price + "/" + validtime + "天");
		vodPayDialog.getCancelButton().setOnClickListener(
				new DialogCancelListener(this, vodPayDialog));
		// Confirm goes to VodBuyConfirmListener with the same vod and index; cancel only closes
		// the dialog.
		vodPayDialog.getOkButton().setOnClickListener(
				new VodBuyConfirmListener(this, vod, selectIndex, vodPayDialog));
		vodPayDialog.show();
	}

	/**
	 * Resolves the content id the same way as inquireAndBuy, then sends a pay-play request with
	 * null channel and pricing ids for PayPlayCallback to handle.
	 */
	final void payAndPlay(VOD vod, int selectIndex) {
		final String channelId = null;
		final String pricingId = null;

		final String contentId;
		if (vod.getType() == 0) {
			contentId = vod.getContentID();
		} else {
			VodSeriesList series = vod.getSeriesList().get(selectIndex);
			contentId = series.getSeriesList_contentID();
		}

		this.vodManager.vodPayPlay(channelId, contentId, pricingId, 5000, 5000,
				new PayPlayCallback(this, selectIndex));
	}

	final void refreshDetailViews() {
		// A null vod leaves every view unchanged.
		if (vod == null)
			return;

		/* 显示图片 */
		ImageLoader.getInstance().displayImage(vod.getImageLink(), posterImage);

		titleText.setText(vod.getName());// 视频标题

		// Each null-checked field keeps its previous text when the new VOD lacks that value.
		if (vod.getPlayCount() != null) {
			playCountText.setText(vod.getPlayCount());// 播放次数
		}

		// The favorite state is re-read from the local collection cache on every render, replacing
		// any earlier value.
		favorited = isFavorite(vod);
		updateFavoriteIcon(favorited);

		goodCountText.setText("(" + vod.getPraiseCount() + ")");// 好评
		badCountText.setText("(" + vod.getDegradeCount() + ")");// 差评

		if (vod.getActor() != null) {
			actorText.setText(vod.getActor());// 演员
		}

		if (vod.getDirector() != null) {
			directorText.setText(vod.getDirector());// 导演
		}

		if (vod.getReleaseYear() != null) {
			yearText.setText(vod.getReleaseYear());// 上映年份
		}

		if (vod.getCategory() != null) {
			categoryText.setText(vod.getCategory());// 分类
		}

		if (vod.getCountry() != null) {
			areaText.setText(vod.getCountry());// 地区
		}

		if (vod.getIntro() != null) {
			introText.setText(vod.getIntro());// 更多简介
		}

		// Type 0 hides the episode section. Other types need a non-empty seriesList; otherwise the
		// method returns early and refreshPending is not set.
		if (vod.getType() == 0) {
			moreLayout.setVisibility(View.GONE);
		} else {
			if (seriesList == null || seriesList.size() == 0) {
				Logs.i("seriesList is null");
				return;
			}

			// Only the first render after onCreateView takes the last-played episode; later
			// renders keep whatever currentEpisode the callbacks set.
			if (firstLoad) {
				this.currentEpisode = vod.getLastPlayEpisode();
				firstLoad = false;
			}

			// With no match the index falls back to 0, and a null currentEpisode then becomes that
			// first entry's sub-name.
			int selectIndex = findEpisodeIndex(currentEpisode, seriesList);

			VodSeriesList series = seriesList.get(selectIndex);
			if (currentEpisode == null) {
				currentEpisode = series.getSeriesList_subName();
			}

			// The two listed root categories use pages of 5 in the list (tab 3) and store the
			// sub-name as the VOD name. Every other category uses pages of 18 in the grid (tab 0)
			// and stores the series name.
			if (vod.getRootCategory() != null
					&& (vod.getRootCategory().equals("综艺") || vod
							.getRootCategory().equals("纪实"))) {// 综艺
				seriesPageAdapter.setPageSize(5);
				moreLayout.setVisibility(View.VISIBLE);
				episodeListView.setVisibility(View.VISIBLE);
				this.showEpisodes(3);// 显示当前播放的视频于列表中
				PlayerState.setVodName(series.getSeriesList_subName());
			} else {// 非综艺
				moreLayout.setVisibility(View.VISIBLE);
				seriesPageAdapter.setPageSize(18);
				// 显示网格
				episodeGrid.setVisibility(View.VISIBLE);
				this.showEpisodes(0);// 显示当前播放的视频于网格中
				PlayerState.setVodName(series.getSeriesList_name());
			}
		}

		// Marks a render as recent; the handler clears the flag after 2000 ms.
		refreshPending = true;
		handler.sendEmptyMessageDelayed(MSG_RESET_BUSY, 2000);
	}

	/* 剧集的选择 */
	private void showEpisodes(int tabid) {

		// 当前选中的tab
		this.currentTab = tabid;

		// First loads page one, covering episodes 1 to the smaller of list size and page size. For
		// example, 12 episodes with page size 18 gives {1, 12}, and 40 episodes gives {1, 18}.
		int indexMax = seriesList.size();
		this.seriesPageAdapter.setSeriesList(this.seriesList);
		if (indexMax < this.seriesPageAdapter.getPageSize()) {
			int[] limit = new int[] { 1, indexMax };
			if (tabid == 0) {
				episodeGridAdapter.setData(limit, seriesList, currentEpisode);// 适配器
			} else {
				episodeListAdapter.setData(limit, seriesList);// 适配器
			}

		} else {
			int[] limit = new int[] { 1, this.seriesPageAdapter.getPageSize() };
			if (tabid == 0) {
				episodeGridAdapter.setData(limit, seriesList, currentEpisode);// 适配器
			} else {
				episodeListAdapter.setData(limit, seriesList);// 适配器
			}
		}

		// 进行页选择
		int kep = findEpisodeIndex(currentEpisode, seriesList);
		// Then selects the page holding the current episode, which replaces the first-page data
		// set above.
		refreshEpisodeSelection(this.seriesPageAdapter.getPageForPosition(kep));

		// A missing title or amount becomes an empty string. The grid shows, for title "20" and
		// amount "40", the text "20/全40集"; the list shows the title alone.
		String counts = "";
		if (vod.getLastEpisodeTitle() != null) {
			counts = vod.getLastEpisodeTitle();
		}
		String count = "";
		if (vod.getAmount() != null) {
			count = vod.getAmount();
		}

		episodeInfoText.setVisibility(View.VISIBLE);
		if (tabid == 0) {
			episodeInfoText.setText(counts + "/全" + count + "集");// 网格
		} else {
			episodeInfoText.setText(counts);// 列表
		}
	}

	/**
	 * The new list is also used for onIndexChanged lookups; the label shows its size, e.g. "共6部"
	 * for six items.
	 */
	void showRelatedVods(List<VOD> list) {
		vodList = list;
		vodGridAdapter.setVods(list, true);
		// 设置相关分集数量
		vodCountText.setText("共" + list.size() + "部");
	}

	/**
	 * Returns false for a null VOD or content id; otherwise it reports whether the local
	 * collection cache holds that id.
	 */
	private boolean isFavorite(VOD vo) {
		if (vo != null && vo.getContentID() != null) {
			String contentId = vo.getContentID();
			VodCollectionCache cache = VodCollectionCache
					.getInstance(this.playerActivity);
			return cache.containsVod(contentId);
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		// Login is read once per click, though only the vote cases use it here; the favorite path
		// checks login later in toggleFavorite.
		final boolean isLogin = LoginManager.getInstance(this.playerActivity)
				.isUser();
		switch (v.getId()) {
		case R.id.ll_conlect:
			scheduleFavoriteToggle();
			break;

		case R.id.ib_good_count:
			if (!isLogin) {
				ToastUtils.showToast(
						playerActivity,
						getResources().getString(
								com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			} else {
				// Only an unvoted state sends a request, with 1 for a like; after a vote the
				// button only shows a toast naming the earlier choice.
				if (voteState == 0) {
					this.voteManager.degradePraise(1, contentId);
				} else if (voteState == 1) {
					ToastUtils.showToast(playerActivity, "已点赞");
				} else if (voteState == 2) {
					ToastUtils.showToast(playerActivity, "已吐槽");
				}
			}
			break;

		case R.id.ib_bad_count:
			if (!isLogin) {
				ToastUtils.showToast(
						playerActivity,
						getResources().getString(
								com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			} else {
				// Same rule as the like button, but sends 2 for a dislike.
				if (voteState == 0) {
					this.voteManager.degradePraise(2, contentId);
				} else if (voteState == 1) {
					ToastUtils.showToast(playerActivity, "已点赞");
				} else if (voteState == 2) {
					ToastUtils.showToast(playerActivity, "已吐槽");
				}
			}
			break;

		case R.id.ib_show_details:
			// Shows or hides the introduction and swaps the icon; detailsVisible is flipped
			// afterwards to record the new state.
			if (detailsVisible) {
				introText.setVisibility(View.GONE);// 隐藏
				showDetailsButton
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_gps_progressbar_style);
			} else {
				introText.setVisibility(View.VISIBLE);// 显示
				showDetailsButton
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_demogps_pause_night);
			}

			detailsVisible = !detailsVisible;
			break;
		}
	}

	/**
	 * Debounces taps: pending toggles are removed and one new toggle is posted 500 ms later.
	 * Several taps within 500 ms therefore flip the state once.
	 */
	public void scheduleFavoriteToggle() {
		while (handler.hasMessages(MSG_TOGGLE_FAVORITE)) {
			handler.removeMessages(MSG_TOGGLE_FAVORITE);
		}

		handler.sendEmptyMessageDelayed(MSG_TOGGLE_FAVORITE, 500);
	}

	/**
	 * favorited takes the new value before login is checked, so it changes even when no request is
	 * sent. A logged-in user gets an add or a remove request, and the callbacks update the icon
	 * and cache.
	 */
	void toggleFavorite(boolean newFavorited) {
		favorited = newFavorited;
		final boolean isLogin = LoginManager.getInstance(this.playerActivity)
				.isUser();

		if (newFavorited) {
			if (isLogin) {
				requestAddFavorite();
			} else {
				ToastUtils.showToast(
						playerActivity,
						getResources().getString(
								com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			}
		} else {
			if (isLogin) {
				requestRemoveFavorite();
			} else {
				ToastUtils.showToast(
						playerActivity,
						getResources().getString(
								com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			}
		}
	}

	@Override
	public String getKey() {
		return null;
	}

	/**
	 * Only mode 4 acts, and it first unlocks the screen. For type 9, a reload happens only when
	 * the selected entry's sub-name differs from currentEpisode, which is updated first so the
	 * next render selects it. Other types reload only when the content id differs from the current
	 * vod's.
	 */
	@Override
	public void onFullInfo(boolean isAuth, int mode, Tv tv, Epg epg, VOD vod,
			int selectIndex) {
		/* 切换频道 */
		if (mode == 4) {
			Logs.i("切换频道:position:" + selectIndex + " contentID:"
					+ vod.getContentID());
			PlayerState.setScreenLocked(false);
			if (vod.getType() == 9) {
				VodSeriesList vsl = vod.getSeriesList().get(selectIndex);
				String subName = vsl.getSeriesList_subName();

				if (this.currentEpisode == null
						|| !this.currentEpisode.equals(subName)) {
					this.currentEpisode = subName;
					loadContent(vod.getContentID());
				}
			} else {
				if (!this.vod.getContentID().equals(vod.getContentID())) {
					loadContent(vod.getContentID());
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Matches the four registrations in onCreateView.
		VodInfoNotifier.getInstance().unregisterObserver(this);
		PlayInfoNotifier.getInstance().unregisterObserver(this);
		FlagNotifier.getInstance().unregisterObserver(this);
		IndexNotifier.getInstance().unregisterObserver(this);
		super.onDestroy();
	}

	@Override
	public void onPlayInfo(int source, Tv tv, Epg epg, VOD vod,
			int selectIndex, int channelId) {

		// Only channelId -1 starts the purchase inquiry; other values are ignored.
		switch (channelId) {
		case -1:
			inquireAndBuy(vod, selectIndex);
			break;
		}

	}

	@Override
	public void onVodInfo(boolean isPlay, int mode, VOD vod, int selectIndex) {
	}

	@Override
	public void onFlagChanged(boolean favirited) {
		// Changes only the icon; the favorited field is left as it is.
		updateFavoriteIcon(favirited);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so each visible period is reported as one page view.
		Analytics.onPageStart(this.getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(this.getClass());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 reloads the current VOD; other codes are ignored.
		if (requestCode == 1) {
			if (this.vod != null) {
				loadContent(vod.getContentID());
			}
		}
	}

	@Override
	public void onIndexChanged(int selectIndex) {

		// An index past the end falls back to the first related VOD, so the list must be
		// non-empty. currentEpisode is set to "1" before the reload.
		if (vodList != null) {
			VOD data;
			if (selectIndex < vodList.size()) {
				data = vodList.get(selectIndex);
			} else {
				data = vodList.get(0);
			}
			this.currentEpisode = "1";
			loadContent(data.getContentID());
		}
	}

	@Override
	public void onRetry() {
		// The reload only happens once a VOD has been set; otherwise the retry does nothing.
		if (this.vod != null) {
			this.loadContent(vod.getContentID());
		}
	}

}
