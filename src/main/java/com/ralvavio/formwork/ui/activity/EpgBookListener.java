/*
 * Result callback for reserving an EPG program from the search screen. onPrepare records the
 * request key in the activity's lastKeyword; if an earlier request is still recorded there, it
 * cancels that one first on searchDataLoader. Each outcome (failure, exception or success) then
 * clears the key. On success the program is added to ReserveManager and the adapter is notified,
 * so the rows redraw their reserved state.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.SearchEpgAdapter;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;

class EpgBookListener implements UserStateListener {
    private final Epg epg;
    private final SearchEpgAdapter adapter;
    final WholeSearchActivity activity;

    EpgBookListener(WholeSearchActivity activity,Epg epg,SearchEpgAdapter adapter)
    {
        this.activity=activity;
        this.epg=epg;
        this.adapter=adapter;
    }

    @Override
    public void onPrepare(String s) {
        if (activity.lastKeyword == null) {
            activity.lastKeyword = s;
        } else {
            activity.searchDataLoader.cancelRequest(activity.lastKeyword);
            activity.lastKeyword = s;
        }
    }

    @Override
    public void onFail(int i) {
        activity.lastKeyword = null;
        // Only code -2 gets handling: it starts an automatic login and shows the failure toast
        // from EpgPromptMsg. Any other code ends the request without feedback.
        switch (i) {
            case -2:
                LoginManager.getInstance(activity).autoLogin();
                String msg = EpgPromptMsg.getFailMsg("eventSearch", i);
                ToastUtils.showToast(activity, msg);
                break;
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.lastKeyword = null;
    }

    @Override
    public void onSuccess() {
        activity.lastKeyword = null;
        ReserveManager.getInstance(activity).addUserReserve(epg);
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(activity, "预约成功");
    }
}
