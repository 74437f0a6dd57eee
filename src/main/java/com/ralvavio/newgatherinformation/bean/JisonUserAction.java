package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户行为上传数组中的一项：功能编号、行为编号和该类行为的记录列表，由 Gson 转为 JSON（字段名即键名）。
 */
public class JisonUserAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String FUNCTION;// 功能编号，如 01 基础功能、10 直播

	private String ACTION;// 行为编号，如 P 播放、S 搜索

	private List<?> DATA;// 该类行为的记录

	public JisonUserAction(String function, String action, List<?> beans) {
		FUNCTION = function;
		ACTION = action;
		DATA = beans;
	}
}
