/*
 * Parses the JSON text last stored on the manager each time a message with code 0 arrives, and
 * acts on its trimmed command. Live and pause commands look up a channel by exact name in the
 * cached TV list and play it. The event command replays a time window, and the VOD command builds
 * a VOD and launches it. A null result, an unknown command and any exception all end in the same
 * "program not available" toast. The JSON is read from manager.receivedJson when the message is
 * handled, so it is whatever the receive thread stored last.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.JiltScreenDomain;
import com.ralvavio.formwork.net.impl.DlnaMessageBuilder;
import com.ralvavio.utils.TvListCache;

import java.util.Date;
import java.util.List;

/**
 *  handler异步机制 处理接受数据包的解析数据
 */
class CastMessageHandler extends Handler {
	/**
	 * Source of the JSON, the context for the TV cache, the toast and the play callbacks.
	 */
	final ScreenCastManager manager;

	CastMessageHandler(ScreenCastManager manager) {
		this.manager = manager;
	}

	@Override
	@SuppressLint("UseValueOf")
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only code 0 is handled; other codes fall through and do nothing.
		switch (msg.what) {
			case 0:
				try {
					// 用实体类接受 json字符串解析
					JiltScreenDomain jret = DlnaMessageBuilder
							.parseCommand(manager.receivedJson);
					Log.d("UDP", "接收到数据 解析后    ：*" + jret + "  **** ");
					Log.d("UDP",
							"所有的tv列表     ：*"
									+ TvListCache
									.getInstance(manager.context).loadTvs()
									+ "  **** ");
					// Loaded again here, apart from the copy used in the log above. A null list
					// makes the live and pause branches fail their conditions, so those commands
					// reach the final else and toast.
					List<Tv> list = TvListCache
							.getInstance(manager.context).loadTvs();
					if (jret == null || jret.getCommand() == null) {
						manager.showToast("该节目暂时不存在");
					} else if (jret.getCommand().trim().equals("DLNAPLAY_LIVE")
							&& list != null) {
						Log.d("UDP",
								"接收的是直播    *" + jret.getChannelName() + "* "
										+ list.toString() + "  ******   ");
						if (list != null && list.size() > 0) {
							// The loop has no exit test of its own. It ends at the first entry
							// whose name equals the message's channel name, or when i reaches the
							// size, which toasts. With 3 entries and no match, i = 3 toasts. An
							// empty list skips the loop and shows nothing.
							for (int i = 0; ; i++) {
								if (list.size() > i) {
									// A null channel name in the message throws here; the catch
									// below turns that into the toast.
									if (jret.getChannelName().equals(
											list.get(i).getName())) {
										Log.d("UDP",
												"接收到直播  匹配两条EPG后的节目名称       ："
														+ list.get(i).getName());
										manager.playChannel(list.get(i), list
														.get(i).getName(),
												"");
										Log.d("UDP",
												"接收到直播为什么不播放呢    ："
														+ "");
										break;
									}
								} else {
									manager.showToast("该节目暂时不存在");
									break;
								}
							}
						}
					} else if (jret.getCommand().trim().equals("DLNAPLAY_EVENT")) {
						Log.d("UDP",
								"接收的是回看*" + jret.getChannelName() + "\n*"
										+ jret.getStartDate() + "\n*"
										+ jret.getEndDate() + "\n*"
										+ jret.getSeekPos() + "\n*");
						// A negative seek position leaves PlayerState untouched; otherwise the
						// same value goes to selectedIndex and setPageSize.
						if (jret.getSeekPos() >= 0) {
							PlayerState.selectedIndex = jret.getSeekPos();
							PlayerState.setPageSize(jret.getSeekPos());
						}
						// 播放回看节目
						manager.playEpg(jret.getChannelName(),
								jret.getStartDate(), jret.getEndDate());
					} else if (jret.getCommand().trim().equals("DLNAPLAY_VOD")) {
						Log.d("UDP",
								"接收的是点播*" + jret.getContentId() + "\n*"
										+ jret.getMovieType() + "\n*"
										+ jret.getSeekPos() + "\n*");

						// Type is fixed at 1 and the breakpoint is the seek position. Unlike the
						// event branch, setPageSize is called even for a negative value.
						VOD buildVod = new VOD();
						buildVod.setContentID(jret.getContentId());
						buildVod.setBreakPoint(jret.getSeekPos());
						buildVod.setName(jret.getChannelName());
						buildVod.setType(1);
						PlayerState.setPageSize(jret.getSeekPos());
						manager.launchVodActivity(buildVod);
					} else if (jret.getCommand().trim().equals("DLNAPLAY_PAUSE")
							&& list != null) {
						if (list != null && list.size() > 0) {
							for (int i = 0; ; i++) {
								if (list.size() > i) {
									if (jret.getChannelName().equals(
											list.get(i).getName())) {

										// 1.获取消息中的时间  获取当前时间
										long receiverTime = jret.getUTCTime();
										// With no usable UTC time, the seek position is passed as
										// sent.
										int sendTime = jret.getSeekPos();
										Date date = new Date();
										long currentTime = date.getTime();// 当前的时间
										int difTime = 0;
										// A UTC time of -1 means no adjustment. Otherwise, if the
										// message is in the past by less than 60 s, the raw
										// millisecond gap is added. Example: seekPos 120, gap 5000
										// ms gives sendTime 5120; a gap of 70000 ms adds nothing.
										if (receiverTime != -1) {
											if (currentTime > receiverTime
													&& ((currentTime - receiverTime) / 1000) < 60) {
												Long usetime = new Long(
														currentTime
																- receiverTime);
												difTime = usetime.intValue();
												sendTime = sendTime + difTime;

											}
										}

										manager.playChannelAt(list.get(i), list
												.get(i).getName(), "", sendTime);
										break;
									}
								} else {
									manager.showToast("该节目暂时不存在");
									break;
								}
							}
						}
					} else {
						manager.showToast("该节目暂时不存在");
					}
				} catch (Exception e) {
					// Any parse or lookup failure ends here and shows the same toast as "not
					// found".
					Log.e("UDP", e.toString() + "    数据解析失败");
					manager.showToast("该节目暂时不存在");
				}
				break;
		}
	}
}
