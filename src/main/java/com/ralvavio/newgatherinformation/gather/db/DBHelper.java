/*
 * Manages the local SQLite database swht_gather.db through one shared helper and creates its four
 * tables. getInstance builds the helper once. Android's SQLiteOpenHelper then calls onCreate when
 * the database file does not exist yet, and onCreate runs the four builder methods, each of which
 * returns one CREATE TABLE statement. Every table has an autoincrement _id key and a UserID
 * column, and every other column is stored as text.
 */
package com.ralvavio.newgatherinformation.gather.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Singleton instance, created lazily by getInstance and then reused.
     */
    private static DBHelper dbHelper = null;
    /**
     * Version passed to SQLiteOpenHelper; raising it makes the framework call onUpgrade when it
     * opens an existing database.
     */
    public final static int DB_VERSION = 1;
    public final static String DB_NAME = "swht_gather.db";
    public final static String TABLE_USERACTION = "useraction";
    public final static String TABLE_OPSINFO = "OpsInfo";
    public final static String TABLE_ETHINFO = "EthInfo";
    public final static String TABLE_CABLEINFO = "CableInfo";
    private Context context;

    /**
     * Synchronized so two threads cannot each create a helper; the context from the first call is
     * kept, and contexts passed later are ignored.
     */
    public synchronized static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    private DBHelper(Context context) {
        // A null CursorFactory selects the default cursors.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Order does not matter here, since none of the tables refers to another.
        db.execSQL(createUserActionTableString());
        db.execSQL(createCableInfoTableString());
        db.execSQL(createEthInfoTableString());
        db.execSQL(createOpsInfoTableString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * 创建用户行为表
     *
     * @return
     */
    public String createUserActionTableString() {
        StringBuffer tab = new StringBuffer();
        // Builds create table useraction(_id integer primary key AUTOINCREMENT,UserID
        // text,ActionType text,OnlineTime text,...,Ad_browse text); the last column has no
        // trailing comma, so the column list closes as valid SQL.
        tab.append("create table ").append(TABLE_USERACTION).append("(")
                .append("_id integer primary key AUTOINCREMENT,") // 创建一个主键
                .append("UserID text,")
                .append("ActionType text,")
                .append("OnlineTime text,")
                .append("Live_play text,")
                .append("Lookback_play text,")
                .append("Vod_play text,")
                .append("Vod_Search text,")
                .append("TimeShifting_play text,")
                .append("EPG_browse text,")
                .append("EPG_Search text,")
                .append("Launcher_browse text,")
                .append("Ad_browse text")
                .append(");");
        return tab.toString();
    }

    /**
     * 创建CableInfo表
     *
     * @return
     */
    public String createCableInfoTableString() {
        StringBuffer tab = new StringBuffer();
        // Column names such as GT, FREQ, SS and SQ are used as they stand, all typed as text.
        tab.append("create table ").append(TABLE_CABLEINFO).append("(")
                .append("_id integer primary key AUTOINCREMENT,") // 创建一个主键
                .append("UserID text,")
                .append("GT text,")
                .append("DEVSN text,")
                .append("FREQ text,")
                .append("SS text,")
                .append("SQ text")
                .append(");");
        return tab.toString();
    }

    /**
     * 创建EthInfo表
     *
     * @return
     */
    public String createEthInfoTableString() {
        StringBuffer tab = new StringBuffer();
        tab.append("create table ").append(TABLE_ETHINFO).append("(")
                .append("_id integer primary key AUTOINCREMENT,") // 创建一个主键
                .append("UserID text,")
                .append("GT text,")
                .append("IP text,")
                .append("AW text,")
                .append("TTL text,")
                .append("BW text")
                .append(");");
        return tab.toString();
    }

    /**
     * 创建OpsInfo表
     *
     * @return
     */
    public String createOpsInfoTableString() {
        StringBuffer tab = new StringBuffer();
        tab.append("create table ").append(TABLE_OPSINFO).append("(")
                .append("_id integer primary key AUTOINCREMENT,") // 创建一个主键
                .append("UserID text,")
                .append("AVTYPE text,")
                .append("OPSTYPE text,")
                .append("OPSST text,")
                .append("DURATION text")
                .append(");");
        return tab.toString();
    }
}
