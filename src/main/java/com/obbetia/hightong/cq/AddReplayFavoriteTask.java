/*
 * Reuses AddFavoriteTask's background run and toast, but favorites the replayed programme by the
 * activity's epgId instead of the channel.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 收藏正在回看的节目 */
class AddReplayFavoriteTask extends AddFavoriteTask {
	AddReplayFavoriteTask(PlayVideoActivity activity) {
		super(activity);
	}

	@Override
	boolean add(DataHelper helper) throws IOException {
		return helper.addFavorite(activity, activity.epgId);
	}
}
