package com.ralvavio.service.net;

import com.ralvavio.service.callback.GetRegionInfoListener;
import com.ralvavio.service.callback.GetRegionListListener;
import com.ralvavio.service.callback.GetRegionListener;

/**
 * 区域
 *
 */
public interface INetRegionManager {

	/**
	 * 获取区域列表(regionList)
	 */
	public void getRegionList(String regionType, int retryTimes, int timeout, GetRegionListListener listener);

	/**
	 * 按经纬度查找区域(findRegion)
	 */
	public void findRegion(String regionType, String longitude, String latitude, int retryTimes, int timeout, GetRegionListener listener);

	/**
	 * 获取区域详情(regionInfo)
	 */
	public void getRegionInfo(String regionCode, int retryTimes, int timeout, GetRegionInfoListener listener);
}
