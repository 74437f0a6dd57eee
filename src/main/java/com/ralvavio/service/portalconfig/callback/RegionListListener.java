/*
 * Callback for the region list request; on success it delivers a list of portal-config Region
 * entries.
 */
package com.ralvavio.service.portalconfig.callback;

import com.ralvavio.bean.portalconfig.Region;
import java.util.List;

/**
 * 区域列表回调
 */
public interface RegionListListener {
	public void onPrepare(String msg);

	public void onSuccess(List<Region> regionList);

	public void onFail(int status);

	public void onExection(Exception e);
}
