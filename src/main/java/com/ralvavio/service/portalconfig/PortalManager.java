/*
 * Resolves the set of portal service addresses for the app and hands the result to a registered
 * ProtalConfigChangeListener. execute reads portal.properties from assets, then either builds an
 * address set locally from one base address or starts a network chain: a version request, then a
 * project list request when the version differs from the stored one or nothing is cached. Each
 * network step retries once with isNetwork false and then falls back to the serialized
 * PortalAddress kept through BeanManager. A successful non-debug fetch rewrites that cached object
 * and the stored version string, and any final failure clears both.
 */
package com.ralvavio.service.portalconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.bean.portalconfig.Project;
import com.ralvavio.bean.portalconfig.Region;
import com.ralvavio.service.portalconfig.callback.ProjectListListener;
import com.ralvavio.service.portalconfig.callback.VersionCallBackListener;
import com.ralvavio.service.portalconfig.net.impl.NetPortalConfigManager;
import com.ralvavio.utils.portalconfig.BeanManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * 获取配置的管理类
 */
public class PortalManager {

	/**
	 * Single shared instance created by getInstance; the constructor stays public, so separate
	 * instances can still be made directly.
	 */
	private static volatile PortalManager mInstance;
	NetPortalConfigManager mNetPortalConfigManager;
	/**
	 * Both timeouts are passed unchanged to the version request and to the project list request.
	 */
	private static final int conTimeout = 3000;
	private static final int soTimeout = 3000;

	/**
	 * The position of each code matters: the switch statements in getProjectList use the index, so
	 * 0 is U, 1 EPG, 2 VOD, 3 AD, 4 T, 5 ICS and 6 the VOD switch.
	 */
	final static String[] PROTAL_TYPE_KEY = { "UPORTAL", "EPGPORTAL",
			"VODPORTAL", "ADPORTAL", "TPORTAL", "ICS","VODSWITCH" };
	final Context mContext;
	ProtalConfigChangeListener protalConfigChange;
	final String TAG = "PortalManager.java";
	/**
	 * Set by each execute call and read later inside the asynchronous callbacks, so a newer
	 * execute changes the filter that pending callbacks apply; null means accept whatever the
	 * project list provides.
	 */
	String[] filter;
	/**
	 * When true, successful results are delivered but never written to the cache or the stored
	 * version.
	 */
	boolean isDebug;
	/**
	 * Key under the "SETTINGCONFIG" preferences holding the last saved project list version as a
	 * string.
	 */
	private static final String VERSION_KEY = "version";

	/**
	 * Receives exactly one outcome per completed chain: either an address set or a message
	 * describing the stage that failed.
	 */
	public interface ProtalConfigChangeListener {
		public void onSuccess(PortalAddress pAddress);

		public void onFail(String msg);
	}

	public PortalManager(Context pContext) {
		mContext = pContext;
		if (null == mNetPortalConfigManager)
			mNetPortalConfigManager = NetPortalConfigManager.getInstance(pContext);
	}

	/**
	 * 保证只有一个 PortalManager 存在
	 */
	public static synchronized PortalManager getInstance(Context pContext) {
		if (mInstance == null) {
			// Only the first caller's context is kept; contexts passed in later calls are ignored.
			mInstance = new PortalManager(pContext);
		}
		return mInstance;
	}

