/*
 * Finds devices on the local Wi-Fi network by UDP multicast and lists their addresses. A tap on
 * any of the three entries, while no device is known, opens a multicast socket on port 5002 with a
 * ReceiveTask thread, sends a discovery packet through SendKeyTask and starts a random timeout.
 * Each received packet is stored in receivedData and handed to messageHandler on the main thread,
 * which adds new addresses to deviceList and saves it as history in PlayerState, and onResume
 * reloads that history. The static interactionAdapter is rebuilt both here and by the handler, and
 * onDestroy cancels the timeout and closes the socket.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.net.impl.DlnaMessageBuilder;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.player.adapter.InteractionAdapter;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.utils.UiUtils;
import com.ralvavio.view.LoadingDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 互动
 * 
 */
public class InteractionFragment extends Fragment implements View.OnClickListener, InteractionAdapter.ConnectionListener {
    // 互动

    @ViewInject(R.id.interaction_JXPRA_relativeLayout)
    private RelativeLayout jxpraLayout;
    @ViewInject(R.id.interaction_push_screen_relativeLayout)
    private RelativeLayout pushScreenLayout;
    @ViewInject(R.id.interaction_pull_screen_relativeLayout)
    private RelativeLayout pullScreenLayout;

    @ViewInject(R.id.interaction_one_parent_linearlayout)
    LinearLayout oneParentLayout;
    @ViewInject(R.id.interaction_two_patent_linearlayout)
    LinearLayout twoParentLayout;
    @ViewInject(R.id.interaction_ListView)
    ListView listView;
    @ViewInject(R.id.interaction_cancel_textview)
    private TextView cancelText;
    /**
     * The phone's Wi-Fi address as WifiInfo reports it, bytes in little-endian order; used to skip
     * the phone's own packets and as the search payload.
     */
    int ipAddress;
    List<String> deviceList;
    /**
     * Static, so the message handler can replace it too; set to null in onDestroy.
     */
    static InteractionAdapter interactionAdapter;
    /**
     * Held while searching, since Android Wi-Fi may drop incoming multicast packets without it;
     * released in stopMulticast.
     */
    private WifiManager.MulticastLock multicastLock;
    private static Handler mainHandler = new Handler();
    DlnaMessageBuilder messageBuilder;// 消息处理类
    LoadingDialog loadingDialog;

    private Thread receiveThread = null;
    /**
     * Written by the ReceiveTask thread just before it sends message 0; holds only the latest
     * packet, trimmed.
     */
    String receivedData = ""; // 接收到的数据
    /**
     * The last address added to deviceList, so a device answering twice in a row is not added
     * twice.
     */
    String lastDeviceId = ""; // 接收到数据的ID
    private InetAddress groupAddress = null;
    MulticastSocket socket = null;
    /**
     * The group joined for receiving; groupHost holds the same group and is where SendKeyTask
     * sends.
     */
    private String multicastAddress = "239.254.254.254"; // 广播地址
    String groupHost = "239.254.254.254";
    /**
     * Packets are received on this port, while SendKeyTask sends to port 5001.
     */
    private int multicastPort = 5002;
    private Runnable timeoutTask = new InteractionTimeoutTask(this);
    private Runnable receiveTask = new ReceiveTask(this);
    /**
     * 广播收到盒子的信息
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new InteractionMessageHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.vod_player_interaction, container, false);
        // Injection must run before initViews, because the @ViewInject fields are null until then.
        ViewUtils.inject(this, root);
        initViews(root);
        initLoadingDialog();
        messageBuilder = new DlnaMessageBuilder();
        // onResume may replace this list with the saved history list.
        deviceList = new ArrayList<String>();
        return root;
    }

    private void initViews(View root) {
        jxpraLayout.setOnClickListener(this);
        pushScreenLayout.setOnClickListener(this);
        pullScreenLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    public void initLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在搜索设备...");
    }

    @Override
    public void onResume() {
        // Loads saved devices before the page shows, so a tap skips the search when any exist.
        restoreDevices();
        super.onResume();
        Analytics.onPageStart(getClass());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 智能遥控器
            case R.id.interaction_JXPRA_relativeLayout:
                UiUtils.showToast(getActivity(), "智能遥控器");
                // A search starts only when no device is known; otherwise this tap only shows the
                // toast.
                if (deviceList != null && deviceList != null && deviceList.size() < 1) {
                    oneParentLayout.setVisibility(View.GONE);
                    startMulticast();
                    startSearch();
                }
                break;
            // 推屏
            case R.id.interaction_push_screen_relativeLayout:
                if (deviceList != null && deviceList != null && deviceList.size() < 1) {
                    oneParentLayout.setVisibility(View.GONE);
                    startMulticast();
                    startSearch();
                }
                break;
            // 屏幕拖拽
            case R.id.interaction_pull_screen_relativeLayout:
                if (deviceList != null && deviceList != null && deviceList.size() < 1) {
                    oneParentLayout.setVisibility(View.GONE);
                    startMulticast();
                    startSearch();
                }

                break;
            case R.id.interaction_cancel_textview:
                // Cancel broadcasts state -8, the same state the timeout sends when nothing was
                // found.
                PlaybackStateNotifier.getInstance().notifyState(-8);
                break;
        }

    }

    /**
     * 搜索
     */
    public void startSearch() {
        // Draws 0 to 11 until the value is at least 5, so the wait is 5 to 11 seconds; draws of 3
        // then 8 give 8000 ms.
        int delaySeconds = 0;
        while (delaySeconds < 5) {
            delaySeconds = new Random().nextInt(12);
        }
        loadingDialog.show();
        // An empty key still sends the discovery packet, which SendKeyTask builds from the phone's
        // address.
        sendKey("");
        // The dialog is closed either by timeoutTask when this delay ends or earlier by
        // messageHandler once a device answers.
        mainHandler.postDelayed(timeoutTask, delaySeconds * 1000);
    }

