/*
 * Keeps a per-user log of viewing and browsing activity in the SQLite table useraction, plus
 * network and OPS readings in the CableInfo, EthInfo and OpsInfo tables. Every useraction row
 * carries a UserID, an ActionType code and twelve payload columns, of which only the column
 * matching the type holds real data; the others get the single-space NULL marker. Payloads are
 * several fields joined with the JOINT separator. Session rows start open as start+JOINT+NULL, and
 * one of three close methods swaps that row for start+JOINT+end inside a transaction.
 * getUserActionFromDB splits each payload back into beans and appends the latest entries cached by
 * UserManager. Every public method is synchronized on the single instance, and each one that opens
 * the database closes it again before returning.
 */
package com.ralvavio.newgatherinformation.gather.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvavio.newgatherinformation.bean.Browse;
import com.ralvavio.newgatherinformation.bean.CableBean;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.newgatherinformation.bean.EthBean;
import com.ralvavio.newgatherinformation.bean.LauncherBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.newgatherinformation.bean.OnlineTimeBean;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.newgatherinformation.bean.UserActionBean;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.newgatherinformation.gather.face.impl.UserManager;
import com.ralvavio.newgatherinformation.gather.utils.DateUtils;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作类
 */
public class DBManager {

    /**
     * Log tag passed to MyLog by the logging calls below.
     */
    private static final String TAG = "DBManager";
    /**
     * Lazily created single instance; all callers share it, so the synchronized methods run one at
     * a time across threads.
     */
    private static DBManager mInstance;
    /**
     * Context from the first getInstance call, kept for the life of the singleton and used only to
     * reach DBHelper and UserManager; contexts passed to later getInstance calls are ignored.
     */
    private Context context;
    /**
     * A single space, not the SQL null value, is written into every unused payload column and as
     * the end time of an open session. Because " ".isEmpty() is false, the empty checks in
     * getUserActionFromDB do not stop on it, and the session queries depend on matching this exact
     * character.
     */
    public static final String NULL = " ";
    /**
     * login和action的拼接标识
     */
    public static final String JOINT = "gather";

    /**
     * 在线时长（login）
     */
    public static final int ACTIONTYPE_ONLINETIME = 1;

    /**
     * 直播行为
     */
    public static final int ACTIONTYPE_LIVEACTION = 2;

    /**
     * 回看行为
     */
    public static final int ACTIONTYPE_LOOKBACKACTION = 3;

    /**
     * 点播行为
     */
    public static final int ACTIONTYPE_VODACTION = 4;

    /**
     * 点播搜索
     */
    public static final int ACTIONTYPE_VODSEARCH = 5;

    /**
     * 时移行为
     */

    public static final int ACTIONTYPE_TIMESHIFTINGACTION = 6;

    /**
     * EPG浏览日志
     */
    public static final int ACTIONTYPE_EPGBROWSEACTION = 7;

    /**
     * EPG搜索日志
     */
    public static final int ACTIONTYPE_EPGSEARCH = 8;
    /**
     * LAUNCHER 日志
     */
    public static final int ACTIONTYPE_LAUNCHERBROWSES = 9;

    /**
     * 广告浏览日志
     */
    public static final int ACTIONTYPE_ADBROWSES = 10;

    public static final String CABLE = "CABLE";

    public static final String ETH = "ETH";

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DBManager(Context context) {
        this.context = context;
    }

    /**
     * 获取DBManager的实例
     *
     * @Title: getInstance
     */
    public static synchronized DBManager getInstance(Context context) {
        // The check-then-create runs inside the class lock, so two threads cannot both build an
        // instance.
        if (mInstance == null) {
            mInstance = new DBManager(context);
        }
        return mInstance;
    }

