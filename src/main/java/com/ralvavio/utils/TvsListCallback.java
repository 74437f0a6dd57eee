/*
 * Forwards a channel list fetched from the server to TvListCache.saveTvs with the corrected
 * current time, so the cache's 5-minute rule decides whether it is stored. Failures and exceptions
 * are only logged.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.service.callback.GetTvsListener;
import com.zero.tools.debug.Logs;

import java.util.List;

class TvsListCallback implements GetTvsListener
{
    final TvListCache tvCache;

    TvsListCallback(TvListCache tvListCache)
    {
        this.tvCache = tvListCache;
    }

    @Override
    public void onPrepare(String requestID)
    {

    }


    @Override
    public void onFail(int errorCode)
    {
        Logs.i("首页获取全部频道列表失败");
    }

    @Override
    public void onExection(Exception exception)
    {
        Logs.i("首页获取全部频道列表异常");
    }

    @Override
    public void onSuccess(List<Tv> tvs)
    {
        tvCache.saveTvs(tvs, TimeUtils.getCorrectedTime());
    }

}
