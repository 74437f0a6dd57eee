/*
 * Records user sessions, device and network samples, error reports and viewing actions into a
 * local database and triggers their upload, from one process-wide instance. initUser or changeUser
 * sets the current user and the session start time T1, writes a session row and fetches the
 * collection config. The gather methods then check that config's upload mode, store one row per
 * event through DBManager and, in mode 3, ask BusinessManager to upload at once. userLogOut closes
 * the session and starts uploads of the user's actions, network rows and error rows, deleting rows
 * only after an upload reports success. State shared across calls lives in static fields (user,
 * token, T1, the config manager) and in the icsConfig field.
 */
package com.ralvavio.newgatherinformation.gather.face.impl;

import android.content.Context;

import com.ralvavio.newgatherinformation.bean.ADBean;
import com.ralvavio.newgatherinformation.bean.CableBean;
import com.ralvavio.newgatherinformation.bean.DeviceBean;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.newgatherinformation.bean.EthBean;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.bean.LauncherBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.newgatherinformation.bean.PadFW;
import com.ralvavio.newgatherinformation.bean.PhoneFW;
import com.ralvavio.newgatherinformation.bean.SDBean;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.bean.SmartDtvFW;
import com.ralvavio.newgatherinformation.bean.StbFW;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.newgatherinformation.gather.db.DBManager;
import com.ralvavio.newgatherinformation.gather.face.IUserManager;
import com.ralvavio.newgatherinformation.gather.utils.DateUtils;
import com.ralvavio.newgatherinformation.gather.utils.DefaultGatherDeviceInfo;
import com.ralvavio.newgatherinformation.gather.utils.DefaultGatherNetInfo;
import com.ralvavio.newgatherinformation.gather.utils.IGatherDeviceInfo;
import com.ralvavio.newgatherinformation.gather.utils.IGatherNetInfo;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * 采集接口实现类
 *
 */
public class UserManager implements IUserManager {

	private static final String TAG = "UserManager";
	/**
	 * Context from the first getInstance call. It is used for the assets and for every DBManager,
	 * BusinessManager and default gatherer lookup made by this class.
	 */
	Context context;

	private static volatile UserManager mInstance;

	/**
	 * Runs once, from getInstance. configManager is static, so icsConfig is loaded here only when
	 * no manager existed yet. Otherwise icsConfig stays null until initGather or changeUser fills
	 * it, and each gather method falls back to getDefaultInfo in the meantime.
	 */
	private UserManager(Context context) {
		this.context = context;
		if (configManager == null) {
			configManager = ConfigManager.getInstent(context);
			icsConfig = configManager.getIcsConfig();
		}

	}

	// 采集配置管理器
	static ConfigManager configManager;

	/**
	 * Collection settings in use: an upload mode and duration thresholds for each data kind. The
	 * config callbacks replace it asynchronously, and the gather methods replace it with the
	 * defaults when it or the setting they need is null.
	 */
	IcsConfigBean icsConfig;


