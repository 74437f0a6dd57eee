/*
 * Shows play records on two ViewPager pages, live on page 0 and replay on page 1, inside a nested
 * activity group whose title and tab bars are reached via getParent().getParent(). It reuses the
 * collection page layouts and ids. onCreate builds the pages and cursor, wires the Record*
 * listeners, and calls loadRecords, which replaces the records list, starts a RecordLoadTask and
 * sets the title. onResume retitles the bar and reloads on each resume after the first. The delete
 * and expired dialogs are built on the parent activity, and a new one is made for each request.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Hosted two levels deep: getParent() is the activity these dialogs are built on, and its parent
 * holds the title and tab bars.
 */
public class PlayRecode  extends BaseActivity{			

    /**
     * The first onResume follows the load already done in onCreate, so reloads happen only once
     * this count exceeds 1.
     */
    private int resumeCount;
    /**顶部导航条中线的图片控件**/
    ImageView cursor;
    /**顶部导航条的第一个标签**/
    TextView onlineTab;
    /**顶部导航条的第二个标签**/
    TextView backTab;

    /**用于在回播和直播之间左右切换**/
    ViewPager viewPager;

    /**存放两个页面的列表，实现页面切换**/
    private List pages;

    /**显示回播内容的ListView控件**/
    ListView backList;
    /**显示直播内容的ListView控件**/
    ListView onlineList;

    /**回播页的空布局**/
    TextView backEmptyView;
    /**直播页的空布局**/
    TextView onlineEmptyView;

    /**用于从布局文件中获取控件**/
    private LayoutInflater inflater;
    /**容纳回播内容的布局**/
    private View backView;
    /**容纳直播内容的布局**/
    private View onlineView;
    int tabIndex;
    /**顶部导航条中线的偏移量**/
    int cursorOffset = 0;
    int scrollOffset = 0;
    /**顶部导航条中线的宽度**/
    int cursorWidth;

    /**显示直播记录表项的适配器**/
    com.obbetia.hightong.cq.adapter.RecordAdapter onlineAdapter;
    /**显示回播记录表项的适配器**/
    com.obbetia.hightong.cq.adapter.RecordBackAdapter backAdapter;

    /**回播记录列表**/
    List backRecords = new ArrayList();
    /**播放记录列表**/
    List records;

    /**播放记录数据的读取工具**/	
    com.obbetia.hightong.cq.data.DataHelper recordLoader = new com.obbetia.hightong.cq.data.DataHelper();

    /**播放内容过期时的提示框**/
    com.obbetia.hightong.cq.view.MessageDialog expiredDialog;
    /**确认对话框**/
    com.obbetia.hightong.cq.view.ConfirmDialog confirmDialog;
    /**删除记录时的确认对话框**/
    com.obbetia.hightong.cq.view.ConfirmDialog deleteDialog;
    /**回播页的加载对话框**/
    com.obbetia.hightong.cq.view.LoadingDialog backDialog;
    /**直播页的加载对话框**/
    com.obbetia.hightong.cq.view.LoadingDialog onlineDialog;
    MyApplication application;

    /**
     * The handler is created with the activity when the object is constructed, before onCreate
     * runs.
     */
    Handler handler = new RecordHandler(this);
    private RecordPagerAdapter pagerAdapter;

    /**
     * 加载播放记录
     */
    private void loadRecords() {
        // records is replaced with a new empty list on every call, so each load starts from an
        // empty list. backRecords, in contrast, keeps the same object and is only cleared.
        records = new ArrayList();
        RecordLoadTask loadertask = new RecordLoadTask(this);
        // A new task object is built for each load.
        loadertask.execute();

        ((TextView)getParent().getParent().findViewById(R.id.tv_titleid_middleName)).setText("播放记录");
    }

    /**
     * 弹出确定取消对话框，询问是否删除该条记录
     */
    static void showDeleteDialog(PlayRecode recode, int position) {
        // The dialog is created on the parent activity rather than on this one, and a new one is
        // made for each request. The position reaches the confirm listener.
        recode.deleteDialog = new com.obbetia.hightong.cq.view.ConfirmDialog(recode.getParent());
        recode.deleteDialog.getMessageView().setText("是否删除该条记录");
        recode.deleteDialog.getConfirmButton().setOnClickListener(new RecordDeleteConfirmListener(recode, position));
        recode.deleteDialog.getCancelButton().setOnClickListener(new RecordDeleteCancelListener(recode));
        recode.deleteDialog.getCancelButton().setText("取消");
        recode.deleteDialog.getConfirmButton().setText("确定");
        recode.deleteDialog.show();
    }

