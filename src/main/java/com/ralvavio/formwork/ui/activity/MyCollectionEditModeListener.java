/*
 * Two-choice callback for MyCollectionActivity. The first choice does nothing; the second calls
 * removeCollection with an empty string.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.listener.PairActionListener;

class MyCollectionEditModeListener implements PairActionListener {
    final MyCollectionActivity activity;

    MyCollectionEditModeListener(MyCollectionActivity myCollectionActivity) {
        super();
        this.activity = myCollectionActivity;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        activity.removeCollection("");
    }
}
