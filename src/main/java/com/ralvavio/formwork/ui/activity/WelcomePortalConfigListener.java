/*
 * Handles the portal address lookup at startup. On success it reads the EPG, user, VOD and ICS
 * addresses and applies the VOD switch. When both the EPG and user addresses exist, it configures
 * the network clients with them and starts the login and the initial data loads. A missing EPG or
 * user address, or a failed lookup, shows the same message dialog, built from three string
 * resources, instead.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.formwork.net.impl.UserApiImpl;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.newgatherinformation.gather.face.impl.ConfigManager;
import com.ralvavio.player.auth.EpgDateManager;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.utils.TvListCache;
import com.zero.tools.debug.Logs;

/**
 * Called when the portal configuration has been fetched (or failed).
 */
class WelcomePortalConfigListener implements PortalManager.ProtalConfigChangeListener {
    final WelcomePageActivity activity;

    WelcomePortalConfigListener(WelcomePageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onSuccess(PortalAddress portalAddress) {
        String portalEPG = portalAddress.getPortalEPG();
        String portalU = portalAddress.getPortalU();
        String portalVOD = portalAddress.getPortalVOD();
        String portalICS =portalAddress.getPortalICS();

        String vodSwitch = portalAddress.getVodSwitch();
        // Only the exact value "close" changes AppConfig.useDefaultPortal, setting it to false.
        // Null, empty or any other value leaves the current setting unchanged.
        if(vodSwitch!=null&&!vodSwitch.isEmpty()){
            if(vodSwitch.equals("close")) {
                AppConfig.useDefaultPortal = false;
            }
        }
        Logs.i(portalAddress.toString());

        // Both addresses must be non-null; portalVOD and portalICS are passed on without a check.
        // The system API, user session, VOD session and config manager are set up before autoLogin
        // and the data requests that follow.
        if(portalEPG!=null&&portalU!=null){
            SystemApiImpl.getInstance(activity.context).reportSystemInfo(portalEPG, portalAddress.getTerminalType(), portalAddress.getRegionKey());
            UserApiImpl.getInstance(activity.context).setSessionId(portalU);
            VodSessionManager.getInstance(activity.context).init(portalVOD, portalAddress.getTerminalType(), portalAddress.getRegionKey());
            ConfigManager.getInstent(activity.context).initPrtal(portalICS);
            activity.initDatabase(activity.context);
            activity.portalConfigLoader.autoLogin();
            activity.loadStartupData(true);
            EpgDateManager.getInstance(activity.context).loadDateTabs();
            EpgDateManager.getInstance(activity.context).loadDateOnlyTabs();
            TvListCache.getInstance(activity.context).requestTvs(-1, 0, null);
            TimeUtils.requestServerTime(activity.context);
        }
        else{
            // The dialog needs the activity's context for its strings and is skipped when that
            // context is null.
            if(activity.context!=null) {
                String day_tips = activity.context.getResources().getString(R.string.nsdk_string_navi_route_node_desc_format);
                String night_tips = activity.context.getResources().getString(R.string.nsdk_string_navi_route_node_desc_format_night);
                String Sure = activity.context.getResources().getString(R.string.nsdk_string_navi_from_node_desc_format);
                activity.showMessageDialog(day_tips, Sure, night_tips, false);
            }
        }
    }

    @Override
    public void onFail(String s) {
        if (activity.context != null) {
            String day_tips = activity.context.getResources().getString(R.string.nsdk_string_navi_route_node_desc_format);
            String night_tips = activity.context.getResources().getString(R.string.nsdk_string_navi_route_node_desc_format_night);
            String Sure = activity.context.getResources().getString(R.string.nsdk_string_navi_from_node_desc_format);
            activity.showMessageDialog(day_tips, Sure, night_tips, false);
        }
    }
}
