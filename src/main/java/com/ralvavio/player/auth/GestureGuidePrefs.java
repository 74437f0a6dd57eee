/*
 * Keeps two boolean gesture-guide flags in a private SharedPreferences file: one general flag and
 * one for the network case. Each getter and setter reopens the preferences if the field is null.
 * The setters write with commit, and the getters return false when the key has never been written.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * 目标：手势引导
 */
public class GestureGuidePrefs {

    /**
     * Created on the first getInstance call. The context given then is kept for all later calls.
     */
    private static volatile GestureGuidePrefs mInstance ;

    private static final String PREFS_NAME = "gestureGuide";
    public static final String KEY_NEED_CHECK="needCheck" ;

    // 网络类型时使用
    public static final String KEY_NEED_CHECK_NET="needChecknet";

    private Context context;
    private SharedPreferences prefs;

    private GestureGuidePrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
    }

    public static synchronized GestureGuidePrefs getInstance(Context context){
        if (mInstance == null){
            mInstance = new GestureGuidePrefs(context);
        }
        return mInstance ;
    }

    /**
     * 目标：写入设置项手势引导记录
     *
     * @param needCheck 当前数值
     * @return 是否成功写入数值
     */
    @SuppressLint("CommitPrefEdits")
    public boolean setNeedCheck(boolean needCheck) {
        if (prefs == null){
            prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        }

        // commit writes to storage before returning, on the calling thread.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_NEED_CHECK, needCheck);

        /**
         * 同步数据
         */
        editor.commit();
        return true;

    }

    /**
     * 目标：获取「手势引导」当前数值
     *
     * @return true:需要显示； false:不需要显示
     */
    public boolean isNeedCheck() {
        if (prefs == null){
            prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        }

        boolean b =false ;
        // An absent key yields false, so the guide counts as not needed until setNeedCheck has
        // stored a value.
        if (prefs.contains(KEY_NEED_CHECK)) {
            b = prefs.getBoolean(KEY_NEED_CHECK, false);
        }

        return b;
    }

    /**
     * 目标：写入，网络情况下，「手势引导」数值
     *
     * @param needCheck 当前数值
     * @return 数据是否成功写入
     */
    public boolean setNeedCheckNet(boolean needCheck) {
        // Only this method checks context. With no context it returns false and writes nothing.
        if (context == null){
            return false ;
        }
        if (prefs == null){
            prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = prefs
                .edit();
        editor.putBoolean(KEY_NEED_CHECK_NET, needCheck);

        /**
         * 同步数据
         */
        editor.commit();
        return true;

    }

    /**
     * 目标：当前是否需要网络情况下的手势引导
     *
     * @return true:显示； false:不显示
     */
    public boolean isNeedCheckNet() {
        if (prefs == null){
            prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        }

        boolean b =false ;
        // Same rule as isNeedCheck: a never-written key reads as false.
        if (prefs.contains(KEY_NEED_CHECK_NET)) {
            b = prefs.getBoolean(KEY_NEED_CHECK_NET,false);
        }

        return b;
    }
}
