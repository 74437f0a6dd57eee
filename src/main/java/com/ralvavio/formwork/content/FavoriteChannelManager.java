/*
 * Singleton that loads the favourite channel list and delivers it to registered listeners.
 * loadFavorites checks a loading flag, resets the error code and message, and then either asks
 * NetCollectionManager for the list through FavoriteListCallback or, when sessionManager.isUser()
 * is false, reports failure at once. notifyListeners, reached from that callback or directly,
 * clears the flag. It then calls onSuccess with a non-empty list or onFailed with the stored code
 * and message.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.LocalDbManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class FavoriteChannelManager {
    private static final Integer DEFAULT_ERROR_CODE = 0;
    public static final String defaultErrorMessage = "获取喜爱频道列表失败!";
    private static volatile FavoriteChannelManager instance;
    private NetCollectionManager collectionManager;
    private boolean loading;
    final Context context;
    private Integer errorCode = DEFAULT_ERROR_CODE;
    private String errorMessage = defaultErrorMessage;
    private List<FavoriteChannelListener> listeners = new ArrayList<FavoriteChannelListener>();
    private LocalDbManager settings;
    LoginManager sessionManager;
    /**
     * Id of the outstanding collection request, managed by FavoriteListCallback; a new prepare
     * cancels the old one through systemManager.
     */
    String requestToken;
    NetSystemManager systemManager;

    private FavoriteChannelManager(Context context){
        this.context = context;
        if(this.collectionManager == null)
        this.collectionManager = NetCollectionManager.getInstance(this.context);
        if(this.sessionManager == null)
        this.sessionManager = LoginManager.getInstance(this.context);
        if(this.systemManager == null)
        this.systemManager = NetSystemManager.getInstance(this.context);
        if(this.settings == null)
            this.settings = LocalDbManager.getInstance(this.context);
    }

    public  static synchronized FavoriteChannelManager getInstance(Context context){
        if(instance == null)
            instance = new FavoriteChannelManager(context);
        return instance;
    }

    void setLoading(boolean loading){
        this.loading = loading;
    }

    /**
     * Passing null restores the default code 0.
     */
    public void setErrorCode(Integer code){
        if(code == null)
            this.errorCode = DEFAULT_ERROR_CODE;
        else
            this.errorCode = code;
    }

    public void setErrorMessage(String message){
        if(message == null)
            message = defaultErrorMessage;
        this.errorMessage = message;
    }

    /**
     * Duplicates are not added but still count as success: the method returns true if the listener
     * is already present, otherwise the result of add.
     */
    public boolean addListener(FavoriteChannelListener listener){
        boolean flag = false;
        if(this.listeners != null) {
            if (this.listeners.contains(listener)){
                flag = true;
                Logs.i("observerCache has contain " + listener + " observer");
            }else
            flag = this.listeners.add(listener);
        }else
            Logs.w("observerCache is null");
        return flag;
    }

    /**
     * Returns true when the listener was never registered, so removing an unknown listener does
     * not report failure.
     */
    public boolean removeListener(FavoriteChannelListener listener){
        boolean flag = true;
        if(this.listeners != null){
            if(this.listeners.contains(listener))
                flag = this.listeners.remove(listener);
            else
                Logs.i("observerCache has contain this observer " + listener);
        }else
            Logs.w("observerCache is null");
        return flag;
    }

    /**
     * Calls made while a load is in flight are dropped, not queued; callers get the running load's
     * result through their listeners.
     */
    public void loadFavorites(){
        if(this.loading)
            Logs.i("is Loading playRecord");
        else{
            setLoading(true);
            // Resetting before each request means a failure that sets no code of its own reports 0
            // and the default message.
            setErrorMessage((String)null);
            setErrorCode((Integer)null);
            requestFavorites();
        }
    }

    private void requestFavorites(){
        // When isUser() is false no network call is made, and listeners receive onFailed with the
        // defaults just set.
        if(this.sessionManager.isUser())
            this.collectionManager.getTvCollection(5000, 5000, new FavoriteListCallback(this));
        else
            notifyListeners((List<Tv>)null);
    }

    void notifyListeners(List<Tv> channels){
        setLoading(false);
        if((this.listeners != null) && (this.listeners.size() > 0)){
            // Every listener receives the same outcome; a null or empty list goes to onFailed with
            // CODE_FAILURE.
            for(int i =0; i< this.listeners.size(); i++){
                FavoriteChannelListener listener = (FavoriteChannelListener)this.listeners.get(i);
                if((channels != null) && (channels.size() > 0))
                    listener.onSuccess(channels);
                else
                    listener.onFailed(FavoriteChannelListener.CODE_FAILURE, this.errorCode, this.errorMessage);
            }
        }
        else
            Logs.w("no FavoriteChannelListener,invalid do");
    }

    public static abstract interface FavoriteChannelListener{
        public static final int CODE_FAILURE = 1;

        public abstract void onFailed(int state, Integer errorCode, String errorMessage);

        public abstract void onSuccess(List<Tv> channels);
    }
}
