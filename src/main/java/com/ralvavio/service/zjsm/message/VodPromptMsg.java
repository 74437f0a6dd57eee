/*
 * Builds a user-facing failure message from two independent lookups: an action name chosen from
 * the command string and a reason chosen from the failure code. The result is action + "失败：" +
 * reason. For example, getFailMsg("addFavorite", -5) gives "收藏失败：余额不足".
 */
package com.ralvavio.service.zjsm.message;

/**
 * 点播平台失败码对应的提示语。
 */
public class VodPromptMsg {

    /**
     * 取得失败提示
     * 
     * @param command
     *            点播平台命令，如 addFavorite、payPlay
     * @param code
     *            onFail 收到的失败码
     * @return 提示语，不为 null
     */
    public static String getFailMsg(String command, int code) {
        String action = getActionName(command);
        String reason;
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
            reason = "未订购该节目";
            break;
        case -5:
            reason = "余额不足";
            break;
        case -6:
            reason = "密码错误";
            break;
        case -9:
            reason = "内容不存在";
            break;
        case -10:
            reason = "返回数据为空";
            break;
        // Any code without a case shows the raw number, such as -7, -8, or a positive code other
        // than 0; for example, -7 gives "错误码-7".
        default:
            reason = "错误码" + code;
            break;
        }
        return action + "失败：" + reason;
    }

    /**
     * A null or unknown command matches no branch and gets the generic action name. Because equals
     * is called on the literal, a null command never throws here.
     */
    private static String getActionName(String command) {
        if ("addFavorite".equals(command)) {
            return "收藏";
        } else if ("deleteFavorite".equals(command)) {
            return "取消收藏";
        } else if ("inquiry".equals(command)) {
            return "查询计费信息";
        } else if ("payPlay".equals(command)) {
            return "支付播放";
        } else if ("praiseDegrade".equals(command)) {
            return "评价";
        } else if ("topicList".equals(command)) {
            return "获取专题列表";
        }
        return "请求";
    }
}
