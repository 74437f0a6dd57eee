/*
 * Carries one user's collected behaviour records as ten separate lists, one per category: online
 * time, live, look-back, VOD and time-shift playback, VOD and EPG searches, and EPG, launcher and
 * ad browsing. Each list has its own setter and getter pair, with no shared state or required call
 * order between them. Any list not yet set stays null. The ten categories line up one for one with
 * the ten record columns of the useraction table built by DBHelper.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance succeeds only if every non-null list and each of its elements is
 * serializable, since the lists are ordinary instance fields.
 */
public class UserActionBean implements Serializable {
    /**
     * Fixed at 1 so serialized forms stay compatible; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private List<OnlineTimeBean>         onlineTimeBeans;     //在线时长
    private List<LiveActionBean>         liveActionBeans;     //直播播放
    private List<LookBackActionEntity>   lookBackActionEntities;//回看播放
    private List<VODActionBean>          vodActionBeans;        //点播播放
    /**
     * Shares the SearchBean element type with epgSearchBeans, so only the field used tells VOD
     * searches apart from EPG searches.
     */
    private List<SearchBean>             vodSearchBeans;        //点播搜索
    private List<TimeShiftingActionEntity> timeShiftingActionEntities;//时移播放
    private List<EpgBrowseActionBean>       epgBrowseActionBeans; //EPG浏览
    private List<SearchBean>                 epgSearchBeans; //EPG搜索
    private List<LauncherBean>               launcherBrowses; //Launcher浏览
    private List<Browse>                       adBrowses;//广告浏览

    //在线时长
    public List<OnlineTimeBean> getOnlineTimeBeans() {
        // Returns the stored reference itself, or null if setOnlineTimeBeans was never called;
        // every getter here behaves the same way.
        return onlineTimeBeans;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through the getter; the same holds for every setter in this class.
     */
    public void setOnlineTimeBeans(List<OnlineTimeBean> onlineTimeBeans) {
        this.onlineTimeBeans = onlineTimeBeans;
    }

    //直播播放
    public List<LiveActionBean> getLiveActionBeans() {
        return liveActionBeans;
    }

    public void setLiveActionBeans(List<LiveActionBean> liveActionBeans) {
        this.liveActionBeans = liveActionBeans;
    }

    //回看播放
    public List<LookBackActionEntity> getLookBackActionEntities() {
        return lookBackActionEntities;
    }

    public void setLookBackActionEntities(List<LookBackActionEntity> lookBackActionEntities) {
        this.lookBackActionEntities = lookBackActionEntities;
    }

    //点播播放
    public List<VODActionBean> getVodActionBeans() {
        return vodActionBeans;
    }

    public void setVodActionBeans(List<VODActionBean> vodActionBeans) {
        this.vodActionBeans = vodActionBeans;
    }

    //点播搜索
    public List<SearchBean> getVodSearchBeans() {
        return vodSearchBeans;
    }

    public void setVodSearchBeans(List<SearchBean> vodSearchBeans) {
        this.vodSearchBeans = vodSearchBeans;
    }

    //时移播放
    public List<TimeShiftingActionEntity> getTimeShiftingActionEntities() {
        return timeShiftingActionEntities;
    }

    public void setTimeShiftingActionEntities(List<TimeShiftingActionEntity> timeShiftingActionEntities) {
        this.timeShiftingActionEntities = timeShiftingActionEntities;
    }

    //EPG浏览
    public List<EpgBrowseActionBean> getEpgBrowseActionBeans() {
        return epgBrowseActionBeans;
    }

    public void setEpgBrowseActionBeans(List<EpgBrowseActionBean> epgBrowseActionBeans) {
        this.epgBrowseActionBeans = epgBrowseActionBeans;
    }

    //EPG搜索
    public List<SearchBean> getEpgSearchBeans() {
        return epgSearchBeans;
    }
    public void setEpgSearchBeans(List<SearchBean> epgSearchBeans) {
        this.epgSearchBeans = epgSearchBeans;
    }

    //Launcher浏览
    public List<LauncherBean> getLauncherBrowses() {
        return launcherBrowses;
    }

    public void setLauncherBrowses(List<LauncherBean> launcherBrowses) {
        this.launcherBrowses = launcherBrowses;
    }

    //广告浏览
    public List<Browse> getAdBrowses() {
        return adBrowses;
    }

    public void setAdBrowses(List<Browse> adBrowses) {
        this.adBrowses = adBrowses;
    }

    @Override
    public String toString() {
        // Relies on each list's own toString and on that of its elements; a list never set prints
        // as null rather than throwing.
        return "UserActionBean [onlineTimeBeans=" + onlineTimeBeans
                + ", liveActionBeans=" + liveActionBeans
                + ", lookBackActionEntities=" + lookBackActionEntities
                + ", vodActionBeans=" + vodActionBeans + ", vodSearchBeans="
                + vodSearchBeans + ", timeShiftingActionEntities="
                + timeShiftingActionEntities + ", epgBrowseActionBeans="
                + epgBrowseActionBeans + ", epgSearchBeans=" + epgSearchBeans
                + ", launcherBrowses=" + launcherBrowses + ", adBrowses="
                + adBrowses + "]";
    }

}
