package com.ralvavio.newgatherinformation.gather.face;

import com.ralvavio.newgatherinformation.bean.ADBean;
import com.ralvavio.newgatherinformation.bean.DeviceBean;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.newgatherinformation.bean.LauncherBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.newgatherinformation.gather.utils.IGatherDeviceInfo;
import com.ralvavio.newgatherinformation.gather.utils.IGatherNetInfo;

/**
 * changeUser and initUser return a status string in which rs_code=0 means success. initSystmeTime
 * takes a 14-character yyyyMMddHHmmss string: four digits of year, then two each for month, day,
 * hour, minute and second. gatherDeviceInfo returns a DeviceBean, but gatherNetInfo returns
 * nothing. Live, look-back, VOD and time-shift playback each have a save/get pair that caches one
 * bean. Search, EPG, ad and Launcher gathering have no cache pair.
 */
public interface IUserManager {

    /**
     * 修改用户
     *
     * @param newUserName
     *            :String 指定用户，但是必须在后台定义过该用户
     * @param password
     *            : String 修改用户密码
     * @return : String 返回token --rs_code=0 表示成功，其它表示失败
     */
    String changeUser(String newUserName, String password);

    /**
     * 初始化用户
     *
     * @param userName
     *            : String 用户
     * @param password
     *            ：String 密码
     * @return : String rs_code=0 表示成功，其它表示失败
     */
    String initUser(String userName, String password);

    /**
     * 校正系统时间
     *
     * @param time
     *            String 标准时间：yyyyMMddHHmmss
     */
    void initSystmeTime(String time);

    /**
     * 整机信息数据采集
     */
    DeviceBean gatherDeviceInfo();

    /**
     * 设置需要整机信息数据采集，如果不设置IGatherDeviceInfo，则默认从底层获取要采集的信息
     * 向第三方提供要采集哪些整机信息的引用
     */
    void setDevicesCustomGather(IGatherDeviceInfo iGatherDeviceInfo);

    /**
     * 网络信息数据采集。
     */
    void gatherNetInfo();

    /**
     * 设置需要网络信息数据采集，如果不设置IGatherNetInfo，则默认从底层获取要采集的信息
     * 向第三方提供要采集哪些网络信息的引用
     */
    void setNetInfoGather(IGatherNetInfo iGatherNetInfo);

    /**
     * Ops信息数据采集
     *  @param opsInfo: 根据OpsInfo提供信息
     */
    void gatherOpsInfo(OpsBean opsInfo);

    /**
     * 上报用户更改的认证token
     * @param token
     */
    void changeToken(String token);

    /**
     * 直播数据采集
     *@param liveActionBean 直播数据bean
     */
    void gatherLiveEnd(LiveActionBean liveActionBean);

    /**
     * 回看数据采集
     *@param lookBackActionEntity 回看数据bean
     */
    void gatherLookBackEnd(LookBackActionEntity lookBackActionEntity);

    /**
     * 点播数据采集
     *@param vodActionBean 点播数据bean
     */
    void gatherVODEnd(VODActionBean vodActionBean);

    /**
     * 点播搜索数据采集
     *@param searchBean 点播搜索数据bean
     */
    void gatherVodSearch(SearchBean searchBean);

    /**
     * 时移数据采集
     *@param timeShiftingActionEntity 时移数据bean
     */
    void gatherTimeShiftingEnd(TimeShiftingActionEntity timeShiftingActionEntity);

    /**
     * EPG数据采集
     *@param epgBrowseActionBean EPG数据bean
     */
    void gatherEpgBrowse(EpgBrowseActionBean epgBrowseActionBean);

    /**
     * EPG搜索数据采集
     *@param searchBean EPG数据bean
     */
    void gatherEpgSearch(SearchBean searchBean);

    /**
     * 广告数据采集
     *@param adBean 广告数据bean
     */
    void gatherAdBrowses(ADBean adBean);

    /**
     * Launcher数据采集
     *@param launcherBean Launcher数据bean
     */
    void gatherLauncherBrowses(LauncherBean launcherBean);

    /**
     * LiveActionBean缓存入数据库
     * @param liveActionBeans
     */
    void saveGatherLiveEndForCache(LiveActionBean liveActionBeans);

    /**
     * LookBackActionEntity缓存入数据库
     * @param lookBackActionEntities
     */
    void saveGatherLookBackEndForCache(LookBackActionEntity lookBackActionEntities);

    /**
     * VODActionBean缓存入数据库
     * @param vodActionBeans
     */
    void saveGatherVODEndForCache(VODActionBean vodActionBeans);

    /**
     * TimeShiftingActionEntity缓存入数据库
     * @param timeShiftingActionEntities
     */
    void saveGatherTimeShiftingEndForCache(TimeShiftingActionEntity timeShiftingActionEntities);

    /**
     * Read side of saveGatherLiveEndForCache. It yields one bean, not a list, although the save
     * parameter has a plural name.
     */
    LiveActionBean getGatherLiveEndForCache();

    /**
     * Read side of saveGatherLookBackEndForCache; it also yields a single bean.
     */
    LookBackActionEntity getGatherLookBackEndForCache();

    /**
     * Read side of saveGatherVODEndForCache; it also yields a single bean.
     */
    VODActionBean getGatherVODEndForCache();

    /**
     * Read side of saveGatherTimeShiftingEndForCache; it also yields a single bean.
     */
    TimeShiftingActionEntity getGatherTimeShiftingEndForCache();
}