	/**
	 * Synchronized, so concurrent first calls build a single instance. The context passed on any
	 * later call is ignored.
	 */
	public static synchronized UserManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new UserManager(context);
		}

		return mInstance;
	}




	/**
	 * 初始化GatherIinstance配置信息
	 */
	private void initGather() {
		// A missing or unreadable properties asset is only printed. The remote config fetch below
		// still runs against whatever configManager already holds.
		try {
			InputStream input = context.getAssets().open(
					"gather_ics_config.properties");
			configManager.initConfig(input);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The result arrives through the callback, so icsConfig may still hold its old or null
		// value when initGather returns. Both failure and exception set it to the default config,
		// so a failed fetch does not leave an earlier result in place.
		configManager.getICSCONFIG(new IcsConfigCallBack() {

			@Override
			public void onPrepare(String url) {

			}

			@Override
			public void onFail(int errorNo) {
				icsConfig = configManager.getDefaultInfo();
			}

			@Override
			public void onExection(Exception e) {
				icsConfig = configManager.getDefaultInfo();
			}

			@Override
			public void onSubject(IcsConfigBean result) {
				icsConfig = result;
			}
		});
	}

	/**
	 * 根据传入的时间初始化时间差
	 *
	 * @param time
	 */
	@Override
	public void initSystmeTime(String time) {
		// Stores server time minus device time, in milliseconds, in the shared
		// ConfigManager.timeDiff; null or empty input resets it to 0. Example: a parsed server
		// time of 5,000 ms against a device clock of 3,000 ms gives a timeDiff of 2,000, so the
		// server is two seconds ahead.
		if (time == null || time.isEmpty()) {
			ConfigManager.timeDiff = 0;
			MyLog.ii(TAG, "初始化时间：" + time + "时间差为：" + ConfigManager.timeDiff);
		} else {
			// The string has to match the pattern yyyy-MM-dd HH:mm:ss for DateUtils to parse it.
			long serviceTime = DateUtils.getTimeLong(time,
					"yyyy-MM-dd HH:mm:ss");
			ConfigManager.timeDiff = serviceTime - (new Date().getTime());
			MyLog.ii(TAG, "初始化时间：" + time + "系统时间为" + new Date().toString()
					+ "时间差为：" + ConfigManager.timeDiff);
		}

	}

	/**
	 * Current user id, defaulting to "admin" when no name or an empty name is given. The gather
	 * methods pass it to SubmitUpLoad, and userLogOut takes a snapshot of it.
	 */
	public static String nowUser = "admin";
	public static String token = "";
	/**
	 * Session start time as a formatted string. It stays empty until initUser or changeUser runs,
	 * and applicationExit relies on that.
	 */
	public static String T1 = "";

	/**
	 * 初始化用户的唯一标示
	 *
	 * @param user
	 */
	@Override
	public String initUser(String user, String token) {
		// A null or empty user becomes "admin", so nowUser is never empty after this call.
		if (user == null || user.isEmpty()) {
			nowUser = "admin";
		} else {
			nowUser = user;
		}
		this.token = token;

		// 记录用户进入时间T1
		T1 = DateUtils.getTimeStr(DateUtils.getTime(),
				"yyyy-MM-dd HH:mm:ss");
		MyLog.ii(TAG, "初始化用户唯一标示:"+nowUser
				+ "T1：" + T1);
		// Writes a type 1 user-action row whose content is T1, which marks the session start.
		// userLogOut later passes the same T1 to changeUserToDB.
		DBManager.getInstance(context).insertUserAction(1, T1);

		// Loads the asset properties and then fetches the remote config. changeUser only repeats
		// the fetch.
		initGather();
		return T1;
	}

	/**
	 * 修改toekn
	 *
	 * @param token
	 */
	@Override
	public void changeToken(String token) {
		// Only the token is replaced. The user, T1 and the session row stay as they are.
		MyLog.ii(TAG, "更改toekn");
		this.token = token;
	}

	/**
	 * 更改用户
	 *
	 * @param user
	 * @return 用户进入时间T1
	 */
	@Override
	public String changeUser(String user, String token) {
		// Normalizes the user the same way as initUser, then starts a new T1 and a new type 1
		// session row.
		if (user == null || user.isEmpty()) {
			nowUser = "admin";
		} else {
			nowUser = user;
		}
		this.token = token;

		T1 = DateUtils.getTimeStr(DateUtils.getTime(),
				"yyyy-MM-dd HH:mm:ss");
		MyLog.ii(TAG, "更改用户————唯一标示：" + user + "   T1:"
				+ T1);
		DBManager.getInstance(context).insertUserAction(1, T1);

		// Only the remote config is fetched again here. The asset properties loaded by initUser
		// stay in configManager.
		configManager.getICSCONFIG(new IcsConfigCallBack() {

			@Override
			public void onPrepare(String url) {

			}

			@Override
			public void onFail(int errorNo) {
				icsConfig = configManager.getDefaultInfo();
			}

			@Override
			public void onExection(Exception e) {
				icsConfig = configManager.getDefaultInfo();
			}

			@Override
			public void onSubject(IcsConfigBean result) {
				icsConfig = result;
			}
		});
		return T1;
	}

	/**
	 * 用户退出，上传逻辑，保存数据库逻辑都在这里执行
	 */
	public void userLogOut() {
		// The user is captured before the asynchronous uploads start. Each success callback then
		// deletes the rows of the user who logged out, even if changeUser has switched nowUser by
		// the time it fires.
		final String user = nowUser;
		MyLog.ii(TAG, "用户退出   T1:" + T1);
		// Closes this user's session row for T1 before any of the uploads is started.
		DBManager.getInstance(context).changeUserToDB(user, T1);

		// 上传用户行为
		BusinessManager.getInstent(context).UserActionUpLoad(
				new UpLoadCallBack() {

					@Override
					public void onPrepare(String url) {

					}

					@Override
					public void onFail(int errorNo) {

					}

					@Override
					public void onExection(Exception e) {

					}

					@Override
					public void onSuccess(String result) {
						// Rows are deleted only after the upload reports success. On failure or
						// exception the callbacks do nothing, so the rows stay in the database.
						DBManager.getInstance(context)
								.deleteUserAction(user);
						// When the same name logged in again, changeUser has already written the new
						// session's open row; it is written again after the delete.
						if (user.equals(nowUser)) {
							DBManager.getInstance(context).insertUserAction(1, T1);
						}
					}
				}, user);

		// 保存上传网络信息
		BusinessManager.getInstent(context).NetInfoUpLoad(new UpLoadCallBack() {

			@Override
			public void onPrepare(String url) {

			}

			@Override
			public void onFail(int errorNo) {

			}

			@Override
			public void onExection(Exception e) {

			}

			@Override
			public void onSuccess(String result) {
				// The table to clear is chosen from portal_netType as it reads when the upload
				// succeeds. An unknown type only logs and deletes nothing.
				if (ConfigManager.portal_netType.equals("CABLE")) {
					// 上传完成后删除相应数据库内容
					DBManager.getInstance(context).deleteCableInfo(user);
				} else if (ConfigManager.portal_netType.equals("ETH")) {
					// 上传完成后删除相应数据库内容
					DBManager.getInstance(context).deleteEthInfo(user);
				} else {
					MyLog.ee(TAG, "Without the network type  "
							+ ConfigManager.portal_netType);
				}
			}
		}, nowUser);

        //上传错误码
		BusinessManager.getInstent(context).OpsInfoUpLoad(new UpLoadCallBack() {

			@Override
			public void onPrepare(String url) {

			}

			@Override
			public void onFail(int errorNo) {

			}

			@Override
			public void onExection(Exception e) {

			}

			// Error rows follow the same rule: they are deleted only on success.
			@Override
			public void onSuccess(String result) {
				// 上传完成后删除相应数据库内容
				DBManager.getInstance(context).deleteOpsInfo(user);
			}
		}, user);

	}

	/**
	 * 应用正常结束
	 */
	public void applicationExit() {
		// T1 is empty only before any initUser or changeUser call, and then there is no session
		// row to mark as ended.
		if (!T1.isEmpty()) {
			DBManager.getInstance(context).userLogout(T1);
		}
	}

	// 供服务调用的用户退出方法
	public void userLogOutForService(String token, String loginTime,
			String userNow) {

		// Works only from the given token, login time and user, not from this instance's static
		// session fields, so a service can end a session whose values it holds.
		DBManager.getInstance(context).userLogoutForService(token, loginTime,
				userNow);
	}

	/**
	 * 采集设备信息接口
	 */
	private IGatherDeviceInfo gatherFace;

	@Override
	public DeviceBean gatherDeviceInfo() {
		// The default gatherer is created on first use, unless setDevicesCustomGather has already
		// installed one.
		if (gatherFace == null) {
			gatherFace = DefaultGatherDeviceInfo.getInstance(context);
		}
		DeviceBean mDeviceBean = new DeviceBean();

		// The SD part is filled for every device type. Only the FW part below depends on
		// portal_devtype.
		SDBean mSDBean = new SDBean();
		mSDBean.setOSTYPE(gatherFace.getOSTYPE());
		mSDBean.setOSVER(gatherFace.getOSVER());
		mSDBean.setSWVER(gatherFace.getSWVER());
		mSDBean.setNETTYPE(gatherFace.getNETTYPE());
		mSDBean.setOP(gatherFace.getOP());
		mSDBean.setLOCATION(gatherFace.getLOCATION());
		mSDBean.setIP(gatherFace.getIP());

		mDeviceBean.setSdBean(mSDBean);

		// portal_devtype is parsed with Integer.valueOf, so a non-numeric value throws
		// NumberFormatException. Types 1 and 2 share the StbFW layout. A type with no case returns
		// a bean without any FW part.
		switch (Integer.valueOf(ConfigManager.portal_devtype)) {
		case 1:
		case 2:

			StbFW mStbFW = new StbFW();
			mStbFW.setMANU(gatherFace.getMANU());
			mStbFW.setTRAM(gatherFace.getTRAM());
			mStbFW.setTFLASH(gatherFace.getTFLASH());
			mStbFW.setSDCARD(gatherFace.getSDCARD());
			mStbFW.setWIFIMAC(gatherFace.getWIFIMAC());
			mStbFW.setMID(gatherFace.getMID());
			mStbFW.setMODEL(gatherFace.getModel());
			mStbFW.setASD(gatherFace.getASD());
			mStbFW.setARAM(gatherFace.getARAM());
			mStbFW.setAFLASH(gatherFace.getAFLASH());
			mStbFW.setCHIPID(gatherFace.getCHIPID());
			mStbFW.setDEVSN(gatherFace.getDEVSN());
			mStbFW.setSCSN(gatherFace.getSCSN());
			mStbFW.setHWVER(gatherFace.getHWVER());
			mStbFW.setINID(gatherFace.getINID());
			mStbFW.setETHMAC(gatherFace.getEthMac());
			mStbFW.setCMMAC(gatherFace.getCMMAC());
			mStbFW.setWIFISSID(gatherFace.getWIFISSID());
			mStbFW.setWSTR(gatherFace.getWSTR());
			mDeviceBean.setBaseFW(mStbFW);
			break;
		case 3:
			// Same fields as the StbFW layout, plus RES.
			SmartDtvFW mSmartDtvFW = new SmartDtvFW();

			mSmartDtvFW.setMANU(gatherFace.getMANU());
			mSmartDtvFW.setTRAM(gatherFace.getTRAM());
			mSmartDtvFW.setTFLASH(gatherFace.getTFLASH());
			mSmartDtvFW.setSDCARD(gatherFace.getSDCARD());
			mSmartDtvFW.setWIFIMAC(gatherFace.getWIFIMAC());
			mSmartDtvFW.setMID(gatherFace.getMID());
			mSmartDtvFW.setMODEL(gatherFace.getModel());
			mSmartDtvFW.setASD(gatherFace.getASD());
			mSmartDtvFW.setARAM(gatherFace.getARAM());
			mSmartDtvFW.setAFLASH(gatherFace.getAFLASH());
			mSmartDtvFW.setCHIPID(gatherFace.getCHIPID());
			mSmartDtvFW.setDEVSN(gatherFace.getDEVSN());
			mSmartDtvFW.setSCSN(gatherFace.getSCSN());
			mSmartDtvFW.setHWVER(gatherFace.getHWVER());
			mSmartDtvFW.setINID(gatherFace.getINID());
			mSmartDtvFW.setETHMAC(gatherFace.getEthMac());
			mSmartDtvFW.setCMMAC(gatherFace.getCMMAC());
			mSmartDtvFW.setWIFISSID(gatherFace.getWIFISSID());
			mSmartDtvFW.setRES(gatherFace.getRES());
			mSmartDtvFW.setWSTR(gatherFace.getWSTR());

			mDeviceBean.setBaseFW(mSmartDtvFW);
			break;
		case 11:
			// The phone layout leaves out the serial, chip, MAC and SSID fields of the set-top
			// layout and adds IMEI, RES and the camera values. Its CSTR is filled from getWSTR.
			PhoneFW mPhoneFW = new PhoneFW();
			mPhoneFW.setMANU(gatherFace.getMANU());
			mPhoneFW.setTRAM(gatherFace.getTRAM());
			mPhoneFW.setTFLASH(gatherFace.getTFLASH());
			mPhoneFW.setSDCARD(gatherFace.getSDCARD());
			mPhoneFW.setWIFIMAC(gatherFace.getWIFIMAC());
			mPhoneFW.setMID(gatherFace.getMID());
			mPhoneFW.setMODEL(gatherFace.getModel());
			mPhoneFW.setASD(gatherFace.getASD());
			mPhoneFW.setARAM(gatherFace.getARAM());
			mPhoneFW.setAFLASH(gatherFace.getAFLASH());
			mPhoneFW.setIMEI(gatherFace.getIMEI());
			mPhoneFW.setRES(gatherFace.getRES());
			mPhoneFW.setFCAMR(gatherFace.getFCAMR());
			mPhoneFW.setBCAMR(gatherFace.getBCAMR());
			mPhoneFW.setCSTR(gatherFace.getWSTR());

			mDeviceBean.setBaseFW(mPhoneFW);
			break;

		case 21:
			// Same fields as PhoneFW, except that CSTR is not set.
			PadFW mPadFW = new PadFW();
			mPadFW.setMANU(gatherFace.getMANU());
			mPadFW.setTRAM(gatherFace.getTRAM());
			mPadFW.setTFLASH(gatherFace.getTFLASH());
			mPadFW.setSDCARD(gatherFace.getSDCARD());
			mPadFW.setWIFIMAC(gatherFace.getWIFIMAC());
			mPadFW.setMID(gatherFace.getMID());
			mPadFW.setMODEL(gatherFace.getModel());
			mPadFW.setASD(gatherFace.getASD());
			mPadFW.setARAM(gatherFace.getARAM());
			mPadFW.setAFLASH(gatherFace.getAFLASH());
			mPadFW.setIMEI(gatherFace.getIMEI());
			mPadFW.setRES(gatherFace.getRES());
			mPadFW.setFCAMR(gatherFace.getFCAMR());
			mPadFW.setBCAMR(gatherFace.getBCAMR());

			mDeviceBean.setBaseFW(mPadFW);
			break;

		default:
			break;
		}

		return mDeviceBean;
	}

	/**
	 * 采集网络信息借口
	 */
	private IGatherNetInfo gatherNetInfo;

	@Override
	public void gatherNetInfo() {
		// Falls back to the default config when none is loaded yet, so the mode checks below do
		// not wait for the remote fetch to finish.
		if (icsConfig == null || icsConfig.getSettingNetInfoBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}

		// 需要判断当前是否需要采集
		if (icsConfig.getSettingNetInfoBean().getUploadMode() == 0) {
			// Upload mode 0 turns network collection off. Any other mode stores the sample, and
			// only mode 3 also submits it with code 1.
			MyLog.ee(TAG, "Don't need to collect the network information");
		} else {
			// 判断是什么网络
			if (ConfigManager.portal_netType.equals("CABLE")) {
				// Cable samples are gathered and stored on the caller's thread.
				CableBean mCableBean = getCableInfo();
				// 采集完成后存到数据库
				DBManager.getInstance(context).insertCableInfoAction(mCableBean);
				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingNetInfoBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							1, nowUser);
				}

			} else if (ConfigManager.portal_netType.equals("ETH")) {

				// Ethernet sampling, storing and the optional upload run on a new thread, so this
				// call returns before the row exists. nowUser and icsConfig are read when the
				// thread runs, not when gatherNetInfo was called.
				new Thread() {
					@Override
					public void run() {
						EthBean mEthBean = getEthInfo();
						// 采集完成后存到数据库
						DBManager.getInstance(context).insertETHInfoAction(mEthBean);
						// 上传模式为3时立即提交上传
						if (icsConfig.getSettingNetInfoBean().getUploadMode() == 3) {
							BusinessManager.getInstent(context).SubmitUpLoad(
									1, nowUser);
						}
					}
				}.start();

			} else {
				MyLog.ee(TAG, "Without the network type  "
						+ ConfigManager.portal_netType);
			}
		}
	}

	/**
	 * GT is the gather time, formatted as yyyy-MM-dd HH:mm:ss. The other fields come from the
	 * network gatherer, which is created on first use unless setNetInfoGather supplied one.
	 */
	private CableBean getCableInfo() {
		if(gatherNetInfo==null){
			gatherNetInfo = DefaultGatherNetInfo.getInstance(context);
		}
		String GT = DateUtils.getTimeStr(DateUtils.getTime(),
				"yyyy-MM-dd HH:mm:ss");
		CableBean cableBean = new CableBean();
		cableBean.setGT(GT);
		cableBean.setDEVSN(gatherNetInfo.getDEVSN());
		cableBean.setFREQ(gatherNetInfo.getFREQ());
		cableBean.setSS(gatherNetInfo.getSS());
		cableBean.setSQ(gatherNetInfo.getSQ());

		return cableBean;
	}

    /**
     * 采集ETH网络信息
     * @return
     */
	final EthBean getEthInfo() {
		// Called on the worker thread started by gatherNetInfo. The gatherer is created on first
		// use here just as in getCableInfo.
		if (gatherNetInfo == null) {
			gatherNetInfo = DefaultGatherNetInfo.getInstance(context);
		}
		String GT = DateUtils.getTimeStr(DateUtils.getTime(),
				"yyyy-MM-dd HH:mm:ss");
		EthBean ethBean = new EthBean();
		ethBean.setGT(GT);
		ethBean.setIP(gatherNetInfo.getIP());
		ethBean.setAW(gatherNetInfo.getAW());
		ethBean.setTTL(gatherNetInfo.getTTL());
		ethBean.setBW(gatherNetInfo.getBW());

		return ethBean;
	}

	/**
	 * 采集错误信息接口
	 */
	@Override
	public void gatherOpsInfo(OpsBean opsBean) {
		// Error reports have their own settings bean, so their upload mode is set apart from the
		// network and user-action modes. When the mode is 3, the row is submitted with code 2.
		if (icsConfig == null || icsConfig.getSettingOpsInfoBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingOpsInfoBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect the error information");

		} else {
			// 采集完成后存到数据库
			DBManager.getInstance(context).insertOpsInfoAction(opsBean);

			// 上传模式为3时立即提交上传
			if (icsConfig.getSettingOpsInfoBean().getUploadMode() == 3) {
				BusinessManager.getInstent(context).SubmitUpLoad(
						2, nowUser);
			}
		}
	}

	/**
	 * Holds at most one pending live bean; each save overwrites it. gatherLiveEnd clears it only
	 * after it has stored a row.
	 */
	private LiveActionBean mCacheLiveActionBean = null;

	/**
	 * 直播结束时采集，观看时长超过有效时长才保存
	 *
	 * @param liveActionBean
	 */
	@Override
	public void gatherLiveEnd(LiveActionBean liveActionBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		// 需要判断当前是否需要采集
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// Only sessions longer than videoEffectiveduration are kept. With a threshold of 10, a
			// DURATION of 10 returns here without storing anything, while 11 is stored. A dropped
			// session, like mode 0, leaves the cached bean in place.
			if (liveActionBean.getDURATION() == 0
					|| liveActionBean.getDURATION() <= icsConfig
							.getSettingUserActionBean().getVideoEffectiveduration()) {
				return;
			} else {
				// The fields are joined with the literal separator "gather" in a fixed order, so
				// reordering or adding fields changes the stored row format.
				String action = liveActionBean.getSID() + "gather"
						+ liveActionBean.getCHNAME() + "gather"
						+ liveActionBean.getEVENTNAME() + "gather"
						+ liveActionBean.getSWT() + "gather"
						+ liveActionBean.getDURATION() + "gather"
						+ liveActionBean.getED() + "gather"
						+ liveActionBean.getEST();
				// 采集完成后存到数据库
				DBManager.getInstance(context).insertUserAction(
						2, action);
				// The live row is stored as action type 2. All user-action kinds below share
				// submit code 4.
				clearGatherLiveEndForCache(liveActionBean);
				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							4, nowUser);
				}
			}
		}
	}

	@Override
	public void saveGatherLiveEndForCache(LiveActionBean liveActionBean) {
		this.mCacheLiveActionBean = liveActionBean;
	}

	@Override
	public LiveActionBean getGatherLiveEndForCache() {
		return mCacheLiveActionBean;
	}

	private void clearGatherLiveEndForCache(LiveActionBean liveActionBean) {
		mCacheLiveActionBean = null;
	}

	/**
	 * Pending replay bean. It follows the same save, get and clear-after-store rules as the live
	 * cache.
	 */
	private LookBackActionEntity mCacheLookBackActionEntity = null;

	/**
	 * 回看结束时采集，观看时长超过有效时长才保存
	 *
	 * @param liveActionBean
	 */
	@Override
	public void gatherLookBackEnd(LookBackActionEntity liveActionBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		// 需要判断当前是否需要采集
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// Same threshold rule as live: DURATION has to be strictly greater than
			// videoEffectiveduration.
			if (liveActionBean.getDURATION() == 0
					|| Integer.valueOf(liveActionBean.getDURATION()) <= icsConfig
							.getSettingUserActionBean().getVideoEffectiveduration()) {
				return;
			} else {

				// Nine fields, in a different order from the live row, stored as action type 3.
				String action = liveActionBean.getENUM() + "gather"
						+ liveActionBean.getEVENTNAME() + "gather"
						+ liveActionBean.getEID() + "gather"
						+ liveActionBean.getSID() + "gather"
						+ liveActionBean.getCHNAME() + "gather"
						+ liveActionBean.getED() + "gather"
						+ liveActionBean.getEST() + "gather"
						+ liveActionBean.getSWT() + "gather"
						+ liveActionBean.getDURATION();
				// 采集完成后存到数据库
				DBManager.getInstance(context).insertUserAction(
						3, action);
				clearGatherLookBackEndForCache(liveActionBean);
				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							4, nowUser);
				}
			}
		}
	}

	@Override
	public void saveGatherLookBackEndForCache(LookBackActionEntity lookBackActionEntity) {
		this.mCacheLookBackActionEntity = lookBackActionEntity;
	}

	@Override
	public LookBackActionEntity getGatherLookBackEndForCache() {
		return mCacheLookBackActionEntity;
	}

	private void clearGatherLookBackEndForCache(LookBackActionEntity lookBackActionEntity) {
		mCacheLookBackActionEntity = null;
	}

	/**
	 * Pending on-demand bean, with the same cache rules as the live and replay caches.
	 */
	private VODActionBean mCacheVODActionBean = null;

	/**
	 * 点播结束时采集，观看时长超过有效时长才保存
	 *
	 * @param vodActionBean
	 */
	@Override
	public void gatherVODEnd(VODActionBean vodActionBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		// 需要判断当前是否需要采集
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// The same strict threshold on videoEffectiveduration applies to on-demand sessions.
			if (vodActionBean.getDURATION() == 0
					|| Integer.valueOf(vodActionBean.getDURATION()) <= icsConfig
							.getSettingUserActionBean().getVideoEffectiveduration()) {
				return;
			} else {

				// Four fields joined with "gather" and stored as action type 4.
				String action = vodActionBean.getPROGNT() + "gather"
						+ vodActionBean.getPROGNAME() + "gather"
						+ vodActionBean.getSWT() + "gather"
						+ vodActionBean.getDURATION();
				// 采集完成后存到数据库
				DBManager.getInstance(context).insertUserAction(
						4, action);
				clearGatherVODEndForCache(vodActionBean);

				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							4, nowUser);
				}
			}
		}
	}

	@Override
	public void saveGatherVODEndForCache(VODActionBean vodActionBean) {
		this.mCacheVODActionBean = vodActionBean;
	}

	@Override
	public VODActionBean getGatherVODEndForCache() {
		return mCacheVODActionBean;
	}

	private void clearGatherVODEndForCache(VODActionBean vodActionBean) {
		mCacheVODActionBean = null;
	}

	/**
	 * 点播搜索采集
	 *
	 * @param searchBean
	 */
	@Override
	public void gatherVodSearch(SearchBean searchBean) {
		// Searches carry no duration, so whenever the mode is not 0 every search is stored, as
		// action type 5.
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			String action = searchBean.getSK() + "gather"
					+ searchBean.getST();
			// 采集完成后存到数据库
			DBManager.getInstance(context).insertUserAction(
					5, action);
			// 上传模式为3时立即提交上传
			if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
				BusinessManager.getInstent(context).SubmitUpLoad(
						4, nowUser);
			}
		}
	}

	/**
	 * Pending time-shift bean, cleared only after gatherTimeShiftingEnd has stored a row.
	 */
	private TimeShiftingActionEntity mCacheTimeShiftingActionEntity = null;

	/**
	 * 时移结束时采集，观看时长超过有效时长才保存
	 *
	 * @param timeShiftingActionEntity
	 */
	@Override
	public void gatherTimeShiftingEnd(
			TimeShiftingActionEntity timeShiftingActionEntity) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		// 需要判断当前是否需要采集
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// Same strict threshold on videoEffectiveduration; a session at or below it leaves the
			// cache untouched.
			if (timeShiftingActionEntity.getDURATION() == 0
					|| Integer.valueOf(timeShiftingActionEntity.getDURATION()) <= icsConfig
							.getSettingUserActionBean().getVideoEffectiveduration()) {
				return;
			} else {
				// Channel, event, start and duration are stored as action type 6.
				String action = timeShiftingActionEntity.getCHNAME()
						+ "gather"
						+ timeShiftingActionEntity.getEVENTNAME()
						+ "gather"
						+ timeShiftingActionEntity.getSWT() + "gather"
						+ timeShiftingActionEntity.getDURATION();

				// 采集完成后存到数据库
				DBManager.getInstance(context).insertUserAction(
						6, action);
				clearGatherTimeShiftingEndForCache(timeShiftingActionEntity);

				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							4, nowUser);
				}
			}
		}
	}

	@Override
	public void saveGatherTimeShiftingEndForCache(
			TimeShiftingActionEntity timeShiftingActionEntity) {
		this.mCacheTimeShiftingActionEntity = timeShiftingActionEntity;
	}

	@Override
	public TimeShiftingActionEntity getGatherTimeShiftingEndForCache() {
		return mCacheTimeShiftingActionEntity;
	}

	private void clearGatherTimeShiftingEndForCache(
			TimeShiftingActionEntity timeShiftingActionEntity) {
		mCacheTimeShiftingActionEntity = null;
	}

	/**
	 * EPG浏览采集，浏览时长超过有效时长才保存
	 *
	 * @param epgBrowseActionBean
	 */
	@Override
	public void gatherEpgBrowse(EpgBrowseActionBean epgBrowseActionBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// EPG browsing is checked against UIEffectiveduration, not the video threshold. With
			// UIEffectiveduration 5, a BD of 5 is dropped and a BD of 6 is stored as action type
			// 7. No cache is kept for this kind.
			if (epgBrowseActionBean.getBD() == 0
					|| Integer.valueOf(epgBrowseActionBean.getBD()) <= icsConfig
							.getSettingUserActionBean().getUIEffectiveduration()) {
				return;
			} else {

				String action = epgBrowseActionBean.getSTYPE()
						+ "gather" + epgBrowseActionBean.getSNAME()
						+ "gather" + epgBrowseActionBean.getETRANGE()
						+ "gather" + epgBrowseActionBean.getBD()
						+ "gather" + epgBrowseActionBean.getBT();

				// 采集完成后存到数据库
				DBManager.getInstance(context).insertUserAction(
						7, action);

				// 上传模式为3时立即提交上传
				if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
					BusinessManager.getInstent(context).SubmitUpLoad(
							4, nowUser);
				}
			}
		}
	}

	/**
	 * EPG搜索采集
	 *
	 * @param searchBean
	 */
	@Override
	public void gatherEpgSearch(SearchBean searchBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {
			// Same handling as gatherVodSearch; only the action type differs, 8 instead of 5.
			String action = searchBean.getSK() + "gather"
					+ searchBean.getST();
			// 采集完成后存到数据库
			DBManager.getInstance(context).insertUserAction(
					8, action);
			// 上传模式为3时立即提交上传
			if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
				BusinessManager.getInstent(context).SubmitUpLoad(
						4, nowUser);
			}
		}
	}

	/**
	 * Launcher浏览采集
	 *
	 * @param launcherBean
	 */
	@Override
	public void gatherLauncherBrowses(LauncherBean launcherBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {

			// Launcher actions are stored as type 9 with no duration threshold, even though
			// DURATION is part of the row.
			String action = launcherBean.getACTIONNAME() + "gather"
					+ launcherBean.getSWT() + "gather"
					+ launcherBean.getDURATION() + "gather"
					+ launcherBean.getANAME();

			// 采集完成后存到数据库
			DBManager.getInstance(context).insertUserAction(
					9, action);

			// 上传模式为3时立即提交上传
			if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
				BusinessManager.getInstent(context).SubmitUpLoad(
						4, nowUser);
			}

		}
	}

	/**
	 * 广告浏览采集
	 *
	 * @param adBean
	 */
	@Override
	public void gatherAdBrowses(ADBean adBean) {
		if (icsConfig == null || icsConfig.getSettingUserActionBean() == null) {
			icsConfig = configManager.getDefaultInfo();
		}
		if (icsConfig.getSettingUserActionBean().getUploadMode() == 0) {
			MyLog.ee(TAG, "Don't need to collect user information behavior");
		} else {

			// Ad rows, stored as type 10, likewise have no threshold; only the area and the
			// duration are kept.
			String action = adBean.getADAREA() + "gather"
					+ adBean.getDURATION();

			// 采集完成后存到数据库
			DBManager.getInstance(context).insertUserAction(
					10, action);

			// 上传模式为3时立即提交上传
			if (icsConfig.getSettingUserActionBean().getUploadMode() == 3) {
				BusinessManager.getInstent(context).SubmitUpLoad(
						4, nowUser);
			}

		}
	}

	/*
	 * 用户自定义的设备信息和网络信息采集实现
	 */
	@Override
	public void setDevicesCustomGather(IGatherDeviceInfo gatherFace) {
		// Gives the custom gatherer this manager's context before installing it. It then replaces
		// the default for all later gatherDeviceInfo calls.
		gatherFace.context = context;
		this.gatherFace = gatherFace;
	}

	@Override
	public void setNetInfoGather(IGatherNetInfo gatherNetInfo) {
		// Does the same for the network gatherer used by getCableInfo and getEthInfo.
		gatherNetInfo.context = context;
		this.gatherNetInfo = gatherNetInfo;
	}
}
