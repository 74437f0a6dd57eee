/*
 * Handles loaded VOD details for the details fragment and decides what to play. On success,
 * related items fill the shared list and the fragment, the detail views are reset and filled, and
 * series VODs (type 9) resolve the current episode while type 0 uses the VOD itself. Owned content
 * goes to the playback authorizer, possibly after a resume or finished toast; unowned content is
 * reported through PlayInfoNotifier when a user is logged in, else ModeNotifier mode 7. Praise
 * details are then loaded for the chosen content id.
 */
package com.ralvavio.player.vod;

import com.baidu.navisdk.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.content.VodDetailLoader;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayInfoNotifier;
import com.ralvavio.utils.DateTimeUtils;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

class VodDetailLoadListener implements VodDetailLoader.VodDetailListener {
	final VodDetailsFragment fragment;

	VodDetailLoadListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onLoaded(VOD vod, List<VOD> relatedList) {
		// Mode 5 is broadcast before the isAdded check, so it goes out even when the fragment is
		// detached.
		ModeNotifier.getInstance().notifyMode(5);
		if (this.fragment.isAdded()) {
			// Removing every queued message 4 before sending one leaves a single delayed message,
			// restarted at 4000 ms.
			while (this.fragment.handler.hasMessages(4)) {
				this.fragment.handler.removeMessages(4);
			}
			this.fragment.handler.sendEmptyMessageDelayed(4, 4000);
			// A null or empty related list leaves the previous related views untouched.
			if ((relatedList != null) && (relatedList.size() > 0)) {
				PlayerState.setVodList(relatedList);
				this.fragment.showRelatedVods(relatedList);
			}
			if (vod != null) {
				this.fragment.voteState = 0;
				// The loading view goes to state 3 and the details and content layouts become
				// visible (0 is View.VISIBLE, 8 is View.GONE).
				this.fragment.loadingView.setState(3);
				this.fragment.detailsScrollView.setVisibility(0);
				this.fragment.contentLayout.setVisibility(0);
				this.fragment.vod = vod;
				this.fragment.seriesList = vod.getSeriesList();
				this.fragment.detailsVisible = false;
				this.fragment.introText.setVisibility(8);
				this.fragment.refreshDetailViews();
				boolean hasPlayback = true;
				// Types other than 0 and 9 skip playback handling and only load praise details for
				// the content id already set.
				if (vod.getType() != 0) {
					if (vod.getType() == 9) {
						this.fragment.seriesList = vod.getSeriesList();
						// A null series list returns before praise details are loaded.
						if (this.fragment.seriesList == null) {
							Logs.i("null == seriesList");
							return;
						}
						// The index found for the current episode name selects both the list entry
						// and the index passed to authorization.
						int episodeIndex = this.fragment.findEpisodeIndex(this.fragment.currentEpisode,
								this.fragment.seriesList);
						VodSeriesList playbackItem = (VodSeriesList) this.fragment.seriesList.get(episodeIndex);
						this.fragment.contentId = playbackItem.getSeriesList_contentID();
						hasPlayback = playbackItem.getSeriesList_isOwn();
						if (hasPlayback) {
							int curBreakPoint = playbackItem.getSeriesList_breakPoint();
							// Duration is multiplied by 60 before comparison with the break point,
							// e.g. 45 gives playTime 2700.
							int playTime = playbackItem.getSeriesList_duration() * 60;
							if (playTime != 0) {
								// The resume toast needs a break point above 0 and more than 30
								// below playTime: with 2700, 600 qualifies; 2680 falls to the else
								// branch, becomes 2710, reaches 2700 and shows the finished toast,
								// while 0 becomes 30 and shows nothing.
								if ((curBreakPoint > 0) && (curBreakPoint + 30 < playTime)) {
									String str = DateTimeUtils.formatChineseDuration(curBreakPoint);
									if ((this.fragment.playerActivity != null)
											&& (this != null)) {
										if ((this.fragment.playerActivity != null)
												&& (this != null)) {
											ToastUtils
													.showToast(this.fragment.playerActivity,
															this.fragment
																	.getResources()
																	.getString(R.string.nsdk_string_rp_toast_fail_dest3_deviate)
																	+ str + "," + this.fragment
																			.getResources()
																			.getString(R.string.nsdk_string_rp_toast_fail_dest4_deviate));
										}
									}
								} else {
									curBreakPoint += 30;
									if ((curBreakPoint >= playTime)
											&& (this.fragment.playerActivity != null)
											&& (this != null)) {
										ToastUtils.showToast(this.fragment.playerActivity,
												"该节目已播放完毕");
									}
								}
							}
							// Minute text takes the episode sequence before playback is authorized
							// at the resolved index.
							PlayerState.setMinuteText(playbackItem.getSeriesList_seq());
							Logs.i("开始播放时间:" + System.currentTimeMillis());
							PlaybackAuthorizer.getInstance(this.fragment.playerActivity)
									.authorizeVod(vod, episodeIndex);
							Logs.i("into PlayerActivity count post:" + episodeIndex);
						} else {
							Logs.i("通知播放器没有播放权限");
							// An unowned episode still records its sequence and content id in the
							// player state before the notification.
							PlayerState.setMinuteText(playbackItem.getSeriesList_seq());
							PlayerState.setVodId(this.fragment.contentId);
							boolean stateUser = LoginManager.getInstance(
									this.fragment.playerActivity).isUser();
							if (stateUser) {
								PlayInfoNotifier.getInstance().notifyPlayInfo(4, null,
										null, vod, episodeIndex, 1);
							} else {
								ModeNotifier.getInstance().notifyMode(7);
							}
						}
					}
				} else {
					// Type 0 is a single VOD, so content id, name and ownership come from the VOD
					// itself.
					this.fragment.contentId = vod.getContentID();
					PlayerState.setVodName(vod.getName());
					hasPlayback = vod.getIsOwn();
					if (hasPlayback) {
						int curBreakPoint = vod.getBreakPoint();
						int playTime = vod.getDuration() * 60;
						Logs.i("duration:" + playTime + " breakPoint:" + curBreakPoint);
						if (playTime != 0) {
							// Unlike the series branch there is no 30 margin here: with playTime
							// 2700, break point 2690 still shows the resume toast.
							if ((curBreakPoint < playTime) && (curBreakPoint > 0)) {
								String str = DateTimeUtils.formatChineseDuration(curBreakPoint);
								if ((this.fragment.playerActivity != null)
										&& (this != null)) {
									if ((this.fragment.playerActivity != null)
											&& (this != null)) {
										ToastUtils
												.showToast(this.fragment.playerActivity,
														this.fragment
																.getResources()
																.getString(R.string.nsdk_string_rp_toast_fail_dest3_deviate)
																+ str + ","
																+ this.fragment
																		.getResources()
																		.getString(R.string.nsdk_string_rp_toast_fail_dest4_deviate));
									}
								}
							} else {
								curBreakPoint += 30;
								if ((curBreakPoint >= playTime)
										&& (this.fragment.playerActivity != null) && (this != null)) {
									ToastUtils.showToast(this.fragment.playerActivity, "该节目已播放完毕");
								}
							}
						}
						Logs.i("开始播放时间:" + System.currentTimeMillis());
						// A single VOD is authorized at index 0.
						PlaybackAuthorizer.getInstance(this.fragment.playerActivity)
								.authorizeVod(vod, 0);
					} else {
						Logs.i("通知播放器没有播放权限");
						boolean stateUser = LoginManager.getInstance(
								this.fragment.playerActivity).isUser();
						if (stateUser) {
							// The episode index is still derived from the current episode name and
							// the series list set above.
							int episodeIndex = this.fragment.findEpisodeIndex(
									this.fragment.currentEpisode, this.fragment.seriesList);
							PlayInfoNotifier.getInstance().notifyPlayInfo(4, null, null,
									vod, episodeIndex, 1);
						} else {
							ModeNotifier.getInstance().notifyMode(7);
						}
					}
				}
				// Reached for every non-null VOD except the type 9 early return, so praise details
				// follow the content id chosen above.
				this.fragment.voteManager.loadPraiseDetail(this.fragment.contentId);
			}
		}
	}

	@Override
	public void onError(int errorStatus) {
		// Here the message 4 restart runs before the isAdded check, so it happens even when
		// detached; only error status 1 changes the loading view, to state 2.
		while (this.fragment.handler.hasMessages(4)) {
			this.fragment.handler.removeMessages(4);
		}
		this.fragment.handler.sendEmptyMessageDelayed(4, 4000);
		if (!this.fragment.isAdded()) {
			return;
		}
		switch (errorStatus) {
		case 1:
			this.fragment.loadingView.setState(2);
			break;
		}
	}
}
