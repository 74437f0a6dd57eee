/*
 * Schedules and retries the periodic collection and upload of network, exception, device and
 * user-action data on one static Android Handler, driven by a server-fetched or built-in default
 * configuration. getICSCONFIG fetches the configuration, initTimeUpAction turns its cycles and
 * retry settings into delayed messages through sendHandler, and the handler dispatches each
 * message code to BusinessManager or UserManager. Each upload gets a callback from getCallBack.
 * That callback sets and clears the static in-flight flags and deletes stored rows on success. On
 * failure it hands off to sendFailHandle, which re-queues the message until the category's retry
 * count reaches its maximum. All of this state lives in static fields shared by the singleton, the
 * handler and the callbacks.
 */
package com.ralvavio.newgatherinformation.gather.face.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.newgatherinformation.bean.DeviceBean;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.bean.SettingDevInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingNetInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingOpsInfoBean;
import com.ralvavio.newgatherinformation.bean.SettingUserActionBean;
import com.ralvavio.newgatherinformation.gather.db.DBManager;
import com.ralvavio.newgatherinformation.gather.face.IConfigManager;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;
import com.ralvavio.newgatherinformation.service.net.imp.NetBusiness;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 主要用来配置和获取配置文件的内容
 */

public class ConfigManager implements IConfigManager {
	private static final String TAG = "ConfigManager";
	/**
	 * 最大连接时间
	 */
	public static int CONNECT_TIME_OUT = 3000;

	/**
	 * 响应时间
	 */
	public static int SO_TIME_OUT = 3000;

	/**
	 * 服务器和本地的时间差
	 */
	public static long timeDiff = 0;

	/**
	 * 服务端地址
	 */
	public static String portal_address;

	/**
	 * 默认开户区域码
	 */
	public static String portal_regionid;

	/**
	 * 默认终端类型
	 */
	public static String portal_devtype;

	/**
	 * 默认网络类型
	 */
	public static String portal_netType;

	/**
	 * Used only as the eth destination server URL of the default configuration.
	 */
	private static final String SERVICE_ADRESS = "www.gather-service.example";
	/**
	 * 用来管理所有的录用户的行为操作;
	 */
	public static Handler handler;

	/**
	 * Message codes for the handler; All is only a selector for initNowCount and shares the value
	 * 6 with UP_Cycle_DevInfo_Eh, but the two never meet in the same switch.
	 */
	private static final int All = 6;
	public static final int UP_Cycle_Net_Info = 1;
	public static final int UP_Cycle_Ops_Info = 2;
	public static final int UP_Cycle_DevInfo = 3;
	private static final int UP_Cycle_DevInfo_Eh = 6;
	public static final int UP_Cycle_Uer_Action = 4;
	private static final int up_Cycle_Save_NetInfo = 5;
	/**
	 * Last configuration applied, either the server result or the defaults after a failed request.
	 */
	IcsConfigBean icsConfig;
	/**
	 * Connection id of the configuration request in flight, used to cancel it when a newer one
	 * starts; null when none is pending.
	 */
	String canelIcsConfig;
	/**
	 * 普通xml信息上传周期;
	 */
	static int netUploadCycle;
	/**
	 * 普通xml信息上传周期;
	 */
	static int ethNetUploadCycle;
	/**
	 * Upload cycles in seconds, set only when the category's upload mode is 2; the type-0 handler
	 * branch reuses them to re-queue itself.
	 */
	static int opsUploadCycle;
	static int userActionUploadCycle;
	/**
	 * 网络信息最大重试次数;
	 */
	static int NetMaxCount;

	/**
	 * 异常信息最大重试次数;
	 */
	static int OpsMaxCount;

	/**
	 * 设备信息异常数据最大上传次数;
	 */
	static int DevInfoMaxCount;

	/**
	 * 用户行为异常数据最大上传次数;
	 */
	static int UserActionMaxCount;

