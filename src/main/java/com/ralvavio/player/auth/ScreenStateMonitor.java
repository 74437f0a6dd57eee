/*
 * Reports screen on, screen off and user unlock to a single ScreenStateListener. registerListener
 * stores the listener and reports the current screen state at once from PowerManager. It then
 * registers one ScreenReceiver for the three broadcasts, and the receiver forwards each broadcast
 * to the stored listener. unregisterListener removes that receiver from the receivers list and
 * unregisters it through the application context.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;

import com.zero.tools.debug.Logs;

import java.util.ArrayList;

public class ScreenStateMonitor {

    private Context context;
    /**
     * Singleton. The context from the first getInstance call is kept.
     */
    private static ScreenStateMonitor instance;
    /**
     * Only one listener is kept. Each registerListener call replaces it.
     */
    private ScreenStateListener listener;
    private ScreenReceiver receiver;
    /** 广播接收者集合 */
    protected final ArrayList<ScreenReceiver> receivers = new ArrayList<ScreenReceiver>();

    public interface ScreenStateListener {// 返回给调用者屏幕状态信息
        public void onScreenOn();

        public void onScreenOff();

        public void onUserPresent();
    }

    private ScreenStateMonitor(Context context) {
        this.context = context;
        // One receiver is made per monitor and reused by every registration.
        receiver = new ScreenReceiver();
    }

    public static synchronized ScreenStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenStateMonitor(context);
        }
        return instance;
    }

    /** 相关操作 ：获取屏幕的状态 */
    @SuppressLint("NewApi")
    private void notifyScreenState() {
        if (context != null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The state is delivered right away, so the caller knows it before any broadcast
            // arrives.
            boolean isScreenOn = powerManager.isScreenOn();

            if (isScreenOn) {
                if (listener != null) {
                    listener.onScreenOn();
                }
            } else {
                if (listener != null) {
                    listener.onScreenOff();
                }
            }
        }
    }

    /**
     * 目标：注册锁屏的相关监听
     * <p/>
     * 相关操作: 1.获取屏幕的状态 2.注册屏幕开锁等的监听
     */
    public void registerListener(ScreenStateListener listener) {
        // Any exception while registering is logged and dropped.
        try {

            if (context != null) {
                this.listener = listener;

                // 获取屏幕的状态
                notifyScreenState();

                // 注册锁屏，开屏，解锁广播
                IntentFilter filter = new IntentFilter();

                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_USER_PRESENT);

                // 注册对应广播
                if (receiver != null) {
                    // The same receiver object is added to receivers on each call, so the list can
                    // hold it more than once.
                    receivers.add(receiver);
                    context.registerReceiver(receiver, filter);
                }
            } else {
                Logs.i("注册锁的的监听时Context：" + context);
            }

        } catch (Exception e) {
            Logs.i("注册锁的的监听出现异常  ：" + e);
        }

    }

    /**
     * 目标: 注销监听
     */
    public void unregisterListener(ScreenStateListener listener1) {
        // This check only logs. The removal below runs regardless.
        if (context != null && receiver != null) {
            Log.i("ceshi", "结束锁屏的注册");
        }
        try {
            // If the receiver is not in the list, indexOf gives -1 and remove throws. The catch
            // logs it and unregisterReceiver is not reached. The listener1 argument is not used.
            int index = receivers.indexOf(receiver);
            receivers.remove(index);
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            Logs.i("注销锁的的监听出现异常  ：" + e);
        }
    }

    private class ScreenReceiver extends BroadcastReceiver {

        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than the three registered ones are ignored.
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) { // 开屏,屏幕被锁住之后，开屏,但还没有解锁
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) { // 锁屏
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) { // 解锁
                listener.onUserPresent();
            }
        }
    }
}
