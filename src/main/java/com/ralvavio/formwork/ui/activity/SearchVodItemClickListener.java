/*
 * Row click handler for VOD search results. The VOD comes from the row view's tag_first tag, not
 * from the adapter position, and is passed straight to PlaybackLauncher to play.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

class SearchVodItemClickListener implements AdapterView.OnItemClickListener {
    final WholeSearchActivity activity;

    SearchVodItemClickListener(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VOD vod = (VOD) view.getTag(R.id.tag_first);
        PlaybackLauncher.getInstance(activity).playVod(vod);
    }
}