	/**
	 * 普通xml信息重试周期;
	 */
	private static int NetFailTime;
	/**
	 * Retry intervals in seconds, passed as the delay of each failure re-send.
	 */
	private static int OpsFailTime;
	private static int DevInfoFailTime;
	private static int UserActionFailTime;

	/**
	 * Collection cycles in seconds for the up_Cycle_Save_NetInfo loop, one per portal_netType.
	 */
	private static int netCollectCycle;
	private static int ethNetCollectCycle;

	/**
	 * 当前保存的NetInfo失败次数;
	 */
	static int NetCount = 0;
	/**
	 * 当前保存的OpsInfo失败次数;
	 */
	static int OpsCount = 0;
	/**
	 * 当前保存的DevInfo失败次数;
	 */
	static int DevInfoCount = 0;
	/**
	 * 当前保存的UserInfo失败次数;
	 */
	static int UserActionCount = 0;

	/**
	 * 标记当前正在上传的Uer_Info的状态;
	 */
	public static boolean mActionUserAction;
	/**
	 * In-flight flags: set in the callback's onPrepare and cleared on success, failure or
	 * exception, so a timer tick skips the upload while one is running.
	 */
	public static boolean mActionNet;
	public static boolean mActionOps;
	public static boolean mActionDevInfo;
	/**
	 * User captured when the timers were started; messages are dropped once UserManager.nowUser no
	 * longer matches it.
	 */
	static String user;
	/**
	 * Read by the handler, the callbacks and the DB calls; it is replaced on every getInstent
	 * call, even when the instance already exists.
	 */
	static Context mContext;

	private static ConfigManager instent;

	private ConfigManager() {
	}

	public IcsConfigBean getIcsConfig() {
		return icsConfig;
	}

	public static ConfigManager getInstent(Context mContext) {
		ConfigManager.mContext = mContext;
		if (instent == null) {
			instent = new ConfigManager();
		}
		return instent;
	}

	@Override
	public void initConfig(InputStream mInputStream) {
		try {

			Properties pro = new Properties();
			pro.load(mInputStream);
			// An address already set, for example through initPrtal before this call, is kept; the
			// other three values are replaced from the stream and become null if their key is
			// absent.
			if (portal_address == null || portal_address.equals(""))
				portal_address = pro.getProperty("portal_address");
			portal_regionid = pro.getProperty("portal_regionid");
			portal_devtype = pro.getProperty("portal_devtype");
			portal_netType = pro.getProperty("portal_netType");

		} catch (IOException e) {
			// On a read failure the previous static values stay unchanged.
			MyLog.e(TAG, "初始化配置文件失败");
			e.printStackTrace();
		}
	}