    /**
     * 切换用户处理，往数据库中插入T2，更新后的T1
     *
     * @param userID       当切换用户时，即为切换终端的前一个用户
     * @param elapsedTime1 T1
     * @Title: changeUserToDB
     */
    public synchronized void changeUserToDB(String userID, String elapsedTime1) {
        // DBHelper provides the database handle; the method opens it fresh here and closes it at
        // the end.
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        // The delete and insert below run in one transaction, so the open session row is either
        // replaced as a whole or left untouched.
        mDatabase.beginTransaction();
        // Rebuilds the key of the open session row exactly as insertUserAction wrote it. For
        // elapsedTime1 "A" the key is "Agather " with a trailing space, so the argument must equal
        // the stored start value character for character.
        String t1Temp = elapsedTime1 + JOINT + NULL;
        // The selected rows are only counted; their contents are never read.
        Cursor cursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ? and OnlineTime = ?",
                        new String[]{userID, ACTIONTYPE_ONLINETIME + "", t1Temp});
        // With no matching open row nothing is written and setTransactionSuccessful is skipped, so
        // endTransaction just ends an empty transaction.
        if (cursor.getCount() != 0) {
            // The open row is deleted before the closed one is inserted, so the user does not end
            // up with both an open and a closed row for the same session.
            mDatabase
                    .execSQL("delete from useraction where UserID =? and ActionType = ? and OnlineTime = ?",
                            new Object[]{userID, ACTIONTYPE_ONLINETIME + "", t1Temp});
            // The end time comes from DateUtils.getTime(), formatted with pattern yyyy-MM-dd
            // HH:mm:ss. For start "A" the stored value is "Agather" followed by that string, which
            // splits back into exactly two fields.
            String t2Temp = elapsedTime1 + JOINT + DateUtils.getTimeStr(DateUtils.getTime(), "yyyy-MM-dd HH:mm:ss");
            // The twelve values line up by position with the column list; only OnlineTime carries
            // data.
            mDatabase
                    .execSQL(
                            "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                    "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{
                                    userID,
                                    ACTIONTYPE_ONLINETIME + "",
                                    t2Temp,
                                    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL
                            }
                    );
            // Marks the transaction for commit; it is reached only when an open row was found and
            // replaced.
            mDatabase.setTransactionSuccessful();
        }
        // The cursor is closed before the transaction ends and the database is closed.
        cursor.close();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * Service要进行写库相关动作，在此同步这些动作
     *
     * @param userID
     * @param loginTime
     * @param logoutTime
     * @return void
     * @Title: userLogoutForService
     */
    public synchronized void userLogoutForService(String userID, String loginTime, String logoutTime) {
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();

        // The key uses loginTime exactly as it was stored when the session was opened; any
        // difference means no row matches and nothing changes.
        String t1Temp = loginTime + JOINT + NULL;
        Cursor cursor = mDatabase.rawQuery("select * from useraction where UserID = ? and ActionType = ? and OnlineTime = ?",
                new String[]{userID, ACTIONTYPE_ONLINETIME + "", t1Temp});
        if (cursor.getCount() != 0) {
            mDatabase.execSQL("delete from useraction where UserID =? and ActionType = ? and OnlineTime = ?",
                    new Object[]{userID, ACTIONTYPE_ONLINETIME + "", t1Temp});
            // For loginTime "A" and logoutTime "B" the stored value is "AgatherB".
            String t2Temp = loginTime + JOINT + logoutTime;
            mDatabase.execSQL(
                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            userID,
                            ACTIONTYPE_ONLINETIME + "",
                            t2Temp,
                            NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL
                    }
            );
            mDatabase.setTransactionSuccessful();
        }
        cursor.close();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * 用户登出,在数据库中进行操作（将切换后的T2,T1插入，并更新T1）
     *
     * @param logoutTime
     * @return void
     * @Title: userLogout
     */
    public synchronized void userLogout(String logoutTime) {
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        // The key is built from the parameter plus the separator and the single-space marker, the
        // same shape insertUserAction gives an open session row.
        String t1Temp = logoutTime + JOINT + NULL;
        // The user is read from UserManager.nowUser each time it is used, so the select, delete
        // and insert all refer to whichever user is current at the moment of the call.
        Cursor cursor = mDatabase.rawQuery("select * from useraction where UserID = ? and ActionType = ? and OnlineTime = ?",
                new String[]{UserManager.nowUser, ACTIONTYPE_ONLINETIME + "", t1Temp});
        if (cursor.getCount() != 0) {
            MyLog.ii(TAG, "用户退出       找到" + UserManager.nowUser + " 的T1,插入T2");
            mDatabase
                    .execSQL("delete from useraction where UserID =? and ActionType = ? and OnlineTime = ?",
                            new Object[]{UserManager.nowUser, ACTIONTYPE_ONLINETIME + "", t1Temp});
            // The end time is the clock reading formatted like the other close methods, so all
            // closed session rows share one format.
            String t2Temp = logoutTime + JOINT + DateUtils.getTimeStr(DateUtils.getTime(), "yyyy-MM-dd HH:mm:ss");
            mDatabase
                    .execSQL(
                            "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                    "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{
                                    UserManager.nowUser,
                                    ACTIONTYPE_ONLINETIME + "",
                                    t2Temp,
                                    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL
                            }
                    );
            // Commit happens only when the open row was found; otherwise the transaction is ended
            // without commit and the table is unchanged.
            mDatabase.setTransactionSuccessful();
        }
        cursor.close();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * 向数据库中写入用户行为数据
     *
     * @param type
     * @param action
     * @return void
     * @Title: insertUserAction
     */
    public synchronized void insertUserAction(int type, String action) {
        // An empty action returns before the database is opened, so nothing is written. A null
        // action throws NullPointerException here.
        if (!action.isEmpty()) {
            MyLog.ii(TAG, "插入用户行为   动作类型：" + type + "  插入数据：" + action);
            SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
            mDatabase.beginTransaction();
            switch (type) {
                case ACTIONTYPE_ONLINETIME:
                    // Opens a session: for action "A" the value is "Agather " with a trailing
                    // space, which is exactly the key the three close methods search for. The
                    // literal " " must stay equal to NULL for that match to work.
                    String t2temp2 = action + JOINT + " ";
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            t2temp2,
                                            NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_LIVEACTION:
                    // Live play data goes into the fourth column, Live_play; UserID, ActionType
                    // and OnlineTime come first.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            action,
                                            NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_LOOKBACKACTION:
                    // Look-back data goes into Lookback_play, the fifth value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            action,
                                            NULL, NULL, NULL, NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_VODACTION:
                    // VOD play data goes into Vod_play, the sixth value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL,
                                            action,
                                            NULL, NULL, NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_VODSEARCH:
                    // VOD search data goes into Vod_Search, the seventh value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            action,
                                            NULL, NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_TIMESHIFTINGACTION:
                    // Time-shift data goes into TimeShifting_play, the eighth value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            action,
                                            NULL, NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_EPGBROWSEACTION:
                    // EPG browse data goes into EPG_browse, the ninth value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            NULL,
                                            action,
                                            NULL, NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_EPGSEARCH:
                    // EPG search data goes into EPG_Search, the tenth value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL, NULL, NULL, NULL, NULL,
                                            action,
                                            NULL, NULL
                                    }
                            );
                    break;
                case ACTIONTYPE_LAUNCHERBROWSES:
                    // Launcher data goes into Launcher_browse, the eleventh value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL, NULL, NULL, NULL, NULL, NULL,
                                            action,
                                            NULL,
                                    }
                            );
                    break;
                case ACTIONTYPE_ADBROWSES:
                    // Ad data goes into Ad_browse, the twelfth and last value.
                    mDatabase
                            .execSQL(
                                    "insert into useraction(UserID,ActionType,OnlineTime,Live_play,Lookback_play,Vod_play,Vod_Search,TimeShifting_play," +
                                            "EPG_browse,EPG_Search,Launcher_browse,Ad_browse) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                                    new Object[]{
                                            UserManager.nowUser,
                                            type + "",
                                            NULL,
                                            NULL,
                                            NULL, NULL, NULL, NULL, NULL, NULL, NULL,
                                            action,
                                    }
                            );
                    break;
            }
            // A type outside 1 to 10 matches no case, so an empty transaction is committed and no
            // row is added.
            mDatabase.setTransactionSuccessful();
            mDatabase.endTransaction();
            mDatabase.close();
        }
    }

    /**
     * 从数据库中获取用户行为，没有记录的类型对应列表为空
     *
     * @param watchingID
     * @return UserActionBean
     * @Title: getUserActionFromDB
     */
    public synchronized UserActionBean getUserActionFromDB(String watchingID) {
        UserActionBean result = new UserActionBean();
        // Each list stays null, not empty, when the user has no row of that type and, for live
        // play, no cached entry, so callers must check for null.
        List<OnlineTimeBean> onlineTimeBeans = null;
        List<LiveActionBean> liveActionBeans = null;
        List<LookBackActionEntity> lookBackActionEntities = null;
        List<VODActionBean> vodActionBeans = null;
        List<SearchBean> vodSearchBeans = null;
        List<TimeShiftingActionEntity> timeShiftingActionEntities = null;
        List<EpgBrowseActionBean> epgBrowseActionBeans = null;
        List<SearchBean> epgSearchBeans = null;
        List<LauncherBean> launcherBrowses = null;
        List<Browse> adBrowses = null;

        // The writable handle is used even though this method only reads.
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        Cursor onlineTimeCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_ONLINETIME + ""});
        // The list is created only when at least one row exists. If the first row fails parsing,
        // the list stays empty rather than null.
        if (onlineTimeCursor.getCount() != 0) {
            onlineTimeBeans = new ArrayList<OnlineTimeBean>();
            while (onlineTimeCursor.moveToNext()) {
                String time = onlineTimeCursor.getString(onlineTimeCursor
                        .getColumnIndex("OnlineTime"));
                // An empty payload ends the loop, which also drops every later row of this type;
                // rows parsed before it are kept.
                if (time.isEmpty()) {
                    break;
                }
                // A closed row "AgatherB" splits into "A" and "B"; an open row "Agather " splits
                // into "A" and " ", so OLT2 is a single space.
                String[] times = time.split(JOINT);
                // A wrong field count also ends the loop for all remaining rows. String.split
                // drops trailing empty pieces, so a value such as "Agather" with nothing after the
                // separator gives one piece and stops the loop.
                if (times.length != 2) {
                    MyLog.ee(TAG, "Read the online time information does not meet the length 2");
                    break;
                }
                OnlineTimeBean temp = new OnlineTimeBean();
                temp.setOLT1(times[0]);
                temp.setOLT2(times[1]);
                onlineTimeBeans.add(temp);
            }
        }
        Cursor liveActionCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_LIVEACTION + ""});
        if (liveActionCursor.getCount() != 0) {
            liveActionBeans = new ArrayList<LiveActionBean>();
            while (liveActionCursor.moveToNext()) {
                String action = liveActionCursor.getString(liveActionCursor
                        .getColumnIndex("Live_play"));
                if (action.isEmpty()) {
                    break;
                }
                // A stored live payload must split into exactly seven fields, in this order: SID,
                // CHNAME, EVENTNAME, SWT, DURATION, ED, EST.
                String[] actions = action.split(JOINT);
                if (actions.length != 7) {
                    MyLog.ee(TAG, "Read live broadcast information does not meet the length 7");
                    break;
                }
                LiveActionBean temp = new LiveActionBean();
                temp.setSID(actions[0]);
                temp.setCHNAME(actions[1]);
                temp.setEVENTNAME(actions[2]);
                temp.setSWT(actions[3]);
                // If the duration is not a valid integer, the stack trace is printed, DURATION is
                // left at whatever the bean holds by default, and the row is still added.
                try {
                    temp.setDURATION(Integer.valueOf(actions[4]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                temp.setED(actions[5]);
                temp.setEST(actions[6]);
                liveActionBeans.add(temp);
            }
        }
        // 数据库中读完后，需要从缓存中读一份最新的进去
        LiveActionBean liveEnd = UserManager.getInstance(context)
                .getGatherLiveEndForCache();
        // The cached latest entry is appended after any stored rows. With no stored rows the
        // list holds only the cached entry.
        if (liveEnd != null) {
            if (liveActionBeans == null) {
                liveActionBeans = new ArrayList<LiveActionBean>();
            }
            liveActionBeans.add(liveEnd);

        }
        Cursor lookbackCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_LOOKBACKACTION + ""});
        if (lookbackCursor.getCount() != 0) {
            lookBackActionEntities = new ArrayList<LookBackActionEntity>();
            while (lookbackCursor.moveToNext()) {
                String action = lookbackCursor.getString(lookbackCursor
                        .getColumnIndex("Lookback_play"));
                if (action.isEmpty()) {
                    break;
                }
                // A look-back payload must have nine fields, in this order: ENUM, EVENTNAME, EID,
                // SID, CHNAME, ED, EST, SWT, DURATION.
                String[] actions = action.split(JOINT);
                if (actions.length != 9) {
                    MyLog.ee(TAG, "Read back the broadcast information does not meet the length 9");
                    break;
                }
                LookBackActionEntity temp = new LookBackActionEntity();
                temp.setENUM(actions[0]);
                temp.setEVENTNAME(actions[1]);
                temp.setEID(actions[2]);
                temp.setSID(actions[3]);
                temp.setCHNAME(actions[4]);
                temp.setED(actions[5]);
                temp.setEST(actions[6]);
                temp.setSWT(actions[7]);
                // As with live play, a bad duration only skips that setter; the entry is still
                // added.
                try {
                    temp.setDURATION(Integer.valueOf(actions[8]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lookBackActionEntities.add(temp);
            }
            // 数据库中读完后，需要从缓存中读一份最新的进去
            LookBackActionEntity liveTemp = UserManager.getInstance(context)
                    .getGatherLookBackEndForCache();
            // The cached entry is added only when stored look-back rows exist.
            if (liveTemp != null) {
                lookBackActionEntities.add(liveTemp);

            }

        }
        Cursor vodActionCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_VODACTION + ""});
        if (vodActionCursor.getCount() != 0) {
            vodActionBeans = new ArrayList<VODActionBean>();
            while (vodActionCursor.moveToNext()) {
                String action = vodActionCursor.getString(vodActionCursor
                        .getColumnIndex("Vod_play"));
                if (action.isEmpty()) {
                    break;
                }
                // A VOD payload has four fields: PROGNT, PROGNAME, SWT and DURATION.
                String[] actions = action.split(JOINT);
                if (actions.length != 4) {
                    MyLog.ee(TAG, "Read on-demand broadcast information does not meet the length 4");
                    break;
                }
                VODActionBean temp = new VODActionBean();
                temp.setPROGNT(actions[0]);
                temp.setPROGNAME(actions[1]);
                temp.setSWT(actions[2]);
                try {
                    temp.setDURATION(Integer.valueOf(actions[3]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vodActionBeans.add(temp);
            }
            // 数据库中读完后，需要从缓存中读一份最新的进去
            VODActionBean liveTemp = UserManager.getInstance(context)
                    .getGatherVODEndForCache();
            // The cached entry is added only when stored VOD rows exist.
            if (liveTemp != null) {
                vodActionBeans.add(liveTemp);

            }

        }
        Cursor vodSearchCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_VODSEARCH + ""});
        if (vodSearchCursor.getCount() != 0) {
            vodSearchBeans = new ArrayList<SearchBean>();
            while (vodSearchCursor.moveToNext()) {
                String action = vodSearchCursor.getString(vodSearchCursor
                        .getColumnIndex("Vod_Search"));
                if (action.isEmpty()) {
                    break;
                }
                // A VOD search payload has two fields, SK and ST, and is parsed into the same bean
                // type as EPG searches.
                String[] actions = action.split(JOINT);
                if (actions.length != 2) {
                    MyLog.ee(TAG, "Read on demand search information does not meet the length 2");
                    break;
                }
                SearchBean temp = new SearchBean();
                temp.setSK(actions[0]);
                temp.setST(actions[1]);
                vodSearchBeans.add(temp);
            }
        }
        Cursor tsaCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_TIMESHIFTINGACTION + ""});
        if (tsaCursor.getCount() != 0) {
            timeShiftingActionEntities = new ArrayList<TimeShiftingActionEntity>();
            while (tsaCursor.moveToNext()) {
                String action = tsaCursor.getString(tsaCursor
                        .getColumnIndex("TimeShifting_play"));
                if (action.isEmpty()) {
                    break;
                }
                // A time-shift payload has four fields: CHNAME, EVENTNAME, SWT and DURATION.
                String[] actions = action.split(JOINT);
                if (actions.length != 4) {
                    MyLog.ee(TAG, "Read the broadcast information does not meet the length 4");
                    break;
                }
                TimeShiftingActionEntity temp = new TimeShiftingActionEntity();
                temp.setCHNAME(actions[0]);
                temp.setEVENTNAME(actions[1]);
                temp.setSWT(actions[2]);
                try {
                    temp.setDURATION(Integer.valueOf(actions[3]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                timeShiftingActionEntities.add(temp);
            }
            // 数据库中读完后，需要从缓存中读一份最新的进去
            TimeShiftingActionEntity liveTemp = UserManager.getInstance(context)
                    .getGatherTimeShiftingEndForCache();
            // The cached entry is added only when stored time-shift rows exist.
            if (liveTemp != null) {
                timeShiftingActionEntities.add(liveTemp);

            }

        }

        Cursor epgBrowseCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_EPGBROWSEACTION + ""});
        if (epgBrowseCursor.getCount() != 0) {
            epgBrowseActionBeans = new ArrayList<EpgBrowseActionBean>();
            while (epgBrowseCursor.moveToNext()) {
                String action = epgBrowseCursor.getString(epgBrowseCursor
                        .getColumnIndex("EPG_browse"));
                if (action.isEmpty()) {
                    break;
                }
                // An EPG browse payload has five fields: STYPE, SNAME, ETRANGE, BD and BT. BD is
                // parsed as an integer, and a parse failure leaves it unset but keeps the row.
                String[] actions = action.split(JOINT);
                if (actions.length != 5) {
                    MyLog.ee(TAG, "Read the EPG browsing information does not meet the length 5");
                    break;
                }
                EpgBrowseActionBean temp = new EpgBrowseActionBean();
                temp.setSTYPE(actions[0]);
                temp.setSNAME(actions[1]);
                temp.setETRANGE(actions[2]);
                try {
                    temp.setBD(Integer.valueOf(actions[3]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                temp.setBT(actions[4]);
                epgBrowseActionBeans.add(temp);
            }

        }
        Cursor epgSearchCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_EPGSEARCH + ""});
        if (epgSearchCursor.getCount() != 0) {
            epgSearchBeans = new ArrayList<SearchBean>();
            while (epgSearchCursor.moveToNext()) {
                String action = epgSearchCursor.getString(epgSearchCursor
                        .getColumnIndex("EPG_Search"));
                if (action.isEmpty()) {
                    break;
                }
                // Same two-field SK/ST layout as the VOD search rows.
                String[] actions = action.split(JOINT);
                if (actions.length != 2) {
                    MyLog.ee(TAG, "Read the EPG search information does not meet the length 2");
                    break;
                }
                SearchBean temp = new SearchBean();
                temp.setSK(actions[0]);
                temp.setST(actions[1]);
                epgSearchBeans.add(temp);
            }
        }

        Cursor launchBrowseCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_LAUNCHERBROWSES + ""});
        if (launchBrowseCursor.getCount() != 0) {
            launcherBrowses = new ArrayList<LauncherBean>();
            while (launchBrowseCursor.moveToNext()) {
                String action = launchBrowseCursor.getString(launchBrowseCursor
                        .getColumnIndex("Launcher_browse"));
                if (action.isEmpty()) {
                    break;
                }
                // A launcher payload has four fields, and DURATION is kept as text, so no number
                // parsing can fail here.
                String[] actions = action.split(JOINT);
                if (actions.length != 4) {
                    MyLog.ee(TAG, "Read the Launcher_browse  information does not meet the length 4");
                    break;
                }
                LauncherBean temp = new LauncherBean();
                temp.setACTIONNAME(actions[0]);
                temp.setSWT(actions[1]);
                temp.setDURATION(actions[2]);
                temp.setANAME(actions[3]);
                launcherBrowses.add(temp);

                // Logs the whole list gathered so far after each row, using watchingID as the log
                // tag.
                MyLog.i(watchingID, "launcherBrowses:" + launcherBrowses.toString());
            }
        }

        Cursor adBrowseCursor = mDatabase
                .rawQuery("select * from useraction where UserID = ? and ActionType = ?",
                        new String[]{watchingID, ACTIONTYPE_ADBROWSES + ""});
        if (adBrowseCursor.getCount() != 0) {
            adBrowses = new ArrayList<Browse>();
            while (adBrowseCursor.moveToNext()) {
                String action = adBrowseCursor.getString(adBrowseCursor
                        .getColumnIndex("Ad_browse"));
                if (action.isEmpty()) {
                    break;
                }
                // An ad payload has two fields, ADAREA and DURATION, both kept as text.
                String[] actions = action.split(JOINT);
                if (actions.length != 2) {
                    MyLog.ee(TAG, "Read the Ad_browse information does not meet the length 2");
                    break;
                }
                Browse temp = new Browse();
                temp.setADAREA(actions[0]);
                temp.setDURATION(actions[1]);
                adBrowses.add(temp);
            }
        }


        // Null and non-null lists are passed on as they are, so callers see the null-versus-list
        // difference described above.
        result.setOnlineTimeBeans(onlineTimeBeans);
        result.setLiveActionBeans(liveActionBeans);
        result.setLookBackActionEntities(lookBackActionEntities);
        result.setVodActionBeans(vodActionBeans);
        result.setVodSearchBeans(vodSearchBeans);
        result.setTimeShiftingActionEntities(timeShiftingActionEntities);
        result.setEpgBrowseActionBeans(epgBrowseActionBeans);
        result.setEpgSearchBeans(epgSearchBeans);
        result.setLauncherBrowses(launcherBrowses);
        result.setAdBrowses(adBrowses);
        // The cursors are closed only after every list has been filled, and the database is closed
        // last.
        onlineTimeCursor.close();
        liveActionCursor.close();
        lookbackCursor.close();
        vodActionCursor.close();
        vodSearchCursor.close();
        tsaCursor.close();
        epgBrowseCursor.close();
        epgSearchCursor.close();
        launchBrowseCursor.close();
        adBrowseCursor.close();
        mDatabase.close();

        return result;
    }

    /**
     * 将用户的所有行为信息删除,通过用户ID来删除
     *
     * @param UserID
     * @return void
     * @Title: deleteUserAction
     */
    public synchronized void deleteUserAction(String UserID) {
        // The deleted user is logged before the delete runs.
        MyLog.ii(TAG, "调用删除用户行为,删除的用户" + UserID);
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        // Removes rows of every action type for this user, including an open session row. The
        // callers that delete after an upload write the current user's open row again.
        mDatabase.execSQL("delete from useraction where UserID =?", new Object[]{UserID});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * 将有线网络信息写入DB
     *
     * @param cableBean
     */
    public synchronized void insertCableInfoAction(CableBean cableBean) {

        // A null bean returns before the database is opened.
        if (cableBean == null) {
            return;
        }

        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        // The bean getters supply GT, DEVSN, FREQ, SS and SQ in the same order as the column list.
        mDatabase
                .execSQL("insert into CableInfo(UserID,GT,DEVSN,FREQ,SS,SQ) values(?,?,?,?,?,?)",
                        new Object[]{UserManager.nowUser, cableBean.getGT(),
                                cableBean.getDEVSN(), cableBean.getFREQ(),
                                cableBean.getSS(), cableBean.getSQ()});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();

    }

    /**
     * Returns null when UserID has no rows; otherwise one CableBean per row, in cursor order, with
     * the UserID column left out of the bean.
     */
    public synchronized List<CableBean> getCableInfoFromDB(String UserID) {
        List<CableBean> lists = null;
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        Cursor tsaCursor = mDatabase
                .rawQuery("select * from CableInfo where UserID = ? ",
                        new String[]{UserID});
        // The list is created only when the count is non-zero, so an empty list is never returned.
        if (tsaCursor.getCount() != 0) {
            lists = new ArrayList<CableBean>();
            while (tsaCursor.moveToNext()) {
                CableBean cableBean = new CableBean();
                cableBean
                        .setGT(tsaCursor.getString(tsaCursor.getColumnIndex("GT")));
                cableBean.setDEVSN(tsaCursor.getString(tsaCursor
                        .getColumnIndex("DEVSN")));
                cableBean.setFREQ(tsaCursor.getString(tsaCursor
                        .getColumnIndex("FREQ")));
                cableBean.setSS(tsaCursor.getString(tsaCursor
                        .getColumnIndex("SS")));
                cableBean.setSQ(tsaCursor.getString(tsaCursor
                        .getColumnIndex("SQ")));

                lists.add(cableBean);

            }

        }
        tsaCursor.close();
        mDatabase.close();

        return lists;
    }

    /**
     * Removes every CableInfo row for UserID in one committed transaction; a user with no rows is
     * not an error.
     */
    public synchronized void deleteCableInfo(String UserID) {
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        mDatabase.execSQL("delete from CableInfo where UserID =?",
                new Object[]{UserID});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * 以太网信息
     *
     * @param ethBean
     */
    public synchronized void insertETHInfoAction(EthBean ethBean) {

        if (ethBean == null) {
            return;
        }

        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        // The bean getters supply GT, IP, AW, TTL and BW, matching the column list by position.
        mDatabase
                .execSQL("insert into EthInfo(UserID,GT,IP,AW,TTL,BW) values(?,?,?,?,?,?)",
                        new Object[]{UserManager.nowUser, ethBean.getGT(),
                                ethBean.getIP(), ethBean.getAW(),
                                ethBean.getTTL(), ethBean.getBW()});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();

    }

    /**
     * Returns null when there are no rows, otherwise one EthBean per row in cursor order; every
     * column is read back as a string.
     */
    public synchronized List<EthBean> getEthInfoFromDB(String UserID) {
        List<EthBean> lists = null;
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        Cursor tsaCursor = mDatabase
                .rawQuery("select * from EthInfo where UserID = ? ",
                        new String[]{UserID});
        if (tsaCursor.getCount() != 0) {
            lists = new ArrayList<EthBean>();
            while (tsaCursor.moveToNext()) {
                EthBean cableBean = new EthBean();
                cableBean
                        .setGT(tsaCursor.getString(tsaCursor.getColumnIndex("GT")));
                cableBean.setIP(tsaCursor.getString(tsaCursor
                        .getColumnIndex("IP")));
                cableBean.setAW(tsaCursor.getString(tsaCursor
                        .getColumnIndex("AW")));
                cableBean.setTTL(tsaCursor.getString(tsaCursor
                        .getColumnIndex("TTL")));
                cableBean.setBW(tsaCursor.getString(tsaCursor
                        .getColumnIndex("BW")));
                lists.add(cableBean);

            }

        }
        tsaCursor.close();
        mDatabase.close();

        return lists;
    }

    /**
     * Deletes all EthInfo rows for UserID inside a committed transaction.
     */
    public synchronized void deleteEthInfo(String UserID) {
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        mDatabase.execSQL("delete from EthInfo where UserID =?",
                new Object[]{UserID});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();
    }

    /**
     * 将OPS信息写入DB
     *
     * @param opsBean
     */
    public synchronized void insertOpsInfoAction(OpsBean opsBean) {

        if (opsBean == null) {
            return;
        }

        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        // The bean getters supply AVTYPE, OPSTYPE, OPSST and DURATION, matching the column list by
        // position.
        mDatabase
                .execSQL("insert into OpsInfo(UserID,AVTYPE,OPSTYPE,OPSST,DURATION) values(?,?,?,?,?)",
                        new Object[]{UserManager.nowUser, opsBean.getAVTYPE(),
                                opsBean.getOPSTYPE(), opsBean.getOPSST(),
                                opsBean.getDURATION()});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();

    }

    /**
     * Returns null when UserID has no OpsInfo rows, otherwise one OpsBean per row with DURATION
     * read as a string.
     */
    public synchronized List<OpsBean> getOpsInfoFromDB(String UserID) {
        List<OpsBean> lists = null;
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        Cursor tsaCursor = mDatabase
                .rawQuery("select * from OpsInfo where UserID = ? ",
                        new String[]{UserID});
        if (tsaCursor.getCount() != 0) {
            lists = new ArrayList<OpsBean>();
            while (tsaCursor.moveToNext()) {
                OpsBean opsBean = new OpsBean();
                opsBean
                        .setAVTYPE(tsaCursor.getString(tsaCursor.getColumnIndex("AVTYPE")));
                opsBean.setOPSTYPE(tsaCursor.getString(tsaCursor
                        .getColumnIndex("OPSTYPE")));
                opsBean.setOPSST(tsaCursor.getString(tsaCursor
                        .getColumnIndex("OPSST")));
                opsBean.setDURATION(tsaCursor.getString(tsaCursor
                        .getColumnIndex("DURATION")));
                lists.add(opsBean);

            }

        }
        tsaCursor.close();
        mDatabase.close();

        return lists;
    }

    /**
     * Deletes all OpsInfo rows for UserID inside a committed transaction.
     */
    public synchronized void deleteOpsInfo(String UserID) {
        SQLiteDatabase mDatabase = DBHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
        mDatabase.execSQL("delete from OpsInfo where UserID =?",
                new Object[]{UserID});
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
        mDatabase.close();
    }

}
