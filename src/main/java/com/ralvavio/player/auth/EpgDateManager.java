/*
 * Builds seven-day date tabs for the EPG screens and rebuilds them after each midnight.
 * loadDateTabs fills PlayerState's channel items with day, weekday and full date, and starts a
 * Timer for the next midnight. Three seconds later it posts message 2 through mHandler for the UI
 * refresh. When the timer fires, MidnightTask posts message 1, whose handler calls loadDateTabs
 * and loadDateOnlyTabs again, so the cycle renews itself each day. loadDateOnlyTabs fills the
 * recent channels with month-day labels. requestEpg and uploadBreakPoint hand requests to network
 * services, each with a listener that receives this manager.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.net.impl.EpgApiImpl;
import com.ralvavio.formwork.net.impl.VodListService;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.player.state.DateAndWeekBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * 目标：EPG数据记录管理模式
 * <p/>
 * 备注 ：每到凌晨12点后重新生成日期数据。
 */
@SuppressLint("SimpleDateFormat")
public class EpgDateManager {

    /**
     * Shared instance. getInstance builds it with the first context passed and returns it
     * unchanged on every later call.
     */
    private volatile static EpgDateManager mInstance;
    /**
     * Set once in getInstance. Contexts passed in later calls do not replace it.
     */
    static VodSessionManager dataLoader;
    final Context context;

    /**
     * Timer for the next midnight refresh. scheduleMidnightRefresh assigns a new one on each call.
     */
    Timer timer = null;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new DateRefreshHandler(this);

    String mProgramId = null;
    String mBreakPoint = null;

    public EpgDateManager(Context context) {
        this.context = context;
    }

