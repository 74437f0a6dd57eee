/*
 * Fills the favorite-channel strip on the home screen from FavoriteChannelManager results. A
 * non-empty list replaces the fragment's list and adapter and shows the container. An empty or
 * null list hides the container. A failed load also hides it, unless the views are not injected
 * yet, in which case it only logs.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.HorizontalLikeAdapter;
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.zero.tools.debug.Logs;

import java.util.List;

	class HomeDataListener implements FavoriteChannelManager.FavoriteChannelListener {

		final HomeFragment fragment;

		HomeDataListener(final HomeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onSuccess(final List<Tv> channels) {
			if (channels != null && channels.size() > 0) {
				fragment.likeContainer.setVisibility(View.VISIBLE);
				fragment.tvList = channels;
                // The adapter gets the application context, not the activity.
                fragment.tvAdapter = new HorizontalLikeAdapter(fragment.getActivity().getApplicationContext(), channels,
						true);
				fragment.channelList.setAdapter(fragment.tvAdapter);
			} else {
				fragment.likeContainer.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFailed(final int page, final Integer code, final String msg) {
			// The page, code and message are not used. Only the container's visibility changes,
			// and only when the views exist.
			if (fragment.channelList == null || fragment.rlLikeLayout == null) {
				Logs.e("view is not init");
			} else {

				fragment.likeContainer.setVisibility(View.GONE);
			}
		}
	}
