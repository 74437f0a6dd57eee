/*
 * Declares two video-on-demand list calls, one filtered by type, area and name with paging, each
 * reporting results through a listener.
 */
package com.ralvavio.formwork.service.api;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

public interface VodListApi {
    void getVodList(int typeId, int type, String areaCode, String vodName, int pageIndex, int pageSize, GetVodListCommonListener listener);
    void queryVodList(String ondemandId, int numberOfVideos, int limit, CallBackListener listener);
}
