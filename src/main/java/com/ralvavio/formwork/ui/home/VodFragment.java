/*
 * Hosts the VOD tabs. onCreateView finds the views, fetches the VodLoader and MenuConfigLoader
 * singletons, gives each a callback and loads the menu configurations. ChannelListCallback then
 * builds one page per menu. TabSelectListener and PaperRefreshListener request data for a menu
 * through menuPresenter, and VodDataCallback draws it into the current page and caches it in
 * vodCache by tab position. These helpers read and write the package-private fields directly, so
 * menuConfigs, pages, vodCache and currentIndex must stay aligned by index. A one-time hint popup
 * is posted with a delay and cancelled on pause.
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
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.content.MenuConfigLoader;
import com.ralvavio.formwork.content.VodLoader;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.utils.SearchKeywordManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.TabPageIndicator;
import com.ralvavio.view.paper.VodPagerAdapter;
import com.ralvavio.view.paper.VodPaperView;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

public class VodFragment extends Fragment implements View.OnClickListener, LoadingDate.RetryListener {
    TabPageIndicator tabIndicator;
    ViewPager viewPager;
    LoadingDate loadingView;
    private TextView searchHint;
    /**
     * Holds, for each tab position, the category list last drawn. It is created in the
     * constructor, so it is never null and survives view recreation. Keys are positions, not menu
     * codes.
     */
    SparseArray<List<Map.Entry<VodCategory, List<VOD>>>> vodCache;
    VodLoader menuPresenter;

    List<MenueConfig> menuConfigs;
    List<VodPaperView> pages;
    VodPagerAdapter pagerAdapter;
    PopupWindow popup;

    /**
     * Index of the selected tab. It stays 0 until a tab is selected, and VodDataCallback uses it
     * to find the page to update.
     */
    int currentIndex;

    public VodFragment() {
        vodCache = new SparseArray<List<Map.Entry<VodCategory, List<VOD>>>>();
    }

    /**
     * Kept as a field so that onRetry can request the menus again.
     */
    private MenuConfigLoader channelPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vod, container, false);
        initViews(rootView);
        menuPresenter = VodLoader.getInstance(getActivity());
        channelPresenter = MenuConfigLoader.getInstance(getActivity());
        // Callbacks are set before loadMenuConfigs so results have somewhere to go.
        menuPresenter.setListener(new VodDataCallback(this));
        channelPresenter.setListener(new ChannelListCallback(this));
        // The loading view is put in state 1 before each menu load, here and in onRetry.
        // ChannelListCallback later sets it to 2 or 3.
        loadingView.setState(1);
        channelPresenter.loadMenuConfigs();

        return rootView;
    }

    private void initViews(View rootView) {
        rootView.findViewById(R.id.ln_search_so).setOnClickListener(this);
        String keyword = SearchKeywordManager.getInstance(getActivity()).getKeyword();
        // A null keyword is shown as an empty hint.
        if (keyword == null)
            keyword = "";
        searchHint = (TextView) rootView.findViewById(R.id.tv_search_toast);
        searchHint.setText(keyword);

        loadingView = (LoadingDate) rootView.findViewById(R.id.vod_home_loading_date);
        loadingView.setOnTouchReflash(this);
        tabIndicator = (TabPageIndicator) rootView.findViewById(R.id.horizon_listview);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_vod);
        tabIndicator.setOnselect(new TabSelectListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart(getClass());
        // The adapter exists only after a non-empty menu load. It is refreshed, and the current
        // tab's scroll position saved in onPause is restored.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.restoreScrollPosition(currentIndex);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getClass());
        // Saves the current tab's scroll position. cancelPopup then makes sure a pending hint
        // cannot appear after leaving.
        if (pagerAdapter != null) {
            pagerAdapter.saveScrollPosition(currentIndex);
        }
        cancelPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the search area is handled. Other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.ln_search_so:
                startActivity(new Intent(getActivity(), WholeSearchActivity.class));
                break;

        }
    }

    /**
     * Created along with the fragment, so it posts to the looper of the thread that constructed
     * it.
     */
    private Handler handler = new Handler();

    /**
     * 绑定popup 提示框
     *
     * @param context
     * @param key
     * @param anchorView
     */
    final void showPopupIfNeeded(final Context context, String key, View anchorView) {
        // While the key reads true (the default when unset), this builds a full-screen image
        // PopupWindow and posts a PopupShowTask for 700 ms later. That task shows the popup and
        // stores false. Each call that passes the check replaces popup and popupTask.
        PrefsHelper helper = PrefsHelper.getInstance(context);
        if (helper.getBoolean(key, true)) {
            final ImageView popupView = new ImageView(context);
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popupView.setScaleType(ImageView.ScaleType.FIT_XY);
            popupView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_fullview);

            popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupView.setOnClickListener(new PopupDismissListener(this));
            popupTask = new PopupShowTask(this, popupView, helper, key);
            handler.postDelayed(popupTask, 700);
        }
    }

    private Runnable popupTask;

    /**
     * Removes the pending show task and dismisses a visible popup. Either step does nothing when
     * there is nothing to cancel.
     */
    public void cancelPopup() {
        if (popupTask != null) {
            handler.removeCallbacks(popupTask);
            popupTask = null;
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onRetry() {
        Logs.i("reflashData");
        loadingView.setState(1);
        channelPresenter.loadMenuConfigs();
    }

}
