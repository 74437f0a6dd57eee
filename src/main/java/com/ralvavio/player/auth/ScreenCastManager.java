/*
 * Holds the multicast casting channel in both directions. startMulticast joins the group named by
 * PlayerState.getSearchKeyword() on port 6060 and starts a UdpReceiveTask thread. That thread
 * stores each datagram in receivedJson and signals the CastMessageHandler, which calls
 * playChannel, playEpg, playChannelAt or launchVodActivity; each of these delegates to
 * PlaybackAuthorizer. Outgoing sends go through sendAsync, whose CastSendTask calls one of the
 * build methods. The constructor opens no socket, so startMulticast must run before anything is
 * received.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.JiltScreenDomain;
import com.ralvavio.formwork.net.impl.DlnaMessageBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.Date;

/**
 * DLNA 投屏发送/接收管理。
 *
 * 职责：
 *  - 维护多播 Socket（startMulticast）
 *  - 在后台线程接收 JSON 命令（UdpReceiveTask）
 *  - 在 Message 主线程分发到 playChannel/playEpg/launchVodActivity
 *  - 提供 sendAsync(type, ...) 主动发送 Tv/BackLook/Vod/RequestJilt/TimeShift/tui
 *  - 提供 buildXxxMessage 方法给外部复用 JSON 字符串
 */
public class ScreenCastManager {

	/**
	 * Worked: a TimeShift time of 600 is sent as 14400 - 600 = 13800.
	 */
	private static final int TOTAL_DURATION_SECONDS = 4 * 60 * 60; // 时移进度条总时长（4 小时）

	// 用于获取系统服务、弹出 Toast 及播放授权
	final Context context;

