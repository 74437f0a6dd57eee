/*
 * Shows the user's saved collections on two pages of a ViewPager: page 0 lists live (直播) items and
 * page 1 lists replay (回播) items. The activity runs two levels inside an activity group, so the
 * title bar and bottom tab bar are reached through getParent().getParent(). onCreate inflates both
 * pages, places the tab cursor, wires tab and page listeners, and starts a CollectionLoadTask.
 * onResume retitles the shared bar and, on every resume after the first, empties both item lists
 * and starts a fresh load. The expired and delete dialogs are rebuilt on each call, and their
 * button listeners carry the list position.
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
 * 我的收藏
 *
 */
public class Mycollection extends BaseActivity {

    /**
     * Counts onResume calls. The first resume comes straight after onCreate, which has already
     * loaded data, so only a value above 1 triggers a reload.
     */
    private int resumeCount;

    // 顶部导航条中线的图片控件
    ImageView cursor;
    // 顶部导航条的第一个标签
    TextView onlineTab;
    // 顶部导航条的第二个标签
    TextView backTab;

    // 用于在回播和直播之间左右切换
    ViewPager viewPager;

    // 存放包含回播收藏和直播收藏的列表，实现页面切换
    private List pages;

    // 显示回播收藏内容的ListView控件
    ListView backList;
    // 显示直播收藏内容的ListView控件
    ListView onlineList;

    // 回播收藏的空布局
    TextView backEmptyView;
    // 直播收藏的空布局
    TextView onlineEmptyView;

    // 用于从布局文件中获取控件
    private LayoutInflater inflater;
    // 容纳回播收藏内容的布局
    private View backView;
    // 容纳直播收藏内容的布局
    private View onlineView;
    int tabIndex;
    // 顶部导航条中线的宽度
    int cursorWidth;
    // 顶部导航条中线的偏移量
    int cursorOffset = 0;
    int scrollOffset = 0;

    // 显示直播收藏表项的适配器
    com.obbetia.hightong.cq.adapter.CollectionAdapter onlineAdapter;
    // 显示回播收藏表项的适配器
    com.obbetia.hightong.cq.adapter.CollectionBackAdapter backAdapter;

    // 回播收藏列表
    List backItems;
    // 直播收藏列表
    List onlineItems;

    // 收藏数据的读取工具
    com.obbetia.hightong.cq.data.DataHelper dataLoader;

    // 播放内容过期时的提示框
    com.obbetia.hightong.cq.view.MessageDialog expiredDialog;
    // 删除记录时的确认对话框
    com.obbetia.hightong.cq.view.ConfirmDialog deleteDialog;
    // 回播收藏的加载对话框
    com.obbetia.hightong.cq.view.LoadingDialog backDialog;
    // 直播收藏的加载对话框
    com.obbetia.hightong.cq.view.LoadingDialog onlineDialog;

    Handler handler;

    private CollectionPagerAdapter pagerAdapter;

    /**
     * @description 初始化数据前的一些变量准备
     */
    public Mycollection() {
        // The lists are created at construction, so they exist before any onResume tries to clear
        // them.
        backItems = new ArrayList();
        onlineItems = new ArrayList();
        handler = new CollectionHandler(this);
    }


    /**
     * @description 开启单独线程加载直播收藏和回播收藏
     */
    private void loadData() {
        // A new task object is built for every load, so a reload never reuses the task from the
        // previous load.
        CollectionLoadTask loadertask = new CollectionLoadTask(this);
        loadertask.execute();
    }

