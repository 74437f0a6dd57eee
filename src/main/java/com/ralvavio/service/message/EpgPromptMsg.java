/*
 * Builds a user-facing failure message for the EPG platform by joining an action name, chosen from
 * the command, with a reason, chosen from the failure code, in the form action失败：reason. A command
 * that is not listed gets the generic action 请求, and a code that is not listed gets a reason that
 * shows the raw number.
 */
package com.ralvavio.service.message;

/**
 * 直播/EPG 平台失败码对应的提示语。
 */
public class EpgPromptMsg {

    /**
     * 取得失败提示
     * 
     * @param command
     *            EPG 平台命令，如 typeList、currentEventList
     * @param code
     *            onFail 收到的失败码
     * @return 提示语，不为 null
     */
    public static String getFailMsg(String command, int code) {
        String action = getActionName(command);
        String reason;
        // For example, getFailMsg("channelList", -4) returns 获取频道列表失败：未订购该频道.
        switch (code) {
        case 0:
            reason = "暂无数据";
            break;
        case -1:
            reason = "服务器处理失败";
            break;
        case -2:
            reason = "登录已失效，请重新登录";
            break;
        case -3:
            reason = "参数错误";
            break;
        case -4:
            reason = "未订购该频道";
            break;
        case -9:
            reason = "内容不存在";
            break;
        case -10:
            reason = "返回数据为空";
            break;
        // The default keeps the raw code visible, so -7 gives the reason 错误码-7.
        default:
            reason = "错误码" + code;
            break;
        }
        return action + "失败：" + reason;
    }

    private static String getActionName(String command) {
        // Each comparison calls equals on the constant, so a null command never throws and simply
        // falls through to 请求.
        if ("typeList".equals(command)) {
            return "获取频道分组";
        } else if ("channelList".equals(command)) {
            return "获取频道列表";
        } else if ("currentEventList".equals(command)) {
            return "获取节目信息";
        } else if ("eventList".equals(command)) {
            return "获取节目单";
        } else if ("eventSearch".equals(command)) {
            return "搜索节目";
        } else if ("tvFavoriteList".equals(command)) {
            return "获取收藏频道";
        } else if ("eventReserve".equals(command)) {
            return "预约";
        }
        return "请求";
    }
}
