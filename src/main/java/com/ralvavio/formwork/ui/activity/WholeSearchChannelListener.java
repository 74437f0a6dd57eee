/*
 * Stores the start time and, for result type 2, the channel list from a TV info lookup on the
 * search activity; other result types are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.TvInfoLoader;

import java.util.List;

/**
 * Callback to load TV channel information
 */
class WholeSearchChannelListener implements TvInfoLoader.TvInfoListener
{
    final WholeSearchActivity activity;

    /**
     * Create a listener to load TV channels
     * 
     * @param activity
     */
    WholeSearchChannelListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultType, long startTime, List<Tv> tvResults)
    {
        switch (resultType)
        {
        case 2:
            activity.timeOffset = startTime;
            activity.tvChannels = tvResults;
            break;
        // Case 1 falls through to default, so it records only the start time and leaves tvChannels
        // unchanged; case 2 records both.
        case 1:
            activity.timeOffset = startTime;
        default:
            break;
        }
    }
}