    public static synchronized EpgDateManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new EpgDateManager(context);
        }
        if (dataLoader == null) {
            dataLoader = VodSessionManager.getInstance(context);
        }
        return mInstance;
    }

    // ----------------------------------------------------------------------
    // Day and Week

    /**
     * 高亮的界面的数据
     */
    public void loadDateTabs() {
        List<DateAndWeekBean> mChannelItems = new ArrayList<DateAndWeekBean>();

        // Seven entries, i = 2 down to -4. Each helper takes now minus one day minus i days, so i
        // = 2 is three days ago, i = -1 is today and i = -4 is three days ahead. The list runs
        // from oldest to newest.
        for (int i = 2; i > -5; i--) {
            DateAndWeekBean dw = new DateAndWeekBean();
            dw.setDate(getStringCurrentDate(i));

            // i = -1 is the offset that lands on today, so it gets the fixed label in place of a
            // weekday name.
            if (i == -1) {
                dw.setWeek("今天");
            } else {
                dw.setWeek(getWeekOfDate(i));
            }
            dw.setDay(getStringDate(i));

            // 设置预约数据集合
            mChannelItems.add(dw);
        }
        PlayerState.setChannelItems(mChannelItems);

        /**
         * 24小时开启时间
         */
        scheduleMidnightRefresh();

        Log.i("4444", "日期星期集合    ：" + mChannelItems);
        // Message 2 reaches DateRefreshHandler after 3000 ms and sends the refresh notification.
        mHandler.sendEmptyMessageDelayed(2, 3000);
    }

    /**
     * 目标：获得日期中的日
     */
    private String getStringCurrentDate(int i) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");// 设置日期格式
        // The products are int arithmetic. For i from -4 to 2 they stay within int range; for
        // example, two days is 172,800,000 ms.
        long time = new Date().getTime() - 24 * 60 * 60 * 1000;
        Date currentDate = new Date(time - i * 24 * 60 * 60 * 1000);
        return dateFormat.format(currentDate);
    }

    /**
     * 目标： 通过日期获取对应的星期
     */
    private String getWeekOfDate(int i) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("E"); // 通过日期获取对应的星期
        long time = new Date().getTime() - 24 * 60 * 60 * 1000;
        Date currentDate = new Date(time - i * 24 * 60 * 60 * 1000);
        String week = dateFormat.format(currentDate);

        // Full weekday names in the 星期 form are shortened to the 周 form. Any other text produced
        // by the default locale is returned unchanged.
        if (week.equals("星期一")) {
            week = "周一";
        } else if (week.equals("星期二")) {
            week = "周二";
        } else if (week.equals("星期三")) {
            week = "周三";
        } else if (week.equals("星期四")) {
            week = "周四";
        } else if (week.equals("星期五")) {
            week = "周五";
        } else if (week.equals("星期六")) {
            week = "周六";
        } else if (week.equals("星期日")) {
            week = "周日";
        }
        return week;
    }

    /**
     * 获得日期（yyyy-MM-dd）
     */
    private String getStringDate(int i) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        long time = new Date().getTime() - 24 * 60 * 60 * 1000;
        Date currentDate = new Date(time - i * 24 * 60 * 60 * 1000);
        return formatter.format(currentDate);
    }

    /**
     * 只有前边的日期的数据
     */
    public void loadDateOnlyTabs() {
        List<DateAndWeekBean> mChannelItems = new ArrayList<DateAndWeekBean>();

        // Same seven offsets as loadDateTabs, so the two lists line up index by index.
        for (int i = 2; i > -5; i--) {
            DateAndWeekBean dw = new DateAndWeekBean();
            if (i == -1) {
                dw.setDay("今天");
            } else {
                dw.setDay(getStringDay(i));
            }
            // 设置预约数据集合
            mChannelItems.add(dw);
        }
        PlayerState.setRecentChannels(mChannelItems);
        Log.i("4444", "只有日期集合    ：" + mChannelItems);
    }

    public String getStringDay(int i) {
        SimpleDateFormat dateFormatday = new SimpleDateFormat("MM月dd日");// 设置日期格式
        long time = new Date().getTime() - 24 * 60 * 60 * 1000;
        Date currentDate = new Date(time - i * 24 * 60 * 60 * 1000);

        return dateFormatday.format(currentDate);
    }

    // ----------------------------------------------------------------------
    // Midnight Refresh

    /**
     * 目标：当前时间，距离凌晨12点的时间(转成毫秒)
     */
    private long getMillisUntilMidnight() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String mTime = mDateFormat.format(new Date());

        // 通过冒号截取当前的时间
        String[] times = mTime.split(":");

        int hours = Integer.parseInt(times[0]);
        int minutes = Integer.parseInt(times[1]);
        int seconds = Integer.parseInt(times[2]);

        // Example: at 22:30:15 the seconds left are 86400 − 81015 = 5385, returned as 5,385,010
        // ms. The extra 10 ms puts the timer just past midnight rather than exactly on it.
        long difSecond = (long) (24 * 3600 - (hours * 3600 + minutes * 60 + seconds));

        Log.i("4444", "24小时   时间差    ：" + difSecond + "    " + mTime + "  " + hours + "  " + minutes + "  " + seconds);

        return difSecond * 1000 + 10;
    }

    /**
     * 目标：到凌晨12点时触发数据更新
     */
    private void scheduleMidnightRefresh() {
        // MidnightTask runs once on the Timer thread and only posts message 1, so the rebuild
        // itself happens on mHandler's thread.
        timer = new Timer();
        timer.schedule(new MidnightTask(this), getMillisUntilMidnight());
    }

    /**
     * 目标：同步预约数据
     */
    public void requestEpg(Epg epg) {
        // EpgResumeListener is given this manager and the same epg for handling the reply.
        EpgApiImpl.getInstance(context).bookEpg(epg, 5000,
                5000, new EpgResumeListener(this, epg));
    }

    /**
     * 目标：上报续播(订购参数拼接)
     */
    public void uploadBreakPoint(String linkUrl, String mTime, VOD mProgramBean) {
        Log.i("TGH", " 传入上传点播断点是的参数值为      :" + mTime + "     节目id     :" + linkUrl);
        // The VOD bean is not part of the request. It is only handed to VodResumeListener together
        // with this manager.
        VodListService.getInstance(context).vodStopWithListener(linkUrl, mTime, 5000,
                5000, new VodResumeListener(this, mProgramBean));
    }
}
