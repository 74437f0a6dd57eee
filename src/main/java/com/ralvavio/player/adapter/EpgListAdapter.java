/*
 * Shows a programme guide, one row per programme, with its start time, its name and a flag icon.
 * The icon's look and click action depend on the programme's flag value. Flags 1 and 2 attach
 * ProgramClickListener, which switches playback through PlaybackAuthorizer and PlayerState and
 * then notifies DataNotifier. Flag 3 attaches ReserveClickListener, which adds or cancels a server
 * reservation through EventReserveApiImpl; ReserveCallback or CancelReserveCallback then reports
 * back through this adapter's context, showToast and buildReserveEpg. Each row's position is
 * stored in its flag view's tag so that the reserve listener can find its programme.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

public class EpgListAdapter extends BaseAdapter {
    Context context;
    List<Epg> epgs;
    private LayoutInflater inflater;
    /**
     * Refreshed from LoginManager on each reserve click and read only inside onReserveClick.
     */
    private boolean loggedIn;
    /**
     * Holds the programme of the last reserve click and starts as an empty Epg.
     */
    private Epg selectedEpg;

    public EpgListAdapter(Context paramContext, List<Epg> paramList) {
        this.epgs = null;
        this.context = null;
        this.selectedEpg = new Epg();
        this.inflater = LayoutInflater.from(paramContext);
        this.epgs = paramList;
        this.context = paramContext;
    }

    public int getCount() {
        return this.epgs.size();
    }

    public Object getItem(int paramInt) {
        return this.epgs.get(paramInt);
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Inflates a row or recycles one through the holder in its tag. It styles the row only when
     * the position lies inside epgs.
     */
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        EpgViewHolder localEpgViewHolder;

        if (paramView == null) {
            paramView = this.inflater.inflate(R.layout.small_player_list_date_item, paramViewGroup, false);
            localEpgViewHolder = new EpgViewHolder();
            localEpgViewHolder.startTimeView = (TextView) paramView.findViewById(R.id.small_player_item_start_time);
            localEpgViewHolder.nameView = (TextView) paramView.findViewById(R.id.small_player_item_name);
            localEpgViewHolder.flagView = (ImageView) paramView.findViewById(R.id.small_player_item_flag);
            paramView.setTag(localEpgViewHolder);
        } else {
            localEpgViewHolder = (EpgViewHolder) paramView.getTag();
        }
        if ((this.epgs != null) && (this.epgs.size() > paramInt)) {
            Epg localEpg = (Epg) this.epgs.get(paramInt);
            localEpgViewHolder.startTimeView.setText(localEpg.getStartTime());
            localEpgViewHolder.nameView.setText(localEpg.getEventName());
            // The flag is turned into text and then parsed, so a flag that does not parse as an
            // integer throws NumberFormatException. Any value other than 1, 2 or 3 hides and
            // clears the icon and removes its click listener.
            switch (Integer.parseInt(((Epg) this.epgs.get(paramInt)).getFlag() + "")) {
                // If the current channel has lookback flag 0, or the event flag is "0", the icon
                // is hidden and the text gets the plain colour. Event flag "1" shows the icon,
                // highlighted when the programme id equals the selected channel id. Any other
                // event flag changes neither colours nor icon.
                case 1:
                    Tv localObject =PlayerState.getCurrentTv();
                    if ((localObject != null) && (((Tv) localObject).getLookbackFlag() == 0)) {
                        localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.flagView.setVisibility(8);
                    } else if (((Epg) this.epgs.get(paramInt)).getEventFlag().equals("0")) {
                        localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.flagView.setVisibility(8);
                    } else if (((Epg) this.epgs.get(paramInt)).getEventFlag().equals("1")) {
                        localEpgViewHolder.flagView.setVisibility(0);
                        if (PlayerState.getSelectedChannelId().equals(((Epg) this.epgs.get(paramInt)).getId())) {
                            localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
                            localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
                            localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_assist_progress);
                            localEpgViewHolder.flagView.setClickable(true);
                        } else {
                            localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                            localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                            localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_ar);
                            localEpgViewHolder.flagView.setClickable(true);
                        }
                    }
                    // The click listener is attached in every flag-1 branch, including the ones
                    // that hide the icon.
                    localEpgViewHolder.flagView.setOnClickListener(new ProgramClickListener((Epg) this.epgs.get(paramInt), paramInt));
                    break;
                // Works like the event-flag "1" path of flag 1 but uses other icons and skips the
                // lookback and event-flag checks.
                case 2:
                    localEpgViewHolder.flagView.setVisibility(0);
                    if (PlayerState.getSelectedChannelId().equals(((Epg) this.epgs.get(paramInt)).getId())) {
                        localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
                        localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
                        localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_via_ic);
                        localEpgViewHolder.flagView.setClickable(true);
                    } else {
                        localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                        localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_via_close);
                        localEpgViewHolder.flagView.setClickable(true);
                    }
                    localEpgViewHolder.flagView.setOnClickListener(new ProgramClickListener((Epg) this.epgs.get(paramInt), paramInt));
                    break;
                // The icon shows whether ReserveManager holds a reservation for this programme id.
                // The text always takes the plain colour.
                case 3:
                    localEpgViewHolder.flagView.setVisibility(0);
                    if (ReserveManager.getInstance(this.context).isReserved(((Epg) this.epgs.get(paramInt)).getId()).booleanValue()) {
                        localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
                    } else {
                        localEpgViewHolder.flagView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
                    }
                    localEpgViewHolder.startTimeView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                    localEpgViewHolder.nameView.setTextColor(this.context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
                    // This listener reads the row position from the view tag set at the end of
                    // getView.
                    localEpgViewHolder.flagView.setOnClickListener(new ReserveClickListener());
                    break;
                default:
                    localEpgViewHolder.flagView.setImageBitmap(null);
                    localEpgViewHolder.flagView.setVisibility(8);
                    localEpgViewHolder.flagView.setOnClickListener(null);
                    break;
            }
        }
        // Set after styling so that a reserve click on a recycled view sees this row's position
        // rather than the one it held before.
        localEpgViewHolder.flagView.setTag(Integer.valueOf(paramInt));
        return paramView;
    }

    /**
     * Takes the programme at this position from PlayerState's reserved list, not from this
     * adapter's list, and asks for lookback authorisation on it. The position is then stored both
     * as the volume level and as the VOD position before listeners are notified.
     */
    private void playLiveProgram(int paramInt) {
        Epg localEpg = (Epg) PlayerState.getReservedEpgs().get(paramInt);
        PlaybackAuthorizer.getInstance(this.context).authorizeLookback(false, localEpg);
        PlayerState.setVolumeLevel(paramInt);
        PlayerState.setVodPosition(paramInt);
        DataNotifier.getInstance().notifyData(true, 2, null, null);
    }

    /**
     * Stores the position, then updates the current programme and selected id when the position is
     * in range. It then asks for live authorisation of the current channel and records the
     * programme name before notifying listeners.
     */
    private void playReplayProgram(int paramInt) {
        PlayerState.setVolumeLevel(paramInt);
        PlayerState.setVodPosition(paramInt);
        List<Epg> localList = PlayerState.getReservedEpgs();
        // The current programme and selected id change only when the position lies within the
        // list. For example, position 3 needs a size of 4 or more.
        if ((localList != null) && (localList.size() > paramInt)) {
            PlayerState.setCurrentEpg((Epg) localList.get(paramInt));
            PlayerState.setSelectedChannelId(((Epg) localList.get(paramInt)).getId());
        }
        Tv localTv = PlayerState.getCurrentTv();
        PlaybackAuthorizer.getInstance(this.context).authorizeLive(false, localTv);
        // The programme name is read from the same position in the reserved list.
        if (localList != null) {
            PlayerState.setProgramName(((Epg) localList.get(paramInt)).getEventName());
        }
        DataNotifier.getInstance().notifyData(true, 2, null, null);
    }

    private final class EpgViewHolder {
        TextView startTimeView;
        TextView nameView;
        ImageView flagView;

        private EpgViewHolder() {

        }
    }

    /**
     * Bound to one programme and its row position at the moment the row is styled.
     */
    class ProgramClickListener implements View.OnClickListener {
        Epg epg;
        private int position;

        public ProgramClickListener(Epg param, int position) {
            this.epg = param;
            this.position = position;
        }

        public void onClick(View view) {
            // Flag-3 programmes return at once. A programme whose id already equals the selected
            // channel id only gets a toast. For example, a flag-1 click on any other programme
            // plays it through playLiveProgram.
            int localStringc = Integer.parseInt(epg.getFlag() + "");
            if (localStringc == 3) {
                return;
            }
            if (PlayerState.getSelectedChannelId().equals(epg.getId())) {
                EpgListAdapter.this.showToast("您选择的节目正在播放");
                return;
            }
            Logs.i("直播的二级界面节目按钮时间：" + TimeUtils.recordSyncTime());
            switch (localStringc) {
                case 1:
                    EpgListAdapter.this.playLiveProgram(this.position);
                    break;
                // Case 2 falls through into case 3, which only breaks, so the result is the same
                // as a break.
                case 2:
                    EpgListAdapter.this.playReplayProgram(this.position);
                case 3:
                    break;
            }

        }
    }

    /**
     * Holds no state and finds its programme from the clicked view's tag. This is why getView must
     * set that tag.
     */
    class ReserveClickListener
            implements View.OnClickListener {
        public ReserveClickListener() {
        }

        public void onClick(View paramView) {
            int i = ((Integer) paramView.getTag()).intValue();
            if (EpgListAdapter.this.epgs != null) {
                EpgListAdapter.this.selectedEpg = ((Epg) EpgListAdapter.this.epgs.get(i));
                String str1 = EpgListAdapter.this.selectedEpg.getDate();
                String localString1 = EpgListAdapter.this.selectedEpg.getStartTime();
                String localString2 = EpgListAdapter.this.selectedEpg.getEndTime();
                // Builds full timestamps from the date and the times. For example, date D with
                // start time 20:30 gives "D 20:30:00".
                String localString3 = str1 + " " + localString1 + ":00";
                String localString4 = str1 + " " + localString2 + ":00";
                ImageView localImageView = (ImageView) paramView;
                EpgListAdapter.this.onReserveClick(EpgListAdapter.this.selectedEpg, localString3, localString4, localImageView);
            }
        }
    }

    /**
     * Acts only on flag 3. A logged-in user cancels an existing reservation or adds a new one on
     * the server. Any other user only sees a toast with a resource string.
     */
    private void onReserveClick(Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        switch (Integer.parseInt(paramEpg.getFlag() + "")) {
            case 3:
                Boolean reserved = ReserveManager.getInstance(this.context).isReserved(paramEpg.getId());
                this.loggedIn = LoginManager.getInstance(this.context).isUser();
                if (this.loggedIn) {
                    if (reserved) {
                        cancelReserve(paramEpg, paramString1, paramString2, paramImageView);
                        // The reserved icon is set right after the cancel request is sent.
                        // CancelReserveCallback switches it to the unreserved icon only on
                        // success.
                        paramImageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
                    } else {
                        reserve(paramEpg, paramString1, paramString2, paramImageView);
                    }
                } else {
                    ToastUtils.showToast(this.context, this.context.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
                }
                break;
        }
    }

    private void cancelReserve(Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        // Passes the id as text, the value 5000 twice and a callback that carries this adapter,
        // the programme, both timestamps and the icon.
        EventReserveApiImpl.getInstance(this.context).removeReserve(paramEpg.getId() + "", 5000, 5000, new CancelReserveCallback(this, paramEpg, paramString1, paramString2, paramImageView));
    }

    private void reserve(Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        EventReserveApiImpl.getInstance(this.context).addReserve(paramEpg.getId() + "", 5000, 5000, new ReserveCallback(this, paramEpg, paramString1, paramString2, paramImageView));
    }

    // Toggles a reservation kept only on the device, without asking the server.
    private void toggleReserve(Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        Boolean isReservedNo = ReserveManager.getInstance(this.context).isReserved(paramEpg.getId());
        Log.i("main", "没有网络的预约状态    ：" + isReservedNo + "   " + paramEpg.getId());
        // The toast and icon follow the stored state from before the toggle. Listeners are
        // notified in both branches.
        if (isReservedNo) {
            showToast("已取消预约");
            ReserveManager.getInstance(this.context).removeVisitorReserve(buildReserveEpg(paramEpg, paramString1, paramString2));
            paramImageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
        } else {
            showToast("预约成功！");
            ReserveManager.getInstance(this.context).addVisitorReserve(buildReserveEpg(paramEpg, paramString1, paramString2));
            paramImageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
        }
        DataNotifier.getInstance().notifyData(true, 2, null, null);
    }

    /**
     * Package-private so that the reserve callbacks can show toasts through this adapter's
     * context.
     */
    void showToast(String paramString) {
        ToastUtils.showToast(this.context, paramString);
    }

    /**
     * Copies the id, service id, service name, event name and image link into a new Epg and gives
     * it the full timestamps passed in. The reserve callbacks and toggleReserve store this copy in
     * ReserveManager.
     */
    final Epg buildReserveEpg(Epg paramEpg, String paramString1, String paramString2) {
        Epg localEpg = new Epg();
        localEpg.setId(paramEpg.getId());
        localEpg.setStartTime(paramString1);
        localEpg.setEndTime(paramString2);
        localEpg.setServiceID(paramEpg.getServiceID());
        localEpg.setServiceName(paramEpg.getServiceName());
        localEpg.setEventName(paramEpg.getEventName());
        localEpg.setImageLink(paramEpg.getImageLink());
        return localEpg;
    }
}
