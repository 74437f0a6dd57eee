package com.ralvavio.newgatherinformation.gather.face;

import com.ralvavio.newgatherinformation.bean.DeviceBean;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;

/**
 * 采集数据上传：从数据库读出指定用户的记录，编码后提交到 ICS。
 */
public interface IBusinessManager {

	/** 用户行为上传 **/
	void UserActionUpLoad(UpLoadCallBack back, String userId);

	/** 设备信息上传 **/
	void DevInfoUpLoad(UpLoadCallBack back, DeviceBean deviceBean);

	/** 网络信息上传 **/
	void NetInfoUpLoad(UpLoadCallBack back, String userId);

	/** 运维信息上传 **/
	void OpsInfoUpLoad(UpLoadCallBack back, String userId);

	// 取消请求集合中tag对应的请求
	boolean cancelReq(String tag);

	// 取消请求集合中所有请求
	void cancelReq();
}