	/**
	 * 获取相关的property 配置 {@link PortalManager#filter} 不为空时进行过滤
	 * 
	 * @param isNetwork
	 *            是否使用网络请求
	 * @param mDebugUrl
	 *            测试用的url, 这个为空时即为正常流程，否则为调试模式
	 * @param needTypes
	 *            需要的 protal 信息
	 */
	public void execute(final boolean isNetwork, final String mDebugUrl,
			String region, final String[] needTypes) {
		// The filter must be stored before any request starts because the project list callback
		// reads it from the field.
		this.filter = needTypes;
		 Properties properties = new Properties();
		try {
			InputStream in = mContext.getResources().getAssets()
					.open("portal.properties");
			try {
				properties.load(in);
			} finally {
				in.close();
			}
			final String mPortalAddress;
			// A null or empty debug URL means normal mode with the address from the properties
			// file; anything else replaces that address and switches on debug mode.
			if (mDebugUrl == null || mDebugUrl.isEmpty()) {
				mPortalAddress = properties.getProperty("portal_address");
				isDebug = false;
			} else {
			Log.e(getClass().getSimpleName(),"start debug model"+ mDebugUrl);
				mPortalAddress = mDebugUrl;
				isDebug = true;
			}
			final String terminalType = properties.getProperty("terminal_type");
			final String regionKey = properties.getProperty("portal_regionid");
			// The network manager is configured with the chosen address before any request is
			// made, so a debug URL also redirects the version and project list requests.
			mNetPortalConfigManager.initPortalConfig(mPortalAddress, terminalType);
			if (isNetwork) {
				GetPortal(true, region,terminalType);
			} else {
				// Offline mode uses the same base address for the U, EPG, VOD, T, AD and ICS
				// fields, leaves the VOD switch unset and takes the region key from the properties
				// file rather than from the region argument.
				PortalAddress pa = new PortalAddress();
				pa.setPortalU(mPortalAddress);
				pa.setPortalEPG(mPortalAddress);
				pa.setPortalVOD(mPortalAddress);
				pa.setPortalT(mPortalAddress);
				pa.setPortalAD(mPortalAddress);
				pa.setPortalICS(mPortalAddress);
				pa.setRegionKey(regionKey);
				pa.setTerminalType(terminalType);
				if (protalConfigChange != null) {
					protalConfigChange.onSuccess(pa);
				}

			}
		} catch (IOException e) {
			// A missing or unreadable portal.properties is turned into an unchecked exception, so
			// execute never reports it through the listener.
			throw new RuntimeException("init portal exception,"
					+ e.getLocalizedMessage());
		}

	}

	/**
	 * 获取版本号 如果失败取本地存储数据
	 */
	final void GetPortal(final boolean isNetwork, final String region,
			final String terminalType) {
		// Starts the version check; every outcome is delivered asynchronously through the
		// anonymous listener below.
		mNetPortalConfigManager.getProjectVersion(conTimeout, soTimeout,
				new VersionCallBackListener() {

					@Override
					public void onPrepare(String msg) {
					}

					@Override
					public void onFail(int status) {
						if (protalConfigChange != null) {
							if (isNetwork) {
								// The first failure repeats the version request with isNetwork
								// false; only a failure on that second attempt falls back to the
								// cached address object.
								GetPortal(false, region, terminalType);
							} else {
								PortalAddress pAddress = (PortalAddress) BeanManager
										.readObj(BeanManager.getPath(mContext),
												BeanManager.getName());
								if (pAddress != null) {
									protalConfigChange.onSuccess(pAddress);
								} else {
									protalConfigChange.onFail("getVerison Fail = " + status);
									// With neither network data nor a cache, the stored version is
									// also cleared so the next run cannot match a version whose
									// data is gone.
									clearCache(mContext);
								}

							}

						}
					}

					@Override
					public void onExection(Exception e) {
						if (protalConfigChange != null) {
							if (isNetwork) {
								GetPortal(false, region, terminalType);
							} else {
								PortalAddress pAddress = (PortalAddress) BeanManager
										.readObj(BeanManager.getPath(mContext),
												BeanManager.getName());
								if (pAddress != null)
									protalConfigChange.onSuccess(pAddress);
								else {
									protalConfigChange.onFail("getVerison Exception");
									clearCache(mContext);
								}
							}
						}
					}

					@Override
					public void onSuccess(int netVersion) {
						SharedPreferences sp = mContext.getSharedPreferences(
								"SETTINGCONFIG", Context.MODE_PRIVATE);
						String tem = sp.getString(VERSION_KEY, null);
						// A missing or unparsable stored version stays -1. For example, stored "5"
						// against netVersion 6 fetches the list, and any value other than -1
						// always does when nothing is stored.
						int olderVersion = -1;
						if (tem != null) {
							try {
								olderVersion = Integer.parseInt(tem);
							} catch (Exception e) {
								Log.e("TAG", "E" + e.getLocalizedMessage());
							}
						}
						if (olderVersion != netVersion) {
							// isNetwork is passed on, so a chain already on its retry attempt does
							// not get a further retry for the list.
							getProjectList(isNetwork, region, terminalType);
						} else {
							PortalAddress pAddress = (PortalAddress) BeanManager
									.readObj(BeanManager.getPath(mContext),
											BeanManager.getName());
							if (pAddress != null) {
								if (protalConfigChange != null)
									protalConfigChange.onSuccess(pAddress);
							} else {
								// The versions match but the cache file is missing or unreadable,
								// so the list is fetched again with a retry allowed.
								getProjectList(true, region, terminalType);
							}

						}

					}
				});

	}

