/*
 * Row click handler for EPG search results. Each row view carries its Epg under tag_six and an
 * Integer type under tag_seven, and the type picks the action: 1 plays the program's live channel,
 * 2 plays the program itself, 3 toggles its reservation through the activity's handler. Types
 * outside 1 to 3 are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.SearchEpgAdapter;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.utils.ReserveManager;

class SearchEpgItemClickListener implements AdapterView.OnItemClickListener {
    final WholeSearchActivity activity;
    private final SearchEpgAdapter adapter;

    SearchEpgItemClickListener(WholeSearchActivity activity,SearchEpgAdapter adapter)
    {
        this.activity=activity;
        this.adapter=adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Epg epg = (Epg) view.getTag(R.id.tag_six);
        Object tag1 = view.getTag(R.id.tag_seven);
        // The unboxing requires tag_seven to hold an Integer. The position and id arguments are
        // not used.
        int epgType = (Integer) tag1;
        switch (epgType) {
            case 1:
                // A Tv is built from only the program's service id and name, which is all playTv
                // receives here.
                Tv tv = new Tv();
                int id = epg.getServiceID();
                String name = epg.getServiceName();
                tv.setId(id);
                tv.setName(name);
                PlaybackLauncher.getInstance(activity).playTv(tv);
                break;
            case 2:
                // Marks the player state as needing an update before the EPG playback is started.
                PlayerState.setUpdateRequired(true);
                PlaybackLauncher.getInstance(activity).playEpg(epg);
                break;
            case 3:
                String epgId = epg.getId();
                boolean isSubscribed = ReserveManager.getInstance(activity).isReserved(epgId);
                // Any pending message 4 is removed before a new one is posted 300 ms later. Rapid
                // taps within that window therefore collapse into one toggle, for the program
                // tapped last. WholeSearchHandler then cancels the reservation when isEvent is
                // true and books it otherwise.
                activity.uiHandler.removeMessages(4);
                Message downloadMsg = activity.uiHandler.obtainMessage(4);
                Bundle data = new Bundle();
                data.putSerializable("isEvent", isSubscribed);
                data.putSerializable("epg", epg);
                data.putSerializable("adapter", adapter);
                downloadMsg.setData(data);
                activity.uiHandler.sendMessageDelayed(downloadMsg, 300);
                break;
        }
    }
}