    /**
     * 在底部标签栏上方显示自定义提示
     */
    static void showToast(PlayRecode recode, String message) {
        // A null message shows nothing.
        if (message != null) {
            LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(recode.getApplicationContext())
                    .inflate(R.layout.toastlayout, null);
            TextView toastText = (TextView) toastLayout.findViewById(R.id.tv_toast);
            toastText.setText(message);
            toastText.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(recode),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            recode.toast.setView(toastLayout);
            // The y offset equals the tab bar height, so the toast sits just above the tabs.
            recode.toast.setGravity(Gravity.BOTTOM, 0,
                    recode.getParent().getParent().findViewById(android.R.id.tabs).getHeight());
            recode.toast.show();
        }
    }

    /**
     * 读取播放记录
     */
    static List fetchRecords(PlayRecode recode) throws JSONException {
        new com.obbetia.hightong.cq.data.DataHelper();
        // Calls the static getPlayRecords with a null second argument. A JSONException passes to
        // the caller.
        return com.obbetia.hightong.cq.data.DataHelper.getPlayRecords(recode, null);
    }

    /**
     * 播放内容已经过期时，弹出提示信息
     */
    protected final void showExpiredDialog(int position) {
        // A new dialog is made on each call, on the parent activity, and its listener keeps the
        // list position.
        expiredDialog = new com.obbetia.hightong.cq.view.MessageDialog(getParent(), "播放内容已过期");

        expiredDialog.getButton().setOnClickListener(new RecordExpiredListener(this, position));

        expiredDialog.getButton().setText("确定");

        expiredDialog.show();
    }


    /**
     * @description 当用户按下手机返回键时，强制跳转回UserPage页面
     */
    public void onBackPressed() {
        // The back key swaps the group's content to UserPage and does not finish this activity.
        Intent intent0 = new Intent(this, UserPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        View view = UserActivityGroup.instance.getLocalActivityManager().startActivity("UserPage", intent0)
                .getDecorView();
        UserActivityGroup.instance.setContentView(view);
        MyApplication.pageIndex = 0;
    }


    /**
     * 播放记录页面的初始化
     * 
     * @param bundle
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.playrecode);
        inflater = LayoutInflater.from(this);

        // 顶部导航条
        cursor = (ImageView) findViewById(R.id.cursor);
        cursorWidth = BitmapFactory.decodeResource(getResources(),
                R.drawable.iv_selected_flag_line).getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This centres the cursor in half the screen. For example, with 1080 px and a 180 px line:
        // (540 - 180) / 2 = 180.
        cursorOffset = (metrics.widthPixels / 2 - cursorWidth) / 2;
        Matrix localMatrix = new Matrix();
        localMatrix.postTranslate(cursorOffset, 0);
        cursor.setImageMatrix(localMatrix);

        // 顶部导航栏的两个标签
        onlineTab = (TextView) findViewById(R.id.tv_online);
        backTab = (TextView) findViewById(R.id.tv_back);

        // Indices 0 and 1 match the page order added below.
        onlineTab.setOnClickListener(new RecordTabListener(this, 0));
        backTab.setOnClickListener(new RecordTabListener(this, 1));
        viewPager = (ViewPager) findViewById(R.id.vPager);

        pages = new ArrayList();
        // The collection layouts are reused, so the list ids looked up below are the collection
        // ones.
        onlineView = inflater.inflate(R.layout.collection_online, null);
        backView = inflater.inflate(R.layout.collection_back, null);
        pages.add(onlineView);
        pages.add(backView);
        
        pagerAdapter = new RecordPagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new RecordPageChangeListener(this));

        // 分别找到两个页面的空布局和ListView控件
        onlineEmptyView = (TextView) onlineView.findViewById(R.id.tv_ob_nodata);
        backEmptyView = (TextView) backView.findViewById(R.id.tv_ob_nodata);
        onlineList = (ListView) onlineView.findViewById(R.id.lv_mycollection_list);
        backList = (ListView) backView.findViewById(R.id.lv_mycollection_list_back);

        loadRecords();

        application = (MyApplication) getApplication();
        ((LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft)).setVisibility(View.VISIBLE);
        // This dialog is made once and kept, unlike deleteDialog, which is rebuilt per request.
        confirmDialog = new com.obbetia.hightong.cq.view.ConfirmDialog(this);
    }

    /**
     * @description 页面恢复时更新标题栏，并在再次进入时重新加载记录
     */
    protected void onResume() {
        super.onResume();
        MyApplication.inSubPage = true;
        MyApplication.inHomePage = false;
        ((TextView) getParent().getParent().findViewById(R.id.tv_titleid_middleName)).setText("播放记录");
        LinearLayout titleLeft = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(new RecordTitleListener(this));

        resumeCount++;
        // For example, a second resume gives a count of 2, which clears both lists and calls
        // loadRecords.
        if (resumeCount > 1) {
            // 清空播放记录列表
            if (records != null) {
                // loadRecords then replaces this list with a new one anyway.
                records.clear();
            }

            if (backRecords != null) {
                backRecords.clear();
            }

            // 重新加载播放记录列表
            loadRecords();
        } 
    }
}
