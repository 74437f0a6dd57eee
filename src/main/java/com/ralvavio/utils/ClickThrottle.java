/*
 * Reports whether more than 2000 ms have passed since the previous check. Every call, allowed or
 * not, resets the stored time, so steady taps less than 2 s apart are all refused.
 */
package com.ralvavio.utils;

import com.umeng.socialize.utils.Log;

public class ClickThrottle {
    private static long lastClickTime;
    /**
     * 返回值：距上次点击超过2秒时返回true，否则返回false，用于防止频繁点击
     */
    public static boolean isClickAllowed() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( timeD > 2000 ) {
            lastClickTime = time;
            Log.d("TBUTTON","lastClickTime  大于1000");

            return true;
        }
        lastClickTime = time;
        Log.d("TBUTTON", "lastClickTime 小于 1000");
        return false;
    }
}
