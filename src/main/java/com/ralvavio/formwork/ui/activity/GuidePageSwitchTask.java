/*
 * Timer task that prints a progress line on each run and sends message 1 to the activity's
 * handler, so the switch runs on that handler's thread and not on the timer's.
 */
package com.ralvavio.formwork.ui.activity;

import java.util.TimerTask;

class GuidePageSwitchTask extends TimerTask
{
    final GuidePageActivity activity;

    /**
     * Create a new task
     * 
     * @param activity
     */
    GuidePageSwitchTask(GuidePageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        System.out.println("正在切换图片..");
        activity.handler.sendEmptyMessage(1);
    }
}
