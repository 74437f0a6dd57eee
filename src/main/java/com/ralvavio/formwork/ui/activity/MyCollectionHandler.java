/*
 * Updates MyCollectionActivity's grid and buttons from message codes posted by its request
 * listeners. Code 2 shows collectionList through a new VodCollectionAdapter, or the empty view
 * when the list is null or empty. Code 3 always shows the empty view, and code 4 reloads. Other
 * codes are ignored, including the 5 that the delete listener posts on failure.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.adapter.VodCollectionAdapter;
import com.ralvavio.formwork.common.config.AppConfig;

class MyCollectionHandler extends Handler {
    final MyCollectionActivity activity;

    MyCollectionHandler(MyCollectionActivity myCollectionActivity) {
        super();
        this.activity = myCollectionActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 2: {
                if ((activity.collectionList != null) && (!activity.collectionList.isEmpty())) {
                    activity.topRightButton.setVisibility(View.VISIBLE);
                    activity.noDataLayout.setVisibility(View.GONE);
                    activity.collectionGrid.setVisibility(View.VISIBLE);
                    // The adapter receives editMode when it is built, so a reload keeps the
                    // current mode while the list is not empty.
                    activity.adapter = new VodCollectionAdapter(activity.context, activity.collectionList, activity.editMode);
                    activity.collectionGrid.setAdapter(activity.adapter);
                } else {
                    activity.topRightButton.setVisibility(View.GONE);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.collectionGrid.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.editMode = false;
                    activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                }

                return;
            }
            case 3: {
                activity.topRightButton.setVisibility(View.GONE);
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.collectionGrid.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.GONE);
                activity.editMode = false;
                activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                return;
            }
            case 4: {
                // With useDefaultPortal the list is fetched again. Otherwise collectionList is set
                // to null and code 2 is posted back to this handler, which then shows the empty
                // view.
                if (AppConfig.useDefaultPortal) {
                    activity.loadCollections();
                } else {
                    activity.collectionList = null;
                    activity.handler.sendEmptyMessage(2);
                }

                return;
            }
            default: {
                return;
            }
        }
    }
}
