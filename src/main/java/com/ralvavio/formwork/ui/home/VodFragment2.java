/*
 * Drives the live tab. onCreate registers a group callback with TvGroupLoader and a programme
 * callback with TvEpgManager, and onDestroy removes both. Each onCreateView and each retry puts
 * the loading view into state 1 and asks for the groups again. One OnlineProgramView is made per
 * group, and a page's pull-to-refresh reloads that page's group. A one-time guide image is
 * scheduled 700 ms after showGuide is called and is cancelled in onPause.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.TvEpgManager;
import com.ralvavio.formwork.content.TvGroupLoader;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.utils.SearchKeywordManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.ChannelPagerAdapter;
import com.ralvavio.view.paper.OnlineProgramView;
import com.ralvavio.view.paper.TabPageIndicator;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * 直播标签页：每个频道分组一页，页内是频道及其当前/下一个节目。节目单按页序号缓存。
 */
public class VodFragment2 extends Fragment implements View.OnClickListener, LoadingDate.RetryListener,
        OnlineProgramView.OnRefreshListener {
    TabPageIndicator tabIndicator;
    ViewPager viewPager;
    LoadingDate loadingView;
    private TextView searchHint;

    /** 频道分组 */
    List<TvGroup> tvGroups;
    /**
     * One page per group, built by createPage. Each page carries its TvGroup as its tag.
     */
    List<OnlineProgramView> pages;
    ChannelPagerAdapter pagerAdapter;
    /** 按页序号缓存的节目单 */
    SparseArray<Object> cache = new SparseArray<Object>();
    /** 当前选中的页 */
    int currentIndex;
    boolean loading;
    /** 分组的频道和节目单 */
    TvEpgManager vodService;
    /**
     * Built by showGuide and dismissed by cancelGuide or by a tap on its image.
     */
    PopupWindow popupWindow;

    private TvGroupLoader groupLoader;
    private TvGroupLoader.TvGroupListener groupListener;
    /**
     * Created with the fragment, so it posts popupTask to the thread that constructed the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Non-null while a guide is scheduled. showGuide will not schedule another while it is set,
     * and cancelGuide resets it.
     */
    private Runnable popupTask;

    public VodFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy. The two calls must stay paired so the loader
        // stops calling back into a destroyed fragment.
        groupLoader = TvGroupLoader.getInstance(getActivity());
        groupListener = new GroupListCallback(this);
        groupLoader.addObserver(groupListener);
        vodService = TvEpgManager.getInstance(getActivity());
        // onDestroy sets this listener to null, which ends the programme callbacks for this
        // fragment.
        vodService.setListener(new ProgramDataCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vod, container, false);
        rootView.findViewById(R.id.ln_search_so).setOnClickListener(this);
        // A null keyword becomes "", so the hint view always gets a string.
        String keyword = SearchKeywordManager.getInstance(getActivity()).getKeyword();
        if (keyword == null)
            keyword = "";
        searchHint = (TextView) rootView.findViewById(R.id.tv_search_toast);
        searchHint.setText(keyword);

        loadingView = (LoadingDate) rootView.findViewById(R.id.vod_home_loading_date);
        // Taps on the loading view in its retry state arrive at onRetry.
        loadingView.setOnTouchReflash(this);
        tabIndicator = (TabPageIndicator) rootView.findViewById(R.id.horizon_listview);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_vod);
        tabIndicator.setOnPageSelect(new TabSelectCallback(this));
        // 每次创建视图重新加载分组，GroupListCallback 重建页面
        loadingView.setState(1);
        groupLoader.loadTvGroups();
        return rootView;
    }

    /**
     * 为一个分组创建页面，分组存为页面的tag
     */
    OnlineProgramView createPage(TvGroup tvGroup) {
        // onRefresh casts this tag back to TvGroup, so the tag must stay a TvGroup.
        OnlineProgramView page = new OnlineProgramView(getActivity());
        page.setTag(tvGroup);
        page.setOnRefreshLisioner(this);
        return page;
    }

    /**
     * 没有分组或加载失败：隐藏标签和页面，显示点击重试
     */
    void showEmptyState() {
        // Returns early if the views do not exist yet. All three views are set together in
        // onCreateView, so checking one is enough.
        if (loadingView == null) {
            return;
        }
        viewPager.setVisibility(View.GONE);
        tabIndicator.setVisibility(View.GONE);
        // State 2 is the retry state. Loading uses state 1, in onCreateView and in onRetry.
        loadingView.setState(2);
    }

    /**
     * 第一次有数据时显示一次引导图，显示过后记在 key 下
     */
    void showGuide(Context context, String key, View anchor) {
        // Does nothing without a context, while a guide is already scheduled, or while the window
        // is showing, so repeated calls cannot stack popups.
        if (context == null || popupTask != null || (popupWindow != null && popupWindow.isShowing())) {
            return;
        }
        PrefsHelper helper = PrefsHelper.getInstance(context);
        // The flag defaults to true, so a key that has never been written means the guide is
        // shown. The helper and the key are handed to the runnable.
        if (helper.getBoolean(key, true)) {
            ImageView popupView = new ImageView(context);
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popupView.setScaleType(ImageView.ScaleType.FIT_XY);
            popupView.setImageResource(R.drawable.guide_online);
            // A full-screen window; a tap on the image goes to DismissClickListener.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupView.setOnClickListener(new DismissClickListener(this));
            popupTask = new ShowPopupRunnable(this, popupView, helper, key);
            // The 700 ms delay means a pause before it ends removes the task in cancelGuide, and
            // nothing is shown.
            handler.postDelayed(popupTask, 700);
        }
    }

    /**
     * Called from onPause. It drops a scheduled guide and closes a visible one, so no guide stays
     * over a paused tab.
     */
    private void cancelGuide() {
        if (popupTask != null) {
            handler.removeCallbacks(popupTask);
            popupTask = null;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart(getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getClass());
        cancelGuide();
    }

    @Override
    public void onDestroy() {
        // Removes the same listener object that onCreate registered.
        if (groupLoader != null) {
            groupLoader.removeObserver(groupListener);
        }
        if (vodService != null) {
            vodService.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the search bar is registered with this listener.
        if (v.getId() == R.id.ln_search_so) {
            startActivity(new Intent(getActivity(), WholeSearchActivity.class));
        }
    }

    /**
     * 点击重试：重新加载分组
     */
    @Override
    public void onRetry() {
        Logs.i("reload tv groups");
        loadingView.setState(1);
        groupLoader.loadTvGroups();
    }

    /**
     * 页面下拉刷新：重新加载该页分组的频道和节目单
     */
    @Override
    public void onRefresh(OnlineProgramView view) {
        // Passes the page's group, read from its tag, with 0 as the second argument. The result
        // comes back through the listener set in onCreate.
        vodService.loadGroup((TvGroup) view.getTag(), 0);
    }
}
