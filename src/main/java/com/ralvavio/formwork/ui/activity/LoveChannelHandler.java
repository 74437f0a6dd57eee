/*
 * Applies UI changes for the favourite channel screen on the thread that created the handler,
 * driven by message codes that the request listeners post. Code 2 shows the loaded channels or the
 * empty view, and 3 forces the empty view. Codes 4 and 5 follow a save and return to EDIT_MODE 1,
 * with 4 also reloading. Code 6 reloads after a delete and 7 shows a toast. It reads and writes
 * LoveChannelActivity's fields directly, so those views must exist before any message arrives.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.adapter.MyTvCollectionAdapter;

class LoveChannelHandler extends Handler {
    final LoveChannelActivity activity;

    LoveChannelHandler(LoveChannelActivity loveChannelActivity) {
        super();
        this.activity = loveChannelActivity;
    }

    public void handleMessage(Message message) {
        // editable starts false, so only EDIT_MODE 1 builds a non-editable adapter. Both other
        // branches set it to true.
        boolean editable = false;
        super.handleMessage(message);
        switch(message.what) {
            case 2: {
                // A null or empty list takes the else branch, which gives the same views and
                // EDIT_MODE 1 as code 3.
                if ((activity.channels != null) && (!activity.channels.isEmpty())) {
                    activity.noDataLayout.setVisibility(View.GONE);
                    activity.dragList.setVisibility(View.VISIBLE);
                    activity.topRightButton.setVisibility(View.VISIBLE);
                    if (activity.EDIT_MODE == 1) {
                        activity.addIcon.setVisibility(View.VISIBLE);
                        activity.clearText.setVisibility(View.GONE);
                        activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                    } else if (activity.EDIT_MODE == 2) {
                        activity.addIcon.setVisibility(View.GONE);
                        activity.clearText.setVisibility(View.VISIBLE);
                        activity.topRightButton.setBackgroundResource(R.drawable.title_save_bg);
                        editable = true;
                    } else {
                        activity.addIcon.setVisibility(View.GONE);
                        activity.clearText.setVisibility(View.VISIBLE);
                        editable = true;
                    }

                    // A new adapter is built over activity.channels on every code 2, replacing the
                    // one the drag listener edits.
                    activity.channelAdapter = new MyTvCollectionAdapter(activity.context, activity.channels, editable);
                    activity.dragList.setAdapter(activity.channelAdapter);
                } else {
                    activity.EDIT_MODE = 1;
                    activity.addIcon.setVisibility(View.VISIBLE);
                    activity.clearText.setVisibility(View.GONE);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.dragList.setVisibility(View.GONE);
                    activity.topRightButton.setVisibility(View.GONE);
                }

                return;
            }
            case 3: {
                activity.EDIT_MODE = 1;
                activity.addIcon.setVisibility(View.VISIBLE);
                activity.clearText.setVisibility(View.GONE);
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.dragList.setVisibility(View.GONE);
                activity.topRightButton.setVisibility(View.GONE);
                return;
            }
            case 4: {
                activity.EDIT_MODE = 1;
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                // Code 4 shows the bottom bar and also reloads through refreshChannels. Code 5
                // below restores the same buttons without reloading.
                activity.refreshChannels();
                return;
            }
            case 5: {
                activity.EDIT_MODE = 1;
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                return;
            }
            case 6: {
                activity.refreshChannels();
                return;
            }
            case 7: {
                // Code 7 is posted by LoveChannelDeleteListener after a failed delete, so the list
                // itself is left untouched.
                activity.showToast("取消失败请重试！");
                return;
            }
            default: {
                return;
            }
        }
    }
}
