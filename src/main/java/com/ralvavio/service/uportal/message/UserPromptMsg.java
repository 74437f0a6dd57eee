/*
 * Builds a user-platform failure message as the action name, then 失败：, then a reason. Codes whose
 * meaning depends on the command are checked first. Only when none of them match does the generic
 * per-code table decide the reason. A command or code that is not listed falls back to generic
 * text.
 */
package com.ralvavio.service.uportal.message;

/**
 * 用户平台失败码对应的提示语。
 */
public class UserPromptMsg {

	/**
	 * 取得失败提示
	 * 
	 * @param command
	 *            用户平台命令，如 mobileLogin、authCode
	 * @param code
	 *            onFail 收到的失败码
	 * @return 提示语，不为 null
	 */
	public static String getFailMsg(String command, int code) {
		String action = getActionName(command);
		// The reason stays null unless a command-specific case matches, and that null is what
		// sends control to the generic table.
		String reason = null;
		// 各命令自有含义的失败码
		if (code == -1 && "mobileLogin".equals(command)) {
			reason = "用户不存在";
		} else if (code == -1 && "signIn".equals(command)) {
			reason = "今日已签到";
		} else if (code == -3 && "mobileLogin".equals(command)) {
			reason = "密码错误";
		} else if (code == -3 && ("authCode".equals(command) || "mobileRegister".equals(command))) {
			reason = "手机号或验证码错误";
		} else if (code == -5 && "alterMobilePhone".equals(command)) {
			reason = "该手机号已注册";
		} else if (code == -6 && ("alterMobilePhone".equals(command) || "changeUserPwd".equals(command))) {
			reason = "原密码错误";
		}
		if (reason == null) {
			// For example, -3 with mobileLogin already got 密码错误 above. The same -3 with logout
			// reaches this table and gives 注销失败：参数错误.
			switch (code) {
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
				reason = "密码错误";
				break;
			case -5:
				reason = "用户已存在";
				break;
			case -6:
				reason = "验证码错误";
				break;
			case -10:
				reason = "返回数据为空";
				break;
			default:
				reason = "错误码" + code;
				break;
			}
		}
		return action + "失败：" + reason;
	}

	private static String getActionName(String command) {
		// Each comparison calls equals on the constant, so a null command never throws and yields
		// 请求. The three login commands share a single action name.
		if ("mobileLogin".equals(command) || "userLogin".equals(command) || "guestLogin".equals(command)) {
			return "登录";
		} else if ("getChallenge".equals(command)) {
			return "获取登录信息";
		} else if ("authCode".equals(command)) {
			return "获取验证码";
		} else if ("mobileRegister".equals(command)) {
			return "注册";
		} else if ("resetUserPwd".equals(command)) {
			return "找回密码";
		} else if ("changeUserPwd".equals(command)) {
			return "修改密码";
		} else if ("alterMobilePhone".equals(command)) {
			return "更换手机号";
		} else if ("updateNickName".equals(command)) {
			return "修改昵称";
		} else if ("helpBack".equals(command)) {
			return "反馈";
		} else if ("queryUserInfo".equals(command)) {
			return "获取用户信息";
		} else if ("signIn".equals(command)) {
			return "签到";
		} else if ("logout".equals(command)) {
			return "注销";
		}
		return "请求";
	}
}
