/*
 * Fragment that shows and hides a loading indicator in response to player events. onCreateView
 * inflates the layout, injects loadingView and registers the fragment with the shared
 * PlayerEventNotifier. onDestroy unregisters it, so events are only received between those two
 * calls. Progress updates and playback start hide the indicator, an item-removed event shows it
 * with empty text, and state and stop events are ignored.
 */
package com.ralvavio.player.vod;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.player.control.PlayerEventListener;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.view.VideoLoadingUI;

public class LoadingFragment extends Fragment implements PlayerEventListener {
    @ViewInject(R.id.videoloadingUI)
    private VideoLoadingUI loadingView;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.player_loading, container, false);
        // Injection runs before registration, so callbacks that reach this fragment find
        // loadingView already bound.
        ViewUtils.inject(this, v);
        PlayerEventNotifier.getInstance().registerObserver(this);
        return v;
    }

    /**
     * The null checks cover calls made while loadingView is not bound. The isShowing checks make
     * repeated hide or show calls do nothing.
     */
    public void hideLoading() {
        if (loadingView != null) {
            if (loadingView.isShowing()) {
                loadingView.hide();
            }
        }
    }

    public void showLoading() {
        if (loadingView != null) {
            if (!loadingView.isShowing()) {
                loadingView.show();
            }
        }
    }

    /**
     * Text is applied only when the indicator is hidden. If it is already showing, this call
     * leaves the current text on screen unchanged.
     */
    public void showLoadingText(String text) {
        if (loadingView != null) {
            if (!loadingView.isShowing()) {
                loadingView.showWithText(text);
            }
        }
    }

    @Override
    public void onState(FvMediaPlayer player, int state) {
    }

    @Override
    public void onProgress(FvMediaPlayer obj, int i, int j) {
        // This runs on every progress tick. It costs little because hideLoading returns early once
        // the indicator is hidden.
        hideLoading();
    }

    @Override
    public void onItemRemoved(int position) {
        Log.i("ceshi", "接收到了 内容观察这 的  开始  " + loadingView);
        showLoadingText("");
    }

    @Override
    public void onPlaybackStarted() {
        Log.i("ceshi", "接收到了 内容观察这 的  结束   " + loadingView);
        hideLoading();
    }

    @Override
    public void onStop2() {
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops the shared notifier from delivering further events to this
        // fragment once it is being destroyed.
        PlayerEventNotifier.getInstance().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page start and end are paired with resume and pause, so each visible period is reported
        // with the fragment's class.
        Analytics.onPageStart(getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getClass());
    }
}
