/*
 * Wraps an FsMediaPlayer and exposes the same kind of playback API, forwarding each call unchanged
 * to the inner player held in fsplayer. Both constructors create the inner player and register
 * seven relay callbacks. Each relay passes the inner player's event to the matching listener
 * stored here, with this wrapper as the source. The hardDecoding flag reaches the inner player
 * only when setDataSource(String) runs, so it has to be set before that call. It also decides
 * which view getSurface returns.
 */
package com.bravafen.fvmediaplayer;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class FvMediaPlayer {
	public static final int FV_EVENT_COMPLETE = 10;
	public static final int FV_EVENT_VIDEO_SIZE_CHANGED = 11;
	public static final int FV_EVENT_ERROR = 12;
	public static final int FV_EVENT_BUFFERING_UPDATE = 14;
	public static final int FV_EVENT_SEEK_COMPLETE = 15;
	public static final int FV_EVENT_PREPARED = 16;
	public static final int FV_EVENT_INFO = 17;
	
	public static final int MEDIA_INFO_BUFFERING_START = 701;
	public static final int MEDIA_INFO_BUFFERING_END = 702;
	
	public static int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;
	public static int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;
	
	public static final int FV_ERROR_COMMON_URL_FORMAT = -6000;
	public static final int FV_ERROR_HPD_NETWORK = -5007;


	/**
	 * Inner player that receives every delegated call. Both constructors assign it, so it is
	 * non-null once construction finishes.
	 */
	private FsMediaPlayer fsplayer = null;
	private FvVersion fvVersion = null;
    /**
     * False unless set. It is read only by setDataSource(String) and getSurface, so changing it
     * later does not reconfigure a player that already has its source.
     */
    private boolean hardDecoding = false;
 
    public interface OnCompletionListener {
        /**
         * Called when the end of a media source has been reached during playback.
         * @param mp the player that reached the end of the file
         */
        void onCompletion(FvMediaPlayer mp);
    }
    /**
     * The boolean this returns is passed back to the inner player as the relay's own result.
     */
    public interface OnErrorListener {
        boolean onError(FvMediaPlayer mp, int what, int extra);
    }
    public interface OnVideoSizeChangedListener {
        public void onVideoSizeChanged(FvMediaPlayer mp, int width, int height);
    }
    public interface OnSeekCompleteListener {
        public void onSeekComplete(FvMediaPlayer mp);
    }
    public interface OnPreparedListener {
        void onPrepared(FvMediaPlayer mp);
    }
    public interface OnBufferingUpdateListener {
        /**
         * Called to update the buffering status of a media stream.
         *
         * @param mp      the player the update pertains to
         * @param percent the buffering percentage reported by the underlying player
         */
        void onBufferingUpdate(FvMediaPlayer mp, int percent);
    }

    /**
     * As with OnErrorListener, the boolean returned here becomes the relay's answer to the inner
     * player.
     */
    public interface OnInfoListener {
    	public boolean onInfo(FvMediaPlayer mp, int what, int extra);
    }
    
    /**
     * The relays read these fields each time an event arrives rather than capturing them at
     * construction. A listener set or replaced after construction therefore takes effect from the
     * next event, and a null field makes that event be dropped.
     */
    OnCompletionListener vOnCompletionListener;
    OnErrorListener vOnErrorListener;
    OnVideoSizeChangedListener vOnVideoSizeChangedListener;
    OnSeekCompleteListener vOnSeekCompleteListener;
    OnPreparedListener vOnPreparedListener;
    OnBufferingUpdateListener vOnBufferingUpdateListener;
    OnInfoListener vOnInfoListener;
    
    public void setOnCompletionListener(OnCompletionListener cl) {
    	vOnCompletionListener = cl;
    }
    
    public void setOnErrorListener(OnErrorListener cl) {
    	vOnErrorListener = cl;
    }
    
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener cl) {
    	vOnVideoSizeChangedListener = cl;
    }
    
    public void setOnSeekCompleteListener(OnSeekCompleteListener cl) {
    	vOnSeekCompleteListener = cl;
    }
    
    public void setOnPreparedListener(OnPreparedListener cl) {
    	vOnPreparedListener = cl;
    }
    
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener cl) {
    	vOnBufferingUpdateListener = cl;
    }
    
    public void setOnInfoListener(OnInfoListener cl) {
    	vOnInfoListener = cl;
    }
    
	/**
	 * This constructor leaves hardDecoding false and neither creates an FvVersion nor prints the
	 * version.
	 */
	public FvMediaPlayer(Context context) {

		fsplayer = new FsMediaPlayer(context);
		
		// Each relay swaps the inner player argument for FvMediaPlayer.this, so client listeners
		// never see the FsMediaPlayer instance.
		fsplayer.setOnCompletionListener(new FsMediaPlayer.OnCompletionListener() {
            public void onCompletion(FsMediaPlayer mp) {

            	if(vOnCompletionListener != null) {
            		vOnCompletionListener.onCompletion(FvMediaPlayer.this);
            	}
            }
        });
		
		fsplayer.setOnErrorListener(new FsMediaPlayer.OnErrorListener() {
            public boolean onError(FsMediaPlayer mp, int what,int extra) {
    	
            	if(vOnErrorListener != null) {
            		return vOnErrorListener.onError(FvMediaPlayer.this, what, extra);
            	}
                // With no error listener set, the inner player is told true.
                return true;
            }
        });

		fsplayer.setOnPreparedListener(new FsMediaPlayer.OnPreparedListener() {
            public void onPrepared(FsMediaPlayer mp) {
            // Printed to standard output on every prepared event, whether or not a listener is
            // set.
            System.out.println("===fsmediaplayer onPrepared===");
            	if (vOnPreparedListener != null) {
            		vOnPreparedListener.onPrepared(FvMediaPlayer.this);
            	}
            }
        });
		
		fsplayer.setOnBufferingUpdateListener(new FsMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(FsMediaPlayer mp, int percentage) {
            	if (vOnBufferingUpdateListener != null)
            		vOnBufferingUpdateListener.onBufferingUpdate(FvMediaPlayer.this, percentage);
            }
        });
		
		fsplayer.setOnSeekCompleteListener(new FsMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(FsMediaPlayer mp) {
            	if (vOnSeekCompleteListener != null)
            		vOnSeekCompleteListener.onSeekComplete(FvMediaPlayer.this);
            }
        });
		
		fsplayer.setOnVideoSizeChangedListener(new FsMediaPlayer.OnVideoSizeChangedListener() {
            public void onVideoSizeChanged(FsMediaPlayer mp, int width, int height) {
            	if(vOnVideoSizeChangedListener != null) {
            		vOnVideoSizeChangedListener.onVideoSizeChanged(FvMediaPlayer.this, width, height);
            	}
            }
        });
		
		fsplayer.setOnInfoListener(new FsMediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(FsMediaPlayer mp, int what, int extra) {
				if (vOnInfoListener != null)
					return vOnInfoListener.onInfo(FvMediaPlayer.this, what, extra);
				// With no info listener set, the inner player is told false.
				return false;
			}
		});
		
	}

    public FvMediaPlayer(Context context,boolean hardDecoding) {
        // The flag is only stored here; the inner player receives it at setDataSource(String).
        this.setHardDecoding(hardDecoding);
        fvVersion = new FvVersion();
    	// Reads the static version field directly, so the FvVersion instance created above is not
    	// needed for this line.
    	System.out.println("FvMediaPlayer Release Version :" + FvVersion.version);
		fsplayer = new FsMediaPlayer(context);
		
		fsplayer.setOnCompletionListener(new FsMediaPlayer.OnCompletionListener() {
            public void onCompletion(FsMediaPlayer mp) {

            	if(vOnCompletionListener != null) {
            		vOnCompletionListener.onCompletion(FvMediaPlayer.this);
            	}
            }
        });
		
		fsplayer.setOnErrorListener(new FsMediaPlayer.OnErrorListener() {
            public boolean onError(FsMediaPlayer mp, int what,int extra) {
    	// Unlike the one-argument constructor, this one also logs every error event to standard
    	// output before relaying it.
    	System.out.println("===fsmediaplayer onError===");
            	if(vOnErrorListener != null) {
            		return vOnErrorListener.onError(FvMediaPlayer.this, what, extra);
            	}
                return true;
            }
        });

		fsplayer.setOnPreparedListener(new FsMediaPlayer.OnPreparedListener() {
            public void onPrepared(FsMediaPlayer mp) {
            System.out.println("===fsmediaplayer onPrepared===");
            	if (vOnPreparedListener != null) {
            		vOnPreparedListener.onPrepared(FvMediaPlayer.this);
            	}
            }
        });
		
		fsplayer.setOnBufferingUpdateListener(new FsMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(FsMediaPlayer mp, int percentage) {
            	if (vOnBufferingUpdateListener != null)
            		vOnBufferingUpdateListener.onBufferingUpdate(FvMediaPlayer.this, percentage);
            }
        });
		
		fsplayer.setOnSeekCompleteListener(new FsMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(FsMediaPlayer mp) {

            	if (vOnSeekCompleteListener != null)
            		vOnSeekCompleteListener.onSeekComplete(FvMediaPlayer.this);
            }
        });
		
		fsplayer.setOnVideoSizeChangedListener(new FsMediaPlayer.OnVideoSizeChangedListener() {
            public void onVideoSizeChanged(FsMediaPlayer mp, int width, int height) {
            	if(vOnVideoSizeChangedListener != null) {

            		vOnVideoSizeChangedListener.onVideoSizeChanged(FvMediaPlayer.this, width, height);
            	}
            }
        });
		
		fsplayer.setOnInfoListener(new FsMediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(FsMediaPlayer mp, int what, int extra) {
				if (vOnInfoListener != null)
					return vOnInfoListener.onInfo(FvMediaPlayer.this, what, extra);
				return false;
			}
		});
		
	}
	
	public int getCurrentPosition(){
		return fsplayer.getCurrentPosition();
	}
	
	public int getDuration(){
		return fsplayer.getDuration();
	}

    public int getVideoWidth(){
    	return fsplayer.getVideoWidth();
    }
    
    public int getVideoHeight(){
    	return fsplayer.getVideoHeight();
    }
    
	public boolean isPlaying(){
		return fsplayer.isPlaying();
	}
	 public boolean isLooping() {
		 return fsplayer.isLooping();
	    }
	 
	    /**
	     * Sets the track mode on the underlying player.
	     * @param mode new mode to be set
	     * @return the result reported by the underlying player
	     */
	    public boolean trackMode(int mode) {
	    	return fsplayer.trackMode(mode);
	    }

	    /**
	     * Pauses playback. Call start() to resume.
	     */
	    public void pause() {
	    	fsplayer.pause();
	    }
	
	/**
	 * Synchronous; the checked exceptions come from the inner player's prepare and pass through
	 * unchanged.
	 */
	public void prepare() throws IOException, IllegalStateException	{
		fsplayer.prepare();
	}

    /**
     * Prepares the player for playback, asynchronously.
     */
	public void prepareAsync() {
		// Completion is reported through the OnPreparedListener relay registered in the
		// constructor.
		fsplayer.prepareAsync();
	}
	
    /**
     * Releases resources associated with this player.
     */
    public void release(){
    	fsplayer.release();
    }
    
    /**
     * Resets the underlying player.
     */
    public void reset() {
    	fsplayer.reset();
    }
    
    
	/**
	 * The position is passed unchanged. Completion of the seek arrives later through the
	 * OnSeekCompleteListener relay.
	 */
	public void seekTo(int msec)  {
	    	fsplayer.seekTo(msec);
    }
	    
    /**
     * The URL is set first, then the current hardDecoding value is pushed. Example: calling
     * setHardDecoding(true) after this call leaves the inner player at its earlier setting until
     * setDataSource(String) is called again.
     */
    public void setDataSource(String url){
    	fsplayer.setDataSource(url);
        fsplayer.setHardDecoding(hardDecoding);
    }
    
    /**
     * Not supported; does nothing.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
    }

    /**
     * Not supported; does nothing.
     */
    public void setDataSource(Context context, Uri uri) {
    }

    /**
     * Not supported; does nothing.
     */
    public void setDataSource(FileDescriptor fd, long offset, long length) {

    }
 
    /**
     * Not supported; does nothing.
     */
    public void setDataSource(FileDescriptor fd) {
    
    }
    
    /**
     * sh must not be null, because getSurface() is called on it before anything else. The inner
     * player receives both the Surface and the holder, in that order.
     */
    public void setDisplay(SurfaceHolder sh) {
    	fsplayer.setSurface(sh.getSurface());
    	fsplayer.setDisplay(sh);
    }
    
	public void setScreenOnWhilePlaying(boolean screenOn) {
		fsplayer.setScreenOnWhilePlaying(screenOn);
		
	}
	
	public void setVideoScalingMode(int mode) {
		fsplayer.setVideoScalingMode(mode);
		
	}
	
	/**
	 * Both values are passed in the same order as given.
	 */
	public void setVideoResolution(int weight, int height) {
		fsplayer.setVideoResolution(weight, height);	
	}
	
	public void setVolume(float leftVolume, float rightVolume) {
		fsplayer.setVolume(leftVolume,rightVolume);
		
	}
	
	public void start() throws IllegalStateException {
	    	fsplayer.start();
	}
	
	   /**
     * Stops playback.
     */
	public void stop() throws IllegalStateException {
	    	fsplayer.stop();
    }
	

	public void setLooping(boolean looping) {
		fsplayer.setLooping(looping);
	}
	
	public void bindLocalIp(String addr) {
		fsplayer.bindLocalIp(addr);
		
	}
	
	/**
	 * With hardDecoding true, each call builds a new SurfaceView from context, so two calls return
	 * two different views. With hardDecoding false, context is ignored and the inner player's own
	 * view is returned.
	 */
	public SurfaceView getSurface(Context context) {
	    return this.hardDecoding?new SurfaceView(context):fsplayer.getSurface();
	}

    /**
     * Only stores the value; it has no effect on a source that is already set until
     * setDataSource(String) runs again.
     */
    public void setHardDecoding(boolean hardDecoding) {
        this.hardDecoding = hardDecoding;
    }
	/**
	 * Static, so it can be called without creating a player or inner player.
	 */
	static public String getAbout() {
		return FsMediaPlayer.getAbout();
	}

	public int getAudioNum(){
		return fsplayer.getAudioNum();
	}

	/**
	 * The value stored here can be read back with getSettedAudioIndex.
	 */
	public void setAudioByIndex(int index){
		fsplayer.setAudioByIndex(index);
	}

	public int getSettedAudioIndex(){
		return fsplayer.getSettedAudioIndex();
	}

	/**
	 * The value stored here can be read back with getSettedAudioChannel.
	 */
	public void setAudioChannel(int channel){
		fsplayer.setAudioChannel(channel);
	}

	public int getSettedAudioChannel(){
		return fsplayer.getSettedAudioChannel();
	}
}
