package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.util.NoNetException;

import java.io.IOException;

/** Text for a portal answer code or a failed request, shared by the account pages' tasks. */
final class TaskResult {
	private TaskResult() {
	}

	static String message(int ret) {
		switch (ret) {
		case 0:
			return null;
		case -1:
			return "用户不存在";
		case -2:
			return "登录已失效，请重新登录";
		case -3:
			return "验证码错误";
		case -5:
			return "该号码已被使用";
		case -6:
			return "密码错误";
		default:
			return "操作失败，请稍后再试";
		}
	}

	static String message(IOException e) {
		return e instanceof NoNetException ? "当前网络不可用" : "网络异常，请稍后再试";
	}
}
