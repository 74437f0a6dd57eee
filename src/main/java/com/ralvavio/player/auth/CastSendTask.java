/*
 * Builds one outgoing string chosen by a type label and sends it as a single UDP datagram. The
 * target is the address returned by PlayerState.getSearchKeyword() on port 6060.
 * ScreenCastManager.sendAsync creates one task per send and runs it on its own thread. The text
 * comes from the manager's build methods, or from PlayerState for "tui". Each send opens a fresh
 * socket and closes it afterwards. Failures are logged with a message for each type.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 *  发送数据任务
 */
class CastSendTask implements Runnable {
	final ScreenCastManager manager;
	// findText：消息类型（Tv/BackLook/Vod/RequestJilt/TimeShift/tui）
	private final String findText;
	/**
	 * Which of these fields is read depends on the label: tv for Tv, BackLook and TimeShift; epg
	 * only for BackLook; vod only for Vod; time for BackLook, Vod and TimeShift.
	 */
	private final Tv tv;
	private final Epg epg;
	private final int time;
	private final VOD vod;

	/**
	 * Parameter order differs from sendAsync: time comes before vod here.
	 */
	CastSendTask(ScreenCastManager manager, String message, Tv tv, Epg epg,
			int time, VOD vod) {
		super();
		this.manager = manager;
		this.findText = message;
		this.tv = tv;
		this.epg = epg;
		this.time = time;
		this.vod = vod;
	}

	@Override
	public void run() {
		// An unrecognized label leaves this null, so getBytes throws, the catch logs no
		// type-specific line and nothing is sent.
		String message = null;
		try {
			// 拼接字符串
			if ("Tv".equals(findText)) {
				message = manager.buildLiveMessage(tv);
				Log.d("UDP", "甩屏时拼接的直播信息     :*" + message.toString() + "*");
			} else if ("BackLook".equals(findText)) {
				message = manager.buildBackLookMessage(tv,epg,time);
				Log.d("UDP", "甩屏时拼接的回看信息     :*" + message.toString() + "*");
			} else if ("Vod".equals(findText)) {
				message = manager.buildVodMessage(vod,time);
				Log.d("UDP", "甩屏时拼接的点播信息     :*" + message.toString() + "*");
			} else if ("RequestJilt".equals(findText)) {
				message = manager.buildJiltRequest();
				Log.d("UDP", "拼接拉屏命令的信息     :*" + message.toString() + "*");
			} else if ("TimeShift".equals(findText)) {
				message = manager.buildTimeShiftMessage(tv,time);
				Log.d("UDP", "甩屏时拼接的时移信息     :*" + message.toString() + "*");
			} else if ("tui".equals(findText)) {
				// Takes its text from PlayerState.getErrorMessage(); the receive task calls
				// setErrorMessage with every string it receives.
				message = PlayerState.getErrorMessage();
			}
			// Encoded with the platform default charset.
			byte[] bytes = message.getBytes();
			// 发送数据的IP地址
			InetAddress searchAddress = InetAddress.getByName(PlayerState
					.getSearchKeyword());// 多播地址（类D地址）
			DatagramPacket pack = new DatagramPacket(bytes, bytes.length,
					searchAddress, 6060);// 数据包
			Log.d("UDP", "甩屏信息 时端口    :*" + 6060 + "*     ip   = *"
					+ PlayerState.getSearchKeyword());
			DatagramSocket data = new DatagramSocket();// 发送数据包的对象
			// The finally block closes the socket even when send throws.
			try {
				data.send(pack);// 通过数据包的方式发出
			} finally {
				data.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			// "tui" has no failure message of its own, so only the stack trace shows.
			if ("Tv".equals(findText)) {
				Log.d("UDP", "发送甩屏直播的json串失败");
			} else if ("BackLook".equals(findText)) {
				Log.d("UDP", "发送甩屏回看的json串失败");
			} else if ("Vod".equals(findText)) {
				Log.d("UDP", "发送甩屏点播的json串失败");
			} else if ("RequestJilt".equals(findText)) {
				Log.d("UDP", "发送拉屏的json串失败");
			} else if ("TimeShift".equals(findText)) {
				Log.d("UDP", "发送甩屏时移的json串失败");
			}
		}
	}
}
