/*
 * Performs the app exit when the second choice of a two-choice prompt on MainActivity is picked;
 * the first choice does nothing. The exit steps run in order: cancel every pending SystemApiImpl
 * request, turn off the network check flag in GestureGuidePrefs, and stop reservations through
 * ReserveManager. It then destroys the shared ImageLoader and finally asks ActivityCollector to
 * exit.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.ReserveManager;

class MainExitListener implements PairActionListener {
    final MainActivity activity;

    MainExitListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        SystemApiImpl.getInstance(activity.context).cancelAllRequests();
        if (activity != null) {
            GestureGuidePrefs.getInstance(activity).setNeedCheckNet(false);
        } else {
            Log.i("6666", "推出前   ：" + activity.context + "     " + activity);
        }

        ReserveManager.getInstance(activity).stopReserve(true);
        // After destroy the Universal Image Loader instance needs init again before any further
        // image loading.
        ImageLoader.getInstance().destroy();
        ActivityCollector.getInstance().exit(((Context) activity));
    }
}
