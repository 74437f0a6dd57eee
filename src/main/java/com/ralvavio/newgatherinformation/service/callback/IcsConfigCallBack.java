package com.ralvavio.newgatherinformation.service.callback;

import com.ralvavio.newgatherinformation.bean.IcsConfigBean;

/** ICS 采集配置请求 **/
public interface IcsConfigCallBack extends InterNetConnectListener {

	/**
	 * ret 为 0 时收到的配置
	 */
	void onSubject(IcsConfigBean result);
}