    /**
     * 组播
     */
    public void startMulticast() {
        // Clears any lock, socket and receive thread from an earlier search before opening new
        // ones.
        stopMulticast();
        try {
            WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ipAddress = wifiInfo.getIpAddress();
                Log.d("UDP", "发送 *    ipAddress   :" + ipAddress);
                multicastLock = wifiManager.createMulticastLock("multicast.test");
                multicastLock.acquire();
            }
        } catch (Exception e) {
            Log.d("UDP", "Lock Error!");
        }
        try {
            groupAddress = InetAddress.getByName(multicastAddress);
            Log.d("0000", "MultiSenderAddress   :" + multicastAddress);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            Log.d("UDP", "GetByName Error!");
        }
        try {
            // If the socket can't be opened the method returns before starting the receive thread,
            // so only the timeout ends the search.
            socket = new MulticastSocket(multicastPort);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("UDP", "MulticastSocket Error!");
            return;
        }
        try {
            socket.setTimeToLive(255);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("UDP", "setTimeToLive Error!");
        }
        try {
            // Joining the group lets the socket receive packets sent to the multicast address, not
            // only those sent to the phone.
            socket.joinGroup(groupAddress);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("UDP", "joinGroup Error!");
        }
        // ReceiveTask reads socket when it starts, so the socket must be assigned before this.
        receiveThread = new Thread(receiveTask);
        receiveThread.start();
    }

    // 将得到的int类型的IP转换为String类型
    String ipToString(int i) {

        // Takes the low byte first because WifiInfo gives the address little-endian: 0x0101A8C0
        // gives 192.168.1.1.
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    public void sendKey(String key) {
        // Each send runs on its own thread, because Android forbids network I/O on the main
        // thread.
        new Thread(new SendKeyTask(this, key)).start();

    }

    /**
     * Does nothing for an empty list; otherwise binds a fresh adapter with this fragment as
     * listener, so each selection change rebuilds it again.
     */
    public void refreshAdapter() {
        if (deviceList != null && deviceList.size() > 0) {
            interactionAdapter = new InteractionAdapter(getActivity(), deviceList);
            listView.setAdapter(interactionAdapter);
            interactionAdapter.setListener(this);
        }
    }

    @Override
    public void onSelectionChanged() {
        refreshAdapter();
    }

    public void restoreDevices() {
        // Shows the saved device list and switches to the second layout; with no history the
        // layouts stay as they are.
        List<String> list = PlayerState.getHistoryList();
        if (list != null && list.size() > 0) {
            oneParentLayout.setVisibility(View.GONE);
            twoParentLayout.setVisibility(View.VISIBLE);
            deviceList = list;
            interactionAdapter = new InteractionAdapter(getActivity(), deviceList);
            listView.setAdapter(interactionAdapter);
            interactionAdapter.setListener(new AdapterSelectionListener(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getClass());
    }

    @Override
    public void onDestroy() {
        // Removing the timeout keeps it from touching views and the dialog after the fragment is
        // gone.
        mainHandler.removeCallbacks(timeoutTask);
        stopMulticast();
        interactionAdapter = null;
        super.onDestroy();
    }

    private void stopMulticast() {
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
        multicastLock = null;
        if (socket != null) {
            // Closing the socket makes a blocked receive in ReceiveTask fail, and that task
            // returns once it sees the socket closed.
            socket.close();
        }
        if (receiveThread != null) {
            receiveThread.interrupt();
            receiveThread = null;
        }
    }

}
