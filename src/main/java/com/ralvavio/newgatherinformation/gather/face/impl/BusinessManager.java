/*
 * Collects stored viewing, device, network and operations data for the current user, turns each
 * kind into JSON, Base64-encodes it and passes it to the NetBusiness singleton together with a
 * millisecond timestamp and the portal token, region, device type and MAC-derived device id.
 * Callers get the single instance through getInstent, which also swaps in the Context that
 * DBManager is later opened with. The upload methods are independent: each reads its own data,
 * returns early without calling the callback when there is nothing to send, and otherwise hands
 * the callback on to the network layer. SubmitUpLoad only resets a counter and defers to
 * ConfigManager's retry handling.
 */
package com.ralvavio.newgatherinformation.gather.face.impl;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.ralvavio.newgatherinformation.bean.Browse;
import com.ralvavio.newgatherinformation.bean.CableBean;
import com.ralvavio.newgatherinformation.bean.DeviceBean;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.newgatherinformation.bean.EthBean;
import com.ralvavio.newgatherinformation.bean.JisonUserAction;
import com.ralvavio.newgatherinformation.bean.LauncherBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.newgatherinformation.bean.OnlineTimeBean;
import com.ralvavio.newgatherinformation.bean.PadFW;
import com.ralvavio.newgatherinformation.bean.PhoneFW;
import com.ralvavio.newgatherinformation.bean.SDBean;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.bean.SmartDtvFW;
import com.ralvavio.newgatherinformation.bean.StbFW;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.newgatherinformation.bean.UserActionBean;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.newgatherinformation.gather.db.DBManager;
import com.ralvavio.newgatherinformation.gather.face.IBusinessManager;
import com.ralvavio.newgatherinformation.gather.utils.DateUtils;
import com.ralvavio.newgatherinformation.gather.utils.IGatherDeviceInfo;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;
import com.ralvavio.newgatherinformation.service.net.imp.NetBusiness;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class BusinessManager implements IBusinessManager {
	/**
	 * Static and replaced on every getInstent call, so DBManager lookups always use the Context
	 * passed most recently.
	 */
	private static Context mContext;
	/**
	 * Created lazily by getInstent and never replaced afterwards.
	 */
	private static BusinessManager instent;
	protected final String TAG = "BusinessManager";

	private BusinessManager() {

	}

	/**
	 * The context is stored before the null check, so even calls that reuse the existing instance
	 * change the Context used for database access.
	 */
	public static BusinessManager getInstent(Context context) {
		mContext = context;
		if (instent == null) {
			instent = new BusinessManager();
		}
		return instent;
	}

	/**
	 * 
	 * @param action
	 *            upload 的信息类型，用数字区分
	 * @param token
	 *            上传时的token
	 * */

	public void SubmitUpLoad(int action, String token) {
		MyLog.i(TAG, "提交用户行为信息   action:" + action + " user:" + token);
		// Action codes 1 to 4 each check their own ConfigManager flag and reset their count to 0
		// when it is true or to -1 when it is false, then hand the token to sendFailHandle with
		// the same code; any other code does nothing.
		switch (action) {
		case 1:

			if (ConfigManager.mActionNet) {
				ConfigManager.initNowCount(1, 0);
			} else {
				ConfigManager.initNowCount(1, -1);
			}
			ConfigManager.sendFailHandle(token, 1);

			break;
		case 2:
			if (ConfigManager.mActionOps) {
				ConfigManager.initNowCount(2, 0);
			} else {
				ConfigManager.initNowCount(2, -1);
			}
			ConfigManager.sendFailHandle(token, 2);

			break;
		case 3:
			if (ConfigManager.mActionDevInfo) {
				ConfigManager.initNowCount(3, 0);
			} else {
				ConfigManager.initNowCount(3, -1);
			}
			ConfigManager.sendFailHandle(token, 3);

			break;

		case 4:
			if (ConfigManager.mActionUserAction) {
				ConfigManager.initNowCount(4, 0);
			} else {
				ConfigManager.initNowCount(4, -1);
			}

			ConfigManager.sendFailHandle(token, 4);

			break;

		default:
			break;
		}

	}

	/**
	 * Reads one UserActionBean from the database and assembles a JSON array with one
	 * JisonUserAction per non-empty list, in a fixed order, each pairing a function code such as
	 * LIVE with an action code such as ACTION_PLAY.
	 */
	@Override
	public void UserActionUpLoad(UpLoadCallBack back, String userId) {

		UserActionBean UserActionFromDB = DBManager.getInstance(mContext)
				.getUserActionFromDB(userId);
		MyLog.i(TAG, "UserActionFromDB:" + UserActionFromDB.toString());
		List<OnlineTimeBean> onlineTimeBeans = UserActionFromDB
				.getOnlineTimeBeans();
		List<LiveActionBean> liveActionBeans = UserActionFromDB
				.getLiveActionBeans();
		List<LookBackActionEntity> lookBackActionEntities = UserActionFromDB
				.getLookBackActionEntities();
		List<VODActionBean> vodActionBeans = UserActionFromDB
				.getVodActionBeans();
		List<SearchBean> vodSearchBeans = UserActionFromDB.getVodSearchBeans();
		List<EpgBrowseActionBean> epgBrowseActionBeans = UserActionFromDB
				.getEpgBrowseActionBeans();
		List<SearchBean> EpgSearchBeans = UserActionFromDB.getEpgSearchBeans();

		List<LauncherBean> LauncherBrowses = UserActionFromDB
				.getLauncherBrowses();
		List<Browse> AdBrowses = UserActionFromDB.getAdBrowses();

		List<TimeShiftingActionEntity> timeShiftingActionEntities = UserActionFromDB
				.getTimeShiftingActionEntities();

		// Every element is followed by a comma as it is appended, so the string is either just "["
		// or ends in a stray comma that is removed below.
		String info = "[";
		Gson gson = new Gson();

		// 01是基础功能
		if (onlineTimeBeans != null && onlineTimeBeans.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(BASE_FUNCTION, ACTION_ONLINETIME, onlineTimeBeans);
			
			info += gson.toJson(MJisonUserAction);

			info += ",";
		}

		// 10代表直播
		if (liveActionBeans != null && liveActionBeans.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(LIVE,ACTION_PLAY, liveActionBeans);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 11代表回看
		if (lookBackActionEntities != null && lookBackActionEntities.size() > 0) {
			// 子功能类型你们自己改吧
			JisonUserAction MJisonUserAction = new JisonUserAction(LOOK_BACK, ACTION_PLAY,lookBackActionEntities);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 12代表点播
		if (vodActionBeans != null && vodActionBeans.size() > 0) {
			// 子功能类型你们自己改吧
			JisonUserAction MJisonUserAction = new JisonUserAction(MOVIE_DEMAND, ACTION_PLAY,vodActionBeans);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 代表点播搜索
		if (vodSearchBeans != null && vodSearchBeans.size() > 0) {
			// 子功能类型你们自己改吧
			JisonUserAction MJisonUserAction = new JisonUserAction(MOVIE_DEMAND, ACTION_SEARCH,vodSearchBeans);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 20是EPG信息
		// 20  B浏览
		// 20   S搜索
		if (epgBrowseActionBeans != null && epgBrowseActionBeans.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(EPG, ACTION_EPG,epgBrowseActionBeans);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 代表EPG搜索
		if (EpgSearchBeans != null && EpgSearchBeans.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(EPG, ACTION_SEARCH,EpgSearchBeans);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		//30是LAUNCHER信息
		if (LauncherBrowses != null && LauncherBrowses.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(LAUNCHER, ACTION_EPG,LauncherBrowses);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}
		
		
		//40是广告信息
		if (AdBrowses != null && AdBrowses.size() > 0) {
			JisonUserAction MJisonUserAction = new JisonUserAction(AD, ACTION_EPG,AdBrowses);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}
		
		
		// 13代表时移
		if (timeShiftingActionEntities != null && timeShiftingActionEntities.size() > 0) {
			
			JisonUserAction MJisonUserAction = new JisonUserAction(TimeShift,ACTION_PLAY, timeShiftingActionEntities);
			info += gson.toJson(MJisonUserAction);
			info += ",";
		}

		// 没有任何行为数据时不上传
		if (info.length() > 1) {
			info = info.substring(0, info.length() - 1);

			info += "]";

			try {
				byte[] b = info.getBytes("UTF-8");
				String upDataInfo = Base64.encodeToString(b, Base64.DEFAULT);
				// Base64.DEFAULT breaks its output into lines, so whitespace is trimmed and every
				// newline removed to send the payload as a single line.
				upDataInfo = upDataInfo.trim();
				upDataInfo = upDataInfo.replace("\n", "");

				// Timestamp to the millisecond, for example 20240101120000123 for noon plus 123 ms
				// on that day.
				String time = DateUtils.getTimeStr(System.currentTimeMillis(),
						"yyyyMMddHHmmssSSS");

				// Sends the token from UserManager and the device fields captured when the
				// instance was built; this method does not call back itself, so it relies on
				// NetBusiness to report success or failure.
				NetBusiness.getInstent().userActionUpLoad(UserManager.token,
						devID, regionID, devType,
						time, upDataInfo, back);

			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * Builds a JSON object with an optional "SD" key from the SD bean and an optional "FW" key
	 * whose concrete type is chosen by devType.
	 */
	@Override
	public void DevInfoUpLoad(UpLoadCallBack back, DeviceBean deviceBean) {
		if (deviceBean == null) {
			MyLog.i(TAG, "获取设备信息为NULL");
			return;
		}
		Gson gson = new Gson();

		String info = "{";
		SDBean sdBean = deviceBean.getSdBean();
		MyLog.i(TAG, "sdBean:" + sdBean);
		if (sdBean != null) {
			info += "\"SD\":" + gson.toJson(sdBean);
		}

		int type = 0;

		// devType must parse as an integer after trimming; anything else is turned into a
		// RuntimeException instead of reaching the callback.
		try {
			type = Integer.valueOf(devType.trim());
		} catch (Exception e) {
			throw new RuntimeException("devType 信息不正确重新配置"+"+TAG:"+TAG);
		}

		// Types 1 and 2 cast the firmware bean to StbFW, 3 to SmartDtvFW, 11 to PhoneFW and 21 to
		// PadFW; other types add no FW entry, and the cast assumes DeviceBean holds the matching
		// class.
		switch (type) {
		case 2:
		case 1:
			//  机顶盒
			StbFW stbFW = (StbFW) deviceBean.getBaseFW();

			if (stbFW != null) {
				// A comma is needed only when "SD" was already written, giving
				// {"SD":{...},"FW":{...}}, or {"FW":{...}} without SD.
				if (info.length() > 1) info += ",";
				info += "\"FW\":" + gson.toJson(stbFW);
			}
			break;

		case 3:
			//  智能电视
			SmartDtvFW smartDtvFW = (SmartDtvFW) deviceBean.getBaseFW();

			if (smartDtvFW != null) {
				if (info.length() > 1) info += ",";
				info += "\"FW\":" + gson.toJson(smartDtvFW);
			}
			break;

		case 11:
			//  手机
			PhoneFW phoneFW = (PhoneFW) deviceBean.getBaseFW();

			if (phoneFW != null) {
				if (info.length() > 1) info += ",";
				info += "\"FW\":" + gson.toJson(phoneFW);
			}
			break;

			
		case 21:
			//  PAD
			PadFW padFW = (PadFW) deviceBean.getBaseFW();

			if (padFW != null) {
				if (info.length() > 1) info += ",";
				info += "\"FW\":" + gson.toJson(padFW);
			}
			break;
		
		default:
			
			break;
		}

		info += "}";

		// With neither SD nor FW the object is "{}" and nothing is uploaded, without notifying
		// back.
		if (info.equals("{}")) {
			MyLog.i(TAG, "设备信息json 为{}");
			return;
		}

		try {
			byte[] b;
			b = info.getBytes("UTF-8");

			String upDataInfo = Base64.encodeToString(b, Base64.DEFAULT);
			// Unlike the user action payload there is no trim here, only newline removal.
			upDataInfo = upDataInfo.replace("\n", "");

			String time = DateUtils.getTimeStr(System.currentTimeMillis(),
					"yyyyMMddHHmmssSSS");

			NetBusiness.getInstent().devInfoUpLoad(UserManager.token,
					devID, time, regionID,
					devType, upDataInfo, back);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			back.onExection(e);
		}

	}

	/**
	 * The JSON array content depends on the portal network type: CABLE and ETH read their rows for
	 * the user, while WIFI, PPP and any other value produce an empty array that is still uploaded.
	 */
	@Override
	public void NetInfoUpLoad(UpLoadCallBack back, String userId) {
		String upDataInfo;

		// 数据库获取的bean
		List<CableBean> cableBeans;
		// 数据库获取的bean
		List<EthBean> ethBeans;

		Gson gson = new Gson();

		String info = "[";
		// The trimmed value is also passed to netInfoUpLoad, so it must match one of the case
		// labels exactly, including upper case.
		String netType = ConfigManager.portal_netType.trim();
		switch (netType) {
		case "CABLE":

			cableBeans = DBManager.getInstance(mContext).getCableInfoFromDB(
					userId);

			// A null list from the database stops the upload and leaves back uncalled, whereas an
			// empty list falls through and sends "[]".
			if (cableBeans == null) {
				MyLog.i(TAG, "获取" + "CABLE 网络信息为 NULL");
				return;
			}

			for (CableBean bean : cableBeans) {
				info += gson.toJson(bean);
				info += ",";
			}

			break;

		case "ETH":

			ethBeans = DBManager.getInstance(mContext).getEthInfoFromDB(userId);
			// 可以获取到NULL
			if (ethBeans == null) {
				MyLog.i(TAG, "获取" + "ETH 网络信息为 NULL");
				return;
			}
			for (EthBean bean : ethBeans) {
				info += gson.toJson(bean);
				info += ",";
			}
			break;

		case "WIFI":

			break;

		case "PPP":

			break;
		default:
			break;
		}

		// Drops the trailing comma left by the loops; when nothing was added the string stays "["
		// and becomes "[]".
		if (info.length() > 1) {
			info = info.substring(0, info.length() - 1);
		}

		info += "]";

		try {
			byte[] b1 = info.getBytes("UTF-8");
			upDataInfo = Base64.encodeToString(b1, Base64.DEFAULT);
			upDataInfo = upDataInfo.replace("\n", "");

			// 取时间
			String time = DateUtils.getTimeStr(System.currentTimeMillis(),
					"yyyyMMddHHmmssSSS");

			NetBusiness.getInstent().netInfoUpLoad(UserManager.token,
					devID, time, regionID,
					devType, netType, upDataInfo, back);

		} catch (UnsupportedEncodingException e) {
			MyLog.e(TAG, "info 加密出现错误");
			e.printStackTrace();
			back.onExection(e);
		}
	}

	/**
	 * Serializes the raw list returned by the database directly with Gson, so the JSON shape
	 * follows whatever element type getOpsInfoFromDB returns.
	 */
	@Override
	public void OpsInfoUpLoad(UpLoadCallBack back, String userId) {

		Gson gson = new Gson();
		List opsBeans = DBManager.getInstance(mContext)
				.getOpsInfoFromDB(userId);
		// Only null stops the upload; an empty list serializes to "[]" and is sent.
		if (opsBeans == null) {
			return;
		}
		MyLog.i(TAG, "opsBeans:" + opsBeans.toString());

		// Logged before encoding to show the exact plain JSON that will be Base64-encoded.
		String info = gson.toJson(opsBeans);
		MyLog.i(TAG, "info:\n" + info);
		try {
			byte[] b1 = info.getBytes("UTF-8");
			String upDataInfo = Base64.encodeToString(b1, Base64.DEFAULT);
			upDataInfo = upDataInfo.replace("\n", "");

			String time = DateUtils.getTimeStr(System.currentTimeMillis(),
					"yyyyMMddHHmmssSSS");
			NetBusiness.getInstent().opsInfoUpLoad(UserManager.token,
					devID, time, regionID,
					devType, upDataInfo, back);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Instance initializers run once, when getInstent first builds the singleton, so these three
	 * values reflect ConfigManager and the MAC address at that moment and are reused by every
	 * later upload.
	 */
	String regionID = ConfigManager.portal_regionid;
	String devType = ConfigManager.portal_devtype;
	String devID = IGatherDeviceInfo.getLocalMacAddress();

	/**
	 * Cancels the pending network requests carrying the given tag and returns NetBusiness's result
	 * as is.
	 */
	@Override
	public boolean cancelReq(String tag) {
		return NetBusiness.getInstent().cancelReq(tag);

	}

	/**
	 * Cancels pending requests in NetBusiness regardless of tag.
	 */
	@Override
	public void cancelReq() {
		NetBusiness.getInstent().cancelReq();
	}

	/** *******34位信息***************** */
	/** 直播 */
	public static final String LIVE = "10";
	/** 回看 */
	public static final String LOOK_BACK = "11";
	/** 点播 */
	public static final String MOVIE_DEMAND = "12";

	/**
	 * 时移
	 */
	public static final String TimeShift= "13";
	
	/** 基础功能 */
	public static final String BASE_FUNCTION = "01";
	/** EPG */
	public static final String EPG = "20";
	/** 开机 */
	public static final String  LAUNCHER = "30";
	/** 广告 */
	public static final String AD = "40";
	
	/** EPG 交互 */
	public static final String ACTION_EPG = "B";
	/** 在线时长 */
	public static final String ACTION_ONLINETIME = "Online Time";
	
	/**直播，回看，时移*/
	public static final String ACTION_PLAY = "P";
	
	
	/**搜索*/
	public static final String ACTION_SEARCH = "S";

}
