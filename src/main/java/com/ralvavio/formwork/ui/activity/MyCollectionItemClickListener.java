/*
 * Plays the tapped VOD from collectionList through PlaybackLauncher.playVod, but only outside edit
 * mode. While editMode is true, a tap does nothing here.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

class MyCollectionItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectionActivity activity;

    MyCollectionItemClickListener(MyCollectionActivity myCollectionActivity) {
        super();
        this.activity = myCollectionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!activity.editMode) {
            PlaybackLauncher.getInstance(activity.context).playVod((VOD) activity.collectionList.get(position));
        }
    }
}
