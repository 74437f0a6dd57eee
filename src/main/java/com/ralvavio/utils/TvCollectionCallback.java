/*
 * Receives the result of a favorites request for TvCollectionCache. Every outcome clears the
 * cache's pending request id. onSuccess also replaces the favorites map when a list arrives, while
 * failures leave the map as it is.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetTvCollectionListListener;

import java.util.List;

class TvCollectionCallback implements GetTvCollectionListListener
{
    final TvCollectionCache cache;

    TvCollectionCallback(TvCollectionCache tvCollectionCache)
    {
        this.cache = tvCollectionCache;
    }

    @Override
    public void onFail(int errorCode)
    {
        cache.pendingRequest = null;
    }

    @Override
    public void onExection(Exception ex)
    {
        cache.pendingRequest = null;
    }

    @Override
    public void onSuccess(List<Tv> tvs)
    {

        cache.pendingRequest = null;
        // A null list keeps the current map instead of clearing it.
        if (tvs != null)
        {
            cache.setTvs(tvs);
        }


    }

    @Override
    public void onPrepare(String reqID)
    {
        // When a request is already pending, the stale id goes to cancelRequest and the new id then
        // becomes the tracked request.
        if (cache.pendingRequest == null)
        {
            cache.pendingRequest = reqID;
        }
        else
        {
            // Cancellation goes through SystemApiImpl using the cache's application context.
            SystemApiImpl.getInstance(cache.context).cancelRequest(cache.pendingRequest);

            cache.pendingRequest = reqID;
        }
    }
}
