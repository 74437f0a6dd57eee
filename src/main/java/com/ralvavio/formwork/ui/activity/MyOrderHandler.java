/*
 * Updates MyOrderActivity's order list and buttons from message codes. Code 2 shows orderItems
 * through a new EpgOrderAdapter, or the empty view when there are none. Code 3 always shows the
 * empty view and leaves edit mode, and code 4 calls loadOrders. Any other code is ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.adapter.EpgOrderAdapter;

class MyOrderHandler extends Handler {
    final MyOrderActivity activity;

    MyOrderHandler(MyOrderActivity myOrderActivity) {
        super();
        this.activity = myOrderActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 2: {
                if ((activity.orderItems != null) && (!activity.orderItems.isEmpty())) {
                    activity.topRightButton.setVisibility(View.VISIBLE);
                    activity.noDataLayout.setVisibility(View.GONE);
                    activity.orderList.setVisibility(View.VISIBLE);
                    // editMode is passed into the adapter when it is built, so the list is drawn
                    // in the mode the activity is already in.
                    activity.adapter = new EpgOrderAdapter(activity.context, activity.orderItems, activity.editMode);
                    activity.orderList.setAdapter(activity.adapter);
                } else {
                    activity.topRightButton.setVisibility(View.GONE);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.orderList.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.editMode = false;
                    activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                }

                return;
            }
            case 3: {
                activity.topRightButton.setVisibility(View.GONE);
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.orderList.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.GONE);
                activity.editMode = false;
                activity.topRightButton.setBackgroundResource(R.drawable.title_delete_bg);
                return;
            }
            case 4: {
                // Code 4 only starts a new load. The list views change later, when
                // MyOrderListListener posts 2 or 3.
                activity.loadOrders();
                return;
            }
            default: {
                return;
            }
        }
    }
}