	static {
		// The no-argument Handler binds to the Looper of the thread that first initializes this
		// class, so that thread must have one.
		handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				int action = msg.what;
				Bundle data = msg.getData();
				// A user switch ends every scheduled chain here, because the message is dropped
				// before it can re-queue itself.
				if (user != UserManager.nowUser) {
					MyLog.i(TAG, "当前用户以改变,停止上传操作 "
							+ "当前用户user:" + user + " nowUser:"
							+ UserManager.nowUser);
					return;
				}
				// type 0 marks a periodic tick that resets the retry count and re-queues itself;
				// -1 marks a one-shot or retry upload that does not re-queue.
				int type = data.getInt("type");
				final int time = data.getInt("time");
				// The callback ties the result back to this action code so that retries and count
				// resets hit the right category.
				UpLoadCallBack callBack = getCallBack(action, user);
				switch (action) {
				case UP_Cycle_Net_Info:
					MyLog.i(TAG, "上传网络信息");
					if (type == 0) {
						// Starting each cycle at zero failures gives the retries in sendFailHandle
						// a fresh budget.
						initNowCount(action, 0);
						// 重新上传
						if (portal_netType.trim().equals("CABLE")) {
							sendHandler(user, UP_Cycle_Net_Info, 0,
									netUploadCycle);
						} else if (portal_netType.trim().equals("ETH")) {
							sendHandler(user, UP_Cycle_Net_Info, 0,
									ethNetUploadCycle);
						}
						// Re-queuing happens before this check, so a tick that finds an upload
						// still running only skips this round.
						if (mActionNet)
							;// 已经再请求,不再请求
						else
							BusinessManager.getInstent(mContext).NetInfoUpLoad(
									callBack, user);

					} else { // 重新上传
						if (!mActionNet)
							BusinessManager.getInstent(mContext).NetInfoUpLoad(
									callBack, user);
					}
					break;
				case UP_Cycle_Ops_Info:
					MyLog.i(TAG, "上传异常信息");
					if (type == 0) {
						initNowCount(action, 0);
						sendHandler(user, UP_Cycle_Ops_Info, 0, opsUploadCycle);

						if (mActionOps)
							;// 已经再请求,不再请求
						else
							BusinessManager.getInstent(mContext).OpsInfoUpLoad(
									callBack, user);
					} else { // 重新上传
						if (!mActionOps)
							BusinessManager.getInstent(mContext).OpsInfoUpLoad(
									callBack, user);
					}
					break;
				case UP_Cycle_DevInfo:
					// Gathering runs on a worker thread; the result comes back as msg.obj under
					// UP_Cycle_DevInfo_Eh so the upload starts on the handler's thread.
					MyLog.i(TAG, "上传设备信息");
					/**
					 * 开启新线程,去采集设备信息
					 */
					new Thread(new Runnable() {
						@Override
						public void run() {
							DeviceBean gatherDeviceInfo = UserManager
									.getInstance(mContext).gatherDeviceInfo();
							handler.sendMessage(handler.obtainMessage(
									UP_Cycle_DevInfo_Eh, gatherDeviceInfo));
						}
					}).start();

					break;
				case UP_Cycle_DevInfo_Eh:
					DeviceBean deviceInfo = (DeviceBean) msg.obj;
					// The callback is built for UP_Cycle_DevInfo, not the Eh code, so a failure
					// re-sends code 3 and the device info is gathered again.
					BusinessManager.getInstent(mContext).DevInfoUpLoad(
							getCallBack(UP_Cycle_DevInfo, user), deviceInfo);
					break;
				case UP_Cycle_Uer_Action:
					MyLog.i(TAG, "上传用户行为信息");
					if (type == 0) {
						initNowCount(action, 0);
						// 重新上传
						sendHandler(user, UP_Cycle_Uer_Action, 0,
								userActionUploadCycle);

						if (mActionUserAction)
							;// 已经再请求,不再请求
						else
							BusinessManager.getInstent(mContext)
									.UserActionUpLoad(callBack, user);

					} else { // 重新上传
						if (!mActionUserAction)
							BusinessManager.getInstent(mContext)
									.UserActionUpLoad(callBack, user);
					}
					break;
				case up_Cycle_Save_NetInfo:
					MyLog.i(TAG, "采集网络信息");
					final UserManager mInstance = UserManager
							.getInstance(mContext);
					mInstance.gatherNetInfo();
					// With time 0 the collection runs once and stops; a positive time keeps the
					// loop going at that interval.
					if (time > 0) {
						sendHandler(user, up_Cycle_Save_NetInfo,0, time);
					}
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * Builds a fresh callback per upload; action and user are captured, while the counters and
	 * flags it touches are the shared static ones.
	 */
	static UpLoadCallBack getCallBack(final int action, final String user) {
		MyLog.i(TAG, "获取回调方法被执行了 action;"+action);
		return new UpLoadCallBack() {
			@Override
			public void onSuccess(String str) {
				MyLog.i(TAG, "callBack回调:成功  action" + action);
				// Order on success: stored rows for this user are deleted, the in-flight flag is
				// cleared, then the retry count is raised to its maximum so no retry fires until
				// the next type-0 tick resets it.
				deleteDB(action, user);
				sendEndHandle(action);
				initMaxCount(action);
			}

			@Override
			public void onPrepare(String conn) {
				sendPreHandle(action);
			}

			@Override
			public void onFail(int response) {
				MyLog.i(TAG, "callBack回调:失败  action" + action);
				// Clearing the flag lets the retry that sendFailHandle queues pass the in-flight
				// check.
				sendEndHandle(action);
				sendFailHandle(user, action);
			}

			@Override
			public void onExection(Exception e) {
				MyLog.i(TAG, "callBack回调:异常 action" + action);
				sendEndHandle(action);
				sendFailHandle(user, action);
			}

			// Device info has no case here, so nothing is deleted for it; net rows are deleted
			// from the table matching portal_netType.
			private void deleteDB(int action, String user) {
				MyLog.i(TAG, "调用删除数据库方法 action:" + action);
				switch (action) {
				case ConfigManager.UP_Cycle_Net_Info:

					if (portal_netType.trim().equals("CABLE")) {
						DBManager.getInstance(mContext).deleteCableInfo(user);
					} else if (portal_netType.trim().equals("ETH")) {
						DBManager.getInstance(mContext).deleteEthInfo(user);
					}
					break;
				case ConfigManager.UP_Cycle_Ops_Info:

					DBManager.getInstance(mContext).deleteOpsInfo(user);
					break;
				case ConfigManager.UP_Cycle_Uer_Action:
					DBManager.getInstance(mContext).deleteUserAction(user);
					DBManager.getInstance(mContext).insertUserAction(1,
							UserManager.T1);
					break;
				default:
					break;
				}

			}

			// Setting the count to the maximum makes sendFailHandle refuse retries until
			// initNowCount sets it back to zero.
			private void initMaxCount(int action) {
				MyLog.i(TAG, "连接服务短成功 action :" + action);
				switch (action) {
				case ConfigManager.UP_Cycle_Net_Info:
					ConfigManager.NetCount = ConfigManager.NetMaxCount;
					break;
				case ConfigManager.UP_Cycle_Ops_Info:
					ConfigManager.OpsCount = ConfigManager.OpsMaxCount;
					break;
				case ConfigManager.UP_Cycle_DevInfo:
					ConfigManager.DevInfoCount = ConfigManager.DevInfoMaxCount;
					break;
				case ConfigManager.UP_Cycle_Uer_Action:
					ConfigManager.UserActionCount = ConfigManager.UserActionMaxCount;
					break;
				default:
					break;
				}
			}

			private void sendPreHandle(int action) {
				switch (action) {
				case ConfigManager.UP_Cycle_Net_Info:
					mActionNet = true;
					break;
				case ConfigManager.UP_Cycle_Ops_Info:
					mActionOps = true;
					break;
				case ConfigManager.UP_Cycle_DevInfo:
					mActionDevInfo = true;
					break;
				case ConfigManager.UP_Cycle_Uer_Action:
					mActionUserAction = true;
					break;
				default:
					break;
				}
			}

			private void sendEndHandle(int action) {
				MyLog.i("ConfigManager", "请求结束,重置标示字段");
				switch (action) {
				case ConfigManager.UP_Cycle_Net_Info:

					mActionNet = false;

					break;
				case ConfigManager.UP_Cycle_Ops_Info:

					mActionOps = false;

					break;
				case ConfigManager.UP_Cycle_DevInfo:

					mActionDevInfo = false;
					break;
				case ConfigManager.UP_Cycle_Uer_Action:

					mActionUserAction = false;

					break;
				default:
					break;
				}
			}

		};
	}

	/**
	 * 设置当前的失败次数;
	 * 
	 * @param count
	 */
	static void initNowCount(int action, int count) {
		MyLog.i("ConfigManager", "将当前次数初始话  action:" + action + "count:"
				+ count);
		// All resets all four counters to zero and ignores count.
		switch (action) {
		case ConfigManager.UP_Cycle_Net_Info:
			ConfigManager.NetCount = count;
			break;
		case ConfigManager.UP_Cycle_Ops_Info:
			ConfigManager.OpsCount = count;
			break;
		case ConfigManager.UP_Cycle_DevInfo:
			ConfigManager.DevInfoCount = count;
			break;
		case ConfigManager.UP_Cycle_Uer_Action:
			ConfigManager.UserActionCount = count;
			break;
		case All:
			ConfigManager.UserActionCount = 0;
			ConfigManager.DevInfoCount = 0;
			ConfigManager.OpsCount = 0;
			ConfigManager.NetCount = 0;
			break;
		default:
			break;
		}
	}

	/**
	 * 上传失败后,未达到最大次数时按重试周期重新发送上传消息
	 */
	static void sendFailHandle(String user, int action) {
		// 记录保存失败的次数
		switch (action) {
		// Retries are allowed while the count is below the maximum: with NetMaxCount 7, the counts
		// 0 to 6 each queue one retry, so 7 retries in all, each NetFailTime seconds after its
		// failure.
		case ConfigManager.UP_Cycle_Net_Info:
			if (ConfigManager.NetCount < ConfigManager.NetMaxCount) {
				MyLog.i(TAG, "请求失败重新发送采集失败消息 :当前网络失败次数netCount:"
						+ ConfigManager.NetCount);

				ConfigManager.NetCount++;
				// -1 makes the handler upload without re-queuing the periodic tick.
				sendHandler(user, UP_Cycle_Net_Info, -1, ConfigManager.NetFailTime);
			} else
				MyLog.i(TAG, "Net_Info上传次数已到");
			break;
		case ConfigManager.UP_Cycle_Ops_Info:
			if (ConfigManager.OpsCount < ConfigManager.OpsMaxCount) {
				MyLog.i(TAG, "请求失败重新发送采集失败消息 :当前异常失败次数OpsCount:"
						+ ConfigManager.OpsCount);
				ConfigManager.OpsCount++;
				sendHandler(user, UP_Cycle_Ops_Info, -1, ConfigManager.OpsFailTime);
			} else
				MyLog.i(TAG, "Ops_Info上传次数已到");
			break;
		case ConfigManager.UP_Cycle_DevInfo:
			if (ConfigManager.DevInfoCount < ConfigManager.DevInfoMaxCount) {
				MyLog.i(TAG, "请求失败重新发送采集失败消息 :当前设备信息失败次数DevInfoCount:"
						+ ConfigManager.DevInfoCount);
				ConfigManager.DevInfoCount++;
				sendHandler(user, UP_Cycle_DevInfo, -1, ConfigManager.DevInfoFailTime);

				MyLog.i(TAG, "DevInfo上传次数+1  DevInfoCount:"
						+ ConfigManager.DevInfoCount + " DevInfoMaxCount:"
						+ ConfigManager.DevInfoMaxCount);
			} else
				MyLog.i(TAG, "DevInfo上传次数已到");
			break;
		case ConfigManager.UP_Cycle_Uer_Action:
			if (ConfigManager.UserActionCount < ConfigManager.UserActionMaxCount) {
				MyLog.i(TAG, "请求失败重新发送采集失败消息 :当前用户行为信息失败次数UserActionCount:"
						+ ConfigManager.UserActionCount);
				ConfigManager.UserActionCount++;
				sendHandler(user, UP_Cycle_Uer_Action, -1,
						ConfigManager.UserActionFailTime);
			} else
				MyLog.i(TAG, "Uer_Action上传次数已到");
			break;
		default:
			break;
		}
	}

	@Override
	public void initPrtal(String portal_address) {
		ConfigManager.portal_address = portal_address;

	}

	@Override
	public boolean cancelReq(String conn) {
		// conn is the connection id handed out through an onPrepare callback.
		return NetBusiness.getInstent().cancelReq(conn);
	}

	@Override
	public void cancelReq() {
		NetBusiness.getInstent().cancelReq();
	}

	@Override
	public void getICSCONFIG(final IcsConfigCallBack back) {
		// Pending loops are stopped while the request runs; initTimeUpAction starts them again
		// whatever the outcome.
		removeAllMsg();
		IcsConfigCallBack callBack = new IcsConfigCallBack() {
			@Override
			public void onSubject(IcsConfigBean result) {
				canelIcsConfig = null;
				MyLog.i(TAG, "获取配置信息成功");
				icsConfig = result;
				initTimeUpAction(result);
				if (back != null)
					back.onSubject(result);
			}

			@Override
			public void onPrepare(String conn) {
				// Only the newest configuration request is kept: an earlier one still pending is
				// cancelled by its connection id.
				if (canelIcsConfig != null) {
					NetBusiness.getInstent().cancelReq(canelIcsConfig);
				}
				canelIcsConfig = conn;
				if (back != null)
					back.onPrepare(conn);
			}

			@Override
			public void onFail(int response) {
				canelIcsConfig = null;
				MyLog.i(TAG, "获取配置信息失败");
				// On failure or exception the built-in defaults are applied so the upload schedule
				// still starts, and the caller is then told of the failure.
				IcsConfigBean info = getDefaultInfo();
				icsConfig = info;
				initTimeUpAction(icsConfig);
				if (back != null)
					back.onFail(response);
			}

			@Override
			public void onExection(Exception e) {
				canelIcsConfig = null;
				MyLog.i(TAG, "获取配置信息异常");
				IcsConfigBean info = getDefaultInfo();
				icsConfig = info;
				initTimeUpAction(icsConfig);
				if (back != null)
					back.onExection(e);
			}
		};

		NetBusiness.getInstent().IcsConfig(callBack);

	}

	/**
	 * 开启定时任务
	 * 
	 * @param result
	 */
	final void initTimeUpAction(IcsConfigBean result) {
		if (result != null) {
			// Capturing the current user here is what lets the handler stop these chains after a
			// user switch.
			ConfigManager.user = UserManager.nowUser;
			MyLog.i(TAG, "初始化配置文件 IcsConfigBean :" + result.toString()+ "	 user:" + user);
			// Counters are reset and queued messages removed first, so calling this again replaces
			// the old schedule instead of adding a second one.
			initNowCount(All, 0);
			// 先移除所有队列中的消息
			removeAllMsg();
			// 初始化网络信息消息
			SettingNetInfoBean settingNetInfoBean = result
					.getSettingNetInfoBean();
			NetFailTime = settingNetInfoBean.getRetryInterval();
			NetMaxCount = settingNetInfoBean.getRetryTimes();
			// portal_netType must already be loaded by initConfig, as it is trimmed here and in
			// the handler; a value other than CABLE or ETH schedules no net collection or upload.
			if (portal_netType.trim().equals("CABLE")) {
				netCollectCycle = settingNetInfoBean.getCollectCycle();
				if (netCollectCycle > 0)
				sendHandler(user, up_Cycle_Save_NetInfo,0,
						netCollectCycle);
				
				// Upload mode 2 runs a periodic upload and caps the retry count to fit inside one
				// cycle; mode 1 uploads once right away; any other mode schedules no net upload.
				if(settingNetInfoBean.getUploadMode() == 2){
					netUploadCycle = settingNetInfoBean.getUploadCycle();
					int maxcount = getMaxCount(netUploadCycle,NetFailTime);
					// Example with the default net values but mode 2: cycle 300 and interval 31
					// give a cap of 9, so NetMaxCount 7 stays 7.
					NetMaxCount=NetMaxCount<=maxcount?NetMaxCount:maxcount;
					if(netUploadCycle>0)
					sendHandler(user, UP_Cycle_Net_Info,0,
							netUploadCycle);
				}
				else if(result.getSettingNetInfoBean().getUploadMode() == 1)
					sendHandler(user, UP_Cycle_Net_Info,-1,
							0);

			} else if (portal_netType.trim().equals("ETH")) {
				ethNetCollectCycle = settingNetInfoBean.getEthcollectCycle();
				// Unlike the CABLE path this is sent even for a cycle of 0, which collects once
				// immediately and does not repeat.
				sendHandler(user, up_Cycle_Save_NetInfo,0,
						ethNetCollectCycle);
				
				if(settingNetInfoBean.getUploadMode() == 2){
					ethNetUploadCycle = settingNetInfoBean.getEthuploadCycle();
					int maxcount = getMaxCount(ethNetUploadCycle,NetFailTime);
					NetMaxCount=NetMaxCount<=maxcount?NetMaxCount:maxcount;
					if(ethNetUploadCycle>0)
					sendHandler(user, UP_Cycle_Net_Info,0,
							ethNetUploadCycle);
				}
				else if(result.getSettingNetInfoBean().getUploadMode() == 1)
					sendHandler(user, UP_Cycle_Net_Info,-1,0);
			}

			SettingOpsInfoBean settingOpsInfoBean = result
					.getSettingOpsInfoBean();
			OpsFailTime = settingOpsInfoBean.getRetryInterval();
			OpsMaxCount = settingOpsInfoBean.getRetryTimes();
			if(result.getSettingOpsInfoBean().getUploadMode() == 2){
				opsUploadCycle = settingOpsInfoBean.getUploadCycle();
				int maxcount = getMaxCount(opsUploadCycle,OpsFailTime);
				OpsMaxCount=OpsMaxCount<=maxcount?OpsMaxCount:maxcount;
				if(opsUploadCycle>0)
				sendHandler(user, UP_Cycle_Ops_Info, 0,
						opsUploadCycle);
			}
			else if(result.getSettingOpsInfoBean().getUploadMode() == 1)
				sendHandler(user, UP_Cycle_Ops_Info,-1, 0);

			// 初始化设备信息消息
			SettingDevInfoBean settingDevInfoBean = result
					.getSettingDevInfoBean();
			DevInfoFailTime = settingDevInfoBean.getRetryInterval();
			DevInfoMaxCount = settingDevInfoBean.getRetryTimes();
			// Device info is uploaded once right away with no periodic cycle; only failures
			// re-send it.
			sendHandler(user, UP_Cycle_DevInfo,-1, 0);

			// 初始化用户行为消息
			SettingUserActionBean settingUserActionBean = result
					.getSettingUserActionBean();
			UserActionFailTime = settingUserActionBean.getRetryInterval();
			UserActionMaxCount = settingUserActionBean.getRetryTimes();
			// Same mode rules as the other categories, except that mode 0 deletes the current
			// user's stored actions.
			if(result.getSettingUserActionBean().getUploadMode() == 2){
				userActionUploadCycle = settingUserActionBean.getUploadCycle();
				// With the defaults, cycle 200 and interval 20 divide exactly into 10, which is
				// reduced to 9, so the 7 configured retries stay.
				int maxcount = getMaxCount(userActionUploadCycle,UserActionFailTime);
				UserActionMaxCount=UserActionMaxCount<=maxcount?UserActionMaxCount:maxcount;
				MyLog.i(TAG, "UserActionMaxCount的最大次数为:"+UserActionMaxCount);
				if (userActionUploadCycle > 0)
				sendHandler(user, UP_Cycle_Uer_Action, 0,
						userActionUploadCycle);
			}
			else if(result.getSettingUserActionBean().getUploadMode()==1)
				sendHandler(user, UP_Cycle_Uer_Action, -1, 0);
			else if(result.getSettingUserActionBean().getUploadMode()==0)DBManager.getInstance(mContext).deleteUserAction(UserManager.nowUser);
		}
	}
	
	/**
	 * Returns the largest retry count whose retries, spaced FailTime apart, end strictly before
	 * the next cycle: 300/31 gives 9 (279 < 300), while 200/20 gives 10, cut to 9 because the
	 * tenth retry would land on the next tick; a cycle shorter than FailTime, or either value 0,
	 * gives 0 and so no retries.
	 */
	private int getMaxCount(int uploadCycle,int FailTime){
		int maxcount;
		if(FailTime==0||uploadCycle==0)maxcount=0;
		else{
			maxcount = uploadCycle/FailTime;
			if(maxcount*FailTime==uploadCycle&&maxcount>0){
				maxcount--;
			}
			MyLog.i(TAG, "最大失败次数:"+maxcount);
		}
		return maxcount;
	} 

	/**
	 * time is in seconds and becomes the delay in milliseconds; 0 delivers the message as soon as
	 * the handler's queue reaches it.
	 */
	static void sendHandler(String user, int action, int type, final int time) {
		
		MyLog.i(TAG, "重复执行上传动做 action :"+action);
		
		Message msg = handler.obtainMessage(action);
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("user", user);
		bundle.putInt("time", time);
		msg.setData(bundle);
		handler.sendMessageDelayed(msg, time * 1000);

	}

	/**
	 * Fallback configuration used when the server request fails: net and exception data upload
	 * once at start (mode 1), user actions every 200 seconds (mode 2), each with its own retry
	 * interval and count.
	 */
	public IcsConfigBean getDefaultInfo() {
		MyLog.i(TAG, "获取默认配置信息");
		IcsConfigBean icsConfigBean = new IcsConfigBean();

		SettingDevInfoBean DevInfo = new SettingDevInfoBean();
		DevInfo.setRetryInterval(60);
		DevInfo.setRetryTimes(2);
		DevInfo.setUploadMode(2);

		icsConfigBean.setSettingDevInfoBean(DevInfo);

		SettingNetInfoBean NetInfo = new SettingNetInfoBean();
		NetInfo.setCollectCycle(120);
		NetInfo.setEthcollectCycle(300);
		NetInfo.setEthDestServerURL(SERVICE_ADRESS);
		NetInfo.setUploadCycle(300);
		NetInfo.setEthuploadCycle(62);
		NetInfo.setUploadMode(1);
		NetInfo.setRetryInterval(31);
		NetInfo.setRetryTimes(7);

		icsConfigBean.setSettingNetInfoBean(NetInfo);

		SettingOpsInfoBean SettingOpsInfo = new SettingOpsInfoBean();
		SettingOpsInfo.setRetryInterval(20);
		SettingOpsInfo.setRetryTimes(7);
		SettingOpsInfo.setUploadCycle(60);
		SettingOpsInfo.setUploadMode(1);
		icsConfigBean.setSettingOpsInfoBean(SettingOpsInfo);

		SettingUserActionBean actionBean = new SettingUserActionBean();
		actionBean.setRetryInterval(20);
		actionBean.setRetryTimes(7);
		actionBean.setUploadCycle(200);
		actionBean.setUploadMode(2);
		icsConfigBean.setSettingUserActionBean(actionBean);

		return icsConfigBean;
	}

	/**
	 * The device-info codes 3 and 6 are not removed here, so a pending device upload or retry
	 * survives a reschedule.
	 */
	private void removeAllMsg() {
		MyLog.i(TAG, "removeAllMsg()");
		handler.removeMessages(up_Cycle_Save_NetInfo);
		handler.removeMessages(UP_Cycle_Net_Info);
		handler.removeMessages(UP_Cycle_Ops_Info);
		handler.removeMessages(UP_Cycle_Uer_Action);
	}

}