	// ===== 线程安全单例持有点 =====
	private static volatile ScreenCastManager instance;
	/**
	 * Only the first caller's context is kept; later contexts are ignored. The public constructor
	 * can still create separate instances.
	 */
	public static synchronized ScreenCastManager getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenCastManager(context);
		}
		return instance;
	}

	// ===== 多播 socket & 接收线程 =====
	private InetAddress multicastAddress = null; // 多播地址
	/**
	 * Package-private so the receive task can block on it and test it for null or closed.
	 */
	MulticastSocket multicastSocket = null;      // UDP 多播对象
	private Thread receiveThread = null;         // 接收数据的线程
	/**
	 * Written by the receive thread and read by the handler when it processes message 0.
	 */
	String receivedJson = "";                    // 接收的 json 串
	private int port = 6060;                      // 端口
	private Runnable receiveTask = new UdpReceiveTask(this);  // 接收任务

	// ===== 拼接消息用的实例 =====
	private DlnaMessageBuilder encoder;          // DLNA 消息编码器
	/**
	 * One object is reused by every build method, so fields set by one call stay in place for
	 * later calls.
	 */
	private JiltScreenDomain pendingMessage;     // 拼接的推屏消息对象（buildXxxMessage 重填）

	// ===== Handler 用于接收 Message 主线程分发 =====
	@SuppressLint("HandlerLeak")
	Handler handler = new CastMessageHandler(this);

	String logTag = "playjiltutil";

	// ===== 构造 =====
	public ScreenCastManager(Context context) {
		this.context = context;
		encoder = new DlnaMessageBuilder();
		pendingMessage = new JiltScreenDomain();
		// 注意：不立即调用 startMulticast()，调用方在合适时机显式启动
	}

	// ===== 启动多播 socket =====
	// 数据接受 开启线程 不断地接受数据
	public void startMulticast() {

		/**
		 * 一、先创建线程 时刻接受数据
		 * 二、开启线程接受数据
		 */

		// 网络相关
		try {
			// 获取WifiManager对象
			WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			// Android can filter Wi-Fi multicast unless a MulticastLock is held. A failure here is
			// only logged and setup continues.
			if (manager != null) {
				WifiManager.MulticastLock lock = manager.createMulticastLock("multicast.test");
				lock.acquire();//请求开启多播数据接受
			}
		} catch (Exception e) {
			Log.d("UDP", "Lock Error!");
		}
		// Each setup step has its own catch, so a failure does not stop later steps. If the lookup
		// fails the address stays null and joinGroup throws and is logged. If the socket cannot be
		// created the receive thread still starts, then exits at once because the socket is null.
		try {
			multicastAddress = InetAddress
					.getByName(PlayerState.getSearchKeyword());//获取多播地址
			Log.d("UDP", "MultiSenderAddress   :"
					+ PlayerState.getSearchKeyword());
		} catch (UnknownHostException e) {
			e.printStackTrace();
			Log.d("UDP", "GetByName Error!");
		}
		try {
			multicastSocket = new MulticastSocket(port);
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("UDP", "MulticastSocket Error!");
		}
		try {
			if (multicastSocket != null) {
				multicastSocket.setTimeToLive(255);//设置TTL
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("UDP", "setTimeToLive Error!");
		}
		try {
			if (multicastSocket != null) {
				multicastSocket.joinGroup(multicastAddress);//加入多播组
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("UDP", "joinGroup Error!");
		}

		// 创建接收数据线程
		receiveThread = new Thread(receiveTask);
		// Each call starts another thread that runs the same receive task.
		receiveThread.start();

	}

	/**
	 * Called from the handler's thread, which has the looper a Toast needs.
	 */
	void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}


	// 接收节目
	public void playChannel(Tv tv, String channelTitle, String currentProgram) {
		PlaybackAuthorizer.getInstance(context)
				.authorizeLiveByName(tv, true);
	}

	// 播放节目单
	public void playEpg(String eventName, String startTime, String endTime) {
		// The handler passes the message's channel name, which becomes the event name here; no
		// date or channel is set.
		Epg epg = new Epg();
		epg.setStartTime(startTime);
		epg.setEndTime(endTime);
		epg.setEventName(eventName);

		final Epg epg1 = epg;
		PlaybackAuthorizer.getInstance(context)
				.authorizeEpgEvent(epg1, true);

	}

	// 接收时移节目
	public void playChannelAt(Tv tv, String channelTitle, String currentProgram,
			int time) {
		PlaybackAuthorizer.getInstance(context)
				.authorizeTimeshiftChannel(tv, true, time);
	}

	void launchVodActivity(VOD vod) {
		PlaybackAuthorizer.getInstance(context)
				.authorizeVodByContentId(true, vod, 0);
	}

	/**
	 * Hours appear only when non-zero; minutes and seconds are always two digits. Examples: 3725
	 * gives "01:02:05", 125 gives "02:05", 36000 gives "10:00:00". The result is only logged.
	 */
	private String formatDuration(int duration) {
		Log.d(logTag, "事件长度:" + duration);

		String durationStr = "";

		int dur;
		// hour
		dur = duration / 3600;
		if (dur == 0) {
			//00不设置
			Log.d(logTag, "00小时不设置");
		} else {
			if (dur < 10) {
				durationStr += "0"+dur + ":";
			} else {
				durationStr += dur + ":";
			}
		}

		// minute
		dur = duration % 3600 / 60;
		if (dur < 10) {
			durationStr += "0"+dur + ":";
		} else {
			durationStr += dur + ":";
		}

		// second
		dur = duration % 60;
		if (dur < 10) {
			durationStr += "0"+dur;
		} else {
			durationStr += dur;
		}

		return durationStr;
	}

	// 派发异步发送（format 为 Tv / BackLook / Vod / RequestJilt / TimeShift / tui）
	public void sendAsync(String format, Tv tv, Epg epg, VOD vod, int seek) {
		// One new thread per send, so sends may finish in any order.
		new Thread(new CastSendTask(this, format, tv, epg, seek, vod)).start();
	}

	// 拼接直播节目
	public String buildLiveMessage(Tv tv) {
		pendingMessage.setChannelName(tv.getName());
		return encoder.encrypt(pendingMessage.getChannelName());
	}

	// 拼接回看节目
	public String buildBackLookMessage(Tv tv, Epg epg, int time) {
		Log.d("YG", "时间为    ：" + formatDuration(time));
		pendingMessage.setChannelName(tv.getName()); // channelName
		// Each value is the EPG date, a space, then the start or end time.
		pendingMessage.setStartDate(epg.getDate() + " " + epg.getStartTime());
		pendingMessage.setEndDate(epg.getDate() + " " + epg.getEndTime());
		pendingMessage.setSeekPos(time);
		return encoder.buildSignature(pendingMessage.getChannelName(),
				pendingMessage.getStartDate(),
				pendingMessage.getEndDate(), pendingMessage.getSeekPos());
	}

	// 拼接点播节目
	public String buildVodMessage(VOD vod, int time) {
		return encoder.buildVodRequest("1", vod.getContentID(), time, vod.getName());
	}

	// 拼接拉屏信息
	public String buildJiltRequest() {
		return encoder.getToken();
	}

	// 拼接时移时间
	public String buildTimeShiftMessage(Tv tv, int time) {
		Date date = new Date();
		long d = date.getTime();
		// Sends the seconds left of the 4-hour window together with the current epoch time in
		// milliseconds.
		return encoder.buildSign(tv.getName(), TOTAL_DURATION_SECONDS - time, d);
	}

}
