/*
 * Loads the favorite channel list for a TV group and then its EPG data, and reports the combined
 * result to registered FavoriteChannelListener observers. loadChannels asks the shared
 * TvListManager for channels. onTvListLoaded keeps the channels and asks the shared EpgManager for
 * the same group's EPG. ChannelGroupCallback then sends the kept channels to observers, with the
 * EPG map on success or a null map on failure. Errors from TvListManager fill the stored type,
 * code and message and notify with no channels, so observers get onChannelStateChanged instead.
 * The loading flag is set by loadChannels and cleared in notifyObservers.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteChannelLoader implements TvListManager.TvListListener {
    public final static String FAILURE_MESSAGE = "获取喜爱频道列表失败!";

    /**
     * Single shared loader built by getInstance; the Context given on the first call is the one it
     * keeps.
     */
    private static volatile FavoriteChannelLoader instance;

    private final static Integer ZERO = 0;

    /**
     * 是否正在加载group
     */
    private boolean loading;

    /**
     * loadChannels resets these to 0 and the default failure message; onError overwrites both, and
     * notifyObservers sends them whenever it has no channels to deliver.
     */
    private Integer errorCode = ZERO;
    private String errorMessage = FAILURE_MESSAGE;

    private List<FavoriteChannelListener> observers = new ArrayList<>();

    private TvListManager channelLoader;
    private EpgManager favoriteStore;
    private EpgManager.EpgListener cacheListener;

    final Context context;
    /**
     * Set by onTvListLoaded just before the EPG request, so ChannelGroupCallback can send them
     * once the EPG result arrives.
     */
    private List<Tv> channels;
    /**
     * Written only by onError; loadChannels compares it with the requested group's type, and
     * notifyObservers passes it to onChannelStateChanged.
     */
    private int groupType;

    /**
     * is called when one of the channels loading is complete so that views can
     * update.
     */
    public interface FavoriteChannelListener {
        /**
         * group state changed
         *
         * @param type
         *            type code
         * @param code
         *            error code
         * @param message
         *            error message
         */
        void onChannelStateChanged(int type, int code, String message);

        /**
         * group list changed
         *
         * @param channels
         *            success loaded channel list
         */
        void onChannelsChanged(List<Tv> channels, Map<String, List<Epg>> favoriteMaps);
    }

    /**
     * Registers itself with the shared TvListManager and, through a ChannelGroupCallback, with the
     * shared EpgManager; since getInstance builds one loader, this registration happens once.
     */
    private FavoriteChannelLoader(Context context) {
        this.context = context;
        if (channelLoader == null) {
            channelLoader = TvListManager.getInstance(context);
        }
        channelLoader.addObserver(this);
        if (favoriteStore == null) {
            favoriteStore = EpgManager.getInstance(context);
        }
        if (cacheListener == null) {
            cacheListener = new ChannelGroupCallback();
        }
        favoriteStore.addListener(cacheListener);
    }

    public static synchronized FavoriteChannelLoader getInstance(Context context) {
        if (instance == null) {
            instance = new FavoriteChannelLoader(context);
        }
        return instance;
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * null maps to 0 so notifyObservers can unbox the code into the int parameter of
     * onChannelStateChanged without failing.
     */
    public void setErrorCode(Integer errorCode) {
        if (errorCode == null) {
            this.errorCode = ZERO;
        } else {
            this.errorCode = errorCode;
        }
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage == null ? FAILURE_MESSAGE : errorMessage;
    }

    public void setChannels(List<Tv> channels) {
        this.channels = channels;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * register an observer to observers
     *
     * @param observer
     *            observer
     * @return true success
     */
    public boolean addObserver(FavoriteChannelListener observer) {
        // A duplicate is not added but still reports true; false comes only when the list is null,
        // and the list is set at declaration and not reassigned in this class.
        boolean success = false;
        if (observers != null) {
            if (!observers.contains(observer)) {
                success = observers.add(observer);
            } else {
                success = true;
                Logs.i("observerCache has contain " + observer + " observer");
            }
        } else {
            success = false;
            Logs.w("observerCache is null");
        }
        return success;
    }

    /**
     * de register an observer from observers
     *
     * @param observer
     *            observer
     * @return true success
     */
    public boolean removeObserver(FavoriteChannelListener observer) {
        // Returns true also when the observer was never registered.
        boolean success = true;
        if (observers != null) {
            if (observers.contains(observer)) {
                success = observers.remove(observer);
            } else {
                Logs.i("observerCache has contain this observer " + observer);
            }
        } else {
            Logs.w("observerCache is null");
        }
        return success;
    }

    public void loadChannels(TvGroup group, int type) {
        // While loading, the request is sent again only if group.getType() differs from groupType,
        // and the error state is left as it is; when idle, loading is set and the error state is
        // reset first.
        if (loading) {
            if (groupType != group.getType()) {
                Logs.i("not same type loading,cancel old and loading new");
                channelLoader.requestTvList(group, type);
            } else {
                Logs.i("is same type loading ");
            }
        } else {
            setLoading(true);
            setErrorMessage(null);
            setErrorCode(null);
            channelLoader.requestTvList(group, type);
        }
    }

    @Override
    public void onTvListLoaded(List<Tv> channels, TvGroup group) {
        // A null or empty list is logged and reported to observers with the stored error state.
        if (channels != null && channels.size() > 0) {
            setChannels(channels);
            favoriteStore.loadEpg(group);
        } else {
            Logs.e("get list error");
            notifyObservers((List<Tv>) null, (Map<String, List<Epg>>) null);
        }

    }

    @Override
    public void onError(int type, Integer ret, String msg, TvGroup group) {
        // Type, code and message are stored before notifying because notifyObservers reads them
        // from the fields, not from these arguments.
        setGroupType(type);
        setErrorCode(ret);
        setErrorMessage(msg);
        notifyObservers((List<Tv>) null, (Map<String, List<Epg>>) null);
    }

    private void notifyObservers(List<Tv> channels, Map<String, List<Epg>> maps) {
        // Cleared before observers run so a callback can start a new loadChannels.
        setLoading(false);
        if (observers != null && observers.size() > 0) {
            for (FavoriteChannelListener observer : observers) {
                // Decided per observer: a non-empty list goes to onChannelsChanged with the map;
                // null or empty goes to onChannelStateChanged with the stored error state.
                if (channels != null && channels.size() > 0) {
                    observer.onChannelsChanged(channels, maps);
                } else {
                    observer.onChannelStateChanged(groupType, errorCode, errorMessage);
                }
            }
        } else {
            Logs.w("no FavoriteChannelListener,invalid do");
        }

    }

    public class ChannelGroupCallback implements EpgManager.EpgListener {

        @Override
        public void onSuccess(TvGroup group, Map<String, List<Epg>> maps) {
            // The channels are the ones kept by onTvListLoaded before it asked for this EPG.
            notifyObservers(channels, maps);
        }

        @Override
        public void onFailed(TvGroup group, int type, Integer code, String msg) {
            // Sends the kept channels with a null map, so an observer whose list is non-empty gets
            // onChannelsChanged without EPG data instead of an error.
            notifyObservers(channels, (Map<String, List<Epg>>) null);
        }

    }
}