	/**
	 * 获取项目列表 如果失败取本地存储数据
	 */
	final void getProjectList(final boolean isNetwork, final String region,
			final String terminalType) {
		mNetPortalConfigManager.getProjectList(region, conTimeout, soTimeout,
				new ProjectListListener() {

					@Override
					public void onPrepare(String msg) {
					}

					@Override
					public void onFail(int status) {
						if (protalConfigChange != null) {
							if (isNetwork) {
								// The project list is retried the same way the version request is:
								// one repeat, then the cached object.
								getProjectList(false, region, terminalType);
							} else {
								PortalAddress pAddress = (PortalAddress) BeanManager
										.readObj(BeanManager.getPath(mContext),
												BeanManager.getName());
								if (pAddress != null) {
									protalConfigChange.onSuccess(pAddress);
								} else {
									protalConfigChange
											.onFail("GetProjectList Fail = "
													+ status);
									clearCache(mContext);
								}
							}
						}
					}

					@Override
					public void onExection(Exception e) {
						if (protalConfigChange != null) {
							if (isNetwork) {
								getProjectList(false, region, terminalType);
							} else {
								PortalAddress pAddress = (PortalAddress) BeanManager
										.readObj(BeanManager.getPath(mContext),
												BeanManager.getName());
								if (pAddress != null) {
									protalConfigChange.onSuccess(pAddress);
								} else {
									protalConfigChange
											.onFail("getProjectList Exception");
									clearCache(mContext);
								}
							}
						}
					}

					@Override
					public void onSuccess(Region rg) {
						if (rg == null) {
							if (isNetwork) {
								getProjectList(false, region, terminalType);
							} else {
								PortalAddress pAddress = (PortalAddress) BeanManager
										.readObj(BeanManager.getPath(mContext),
												BeanManager.getName());
								if (pAddress != null) {
									protalConfigChange.onSuccess(pAddress);
								} else {
									protalConfigChange.onFail("service exception");
									clearCache(mContext);
								}
							}
						} else {
							// A region object with a missing or empty project list ends the chain
							// as a failure without any retry or cache fallback.
							List<Project> projects = rg.getProjectList();
							int count = projects == null ? 0 : projects.size();
							if (projects == null || projects.size() < 1) {
								protalConfigChange.onFail("service exception");
								clearCache(mContext);
							} else {
								Log.i(TAG, projects.toString());
								PortalAddress pa = new PortalAddress();
								// 获取所有配置
								for (int i = 0; i < count; i++) {
									Project proj = projects.get(i);
									for (int j = 0; j < PROTAL_TYPE_KEY.length; j++) {
										if (PROTAL_TYPE_KEY[j].equals(proj
												.getProjectCode())) {
											String url = proj.getProjectUrl();
											switch (j) {
											case 0:
												pa.setPortalU(url);
												break;
											case 1:
												pa.setPortalEPG(url);
												break;
											case 2:
												pa.setPortalVOD(url);
												break;
											case 3:
												pa.setPortalAD(url);
												break;
											case 4:
												pa.setPortalT(url);
												break;
											case 5:
												pa.setPortalICS(url);
												break;
											case 6:
												pa.setVodSwitch(url);
												break;
											}
										}

									}
								}
								
								// Without a filter, any mapped result is accepted even if some
								// address fields stay null.
								if (filter == null) {
									pa.setTerminalType(terminalType);
									pa.setRegionKey(region);
									protalConfigChange.onSuccess(pa);
									Log.d("Portalmanager.java", pa.toString());
									if (!isDebug) {
										// The old cached object is deleted before the new one is
										// written, and commit saves the version synchronously so
										// it is in place before another fetch reads it.
										BeanManager.deleteObj(
												BeanManager.getPath(mContext),
												BeanManager.getName());
										BeanManager.writeObj(pa, BeanManager
												.getPath(mContext), BeanManager
												.getName());
										SharedPreferences sp = mContext
												.getSharedPreferences(
														"SETTINGCONFIG",
														Context.MODE_PRIVATE);
										if (rg.getVer() != null) {
											sp.edit()
													.putString(VERSION_KEY,
															rg.getVer())
													.commit();
										} else {
											Log.e("TAG", "version error");
										}

									}
									return;
								}
								// Every requested type is checked before deciding, so all missing
								// URLs are logged rather than only the first one.
								String tem = null;
								boolean isInit = true;
								for (int i = 0; i < filter.length; i++) {
									for (int j = 0; j < PROTAL_TYPE_KEY.length; j++) {
										if (filter[i]
												.equals(PROTAL_TYPE_KEY[j])) {
											switch (j) {
											case 0:
												tem = pa.getPortalU();
												break;
											case 1:
												tem = pa.getPortalEPG();
												break;
											case 2:
												tem = pa.getPortalVOD();
												break;
											case 3:
												tem = pa.getPortalAD();
												break;
											case 4:
												tem = pa.getPortalT();
												break;
											case 5:
												tem = pa.getPortalICS();
												break;
											case 6:
												// The switch holds open or close, not an address:
												// it only has to be there.
												if (pa.getVodSwitch() == null) {
													isInit = false;
												}
												// continue moves to the next key, skipping the URL
												// length check below.
												continue;
											}
											if (tem == null || tem.length() < 10) {
												Log.d(TAG, "lost url = "
														+ filter[i]);
												isInit = false;
											}

										}
									}
								}
								// The terminal type and the caller's region are added only after
								// validation, then the result goes through the same delivery and
								// caching steps as the unfiltered path.
								if (isInit) {
									pa.setTerminalType(terminalType);
									pa.setRegionKey(region);
									protalConfigChange.onSuccess(pa);
									Log.d("Portalmanager.java", pa.toString());
									if (!isDebug) {
										BeanManager.deleteObj(
												BeanManager.getPath(mContext),
												BeanManager.getName());
										BeanManager.writeObj(pa, BeanManager
												.getPath(mContext), BeanManager
												.getName());

										SharedPreferences sp = mContext
												.getSharedPreferences(
														"SETTINGCONFIG",
														Context.MODE_PRIVATE);
										if (rg.getVer() != null) {
											sp.edit()
													.putString(VERSION_KEY,
															rg.getVer())
													.commit();
										} else {
											Log.e("TAG", "version error");
										}

									}
								} else {
									// A missing requested address discards the cache, so the next
									// run starts over from a stored version of -1.
									protalConfigChange.onFail("lost url ");
									clearCache(mContext);
								}

							}
						}
					}
				});

	}

	public ProtalConfigChangeListener getProtalConfigChange() {
		return protalConfigChange;
	}

	public void setProtalConfigChange(
			ProtalConfigChangeListener protalConfigChange) {
		this.protalConfigChange = protalConfigChange;
	}

	/**
	 * 清除缓存
	 * 
	 * @param context
	 */
	final void clearCache(Context context) {
		// Removing both the version and the cached object forces the next version check to fetch
		// the project list, because olderVersion will be -1.
		SharedPreferences sp = context.getSharedPreferences("SETTINGCONFIG",
				Context.MODE_PRIVATE);
		sp.edit().remove(VERSION_KEY).commit();
		BeanManager.deleteObj(BeanManager.getPath(context),
				BeanManager.getName());
	}

}
