/*
 * Downloads an app update APK into the app's cache directory and reports progress and the result
 * to one DownLoadInterface listener. execute checks what is on disk and in the "htVersion"
 * preferences. It then reports a finished file, leaves a running download alone, or deletes old
 * files and calls startDownLoad. startDownLoad hands the main Handler to a SiteFileFetch, and the
 * Handler's messages drive everything after that. A size message starts a self-rescheduling
 * progress poll, and success or failure messages stop the poll, reset the shared download state
 * and notify the listener.
 */
package com.ralvavio.update.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.download.SiteFileFetch;
import com.download.SiteInfoBean;
import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.update.logic.DeviceManager;
import com.ralvavio.update.logic.StorageUtils;
import com.zero.tools.debug.Logs;
import com.zero.tools.file.SharePreferenceUtils;

import java.io.EOFException;
import java.io.File;

public class DownLoadManager {
	public static final int REFRERSH_PROGRESS = 1; 
	public static final int LOAD_THE_ROM_BIN_FAIL = -2; 
	public static final int LOADED_THE_ROM_BIN_SUCCESS = -1; 
    public static final int GET_UPDATE_FILE_SIZE = 2;
    
    String TAG = "DownLoadManager";
	
    /**
     * Poll interval in milliseconds; clearCache restores this default.
     */
    static final int DEFAULT_REFRESH_TIME = 1000;
    int progressRefreshTime = DEFAULT_REFRESH_TIME;
	private static volatile DownLoadManager mInstance = null;
    private long startDownLoadingTime;
    /**
     * 0 means no size is known yet. It is reset to 0 after success or failure, and compared with
     * the stored _size value to judge whether a running download is still the same file.
     */
    int fileSize = 0;//正在下载文件的大小
    AppUpDateInfo appUpDateInfo;
    SiteFileFetch fileFetch;
    String filePath;
    boolean isDownLoading = false;

    
	/**
	 * Lazily creates the single instance under the class lock; later calls ignore their context.
	 */
	public static synchronized DownLoadManager getInstance(Context context)
	{ 
		if(mInstance == null){ 
			mInstance = new DownLoadManager(context); 

		} 
		return mInstance; 
	}
    
    final Context mContext;
    /**
     * Preferences and the cache path are resolved once here, and every file checked, deleted or
     * returned later lives under filePath.
     */
    public DownLoadManager(Context context) {
		mContext = context;
		
		if (spUtil == null) {
			spUtil = SharePreferenceUtils.getInstance(context, "htVersion");
		}
		
		if (filePath == null) {
			filePath = StorageUtils.getCacheDirectory(context).getAbsolutePath();
		}
		
		Log.d(TAG, filePath);
	}
    
	DownLoadInterface mDownLoadInterface;
	/**
	 * 设置下载的回调
	 * @param listener
	 */
    public void setDownLoadListener(DownLoadInterface listener)
    {
    	// A null listener is ignored, so the previously set listener stays registered.
    	if (listener != null) {
    		this.mDownLoadInterface = listener;
    	}
    }
    
    /**
     * 设置进度刷新间隔
     * @param time 毫秒
     */
    public void setDownLoadListener(int time)
    {
    	// This overload only sets the progress poll interval in milliseconds, which applies from
    	// the next reschedule on.
    	progressRefreshTime = time;
    }

