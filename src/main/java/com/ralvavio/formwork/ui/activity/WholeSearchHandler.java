/*
 * Dispatches the search screen's UI messages by their what code: 1 shows the VOD tab, 2 finishes
 * an EPG search by refreshing its results, 3 searches the current input text, and 4 books or
 * cancels an EPG reservation. Other codes are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.SearchEpgAdapter;

/**
 * Handler for the search screen messages.
 */
class WholeSearchHandler extends Handler {
    final WholeSearchActivity activity;

    WholeSearchHandler(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.showVodTab();
                break;
            case 2:
                // 8 is View.GONE. It hides the loading layout before the EPG results redraw and
                // the scroll view returns to the top.
                activity.loadingLayout.setVisibility(8);
                activity.refreshEpgResults();
                activity.epgScrollView.scrollTo(0, 0);
                // The EPG tab is shown when the VOD side found nothing.
                if (activity.vodLoadFinished)
                    activity.showEpgTab();
                break;
            case 3:
                String searchText1 = activity.searchInput.getText().toString();
                activity.performSearch(searchText1);
                break;
            case 4:
                Bundle data = msg.getData();
                // Message 4 comes from SearchEpgItemClickListener. When isEvent is true the
                // program is already reserved, so it is cancelled; otherwise it is booked.
                boolean isEvent = data.getBoolean("isEvent");
                Epg epg = (Epg) data.getSerializable("epg");
                SearchEpgAdapter epgAdapter = (SearchEpgAdapter) data.getSerializable("adapter");
                if(isEvent) {
                    activity.cancelEpgDownload(epg, epgAdapter);
                }
                else{
                    activity.downloadEpg(epg, epgAdapter);
                }
                break;
        }
    }
}
