/*
 * Decides what to play when a reserved programme is tapped, by comparing the current time with the
 * programme's start and end times. Both times are parsed in yyyy-MM-dd HH:mm:ss format. A finished
 * programme is played as an Epg, one in progress plays its live channel, and one not yet started
 * does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.utils.DateTimeUtils;

import java.util.Date;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrderActivity activity;

    MyOrderItemClickListener(MyOrderActivity myOrderActivity) {
        super();
        this.activity = myOrderActivity;
    }

    @Override   // android.widget.AdapterView$OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Epg epg = new Epg();
        epg = (Epg) activity.orderItems.get(position);
        String startTime = epg.getStartTime();
        String endTime = epg.getEndTime();
        Date startDate = DateTimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateTimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
        Date now = new Date(System.currentTimeMillis());
        long secondsUntilStart = (startDate.getTime() - now.getTime()) / 1000;
        // Past the end time the Epg itself is played after PlayerState.setUpdateRequired(true).
        // For example, a 20:00 to 21:00 programme tapped at 21:05 takes this branch.
        if(now.getTime() > endDate.getTime()) {
            Log.d("YG", "可回看");
            PlayerState.setUpdateRequired(true);
            PlaybackLauncher.getInstance(activity.context).playEpg(epg);
        }
        else if(now.getTime() > startDate.getTime() && now.getTime() < endDate.getTime()) {
            Log.d("YG", "可直播");
            // The live channel is passed to playTv as a new Tv holding only the Epg's service id
            // and name.
            Tv tv = new Tv();
            tv.setId(epg.getServiceID());
            tv.setName(epg.getServiceName());
            PlaybackLauncher.getInstance(activity.context).playTv(tv);
        }
        else {
            Log.d("YG", "不可点");
        }
    }
}
