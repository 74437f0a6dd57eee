/*
 * Result callback for cancelling an EPG reservation from the search screen, the counterpart of
 * EpgBookListener. It tracks its pending request in currentKeyword, a separate field from
 * lastKeyword, so a booking and a cancellation do not cancel each other's requests. Success
 * removes the program from ReserveManager and refreshes the adapter.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.SearchEpgAdapter;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;

class EpgCancelBookListener implements UserStateListener {
    private final Epg epg;
    private final SearchEpgAdapter adapter;
    final WholeSearchActivity activity;


    EpgCancelBookListener(WholeSearchActivity activity,Epg epg,SearchEpgAdapter adapter)
    {
        this.activity=activity;
        this.epg=epg;
        this.adapter=adapter;
    }

    @Override
    public void onPrepare(String s) {
        // A new request supersedes an unfinished one: the old key is cancelled on searchDataLoader
        // before being replaced.
        if (activity.currentKeyword == null) {
            activity.currentKeyword = s;
        } else {
            activity.searchDataLoader.cancelRequest(activity.currentKeyword);
            activity.currentKeyword = s;
        }
    }

    @Override
    public void onFail(int i) {
        activity.currentKeyword = null;
        switch (i) {
            // For -2 the toast is shown before the automatic login starts; other codes only clear
            // the key.
            case -2:
                String msg = EpgPromptMsg.getFailMsg("eventSearch", i);
                ToastUtils.showToast(activity, msg);
                LoginManager.getInstance(activity).autoLogin();
                break;
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.currentKeyword = null;
    }

    @Override
    public void onSuccess() {
        activity.currentKeyword = null;
        ReserveManager.getInstance(activity).removeUserReserve(epg);
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(activity, "取消预约成功");
    }
}
