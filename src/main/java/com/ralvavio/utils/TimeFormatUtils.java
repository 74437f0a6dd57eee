/*
 * Converts between Date and 24-hour HH:mm text, building a new formatter on each call. Parsed
 * results take only hour and minute from the text.
 */
package com.ralvavio.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 说明 : 时间转换
 */

public class TimeFormatUtils {

    public static Date parseTime(String time) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.parse(time);
    }
    public static String formatTime(Date time){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String shorttime = sdf.format(time);
        return shorttime;
    }

}
