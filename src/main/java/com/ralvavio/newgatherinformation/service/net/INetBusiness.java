package com.ralvavio.newgatherinformation.service.net;

import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;

/** 网络业务 **/
public interface INetBusiness {

	/** IcsConfig **/
	void IcsConfig(IcsConfigCallBack back);

	/** 用户行为上传 **/
	void userActionUpLoad(String token,String devId,String app3,String app4, String time, String msg,UpLoadCallBack back);
	/** 设备信息上传 **/
	void devInfoUpLoad(String token,String devId, String time, String app1, String app2, String msg,UpLoadCallBack back);
	
	/** 网络信息上传 **/
	void netInfoUpLoad(String token,String devId, String time, String app1, String app2, String netType,String msg,UpLoadCallBack back);
	
	/** 运维信息上传 **/
	void opsInfoUpLoad(String token,String devId, String time, String app1, String app2, String msg,UpLoadCallBack back);
	// 取消请求集合中tag对应的请求
	boolean cancelReq(String tag);

	// 取消请求集合中所有请求
	void cancelReq();
}