    @SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Each progress message computes the percentage from the files under filePath and
            // queues the next poll progressRefreshTime ms later, so with the default 1000 the
            // listener hears about once a second. Polling stops when the listener or the update
            // info is missing, or when the queued messages are removed.
            case REFRERSH_PROGRESS:
            	if (mDownLoadInterface != null && appUpDateInfo != null)
    			{
            		Log.d(TAG,appUpDateInfo.getPackageName());
            		int percent = DeviceManager.getProgress(mContext, filePath, appUpDateInfo.getPackageName());
            		mDownLoadInterface.onProgressChange(percent);
            		handler.sendEmptyMessageDelayed(REFRERSH_PROGRESS, progressRefreshTime);
    			}
            	break;
            // Failure deletes all partial files, so the next execute finds nothing on disk to
            // resume.
            case LOAD_THE_ROM_BIN_FAIL:
            	Logs.e("downLoad Fail");
            	DeviceManager.deleteAllUpdaeFile(mContext, filePath);
            	isDownLoading = false;
            	fileSize = 0;
            	if (mDownLoadInterface != null) {
            		mDownLoadInterface.onFail();
            	}
            	// Removing queued progress messages ends the polling loop, which would otherwise
            	// keep rescheduling itself.
            	while (handler.hasMessages(REFRERSH_PROGRESS)) {
    				handler.removeMessages(REFRERSH_PROGRESS);
    			}
            	break;
            case LOADED_THE_ROM_BIN_SUCCESS:
            	// The message object must equal the current update's package name; a completion
            	// carrying another package name is ignored.
            	Object result = msg.obj;
            	//确定是本软件的下载，否者无效
            	if (result != null && appUpDateInfo!= null) {  
            		String packageName = (String)result;
            		if (appUpDateInfo.getPackageName().equals(packageName)){
            			 Logs.i("prepared alert dialog");
            			// Stores the completed version under the bare package-name key, beside the
            			// _size and _loading keys written elsewhere.
            			spUtil.putString(appUpDateInfo.getPackageName(), appUpDateInfo.getAppVersion());
            			while (handler.hasMessages(REFRERSH_PROGRESS)) {
            				handler.removeMessages(REFRERSH_PROGRESS);
            			}
            			if (mDownLoadInterface != null) {
            				mDownLoadInterface.onProgressChange(100);
            				mDownLoadInterface.onSuccess(new File(filePath, appUpDateInfo.getPackageName()+".apk"));
            			}
            			
            			isDownLoading = false;
    		        	fileSize = 0;
            		}
            	    
                }else {
                	// A completion with no package name is unusable. The files are wiped and the
                	// download restarted, or failure is reported when no update info is set.
                	Logs.i("null == result");
                	if (appUpDateInfo != null) {
                		DeviceManager.deleteAllUpdaeFile(mContext, filePath);
						startDownLoad(appUpDateInfo);
					}else {
						handler.sendEmptyMessage(LOAD_THE_ROM_BIN_FAIL);
						Logs.i("infos == null");
					}
                }
            	break;
            // The size message marks the real start. arg1 holds the total size, stored under
            // packageName_size only the first time a positive size is seen for that package; then
            // onStart fires and polling begins.
            case GET_UPDATE_FILE_SIZE:
            	if (appUpDateInfo == null) {
            		break;
            	}
            	fileSize = msg.arg1;
            	if(!spUtil.contains(appUpDateInfo.getPackageName()+"_size") && fileSize>0){
    				spUtil.putInt(appUpDateInfo.getPackageName()+"_size", fileSize);
    			}
            	if (mDownLoadInterface != null) {
            		mDownLoadInterface.onStart();
            	}
            	handler.sendEmptyMessage(REFRERSH_PROGRESS);
            	break;
            default:
                Log.d(TAG, "msg.what = "+msg.what);
                break;
            }
        }
    };
    SharePreferenceUtils spUtil;
    /**
     * 执行下载
     * @param appDownInfo
     */
    public void execute(AppUpDateInfo appDownInfo)
    {
        // Null info is only logged. Otherwise it becomes the current update before any branch
        // runs, because the Handler reads appUpDateInfo.
        if (appDownInfo != null) {
        	appUpDateInfo = appDownInfo;
        	//已经下载完成
        	if (DeviceManager.isDownLoaded(mContext, filePath, appDownInfo)) {
        		Logs.i("isDownLoaded");
				// A finished current version is reported at once through a success message; an
				// outdated file is deleted and downloaded again.
				if (DeviceManager.isLoadedLastVersion(mContext, appDownInfo)) {
		        	Message m = handler.obtainMessage(LOADED_THE_ROM_BIN_SUCCESS);
					m.obj= appDownInfo.getPackageName();
					handler.sendMessage(m);
				}else {
					Logs.i("isDownLoaded,not last version");
					//删除旧的下载
					DeviceManager.deleteAllUpdaeFile(mContext, filePath);
					startDownLoad(appDownInfo);
				}
			}
        	//判断是否是正在下载
        	else if (DeviceManager.isDownLoading(mContext, filePath, appDownInfo)) {
        		Logs.i("isDownLoading");
        		//是否是最新版
				if (DeviceManager.isLoadingLastVersion(mContext, appDownInfo)) {
					//如果上次应用在运行过程中关闭
					if (!isDownLoading) {
						startDownLoad(appDownInfo);
					}else {
						long tempFileSize = DeviceManager.getTempFileLength(mContext, filePath, appDownInfo.getPackageName()+".apk");
						Logs.i("tempFileSize "+tempFileSize);
						// A running download is left alone only if three checks pass: the temp
						// file has data, it started within the last 60*60*1000 = 3,600,000 ms (one
						// hour), and this session's size matches the stored _size. Otherwise it is
						// stopped, wiped and restarted.
						if (tempFileSize > 0 && (System.currentTimeMillis() - startDownLoadingTime) <= 60 * 60 * 1000 &&
								fileSize == spUtil.getInt(appDownInfo.getPackageName()+"_size", 0)) {
							Logs.w("is down loading,the same file");
						}else {
							Logs.w("is down loading,but state error ,reloading");
							fileFetch.siteStop();
							//删除旧的下载
							DeviceManager.deleteAllUpdaeFile(mContext, filePath);
							startDownLoad(appDownInfo);
						}
					}
				}else {//不是最新版本
					Logs.i("isDownLoading,not last version");
					if (!isDownLoading) {
						//删除旧的下载
						DeviceManager.deleteAllUpdaeFile(mContext, filePath);
						startDownLoad(appDownInfo);
					}else {
						// The outdated running fetcher is stopped first, then its files are
						// removed and a new download starts with the new info.
						fileFetch.siteStop();
						//删除旧的下载
						DeviceManager.deleteAllUpdaeFile(mContext, filePath);
						startDownLoad(appDownInfo);
					}
					
				}
			}else {//首次下载，或未下载
				Logs.i("first down load");
				//删除旧的下载
				DeviceManager.deleteAllUpdaeFile(mContext, filePath);
				startDownLoad(appDownInfo);
			}
        	
		}else {
			Log.d(TAG, "appUpDateInfo is null");
		}
    }
    
    

    /**
     * 开始下载
     */
    final void startDownLoad(AppUpDateInfo appUpDateInfo){
        try {
        	// The fetcher writes packageName.apk into filePath, the same file onSuccess later
        	// hands to the listener.
        	SiteInfoBean bean = new SiteInfoBean(appUpDateInfo.getDownloadAddr(), filePath, appUpDateInfo.getPackageName()+".apk", 5);
        	fileFetch = new SiteFileFetch(bean, handler);
        	startDownLoadingTime = System.currentTimeMillis();
        	
        	// Records the version being fetched under packageName_loading before the fetch starts.
        	spUtil.putString(appUpDateInfo.getPackageName()+"_loading", appUpDateInfo.getAppVersion());
        	fileFetch.start();
            // isDownLoading is set only after start returns. Any exception instead posts the
            // failure message, which deletes files and calls onFail.
            isDownLoading = true;
        } catch (EOFException localEOFException) {
        	Logs.e("startDownLoad error,EOFException");
            handler.sendEmptyMessage(LOAD_THE_ROM_BIN_FAIL);
            localEOFException.printStackTrace();
        } catch (Exception e) {
        	Logs.e("startDownLoad error");
            handler.sendEmptyMessage(LOAD_THE_ROM_BIN_FAIL);
            e.printStackTrace();
        }
    }
    
    /**
     * 停止下载
     */
    public void stopLoading() {
    	// Stops the fetcher and the polling but keeps the partial files and appUpDateInfo, unlike
    	// clearCache.
    	while (handler.hasMessages(REFRERSH_PROGRESS)) {
			handler.removeMessages(REFRERSH_PROGRESS);
		}
    	if (fileFetch != null) {
    		fileFetch.siteStop();
		}
    	isDownLoading = false;
	}
    
    /**
     * 清空缓存数据
     */
    public void clearCache(){
    	if (fileFetch != null) {
    		fileFetch.siteStop();
    	}
    	
    	while (handler.hasMessages(REFRERSH_PROGRESS)) {
			handler.removeMessages(REFRERSH_PROGRESS);
		}
    	
    	// Unlike stopLoading, this also wipes the cache files and resets the start time, poll
    	// interval and current update info.
    	DeviceManager.deleteAllUpdaeFile(mContext, filePath);
    	
    	isDownLoading = false;
    	progressRefreshTime = DEFAULT_REFRESH_TIME;
    	startDownLoadingTime = 0;
    	
    	appUpDateInfo = null;
    }
    
    public boolean isDownLoaded(AppUpDateInfo info)
    {
    	// Null info returns false without querying DeviceManager.
    	if (info != null) 
    	{
    		return DeviceManager.isDownLoaded(mContext, filePath, info);
		}
    	return false;
    }
    
}
