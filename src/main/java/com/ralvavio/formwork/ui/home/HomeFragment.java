/*
 * Builds the home screen. onCreateView inflates and injects the views, fetches the singleton
 * managers, gives each one a callback object, binds the click listeners and starts every load.
 * Each callback class writes into this fragment's package-private fields or calls showPlayRecord,
 * showHotEpg or createVodShow. onResume reloads everything except on the first resume after the
 * view is created, and keeps the poster pager's auto-scroll running only while the fragment is
 * resumed. Listeners added through addListener or addObserver are removed in onDestroy. The
 * callbacks given through setListener or setObserver are replaced on the next view creation.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.HorizontalLikeAdapter;
import com.ralvavio.formwork.adapter.HotEpgGridAdapter;
import com.ralvavio.formwork.adapter.VodChildGridAdapter;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.HotChannelManager;
import com.ralvavio.formwork.content.PlayRecordLoader2;
import com.ralvavio.formwork.content.SlideShowManager;
import com.ralvavio.formwork.content.VodHomeManager;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.utils.InputValidator;
import com.ralvavio.utils.SearchKeywordManager;
import com.ralvavio.view.AutoViewPager;
import com.ralvavio.view.HorizontalGirdView;
import com.ralvavio.view.HorizontalListView;
import com.ralvavio.view.VodShowItem;

import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment {

	/**
	 * HomeDataListener checks this for null to tell whether injection has happened.
	 */
	@ViewInject(R.id.rl_like_home_view) RelativeLayout rlLikeLayout;
	
	/**
	 * The annotated view fields are null until ViewUtils.inject runs in onCreateView.
	 */
	@ViewInject(R.id.horizon_listview) HorizontalListView channelList;
	@ViewInject(R.id.gd_hot_epg) HorizontalGirdView hotEpgGrid;
	@ViewInject(R.id.posterUI) AutoViewPager posterPager; //广告预约
	@ViewInject(R.id.tv_home_return_textname) TextView recordName;
	@ViewInject(R.id.tv_home_return_time) TextView recordTime;
	@ViewInject(R.id.rl_home_playrecord_write) RelativeLayout playRecordLayout;
	@ViewInject(R.id.ln_lntext_test) LinearLayout textLayout;
	@ViewInject(R.id.ln_lntext_test_in) LinearLayout textLayoutInner;
	//两个医院图片
	@ViewInject(R.id.ll_home_hospital) LinearLayout hospitalLayout;
	@ViewInject(R.id.iv_home_small_hospital) ImageView hospitalSmallImage;
	@ViewInject(R.id.iv_home_hospital_video) ImageView hospitalVideoImage;
	
	@ViewInject(R.id.ln_search_so)
	private LinearLayout searchLayout;
	@ViewInject(R.id.tv_search_default_key)
	private TextView defaultKeyText;
	
	
	@ViewInject(R.id.ll_homepage_vod_content) LinearLayout vodContentLayout;

	@ViewInject(R.id.ln_home_like_layout) LinearLayout likeContainer;
	private View rootView;

	/**
	 * HomeDataListener sets these two fields on each non-empty favorites load.
	 */
	List<Tv> tvList;
	HorizontalLikeAdapter tvAdapter;

	List<HotChannel> hotChannels;
	EpgManager epgManager;
	private EpgManager.EpgListener epgListener;
	private HotChannelManager hotEpgManager;
	private SlideShowManager channelManager;
	private SlideShowManager.SlideShowListener channelListener;
	private PlayRecordLoader2 playRecordManager;
	private Context context;
	private VodHomeManager adManager;
	private FavoriteChannelManager favoriteManager;
	/**
	 * This listener is created once per fragment instance. The same object goes to addListener on
	 * every view creation and to removeListener in onDestroy.
	 */
	private FavoriteChannelManager.FavoriteChannelListener favoriteListener = new HomeDataListener(this);

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		System.out.println("HomePaperFragment的onCreateView被执行了");
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		// Injection must come before bindListeners, refreshData and hideHospital, because all
		// three use the injected views.
		ViewUtils.inject(this, rootView);
		context = getActivity();
		// Managers are fetched only once per fragment instance, since these fields outlive a
		// rebuilt view.
		if (epgManager == null) {
			epgManager = EpgManager.getInstance(getActivity());
		}
		// The EPG listener from an earlier onCreateView is removed before a new one is added, so a
		// rebuilt view does not leave the old callback registered.
		if (epgListener != null) {
			epgManager.removeListener(epgListener);
		}
		epgListener = new HotEpgCallback(this);
		epgManager.addListener(epgListener);
		if (this.adManager == null) {
			adManager = VodHomeManager.getInstance(getActivity());
		}
		if (hotEpgManager == null) {
			hotEpgManager = HotChannelManager.getInstance(getActivity());
		}
		// These managers get a new callback on every view creation, with no matching removal.
		hotEpgManager.setListener(new HotChannelCallback(this));
		if (playRecordManager == null) {
			playRecordManager = PlayRecordLoader2.getInstance(context);
		}
		playRecordManager.setObserver(new DataCallback(this));

		if (channelManager == null) {
			channelManager = SlideShowManager.getInstance(context);
		}
		if (channelListener != null) {
			channelManager.removeObserver(channelListener);
		}
		channelListener = new SlideShowCallback(this);
		channelManager.addObserver(channelListener);
		adManager.setListener(new VodShowCallback(this));
		if (favoriteManager == null) {
			favoriteManager = FavoriteChannelManager.getInstance(context);
		}
		favoriteManager.addListener(favoriteListener);
		bindListeners();
		// Loads start only after every callback is registered, so results arriving early still
		// reach this fragment.
		refreshData();
		hideHospital();
		Log.i("Fragments", "homepaper");
		// Stops the onResume that follows view creation from repeating the loads that were just
		// started.
		firstResume = true;

		return rootView;
	}

	private void hideHospital() {
		hospitalLayout.setVisibility(View.GONE);
	}

	/**
	 * Sets the search hint, then asks all five managers to reload. Results come back through the
	 * callbacks registered in onCreateView.
	 */
	private void refreshData() {
		
		String keyword = SearchKeywordManager.getInstance(getActivity()).getKeyword();
		// Any keyword that InputValidator.isEmpty rejects is shown as an empty hint.
		if(InputValidator.isEmpty(keyword)){
			keyword = "";
		}
		defaultKeyText.setText(keyword);
		
		favoriteManager.loadFavorites();
		hotEpgManager.loadHotChannels();
		adManager.loadHomeData();
		playRecordManager.load();
		channelManager.loadSlideShows();
	}

	private boolean firstResume = true;

	@Override
	public void onResume() {
		// Only resumes after the first one reload the data, for example when coming back from
		// another screen.
		if(firstResume){
			firstResume = false;
		}else{
			refreshData();
		}
		if (posterPager != null) {
			posterPager.startAutoScroll();
			Log.i("CGZ", "posterUI的OnResume被执行了!");
		}
		Log.i("CGZ", "HomePagerFragment的OnResume被执行了!");
		super.onResume();
		// Paired with Analytics.onPageEnd in onPause.
		Analytics.onPageStart(getClass());
	}

	@Override
	public void onPause() {
		if (posterPager != null) {
			posterPager.stopAutoScroll();
		}
		super.onPause();
		Analytics.onPageEnd(getClass());
	}

	/**
	 * Builds one VOD section: the grid shows the given vods and sends clicks to
	 * VodItemClickListener. The title is set only when a name is given. The more button and the
	 * divider are INVISIBLE, so they are hidden but still take up layout space.
	 */
	VodShowItem createVodShow(String name, List<VOD> vods) {
		VodShowItem item = new VodShowItem(getActivity());
		VodChildGridAdapter vodChildGridAdapter = new VodChildGridAdapter(getActivity(), vods);
		item.getGridview().setAdapter(vodChildGridAdapter);
		item.getGridview().setOnItemClickListener(new VodItemClickListener(this));
		if(name!=null){
			item.getParentName().setText(name);
		}
		item.getBtMore().setVisibility(View.INVISIBLE);
		item.getDevideLine().setVisibility(View.INVISIBLE);
		return item;
	}

	/**
	 * Holds the type passed with the last non-null record. It is unchanged when the record is
	 * null.
	 */
	int playType;

	@SuppressWarnings("deprecation")
	void showPlayRecord(int type, Object info) {
		if (info == null) {
			playRecordLayout.setVisibility(View.GONE);
		} else {
			playType = type;
			if (type == 2) {//点播
				VOD vod = (VOD) info;
				playRecordLayout.setVisibility(View.VISIBLE);
				playRecordLayout.setTag(R.id.rl_home_playrecord_write,vod);
				
				String tvName =vod.getName();
				int BreakPoint = vod.getBreakPoint();
				// The VOD breakpoint is already an int and is formatted with ":" as the separator.
				String tvTime = TimeUtils.formatSecondsWithUnit(BreakPoint, ":");
				recordName.setText(tvName);
				try {
					Log.e("msg", tvTime);
					recordTime.setText(tvTime);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} else if(type == 1){//直播
				Epg epg = (Epg) info;
				playRecordLayout.setVisibility(View.VISIBLE);
				playRecordLayout.setTag(R.id.rl_home_playrecord_write,epg);
				
				String tvName =epg.getEventName();
				String BreakPointStr = epg.getBreakPoint();
				recordName.setText(tvName);
				// An Epg breakpoint comes as a string. When it is null, the time text is set to
				// null.
				String tvTime=null;
				if(BreakPointStr != null){
					int BreakPoint = Integer.parseInt(BreakPointStr);
					tvTime = TimeUtils.formatSecondsWithUnit(BreakPoint, ":");
				}
				try {
					Log.e("msg", String.valueOf(BreakPointStr));
					recordTime.setText(tvTime);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				playRecordLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Null channels leave the grid's current adapter in place. The epgs map goes to the adapter
	 * unchanged.
	 */
	void showHotEpg(List<HotChannel> channels, Map<String, List<Epg>> epgs) {
		if (channels != null) {
			HotEpgGridAdapter adapter = new HotEpgGridAdapter(getActivity(), channels, epgs);
			hotEpgGrid.setAdapter(adapter);
		}
		Log.i("LLK", "热点直播列表:" + channels);
	}

	/**
	 * Every listener object gets this fragment, so its callbacks can reach the views and fields.
	 */
	private void bindListeners() {
		posterPager.setOnSelectPosterListener(new SlideClickListener(this));
		searchLayout.setOnClickListener(new SearchOpenListener(this));
		textLayout.setOnClickListener(new PlayRecordClickListener(this));
		textLayoutInner.setOnClickListener(new PlayRecordOpenListener(this));
		channelList.setOnItemClickListener(new TvListItemClickListener(this));
		hotEpgGrid.setOnItemClickListener(new HotChannelItemClickListener(this));
	}

	@Override
	public void onStop(){
		super.onStop();
		
	}

	@Override
	public void onDestroy() {
		// Managers are assigned only in onCreateView, so each one is null-checked. Only the three
		// listeners registered through add calls are removed here.
		if (favoriteManager != null) {
			favoriteManager.removeListener(favoriteListener);
		}
		if (epgManager != null) {
			epgManager.removeListener(epgListener);
		}
		if (channelManager != null) {
			channelManager.removeObserver(channelListener);
		}

		super.onDestroy();
	}
}