    /**
     * @description 在底部标签栏上方显示自定义提示
     */
    static void showToast(Mycollection activity, String message) {
        // A null message shows nothing.
        if (message != null) {
            LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext())
                    .inflate(R.layout.toastlayout, null);
            TextView toastText = (TextView) toastLayout.findViewById(R.id.tv_toast);
            toastText.setText(message);
            // The toast text is stretched to the full screen width so that it spans the bottom of
            // the screen.
            toastText.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(activity),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            activity.toast.setView(toastLayout);
            // The y offset is the height of the tab widget in the grandparent activity, which
            // lifts the toast just above the bottom tabs. This depends on the activity being
            // hosted two levels deep.
            activity.toast.setGravity(Gravity.BOTTOM, 0,
                    activity.getParent().getParent().findViewById(android.R.id.tabs).getHeight());
            activity.toast.show();
        }
    }

    /**
     * @description 读取收藏列表
     */
    static List fetchCollections(Mycollection activity) throws JSONException {
        new com.obbetia.hightong.cq.data.DataHelper();
        // Reads through the static getCollections with the flag true. A JSONException is not
        // caught here and passes to the caller.
        return com.obbetia.hightong.cq.data.DataHelper.getCollections(activity, true);
    }

    /**
     * @param position
     * @description 弹出消息框，提示播放内容已经过期
     */
    protected final void showExpiredDialog(int position) {
        // A new dialog is made on every call. The listener keeps the position so the button knows
        // which list entry has expired.
        expiredDialog = new com.obbetia.hightong.cq.view.MessageDialog(this, "播放内容已过期");

        expiredDialog.getButton().setOnClickListener(new ExpiredClickListener(this, position));

        expiredDialog.getButton().setText("确定");

        expiredDialog.show();
    }


    /**
     * @param position
     * @description 弹出确定取消对话框，等候用户选择
     */
    protected final void showDeleteDialog(int position) {
        deleteDialog = new com.obbetia.hightong.cq.view.ConfirmDialog(this);

        deleteDialog.getMessageView().setText("是否删除该条记录");

        // Only the confirm listener needs the position. The cancel listener gets just the
        // activity.
        deleteDialog.getConfirmButton().setOnClickListener(new DeleteConfirmListener(this, position));
        deleteDialog.getCancelButton().setOnClickListener(new DeleteCancelListener(this));

        deleteDialog.getCancelButton().setText("取消");

        deleteDialog.getConfirmButton().setText("确定");

        deleteDialog.show();
    }


    /**
     * @description 当用户按下手机返回键时，强制跳转回UserPage页面
     */
    public void onBackPressed() {
        // The back key is overridden without calling super, so this activity is not finished.
        // Instead, the group's content is swapped for the UserPage decor view started through its
        // LocalActivityManager.
        Intent intent0 = new Intent(this, UserPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        View view = UserActivityGroup.instance.getLocalActivityManager().startActivity("UserPage", intent0)
                .getDecorView();
        UserActivityGroup.instance.setContentView(view);
        MyApplication.pageIndex = 0;
    }


    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mycollection);
        inflater = LayoutInflater.from(this);

        // 设置顶部导航栏中线的宽度和顶部偏移量
        cursor = (ImageView) findViewById(R.id.cursor);
        // The cursor width is the pixel width of the decoded line bitmap.
        cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.iv_selected_flag_line).getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This centres the cursor within half the screen. For example, a 720 px screen with a 120
        // px line gives (360 - 120) / 2 = 120.
        cursorOffset = (metrics.widthPixels / 2 - cursorWidth) / 2;
        Matrix localMatrix = new Matrix();
        localMatrix.postTranslate(cursorOffset, 0);
        cursor.setImageMatrix(localMatrix);

        // 顶部导航条的两个标签
        onlineTab = (TextView) findViewById(R.id.tv_online);
        backTab = (TextView) findViewById(R.id.tv_back);

        // 点击标签时切换显示对应的内容
        onlineTab.setOnClickListener(new TabClickListener(this, 0));
        backTab.setOnClickListener(new TabClickListener(this, 1));
        viewPager = (ViewPager) findViewById(R.id.vPager);

        // 初始化ViewPager的页面
        pages = new ArrayList();
        onlineView = inflater.inflate(R.layout.collection_online, null);
        backView = inflater.inflate(R.layout.collection_back, null);
        // The online page must be added first and the back page second. The tab listeners and
        // setCurrentItem(0) rely on this order.
        pages.add(onlineView);
        pages.add(backView);

        // 填充ViewPager的界面元素，并且监听
        pagerAdapter = new CollectionPagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new PageChangeListener(this));

        // 分别找到直播收藏和回播收藏的空布局和ListView控件
        onlineEmptyView = (TextView) onlineView.findViewById(R.id.tv_ob_nodata);
        backEmptyView = (TextView) backView.findViewById(R.id.tv_ob_nodata);
        onlineList = (ListView) onlineView.findViewById(R.id.lv_mycollection_list);
        backList = (ListView) backView.findViewById(R.id.lv_mycollection_list_back);

        // 加载收藏内容
        loadData();

        // 设置标题栏左侧可见
        ((LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft)).setVisibility(View.VISIBLE);
        ((TextView) getParent().getParent().findViewById(R.id.tv_titleid_middleName)).setText("我的收藏");
    }

    /**
     * @description 释放加载对话框的引用
     */
    protected void onDestroy() {
        super.onDestroy();
        if (onlineDialog != null) {
            onlineDialog = null;
        }
        if (backDialog != null) {
            backDialog = null;
        }
    }

    /**
     * @description 页面恢复时更新标题栏，并在再次进入时重新加载内容
     */
    protected void onResume() {
        super.onResume();
        // These static flags mark that a sub page is in front.
        MyApplication.inSubPage = true;
        MyApplication.inHomePage = false;
        // 设置标题为“我的收藏”，左侧按钮可见
        ((TextView) getParent().getParent().findViewById(R.id.tv_titleid_middleName)).setText("我的收藏");
        LinearLayout titleLeft = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft);
        titleLeft.setVisibility(View.VISIBLE);
        // The title bar belongs to the hosting activities, so the back listener is bound again on
        // every resume to point at this page.
        titleLeft.setOnClickListener(new TitleBackListener(this));

        // 首次进入时不重新加载，之后每次恢复时内容重新加载
        resumeCount++;
        // For example, on returning from another screen, resumeCount becomes 2, so both lists are
        // emptied and reloaded. The initial value of 1 skips this step.
        if (resumeCount > 1) {
            // 清空直播收藏列表
            if (onlineItems != null) {
                // Both lists are emptied before the new load, so old entries are not kept
                // alongside the reloaded ones.
                onlineItems.clear();
            }

            // 清空回播收藏列表
            if (backItems != null) {
                backItems.clear();
            }

            // 重新加载回播和直播收藏列表
            loadData();
        }
    }

}
