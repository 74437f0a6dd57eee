/*
 * Binds a channel's program guide into rows of start time, name and an action icon, choosing the
 * icon, colours and click handler from each Epg's flag. Rows with flag 1 or 2 get an
 * EpgClickListener that starts playback through PlaybackAuthorizer. Rows with flag 3 get a
 * ReserveClickListener that asks the server to add or cancel a reservation. PlayerState supplies
 * the current channel, the selected id and the shared Epg list, while ReserveManager holds the
 * reservation record that decides each flag-3 icon. After playback starts, DataNotifier is
 * notified and the optional ActionListener's onComplete is called.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.utils.UiUtils;
import com.ralvavio.view.ToastUtils;

import java.util.List;

public class PlaybillEpgAdapter extends BaseAdapter {
	List<Epg> epgs = null;
	public Context context = null;
	private LayoutInflater inflater;
	/**
	 * Starts as an empty Epg and is replaced by the row clicked in ReserveClickListener.
	 */
	private Epg selectedEpg = new Epg();
	/**
	 * Read at construction and read again on every reserve click, so a login after the adapter was
	 * built is still seen.
	 */
	private boolean loggedIn;
	private ActionListener actionListener;

	/**
	 * 节目单适配器
	 * @param context
	 *            运行上下文
	 * @param epgList
	 *            节目信息集合
	 */
	public PlaybillEpgAdapter(Context context, List<Epg> epgList) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.epgs = epgList;
		this.loggedIn = LoginManager.getInstance(context).isUser();
	}

	@Override
	public int getCount() {
		return epgs.size();
	}

	@Override
	public Object getItem(int position) {
		return epgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpgViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.online_player_playbill_epg_item, parent, false);
			holder = new EpgViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.relativelayout);
			holder.startView = (TextView) convertView
					.findViewById(R.id.playbill_epg_time);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.playbill_epg_name);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.playbill_flag_imageview);
			convertView.setTag(holder);
		} else {
			holder = (EpgViewHolder) convertView.getTag();
		}
		// Time and name are set on every bind, while the colours and icon below depend on the
		// flag.
		holder.startView.setText(epgs.get(position).getStartTime());
		holder.nameView.setText(epgs.get(position).getEventName());

		// Flags 1, 2 and 3 each choose their own icon and colours; any other value clears the icon
		// image and its click handler.
		switch (epgs.get(position).getFlag()) {
		case 1:
			Tv currentTv = PlayerState.getCurrentTv();
			// When the current channel's lookback flag is 0, the row is greyed and the icon
			// hidden; otherwise the Epg's event flag decides.
			if (currentTv != null && currentTv.getLookbackFlag()==0) {
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_distance);
				holder.startView.setTextColor(context.getResources().getColor(
						R.color.text_silverygrey));
				holder.nameView.setTextColor(context.getResources().getColor(
						R.color.text_silverygrey));
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_distance);
				holder.iconView.setVisibility(View.GONE);
			}else {
				Epg epg =epgs.get(position);
				if(epg.getEventFlag().equals("0")){//未播出
					holder.iconView
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_distance);
					holder.startView.setTextColor(context.getResources().getColor(
							R.color.text_silverygrey));
					holder.nameView.setTextColor(context.getResources().getColor(
							R.color.text_silverygrey));
					holder.iconView
							.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_distance);
					holder.iconView.setClickable(false);
					holder.iconView.setVisibility(View.GONE);
				} else if(epg.getEventFlag().equals("1")){//已播出
					// Only the row whose id equals PlayerState's selected channel id is drawn in
					// blue with the highlighted icon; other rows are grey on the dialog background
					// colour.
					holder.iconView.setVisibility(View.VISIBLE);
					
					if (epg != null && PlayerState.getSelectedChannelId().equals(epg.getId())) {
						holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_road_name);
						holder.startView.setTextColor(context.getResources().getColor(
								com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
						holder.nameView.setTextColor(context.getResources().getColor(
								com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
						holder.iconView.setClickable(true);
						
					} else {
						holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_enlargeroadmap_distance);
						holder.startView.setTextColor(context.getResources().getColor(
								R.color.text_silverygrey));
						holder.nameView.setTextColor(context.getResources().getColor(
								R.color.text_silverygrey));
						holder.container.setBackgroundColor(context.getResources().getColor(
								com.baidu.navisdk.R.color.bnav_newer_guide_dialog));
						holder.iconView.setClickable(true);
					}
					
				}
			}
			// The listener is attached even when the icon is hidden, and it captures this row's
			// Epg and position.
			holder.iconView.setOnClickListener(new EpgClickListener(epgs
					.get(position), position));
			break;
		case 2:
			holder.iconView.setVisibility(View.VISIBLE);
		
			// This is the same id test as flag 1: the selected row is blue with one icon, and
			// every other row is grey with the closing icon.
			if (PlayerState.getSelectedChannelId()
					.equals(epgs.get(position).getId())) {
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_via_ic);
				holder.startView.setTextColor(context.getResources().getColor(
						com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				holder.nameView.setTextColor(context.getResources().getColor(
						com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
				holder.iconView.setClickable(true);
				
			} else {
				holder.startView.setTextColor(context.getResources().getColor(
						R.color.text_silverygrey));
				holder.nameView.setTextColor(context.getResources().getColor(
						R.color.text_silverygrey));
				holder.container.setBackgroundColor(context.getResources().getColor(
						com.baidu.navisdk.R.color.bnav_newer_guide_dialog));
				
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_via_close);
				holder.iconView.setClickable(true);
				
			}
			holder.iconView.setOnClickListener(new EpgClickListener(epgs
					.get(position), position));

			break;
		case 3:
			holder.iconView.setVisibility(View.VISIBLE);
			// The icon reflects ReserveManager's record for this Epg id, the same record
			// EpgReserveCallback removes from after a successful cancel.
			boolean order = ReserveManager.getInstance(context).isReserved(
					epgs.get(position).getId());
			Log.i("main", "  order  :"+order);
			if (order) {
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
			} else {
				holder.container.setBackgroundColor(context.getResources().getColor(
						com.baidu.navisdk.R.color.bnav_newer_guide_dialog));
				holder.iconView
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
			}
			holder.startView.setTextColor(context.getResources().getColor(
					R.color.text_silverygrey));
			holder.nameView.setTextColor(context.getResources().getColor(
					R.color.text_silverygrey));

			// The listener finds its row through the icon's tag, which is set after the switch.
			holder.iconView.setOnClickListener(new ReserveClickListener());

			break;
		default:
			// Clearing the handler stops a recycled icon from acting on the Epg of an earlier row.
			holder.iconView.setImageBitmap(null);
			holder.iconView.setOnClickListener(null);
			break;
		}

		// Set on every bind, so ReserveClickListener reads the index of the row this view
		// currently shows.
		holder.iconView.setTag(position);
		return convertView;
	}

	private final class EpgViewHolder {
		TextView startView;
		TextView nameView;
		ImageView iconView;
		RelativeLayout container;
		}

	/**
	 * Handles the icon click on flag-3 rows. It reads the row index from the view tag, builds full
	 * start and end timestamps, and sends a cancel or an add request depending on ReserveManager's
	 * record, but only when the user is logged in.
	 */
	class ReserveClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			int location = (Integer) view.getTag();
			if (epgs == null) {
				return;
			}
			selectedEpg = epgs.get(location);
			String date = selectedEpg.getDate();
			String start = selectedEpg.getStartTime();
			String end = selectedEpg.getEndTime();
			// The date and the clock time are joined into a full timestamp; a start time of 19:30
			// becomes the date, a space and 19:30:00.
			final String startTimeStr = date + " " + start + ":00";
			final String endTimeStr = date + " " + end + ":00";
			final ImageView reserveIcon = (ImageView) view;
			switch (selectedEpg.getFlag()) {
			case 3:

				boolean reserved = ReserveManager.getInstance(context).isReserved(
						selectedEpg.getId());
				// Login is checked again here instead of relying on the value read at
				// construction.
				loggedIn = LoginManager.getInstance(context).isUser();
				if (loggedIn) {
					if (reserved) {
						cancelReservationRequest(selectedEpg, startTimeStr,
								endTimeStr, reserveIcon);
						// The reserved icon stays for now; EpgReserveCallback switches it to the
						// unreserved icon only after the server confirms the cancel.
						reserveIcon
								.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
					} else {
						reserveRequest(selectedEpg, startTimeStr, endTimeStr,
								reserveIcon);
					}
				} else {
						// Without a login no request is sent, and only a toast with the resource
						// string appears.
						String msg = context.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_cancel_download);
						showToast(msg);
				}

				break;

			default:
				break;
			}
		}
	}

	private void cancelReservationRequest(final Epg epg,
			final String startTimeStr, final String endTimeStr,
			final ImageView reserveIcon) {
		// The Epg id is sent as a string, and the callback keeps the adapter, Epg, timestamps and
		// icon so it can toast, update ReserveManager and redraw this row's icon when the result
		// arrives.
		EventReserveApiImpl.getInstance(context).removeReserve(
				epg.getId() + "", 5000, 5000,
				new EpgReserveCallback(this, epg, startTimeStr, endTimeStr, reserveIcon));
	}

	private void reserveRequest(final Epg epg, final String startTimeStr,
			final String endTimeStr, final ImageView reserveIcon) {
		EventReserveApiImpl.getInstance(context).addReserve(
				epg.getId() + "", 5000, 5000,
				new EpgReserveCallback2(this, epg, startTimeStr, endTimeStr, reserveIcon));
	}

	// 仅在本地切换预约状态
	private void toggleLocalReserve(Epg epg, String startTimeStr,
			String endTimeStr, ImageView reserveIcon) {
		if (ReserveManager.getInstance(context).isReserved(epg.getId())) {
			showToast("已取消预约");
			ReserveManager.getInstance(context).removeVisitorReserve(
					copyEpgWithTime(epg, startTimeStr, endTimeStr));
			reserveIcon
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
		} else {
			showToast("预约成功！");
			ReserveManager.getInstance(context).addVisitorReserve(
					copyEpgWithTime(epg, startTimeStr, endTimeStr));
			reserveIcon
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
		}
		DataNotifier.getInstance().notifyData(false, 1, null, null);
	}

	class EpgClickListener implements View.OnClickListener {
		Epg epg;
		private int position;

		public EpgClickListener(Epg epg, int position) {
			this.epg = epg;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Flag-3 rows ignore this listener, because their reservations go through
			// ReserveClickListener.
			int flag = epg.getFlag();
			if (flag != 3) {
				// Clicking the program that is already selected only shows a toast; nothing is
				// played and onComplete is not called.
				if (PlayerState.getSelectedChannelId().equals(epg.getId())) {
					UiUtils.showToast(context, "您选择的节目正在播放");
				} else {
					switch (flag) {
					case 1:
						playEpg(position);
						break;
					case 2:
						playLookback(position);
						break;
					default:
						break;
					}
					// Reached for every flag other than 3 that is not the selected program,
					// including flags with no playback branch.
					if(actionListener != null){
						actionListener.onComplete();
					}
				}
			}
		}

	}

	private void playEpg(int position) {
		// Both playback paths notify state -2 first, store the position in PlayerState, request
		// authorization and then notify DataNotifier.
		PlaybackStateNotifier.getInstance().notifyState(-2);
		PlayerState.setVolumeLevel(position);
		// The position indexes PlayerState's shared Epg list, not this adapter's epgs, so the two
		// lists must line up by index.
		PlaybackAuthorizer.getInstance(context).authorizeLookback(
				true, PlayerState.getEpgList().get(position));

		DataNotifier.getInstance().notifyData(false, 1, null, null);
	}

	private void playLookback(int location) {
		PlaybackStateNotifier.getInstance().notifyState(-2);
		// The chosen entry becomes PlayerState's current Epg before authorization, and the program
		// name comes from the same entry.
		PlayerState.setCurrentEpg(PlayerState.getEpgList().get(location));
		PlayerState.setVolumeLevel(location);
		PlaybackAuthorizer.getInstance(context).authorizeLive(
				true, PlayerState.getCurrentTv());
		if (PlayerState.getEpgList() != null) {
			PlayerState.setProgramName(PlayerState.getEpgList().get(location)
					.getEventName());
		}
		DataNotifier.getInstance().notifyData(false, 1, null, null);
	}

	void showToast(String msg) {
		ToastUtils.showToast(context, msg);
	}
	
	/**
	 * Builds a reduced Epg with only the id, service, name and image copied, and with the given
	 * full timestamps as start and end; EpgReserveCallback removes reservations from
	 * ReserveManager in this form.
	 */
	final Epg copyEpgWithTime(Epg epg, String startTime, String endTime) {
		Epg copy = new Epg();
		copy.setId(epg.getId());
		copy.setStartTime(startTime);
		copy.setEndTime(endTime);
		copy.setServiceID(epg.getServiceID());
		copy.setServiceName(epg.getServiceName());
		copy.setEventName(epg.getEventName());
		copy.setImageLink(epg.getImageLink());
		return copy;
	}
	/**
	 * Optional; while it is null, clicks still start playback but no completion is reported.
	 */
	public void setActionListener(ActionListener listener){
		this.actionListener = listener;
	}

	public interface ActionListener{
		public void onComplete();
	}
}
