/*
 * Plays live, replay and local video through a Vitamio MediaPlayer drawn on a SurfaceView, with
 * seek, volume, program-list, favorite, resolution and share controls. onCreate only binds views
 * and reads the intent extras. onResume checks that Vitamio is present, wires the listeners and
 * attaches the surface callback. surfaceCreated then starts a player, through FirstPlayTask the
 * first time and playUrl after that, and onPrepared sizes the surface, sets up the seek bar and
 * chronometer and seeks to any saved position. Playback state that must outlive a screen lock or a
 * relaunch goes through static MyApplication fields (resumeProgress, savedProgress, lockState,
 * playEndState). Replay progress is saved by SaveProgressThread and a 60-second scheduler, and
 * local progress goes to a progress file beside the video.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.adapter.EpgAdapter;
import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.FileNames;
import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.data.ApiClient;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.ProgressStore;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.domain.TvAndEpg;
import com.obbetia.hightong.cq.service.PlayerService;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.NoNetException;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.util.PlayHelper;
import com.obbetia.hightong.cq.view.ConfirmDialog;
import com.obbetia.hightong.cq.view.LoadingDialog;
import com.obbetia.hightong.cq.view.ShareDialog;
import com.obbetia.hightong.cq.view.WeixinDialog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

import io.vov.vitamio.MediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own SurfaceHolder callback, as the click listener for every control button and as
 * the prepared listener of each player it creates; most fields and the static helpers are
 * package-visible so that the listener, task and handler classes built with this activity can read
 * and change its state.
 */
public class PlayVideoActivity extends Activity implements
		SurfaceHolder.Callback, View.OnClickListener,
		MediaPlayer.OnPreparedListener {
	AudioManager audioManager;
	SeekBar volumeSeekBar;
	LoadingDialog loadingDialog;
	Timer timer;
	TimerTask timerTask;
	private Button backButton;
	private TextView nameView;
	Button playButton;
	Button soundButton;
	String programName;
	/**
	 * Application object whose static fields carry playback state across a screen lock or a
	 * relaunch of this screen.
	 */
	MyApplication app;
	Handler handler;
	/**
	 * One of the PlayType values, read from the "type" extra in onCreate; it decides which buttons
	 * respond, whether the seek bar is enabled and whether progress is saved.
	 */
	int playType;
	ProgressUpdater progressTask;
	/**
	 * The path extra as received. surfaceCreated shifts a copy of it into currentUrl for each
	 * restart and then resets currentUrl to this value, so every shift starts from the original
	 * start time.
	 */
	String localPath;
	/** 播放时长（秒） */
	int duration;
	/**
	 * Built from the path extra; its parent directory holds the progress file
	 * (FileNames.PROGRESS_FILE) that onPause writes and onPrepared reads for local playback.
	 */
	private File videoFile;
	/**
	 * Program id used when replay progress is saved. onResume also checks it to grey out the like
	 * button for a local video that has one.
	 */
	int epgId;
	RelativeLayout bottomContainer;
	RelativeLayout topContainer;
	LinearLayout leftContainer;
	Button likeButton;
	private Button shareButton;
	/** 播放进度条 */
	SeekBar progressSeekBar;
	EpgAdapter epgAdapter;
	PlayHelper utilHelper;
	long lastTouchTime;
	TextView epgNameView;
	Tv tv;
	private ImageView titleIcon;
	/** 上一条请求，发起新请求时取消 */
	private AsyncTask lastTask;
	private PlayerService playerService;
	private IWXAPI wxApi;
	int epgIndex;
	private ScheduledExecutorService scheduler;
	/**
	 * Seconds to jump to on the first prepare of a replay whose URL has no comma range; 0 means
	 * playback starts from the beginning.
	 */
	int resumeSeconds;
	int height2;
	ConfirmDialog epgEndDialog;
	ConfirmDialog loginDialog;
	private Epg currentEpg;
	private Button airplayButton;
	private Button shareBottomButton;
	LinearLayout shareLayout;
	private LinearLayout shareFriendLayout;
	private LinearLayout shareCircleLayout;
	private LinearLayout shareQqLayout;
	private Button resolutionButton;
	LinearLayout resolutionLayout;
	private Button originalResButton;
	private Button superResButton;
	private Button highResButton;
	private Button lowResButton;
	/** 播放列表 */
	ListView epgListView;
	String time;
	ImageView downloadImage;
	/** 查看回看列表 */
	private ImageView epgListImage;
	/** 上一首 */
	ImageView lastImage;
	/** 下一首 */
	ImageView nextImage;
	int currentVolume;
	private int soundLevel;
	TextView timeTipView;
	PopupWindow timeTipPopup;
	private LayoutInflater inflater;
	/**
	 * Program list of the current channel for the loaded date. Positions in it match
	 * epgAdapter.currentPosition, which the previous and next buttons step from.
	 */
	List epgList;
	public Toast toast;
	public TextView toastView;
	private int videoWidth;
	private int videoHeight;
	MediaPlayer mediaPlayer;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	Chronometer chronometer;
	TextView startTimeView;
	TextView endTimeView;
	private int defaultState = 4;
	/** 第一次进来播放 */
	boolean firstPlay = true;
	boolean paused = false;
	private boolean deleteCache = false;
	MediaListener mediaListener = new MediaListener(this, (byte) 0);
	long delayMillis = 3000L;
	long offsetMillis = 0L;
	long timeoutMillis = 5000L;
	/**
	 * Index 0 is the x point the time tip popup is centred on; both tip methods shift it a further
	 * 50 px to the left.
	 */
	int[] tipLocation = new int[2];
	/**
	 * Overwritten in onCreate with the path extra. Between restarts it may hold a replay URL whose
	 * start time updatePlayUrl has moved forward.
	 */
	String currentUrl = "http://192.168.3.181/channels/cwht/btv-2/m3u8:btvsd/1354032000000,1354032000000";
	boolean statusFlag = false;
	/**
	 * True between onResume and onPause. surfaceCreated does nothing while it is false, so a
	 * surface created in the background does not start playback.
	 */
	private boolean active = true;
	/**
	 * Set to 1 just before the QQ login screen is opened. onResume continues sharing when it is 1
	 * and the saved "isqqlogin" flag is true, and onStop keeps the surface holder while it is 1.
	 */
	private int qqLoginState = 0;
	/** 静音状态 */
	private int muteState = 0;
	public final int msgCode1 = 1;
	public final int msgCode2 = 2;
	public final int msgCode3 = 3;
	public final int msgCode4 = 4;
	public final int msgCode5 = 5;
	public final int msgCode6 = 6;
	public final int msgCode7 = 7;
	protected final int msgCode8 = 8;
	/**
	 * Receives the delayed message 5 from updateEpgList and msgCode1 from showToast(null).
	 */
	Handler uiHandler = new VideoHandler(this);
	/**
	 * Registered for ACTION_USER_PRESENT in onCreate and unregistered in onDestroy, so those two
	 * calls must stay paired.
	 */
	private BroadcastReceiver userPresentReceiver = new UserPresentReceiver(this);
	String pendingUrl = null;
	int pendingCount = 0;

	/**
	 * Maps the 0–100 volume bar onto the music stream's index. The ends 0 and 100 are set directly
	 * and also switch the sound button icon between mute and normal.
	 */
	static void applyVolume(PlayVideoActivity activity) {
		int progress = activity.volumeSeekBar.getProgress();
		int maxVolume = activity.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// step comes from integer division before it becomes a float. With a maximum index of 15,
		// step is 6, so a progress of 50 sets index (int)(50/6) = 8.
		float step = 100 / maxVolume;
		if (progress == 100) {
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					maxVolume, 0);
			activity.soundButton.setBackgroundResource(R.drawable.sound_btn);
		} else if (progress == 0) {
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
			activity.soundButton.setBackgroundResource(R.drawable.sound_mute);
		} else {
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					(int) (progress / step), 0);
			activity.soundButton.setBackgroundResource(R.drawable.sound_btn);
		}
		// The bar is re-set from the index the stream actually holds, 8 * 100 / 15 = 53 in the
		// example, so it snaps to a level the stream can represent.
		activity.currentVolume = activity.audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		activity.volumeSeekBar.setProgress(activity.currentVolume * 100 / maxVolume);
	}

	/**
	 * Returns the milliseconds from now until the program in state 2 ends, using its date and end
	 * time. When several entries are in state 2 the last one wins, because offset is overwritten
	 * on each match. If none is in state 2, offset stays 0 and the result is minus the current
	 * time.
	 */
	private long computeEpgDelay(List epgs) {
		long now = new DataHelper().getCurrentDate(this).getTime();
		long offset = 0L;
		for (int i = 0; i < epgs.size(); i++) {
			Epg epg = (Epg) epgs.get(i);
			if (2 == epg.getState()) {
				// End time is the entry's date plus its HH:mm end time with seconds appended,
				// parsed in the yyyy-MM-dd HH:mm:ss pattern.
				String time = epg.getDate() + " " + epg.getEndTime() + ":00";
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
				try {
					// For a last entry dated D, the end becomes D at 00:00:00 plus 86400000 ms,
					// that is, the next midnight; this.time is set to that instant as text.
					if (i == epgs.size() - 1) {// 直播列表的最后一条，以次日零点为结束时间
						time = epg.getDate() + " 00:00:00";
						offset = formatter.parse(time).getTime() + 86400000L;
						this.time = formatter.format(new Date(offset));
					} else {
						// For live playback the name of the entry after the one in state 2 is
						// stored as programName.
						if (playType == PlayType.LIVE) {
							programName = ((Epg) epgs.get(i + 1)).getName();
							Log.d("PlayVideoActivity", "节目名" + programName);
						}
						offset = formatter.parse(time).getTime();
					}
				} catch (ParseException e) {
					Log.d("PlayVideoActivity", "formatter error" + time);
					e.printStackTrace();
				}
			}
		}
		Log.d("PlayVideoActivity", "事件差" + offset + "-" + now + "="
				+ (offset - now));
		return offset - now;
	}

	/**
	 * Turns a second count into hh:mm:ss with two-digit padding. For example, 3725 gives 1 hour, 2
	 * minutes and 5 seconds, "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
	 */
	public static String formatTime(int time) {
		Log.d("PlayVideoActivity", "事件长度:" + time);
		int hour = time / 3600;
		String format;
		if (hour < 10) {
			format = "0" + hour + ":";
		} else {
			format = hour + ":";
		}
		int min = time % 3600 / 60;
		if (min < 10) {
			format = format + "0" + min + ":";
		} else {
			format = format + min + ":";
		}
		int sec = time % 60;
		return sec < 10 ? format + "0" + sec : format + sec;
	}

	/**
	 * 回看时记录该节目的播放秒数
	 */
	private void startCountdown(int programId, int secondNumber) {
		// Saving is limited to replay, and the write runs on a new SaveProgressThread instead of
		// the calling thread.
		if (playType == PlayType.REPLAY) {
			new SaveProgressThread(this, programId, secondNumber).start();
		}
	}

	/**
	 * With a null program or a null channel the screen closes and playEndState is cleared, and
	 * nothing is loaded. Otherwise LoadEpgTask runs with the program's state, the tapped view and
	 * type; playNextEpg passes the channel id as type.
	 */
	final void loadEpg(Context context, View v, Epg epg, int type) {
		if (epg == null || tv == null) {
			finish();
			MyApplication.playEndState = 0;
			return;
		}
		int epgType = epg.getState();
		new LoadEpgTask(this, epgType, context, epg, v, type)
				.execute(new Void[0]);
	}

	/**
	 * Detaches the drawable's callback and drops both the image and the background, so the
	 * drawables no longer refer back to the view after onDestroy.
	 */
	private static void clearImage(ImageView image) {
		Drawable d = image.getDrawable();
		if (d != null) {
			d.setCallback(null);
		}
		image.setImageDrawable(null);
		image.setBackgroundDrawable(null);
	}

	/**
	 * Static entry point that lets listener classes reach the private startCountdown.
	 */
	static void requestCountdown(PlayVideoActivity activity, int programId,
			int secondNumber) {
		activity.startCountdown(programId, secondNumber);
	}

	/**
	 * Acts only for replay when changed is true. It sets the bar's max to duration in seconds and
	 * its position, and looks the bar up again if it has been cleared, as onDestroy does.
	 */
	static void updateProgress(PlayVideoActivity activity, int progress,
			int type, boolean changed) {
		if (PlayType.REPLAY == type && changed) {
			if (activity.progressSeekBar == null) {
				activity.progressSeekBar = (SeekBar) activity
						.findViewById(R.id.sb_vedio_progess);
			}
			activity.progressSeekBar.setMax(activity.duration);
			activity.progressSeekBar.setProgress(progress);
		}
	}

	static void setEpgAdapter(PlayVideoActivity activity, Context context,
			List list, Toast toast, TextView view, Tv tv, Activity owner,
			int type, PlayHelper helper) {
		activity.epgAdapter = new EpgAdapter(context, list, toast, view, tv,
				owner, type, helper);
		activity.epgListView.setAdapter(activity.epgAdapter);
	}

	/**
	 * Moves a tip that is already showing instead of showing it again, using the same offsets as
	 * showTimeTip so the two stay aligned.
	 */
	static void updateTimeTip(PlayVideoActivity activity, String text,
			View anchor) {
		if (activity.timeTipPopup == null) {
			activity.timeTipPopup = new PopupWindow(activity.timeTipView,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		activity.timeTipView.setText(text);
		activity.timeTipView.invalidate();
		// For example, with tipLocation[0] = 400 and a popup 100 px wide, x = 400 − 50 − 50 = 300.
		// The negative y places the popup above the anchor, 45 px beyond its own height.
		activity.timeTipPopup.update(anchor, activity.tipLocation[0]
				- activity.timeTipPopup.getWidth() / 2 - 50,
				-(anchor.getHeight() + activity.timeTipPopup.getHeight() + 45),
				activity.timeTipPopup.getWidth(),
				activity.timeTipPopup.getHeight());
	}

	/**
	 * Reads the last entry, so the list must be non-empty. If that entry is not in state 1,
	 * message 5 is posted to uiHandler after computeEpgDelay, when the program in state 2 ends.
	 * Handler treats a negative delay as zero, so a past end time posts the message at once.
	 */
	static void updateEpgList(PlayVideoActivity activity, List epgs) {
		Log.d("YG", "updateEpgList里面的    "
				+ ((Epg) epgs.get(epgs.size() - 1)).getState());
		if (activity.uiHandler != null
				&& ((Epg) epgs.get(epgs.size() - 1)).getState() != 1) {
			long delay = activity.computeEpgDelay(epgs);
			Message message = activity.uiHandler.obtainMessage();
			message.what = 5;
			activity.uiHandler.sendMessageDelayed(message, delay);
		} else {
			Log.d("PlayVideoActivity", "不满足条件,不走");
		}
	}

	/**
	 * Adds one of FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN and clears the other, so the two
	 * flags are never set together.
	 */
	private void setFullscreen(boolean full) {
		if (full) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		} else {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	static void markPending(PlayVideoActivity activity) {
		activity.pendingCount = 1;
	}

	static void doNothing() {
	}

	/**
	 * Writes pos and the video file into the progress file beside the video, then releases the
	 * current player and plays the progress file's path through a new player from playUrl. An
	 * IOException on saving is only logged, and the restart still happens.
	 */
	final void saveAndPlayLocal(int pos) {
		// 记录播放位置后重新播放缓存文件
		File file = new File(videoFile.getParent(), FileNames.PROGRESS_FILE);
		try {
			ProgressStore.getInstance().save(file, pos, videoFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mediaPlayer.release();
		mediaPlayer = null;
		playUrl(file.getAbsolutePath());
	}

	/**
	 * Dismisses a tip that is showing, so the new text appears at a fresh position computed from
	 * the current anchor.
	 */
	static void showTimeTip(PlayVideoActivity activity, String text,
			View anchor) {
		if (activity.timeTipPopup != null && activity.timeTipPopup.isShowing()) {
			activity.timeTipPopup.dismiss();
		}
		if (activity.timeTipPopup == null) {
			activity.timeTipPopup = new PopupWindow(activity.timeTipView,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		activity.timeTipView.setText(text);
		activity.timeTipView.invalidate();
		activity.timeTipPopup.showAsDropDown(anchor, activity.tipLocation[0]
				- activity.timeTipPopup.getWidth() / 2 - 50,
				-(anchor.getHeight() + activity.timeTipPopup.getHeight() + 45));
	}

	/**
	 * Compares the given yyyy-MM-dd date with today's date from DataHelper.getCurrentDate, both
	 * pinned to 00:00:01, so only whole days count.
	 */
	static boolean isWithinRange(Context context, String date) {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		String s = date + " 00:00:01";
		Date d1 = null;
		try {
			d1 = formatter.parse(s);
		} catch (ParseException e) {
			Log.d("PlayVideoActivity", "事件转换异常" + s);
			e.printStackTrace();
		}
		Date d = new DataHelper().getCurrentDate(context);
		String dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
				.format(d);
		// The difference must stay under 259200000 ms. Two days away in either direction gives
		// 172800000 and true; exactly three days gives false.
		dateText += " 00:00:01";
		try {
			d = formatter.parse(dateText);
		} catch (ParseException e) {
			Log.d("PlayVideoActivity", "事件转换异常" + s);
			e.printStackTrace();
		}
		// 三天以内
		return Math.abs(d.getTime() - d1.getTime()) < 259200000L;
	}

	/**
	 * Fills in a share text with the channel and program names. The confirm and cancel listeners
	 * receive the dialog itself.
	 */
	final void showShareDialog() {
		final ShareDialog d = new ShareDialog(this,
				"亲，我正在使用星河电视观看" + tv.getName() + "台的" + programName
						+ "内容，去http://m.anzhi.com/info_1162190.html地址下载和我一同观看吧");
		d.getConfirmButton().setOnClickListener(new ShareConfirmListener(this, d));
		d.getCancelButton().setOnClickListener(new ShareCancelListener(this, d));
		d.show();
	}

	static void requestFullscreen(PlayVideoActivity activity, boolean full) {
		activity.setFullscreen(full);
	}

	/**
	 * 播放URL地址
	 * 
	 * @param path
	 *            URL
	 */
	final void playUrl(String path) {
		// Creates a new player on every call, so the previous one should be released first, as
		// stopPlayback and saveAndPlayLocal do. prepareAsync returns at once and playback begins
		// in onPrepared. Any exception here is swallowed.
		try {
			mediaPlayer = new MediaPlayer(this);
			mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.prepareAsync();
			// 当播放时保持屏幕为高亮状态
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
			mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
			mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
		} catch (Exception e) {
		}
	}

	private void showWeixinDialog() {
		WeixinDialog d = new WeixinDialog(this);
		d.getConfirmButton().setOnClickListener(new WeixinConfirmListener(this, d));
		d.getCancelButton().setOnClickListener(new WeixinCancelListener(this, d));
		d.show();
	}

	/**
	 * Sends a blocking GET to the Qzone add_share endpoint with the stored access token and
	 * openid, so it must run off the main thread. The comment argument is appended to the fixed
	 * share text. A JSON ret of 0 shows "分享成功" and any other value "分享失败"; encoding, I/O and JSON
	 * errors are only logged, and no toast appears.
	 */
	static void shareToQzone(PlayVideoActivity activity, String comment) {
		try {
			Log.d("YG", comment);
			String[] values = OauthUtil.getValues(activity, new String[] {
					"accesstoken", "openid" });
			String url = AppConfig.QQ_URL + "/share/add_share?access_token="
					+ values[0]
					+ "&oauth_consumer_key=YOUR_QQ_APP_ID&openid="
					+ values[1]
					+ "&title="
					+ URLEncoder.encode("星河电视", "utf-8")
					+ "&url="
					+ URLEncoder.encode("http://m.anzhi.com/info_1162190.html",
							"utf-8")
					+ "&comment="
					+ URLEncoder.encode("亲，我正在使用星河电视观看" + activity.tv.getName()
							+ "台的" + activity.programName
							+ "内容，去http://m.anzhi.com/info_1162190.html地址下载和我一同观看吧"
							+ comment, "utf-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(url)
					.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(5000);
			InputStream inputStream = connection.getInputStream();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Reads the body in 1 KB chunks until read returns -1, then parses what it has
			// collected.
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					stream.flush();
					String result = stream.toString();
					int ret = new JSONObject(result).getInt("ret");
					Log.d("YG", "ret" + ret);
					if (ret == 0) {
						activity.showToast("分享成功");
						return;
					}
					activity.showToast("分享失败");
					return;
				}
				stream.write(buffer, 0, read);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null message closes the screen, clears playEndState and sends msgCode1 to uiHandler.
	 * Otherwise a custom layout is inflated on each call and stretched to the screen width, and
	 * the message "当前节目暂时不存在" is shown as "你选择的节目暂时不能播放".
	 */
	final void showToast(String msg) {
		if (msg == null) {
			finish();
			MyApplication.playEndState = 0;
			uiHandler.sendEmptyMessage(msgCode1);
		} else {
			LinearLayout vv = (LinearLayout) LayoutInflater.from(
					getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView toastText = (TextView) vv.findViewById(R.id.tv_toast);
			toastText.setText(msg.equals("当前节目暂时不存在") ? "你选择的节目暂时不能播放"
					: msg);
			toastText.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil
					.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT));
			toast.setView(vv);
			toast.show();
		}
	}

	/**
	 * Unmutes the music stream and copies its level onto the volume bar. If the sound button had
	 * muted it, a zero saved level sets the stream to 0, and muteState is then cleared. The
	 * setProgress inside that branch is overwritten by the final one.
	 */
	final void syncVolume() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		if (muteState == 1) {
			if (currentVolume != 0) {
				volumeSeekBar.setProgress(currentVolume);
			} else {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				currentVolume = 0;
			}
			muteState = 0;
		}
		// Level on the bar equals index * (100 / max) with integer division, so index 8 of 15
		// gives 8 * 6 = 48.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				* (100 / audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		Log.i("PlayVideoActivity", "current_vol" + currentVolume);
		if (currentVolume != 0) {
			soundButton.setBackgroundResource(R.drawable.sound_btn);
		} else {
			soundButton.setBackgroundResource(R.drawable.sound_mute);
		}
		volumeSeekBar.setProgress(currentVolume);
	}

	/** 地址中没有起止时间（逗号）时返回 true */
	static boolean isLiveUrl(String url) {
		// For example, ".../a.m3u8" gives true and ".../1000,61000" gives false. A comma anywhere
		// in the string counts.
		Log.d("PlayVideoActivity", "播放链接" + url);
		return url.lastIndexOf(",") == -1;
	}

	/**
	 * 停止当前的播放
	 */
	final void stopPlayback() {
		// The null check lets this run when no player exists, and it leaves mediaPlayer null for
		// the next playUrl.
		toast.cancel();
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * 按视频宽高比调整播放控件大小
	 */
	final void adjustSurfaceSize() {
		// Fits the video's aspect ratio inside the screen. On a 1280x720 screen (ratio 1.78) with
		// 640x480 video (ratio 1.33), the screen ratio is not smaller, so the height stays 720 and
		// the width becomes 720 * 1.33 = 960.
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		double ratio = (double) videoWidth / videoHeight;
		if ((double) screenWidth / screenHeight < ratio) {
			screenHeight = (int) (screenWidth / ratio);
		} else {
			screenWidth = (int) (screenHeight * ratio);
		}
		// 设置分辨率
		surfaceHolder.setFixedSize(videoWidth, videoHeight);
		ViewGroup.LayoutParams videoParams = surfaceView.getLayoutParams();
		videoParams.width = screenWidth;
		videoParams.height = screenHeight;
		surfaceView.setLayoutParams(videoParams);
		surfaceView.invalidate();
	}

	/**
	 * Hides the resolution picker, shows the share row again and clears the highlight on all four
	 * options.
	 */
	private void resetResolutionButtons() {
		resolutionLayout.setVisibility(View.INVISIBLE);
		shareLayout.setVisibility(View.VISIBLE);
		originalResButton.setBackgroundResource(R.drawable.video_resolution);
		superResButton.setBackgroundResource(R.drawable.video_resolution);
		highResButton.setBackgroundResource(R.drawable.video_resolution);
		lowResButton.setBackgroundResource(R.drawable.video_resolution);
	}

	final void loadEpgList() {
		new LoadEpgListTask(this).execute(new Void[0]);
	}

	/**
	 * Moves on from the current program in the list. It branches on whether the current program
	 * finished or the user tapped next, and on the type of the following entry.
	 */
	final void playNextEpg() {
		boolean changeTv;
		// The program counts as finished when the bar reaches its max. In that case the saved
		// replay position is reset to 0 and the next program is offered through showPlayEndDialog;
		// a manual tap loads the next program at once.
		if (progressSeekBar.getProgress() >= progressSeekBar.getMax()) {
			changeTv = true;
		} else {
			changeTv = false;
		}
		if (changeTv) {
			startCountdown(epgId, 0);
		}
		int cur_pos = -1;
		// Needs at least two entries. cur_pos stays -1 without an adapter, but canNext is then
		// false, so the list is never indexed with it.
		if (epgList != null && epgList.size() > 1) {
			if (epgAdapter != null) {
				cur_pos = epgAdapter.currentPosition;
				Log.d("PlayVideoActivity", "当前位置：" + cur_pos);
			}
			boolean canNext = false;
			if (epgList != null && epgList.size() > 1) {
				boolean hasAdapter;
				if (epgAdapter != null) {
					hasAdapter = true;
				} else {
					hasAdapter = false;
				}
				// 直播不能切换到下一个
				if (playType != PlayType.LIVE) {
					// Stepping forward requires a non-live type and an existing adapter.
					canNext = hasAdapter;
				}
			} else {
				canNext = true;
			}
			if (canNext) {
				// At the last replay entry, LastEpgThread takes over, with currentEpg set to that
				// entry.
				if (playType == PlayType.REPLAY && cur_pos == epgList.size() - 1) {
					currentEpg = (Epg) epgList.get(epgList.size() - 1);
					Log.d("PlayVideoActivity", "最后一个回看");
					new LastEpgThread(this, changeTv).start();
				} else if (((Epg) epgList.get(cur_pos + 1)).getState() == 2) {
					if (changeTv) {
						currentEpg = (Epg) epgList.get(cur_pos);
						showPlayEndDialog(2, (Epg) epgList.get(cur_pos + 1), tv.getId());
						Log.d("PlayVideoActivity", "接下来是直播true");
					} else {
						loadEpg(this, nextImage, (Epg) epgList.get(cur_pos + 1), tv.getId());
						Log.d("PlayVideoActivity", "接下来是直播 false");
					}
					Log.d("PlayVideoActivity", "接下来是直播"
							+ ((Epg) epgList.get(cur_pos + 1)).getState());
				} else {
					Log.d("PlayVideoActivity", "一般回看");
					if (changeTv) {
						currentEpg = (Epg) epgList.get(cur_pos);
						showPlayEndDialog(1, (Epg) epgList.get(cur_pos + 1), tv.getId());
					} else {
						loadEpg(this, nextImage, (Epg) epgList.get(cur_pos + 1), tv.getId());
					}
				}
			} else {
				Log.d("PlayVideoActivity", "没有内容，结束");
			}
		}
	}

	/**
	 * 初始上一首下一首按钮
	 */
	final void updateNavButtons() {
		// Picks the enabled or disabled icon from each button's clickable flag, so it should be
		// called after clickability changes.
		if (lastImage.isClickable()) {
			lastImage.setImageResource(R.drawable.video_last_enable);
		} else {
			lastImage.setImageResource(R.drawable.video_last_disenable);
		}
		if (nextImage.isClickable()) {
			nextImage.setImageResource(R.drawable.video_next_enable);
		} else {
			nextImage.setImageResource(R.drawable.video_next_disenable);
		}
	}

	private void register() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(userPresentReceiver, filter);
	}

	/**
	 * Only nulls the field; releasing the player, if needed, is left to the caller.
	 */
	static void clearPlayer(PlayVideoActivity activity) {
		activity.mediaPlayer = null;
	}

	/**
	 * For replay, stores the bar position in MyApplication.savedProgress with resumeProgress set,
	 * so the last branch of onPrepared seeks back there. lockState 1 makes onResume add the
	 * surface callback instead of calling surfaceCreated directly.
	 */
	static void onScreenLocked(PlayVideoActivity activity) {
		Log.d("YG", "锁屏了");
		if (activity.playType == PlayType.REPLAY) {
			MyApplication.resumeProgress = true;
			MyApplication.savedProgress = activity.progressSeekBar.getProgress();
		}
		MyApplication.lockState = 1;
	}

	/**
	 * Blocking server lookup of this program's record. For replay with changed true it returns the
	 * record's play time parsed as an int; otherwise it returns 0. Any exception, including a
	 * non-numeric play time, also yields 0.
	 */
	public final int loadSavedProgress(int programId, int type, boolean changed) {
		int progress = 0;
		if (PlayType.REPLAY == type && changed) {
			try {
				List list = new DataHelper().getTvAndEpgList(this,
						String.valueOf(programId));
				progress = list != null && list.size() > 0 ? Integer
						.parseInt(((TvAndEpg) list.get(0)).getRecord()
								.getPlayTime()) : 0;
			} catch (NoNetException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return progress;
	}

	/**
	 * Appends a file name chosen by ApiClient.getCpuCode to the base URL and opens it with
	 * ACTION_VIEW; an unmatched code opens the base URL alone. Setting vitamioDownloading makes
	 * the next onResume run VitamioDownloadTask.
	 */
	protected final void downloadApk() {
		ApiClient api = new ApiClient();
		String assetsKey = api.getCpuCode();
		String path = AppConfig.APK_BASE_URL;
		if (assetsKey.equals("60")) {
			path += "60.apk";
		} else if (assetsKey.equals("61")) {
			path += "61.apk";
		} else if (assetsKey.equals("70")) {
			path += "70.apk";
		} else if (assetsKey.equals("71")) {
			path += "71.apk";
			Log.i("vitmio ----------", "71");
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse(path);
		intent.setData(content_url);
		startActivity(intent);
		app.vitamioDownloading = true;
	}

	/**
	 * Needs currentEpg, which playNextEpg sets before calling. The dialog cannot be cancelled, so
	 * the user must pick one of the two buttons. playEndState 1 marks the prompt as pending for
	 * onPrepared.
	 */
	public final void showPlayEndDialog(int state, Epg epg, int channelId) {
		MyApplication.playEndState = 1;
		epgEndDialog = new ConfirmDialog(this);
		epgEndDialog.setCancelable(false);
		TextView content = epgEndDialog.getMessageView();
		// A date in yyyy-MM-dd form is split into its three parts and joined with 年, 月 and 日;
		// program names over 15 characters are cut to 15 plus "...".
		String[] time = currentEpg.getDate().split("-");
		String timeText = time[0] + "年" + time[1] + "月" + time[2] + "日";
		String name = currentEpg.getStartTime();
		String program = currentEpg.getName();
		if (program.length() > 15) {
			program = program.substring(0, 15) + "...";
		}
		// State 1 asks to play the next program, state 2 asks to switch to live, and any other
		// state leaves the text empty.
		String text = state == 1 ? "《" + timeText + name + "\n" + program
				+ "》\n播放完毕,\n是否继续播放下一个节目" : state == 2 ? "《" + timeText
				+ name + "\n" + program + "》\n播放完毕,\n是否继续收看直播内容" : "";
		content.setText(text);
		Button confirmButton = epgEndDialog.getConfirmButton();
		confirmButton.setText("确定");
		confirmButton.setOnClickListener(new PlayEndConfirmListener(this, epg, channelId));
		Button cancelButton = epgEndDialog.getCancelButton();
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(new PlayEndCancelListener(this));
		epgEndDialog.show();
	}

	/**
	 * Same choice of file as downloadApk but driven by the given code; an unmatched code leaves
	 * path null.
	 */
	protected final void openApkUrl(String apkurl) {
		String path = null;
		if (apkurl.equals("60")) {
			path = AppConfig.APK_BASE_URL + "60.apk";
		} else if (apkurl.equals("61")) {
			path = AppConfig.APK_BASE_URL + "61.apk";
		} else if (apkurl.equals("70")) {
			path = AppConfig.APK_BASE_URL + "70.apk";
		} else if (apkurl.equals("71")) {
			path = AppConfig.APK_BASE_URL + "71.apk";
		}
		Log.d("YG", path);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse(path);
		intent.setData(content_url);
		startActivity(intent);
		app.vitamioDownloading = true;
	}

	/**
	 * Parses and re-formats the date, then fetches the channel's list over the network, which
	 * blocks. A null result becomes an empty list; on any exception epgList keeps its previous
	 * value.
	 */
	public final void loadEpgsByDate(String date, int channelId) {
		try {
			Log.i("time", date);
			Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
			epgList = new DataHelper().getEpgList(this,
					DisplayUtil.formatDate(d, "yyyy-MM-dd"), channelId);
			if (epgList == null) {
				epgList = new ArrayList();
			}
		} catch (NoNetException e) {
			Log.d("PlayVideoActivity", "网络出现了异常，没有加载到数据");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 回看时把地址中的开始时间向后移动 programDuration 毫秒
	 */
	public final void updatePlayUrl(String originalUrl, long programDuration) {
		// For example, a last segment "1000,61000" with programDuration 5000 gives "6000,61000".
		// String.replace swaps every occurrence of the start number in the whole URL, so
		// "1000,1000" becomes "6000,6000". Live, local and comma-less URLs leave currentUrl
		// unchanged.
		if (playType != PlayType.LIVE && playType != PlayType.LOCAL
				&& !isLiveUrl(originalUrl)) {
			long oldSec = Long.parseLong(originalUrl.substring(
					originalUrl.lastIndexOf("/") + 1).split(",")[0]);
			String oldText = String.valueOf(oldSec);
			String newText = String.valueOf(oldSec + programDuration);
			currentUrl = originalUrl.replace(oldText, newText);
		}
	}

	/**
	 * 页面退出
	 */
	@Override
	public void onBackPressed() {
		// Saves replay progress first. While loadingDialog still exists, the player is released
		// here and the screen is finished directly; default back handling runs only once the
		// dialog field has been cleared, as onPause can do.
		if (progressSeekBar != null) {
			startCountdown(epgId, progressSeekBar.getProgress());
		}
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			Log.i("GGG", "关闭当前Activity");
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			loadingDialog = null;
			finish();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Dispatches every button in the layout by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 查看回看列表事件
		case R.id.iv_vedio_epg_list:
			if (playType == PlayType.LOCAL) {
				showToast("本地视频没有节目单");
				return;
			}
			if (epgList == null || epgList.size() <= 0) {
				showToast("暂无导视数据");
				return;
			}
			// Showing the list resizes the surface first.
			if (epgListView.getVisibility() == View.VISIBLE) {
				epgListView.setVisibility(View.INVISIBLE);
			} else {
				adjustSurfaceSize();
				epgListView.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.bt_vedio_like:
			// Liking needs either a normal login or a QQ login; replay and live use different
			// favorite tasks. Without a login, the shared loginDialog is set up and shown on each
			// tap, unless it is already showing.
			if (new ApiClient().isLogin(this) || new ApiClient().isQqLogin(this)) {
				if (playType == PlayType.LOCAL) {
					showToast("本地视频不支持收藏功能");
					return;
				} else if (playType == PlayType.REPLAY) {
					new AddReplayFavoriteTask(this).execute(new Void[0]);
				} else {
					new AddFavoriteTask(this).execute(new Void[0]);
				}
			} else {
				if (!loginDialog.isShowing()) {
					loginDialog.getMessageView().setText("本功能需要登录后才可使用");
					loginDialog.getConfirmButton().setText("登录");
					loginDialog.getCancelButton().setText("取消");
					loginDialog.getConfirmButton().setOnClickListener(new LoginConfirmListener(this));
					loginDialog.getCancelButton().setOnClickListener(new LoginCancelListener(this));
					loginDialog.show();
				}
			}
			break;
		case R.id.iv_vedio_epg_download:
			showToast("当前节目暂时不能下载");
			break;
		// 返回事件
		case R.id.bt_vedio_back:
			// Saves replay progress before the screen closes.
			startCountdown(epgId, progressSeekBar.getProgress());
			finish();
			break;
		case R.id.bt_video_share:
			showToast("此功能暂不支持");
			break;
		case R.id.bt_video_airplay:
			showToast("此功能暂不支持");
			break;
		case R.id.bt_video_share_bottom:
			if (shareLayout.getVisibility() == View.VISIBLE) {
				shareLayout.setVisibility(View.GONE);
			} else {
				shareLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.bt_vedio_resolution:
			Log.d("PlayVideoActivity", "分辨率被点击了");
			if (playType == PlayType.LOCAL) {
				showToast("本地视频不支持此功能");
				return;
			}
			if (resolutionLayout.getVisibility() == View.VISIBLE) {
				resolutionLayout.setVisibility(View.INVISIBLE);
			} else {
				adjustSurfaceSize();
				resolutionLayout.setVisibility(View.VISIBLE);
				// The current label decides which option gets the selected background, so the four
				// strings here must match those set in the resolution cases below.
				String text = resolutionButton.getText().toString();
				if ("原画".equals(text)) {
					originalResButton
							.setBackgroundResource(R.drawable.video_resolution_select);
				} else if ("超清".equals(text)) {
					superResButton
							.setBackgroundResource(R.drawable.video_resolution_select);
				} else if ("高清".equals(text)) {
					highResButton
							.setBackgroundResource(R.drawable.video_resolution_select);
				} else if ("流畅".equals(text)) {
					lowResButton
							.setBackgroundResource(R.drawable.video_resolution_select);
				}
			}
			break;
		// At position 0, PreviousEpgThread handles the step, using the date in time. Otherwise the
		// earlier entry plays through PlayEpgTask, and a still-running request from an earlier tap
		// is cancelled first so only the latest tap takes effect.
		case R.id.iv_vedio_last:
			Log.d("PlayVideoActivity", "上一首被点击了");
			String date = time;
			tv.getId();
			if (epgList != null && epgList.size() > 1 && epgAdapter != null) {
				int epgListPosition = epgAdapter.currentPosition;
				if (epgListPosition == 0) {
					new PreviousEpgThread(this, date).start();
					break;
				}
				Epg epg = (Epg) epgList.get(epgListPosition - 1);
				int epgState = epg.getState();
				if (lastTask != null) {
					lastTask.cancel(true);
				}
				lastTask = new PlayEpgTask(this, epgState, epg, v);
				lastTask.execute(new Void[0]);
			}
			break;
		case R.id.iv_vedio_next:
			Log.d("PlayVideoActivity", "下一首被点击了");
			playNextEpg();
			break;
		case R.id.bt_vedio_sound:
			// Toggles mute. With a maximum of 15 and index 10, soundLevel = 10 * 6 = 60. Muting
			// stores 60 in currentVolume and empties the bar. Unmuting puts the bar back at
			// currentVolume; if that is 0, the bar is set to 30 and the stream to index (int)(20 /
			// 6) = 3.
			soundLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
					* (100 / audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			if (soundLevel != 0) {
				muteState = 1;
				currentVolume = soundLevel;
				audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
				soundButton.setBackgroundResource(R.drawable.sound_mute);
				volumeSeekBar.setProgress(0);
			} else {
				muteState = 0;
				if (currentVolume != 0) {
					soundButton.setBackgroundResource(R.drawable.sound_btn);
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
					Log.d("PlayVideoActivity", "current_vol=" + currentVolume);
					volumeSeekBar.setProgress(currentVolume);
				} else {
					soundButton.setBackgroundResource(R.drawable.sound_btn);
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
					volumeSeekBar.setProgress(30);
					float step = 100 / audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							(int) (20F / step), 0);
				}
			}
			break;
		// 分享到空间
		case R.id.ll_sharetoqqzone:
			// Sharing needs either login flag in the "user" preferences, plus a QQ login with a
			// stored openid. Otherwise the QQ login screen opens with qqLoginState at 1, and
			// onResume continues the share after it returns.
			if (shareLayout.getVisibility() == View.VISIBLE) {
				shareLayout.setVisibility(View.GONE);
				SharedPreferences p = getSharedPreferences("user", MODE_PRIVATE);
				if (!p.getBoolean("islogin", false)
						&& !p.getBoolean("isqqlogin", false)) {
					qqLoginState = 0;
					qqLoginState++;
					Log.d("YG", "未登录");
					startActivity(new Intent(this, QQUserLoginActivity.class));
					break;
				}
				String qqOpenId[] = { "openid" };
				Log.d("YG", "1111" + OauthUtil.getValues(this, qqOpenId)[0]);
				if (p.getBoolean("isqqlogin", false) && OauthUtil.getValues(this, qqOpenId)[0] != null) {
					showShareDialog();
				} else {
					qqLoginState = 0;
					qqLoginState++;
					Log.d("YG", "未登录");
					startActivity(new Intent(this, QQUserLoginActivity.class));
				}
			} else {
				shareLayout.setVisibility(View.VISIBLE);
			}
			break;
		// 分享给朋友
		case R.id.ll_sharetofriend:
			// For replay, the position is stored in MyApplication before control passes to WeChat,
			// so onPrepared resumes there on return.
			if (playType == PlayType.REPLAY) {
				MyApplication.resumeProgress = true;
				MyApplication.savedProgress = progressSeekBar.getProgress();
			}
			if (shareLayout.getVisibility() == View.VISIBLE) {
				shareLayout.setVisibility(View.GONE);
				// When WeChat is not known to be installed, it is checked again and the install
				// prompt is shown; the share still goes ahead in the same tap if the new check
				// finds it.
				if (!app.isWeixinInstalled()) {
					app.setWeixinInstalled(new ApiClient().checkWeixin(this));
					showWeixinDialog();
					Log.d("YG", "微信是否安装" + app.isWeixinInstalled());
				}
				if (app.isWeixinInstalled()) {
					// 初始化一个WXTextObject对象,填写分享的文本内容
					WXTextObject textObj = new WXTextObject();
					textObj.text = "我正在看" + tv.getName() + "台播放的" + programName
							+ "，太精彩了！安装#蓝海电视#手机客户端，电视直播回看免费看啦！快快安装一起看吧。"
							+ "http://www.tvapp.example/app";
					// 用WXTextObject对象初始化一个WXMediaMessage对象
					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = textObj;
					msg.description = "我正在看" + tv.getName() + "台播放的" + programName
							+ "，太精彩了！安装#蓝海电视#手机客户端，电视直播回看免费看啦！快快安装一起看吧。"
							+ "http://www.tvapp.example/app";
					// 构造一个Req
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneSession;// 发送给朋友
					// 调用api接口发送数据到微信
					wxApi.sendReq(req);
				}
			} else {
				shareLayout.setVisibility(View.VISIBLE);
			}
			break;
		// 朋友圈
		case R.id.ll_sharetocircleoffriends:
			if (shareLayout.getVisibility() == View.VISIBLE) {
				shareLayout.setVisibility(View.GONE);
				if (!app.isWeixinInstalled()) {
					app.setWeixinInstalled(new ApiClient().checkWeixin(this));
					showWeixinDialog();
				}
				if (app.isWeixinInstalled()) {
					// 初始化一个WXTextObject对象,填写分享的文本内容
					WXTextObject textObj = new WXTextObject();
					textObj.text = "我正在看" + tv.getName() + "台播放的" + programName
							+ "，太精彩了！安装#蓝海电视#手机客户端，电视直播回看免费看啦！快快安装一起看吧。"
							+ "http://www.tvapp.example/app";
					// 用WXTextObject对象初始化一个WXMediaMessage对象
					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = textObj;
					msg.description = "我正在看" + tv.getName() + "台播放的" + programName
							+ "，太精彩了！安装#蓝海电视#手机客户端，电视直播回看免费看啦！快快安装一起看吧。"
							+ "http://www.tvapp.example/app";
					// 构造一个Req
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneTimeline;// 发送到朋友圈
					// 调用api接口，发送数据到微信
					wxApi.sendReq(req);
				}
			} else {
				shareLayout.setVisibility(View.VISIBLE);
			}
			break;
		// The four resolution options only relabel resolutionButton and close the picker.
		case R.id.bt_original_reselution:
			resolutionButton.setText("原画");
			resetResolutionButtons();
			break;
		case R.id.bt_super_reselution:
			resolutionButton.setText("超清");
			resetResolutionButtons();
			break;
		case R.id.bt_high_reselution:
			resolutionButton.setText("高清");
			resetResolutionButtons();
			break;
		case R.id.bt_low_reselution:
			resolutionButton.setText("流畅");
			resetResolutionButtons();
			break;
		default:
			break;
		}
	}

	/**
	 * Only binds views and reads the extras; playback starts later from onResume and the surface
	 * callback. The "tv" and "name" extras are dereferenced here, so they must be present.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newvideo);
		// Registers this app with the WeChat SDK so that the later sendReq calls in onClick can
		// reach it.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.registerApp("YOUR_WX_APP_ID");
		playerService = new PlayerService(this);
		playerService.setListener(new PlayerServiceListener(this));
		register();
		toast = new Toast(this);
		toastView = new TextView(this);
		toast.setView(toastView);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		inflater = LayoutInflater.from(this);
		timeTipView = (TextView) inflater.inflate(R.layout.video_show_time, null);
		timeTipPopup = new PopupWindow(timeTipView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		endTimeView = (TextView) findViewById(R.id.text_end);
		playButton = (Button) findViewById(R.id.bt_vedio_playstart);
		chronometer = (Chronometer) findViewById(R.id.text_start);
		startTimeView = (TextView) findViewById(R.id.text_start1);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setOnKeyListener(new LoadingKeyListener(this));
		resolutionButton = (Button) findViewById(R.id.bt_vedio_resolution);
		resolutionButton.setOnClickListener(this);
		leftContainer = (LinearLayout) findViewById(R.id.ll_video_left_contain);
		resolutionLayout = (LinearLayout) findViewById(R.id.ll_video_resolution_contain);
		originalResButton = (Button) findViewById(R.id.bt_original_reselution);
		superResButton = (Button) findViewById(R.id.bt_super_reselution);
		highResButton = (Button) findViewById(R.id.bt_high_reselution);
		lowResButton = (Button) findViewById(R.id.bt_low_reselution);
		originalResButton.setOnClickListener(this);
		superResButton.setOnClickListener(this);
		highResButton.setOnClickListener(this);
		lowResButton.setOnClickListener(this);
		epgListView = (ListView) findViewById(R.id.lv_video_epg_list);
		downloadImage = (ImageView) findViewById(R.id.iv_vedio_epg_download);
		downloadImage.setOnClickListener(this);
		epgListImage = (ImageView) findViewById(R.id.iv_vedio_epg_list);
		epgListImage.setOnClickListener(this);
		lastImage = (ImageView) findViewById(R.id.iv_vedio_last);
		nextImage = (ImageView) findViewById(R.id.iv_vedio_next);
		updateNavButtons();
		lastImage.setOnClickListener(this);
		nextImage.setOnClickListener(this);
		soundButton = (Button) findViewById(R.id.bt_vedio_sound);
		soundButton.setOnClickListener(this);
		progressSeekBar = (SeekBar) findViewById(R.id.sb_vedio_progess);
		progressSeekBar.setOnTouchListener(new ProgressTouchListener(this));
		volumeSeekBar = (SeekBar) findViewById(R.id.sb_vedio_soundprogess);
		volumeSeekBar.setOnTouchListener(new VolumeTouchListener(this));
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
		bottomContainer = (RelativeLayout) findViewById(R.id.rl_vedio_bottomcontain);
		topContainer = (RelativeLayout) findViewById(R.id.tl_vedio_contain);
		topContainer.setOnTouchListener(new TopTouchListener(this));
		surfaceView = (SurfaceView) findViewById(R.id.sv_video_view);
		likeButton = (Button) findViewById(R.id.bt_vedio_like);
		shareButton = (Button) findViewById(R.id.bt_video_share);
		shareBottomButton = (Button) findViewById(R.id.bt_video_share_bottom);
		airplayButton = (Button) findViewById(R.id.bt_video_airplay);
		backButton = (Button) findViewById(R.id.bt_vedio_back);
		shareLayout = (LinearLayout) findViewById(R.id.ll_video_share);
		shareFriendLayout = (LinearLayout) findViewById(R.id.ll_sharetofriend);
		shareCircleLayout = (LinearLayout) findViewById(R.id.ll_sharetocircleoffriends);
		shareQqLayout = (LinearLayout) findViewById(R.id.ll_sharetoqqzone);
		likeButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		shareBottomButton.setOnClickListener(this);
		airplayButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		shareLayout.setOnTouchListener(new ShareTouchListener(this));
		shareFriendLayout.setOnClickListener(this);
		shareCircleLayout.setOnClickListener(this);
		shareQqLayout.setOnClickListener(this);
		nameView = (TextView) findViewById(R.id.tv_vedio_name);
		epgNameView = (TextView) findViewById(R.id.tv_epg_name);
		titleIcon = (ImageView) findViewById(R.id.iv_tvepgs_titleico);
		loginDialog = new ConfirmDialog(this);
		// Copies the current stream level onto the volume bar before any playback.
		syncVolume();
		app = (MyApplication) getApplication();
		currentUrl = getIntent().getStringExtra("path");
		localPath = currentUrl;
		videoFile = new File(currentUrl);
		tv = (Tv) getIntent().getSerializableExtra("tv");
		playType = getIntent().getIntExtra("type", 0);
		epgId = getIntent().getIntExtra("epgid", 0);
		time = getIntent().getStringExtra("time");
		programName = getIntent().getStringExtra("name");
		Log.d("YG", tv.toString() + epgId + time + programName);
		// For live, when the name extra equals the channel name, the first cached program of that
		// channel becomes programName.
		if (playType == PlayType.LIVE && programName.equals(tv.getName())) {
			Map epgMap = app.getEpgMap();
			if (epgMap != null) {
				List epgs = (List) epgMap.get(String.valueOf(tv.getId()));
				if (epgs != null && epgs.size() > 0) {
					Epg e = (Epg) epgs.get(0);
					if (e != null) {
						programName = e.getName();
					} else {
						Log.d("PlayVideoActivity", "epg 为空");
					}
				} else {
					Log.d("PlayVideoActivity", "list 为空");
				}
			} else {
				Log.d("PlayVideoActivity", "map 为空");
			}
		}
		// The last URL segment is "start,end" in milliseconds; for example "…/1000000,4600000"
		// gives (4600000 − 1000000) / 1000 = 3600 s. The int cast is applied before dividing.
		if (playType == PlayType.REPLAY && !isLiveUrl(currentUrl)) {
			// 地址最后一段为 开始时间,结束时间（毫秒）
			String fileName = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
			String[] segs = fileName.split(",");
			long start = Long.parseLong(segs[0]);
			duration = (int) (Long.parseLong(segs[1]) - start) / 1000;
		}
		Log.i("epgid", String.valueOf(epgId));
		Log.d("2222", toString());
	}

	/**
	 * Leaves the music stream unmuted, or at zero volume if the sound button had muted it. It then
	 * stops the progress updater, releases PlayerService, unregisters the receiver and clears the
	 * images.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("YG", " onDestroy");
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		if (muteState == 1) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		}
		try {
			setFullscreen(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (progressTask != null) {
			progressTask.stopTimer();
		}
		playerService.release();
		unregisterReceiver(userPresentReceiver);
		clearImage(downloadImage);
		clearImage(epgListImage);
		clearImage(lastImage);
		clearImage(nextImage);
		clearImage(titleIcon);
		toast.cancel();
		// Player cleanup here runs only while a player is still held; onPause's stopPlayback
		// normally leaves mediaPlayer null.
		if (mediaPlayer != null) {
			progressTask.stopTimer();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			surfaceView = null;
			surfaceHolder.removeCallback(this);
			surfaceHolder = null;
			volumeSeekBar.setOnTouchListener(null);
			volumeSeekBar = null;
			progressSeekBar.setOnTouchListener(null);
			progressSeekBar = null;
			mediaListener = null;
			volumeSeekBar = null;
			audioManager = null;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
		}
		System.gc();
		if (epgList != null) {
			epgList.clear();
			epgList = null;
		}
		resolutionButton = null;
		resolutionLayout = null;
		shareLayout = null;
		originalResButton = null;
		superResButton = null;
		highResButton = null;
		lowResButton = null;
		epgListView = null;
		downloadImage = null;
		epgListImage = null;
		lastImage = null;
		nextImage = null;
		timeTipView = null;
		timeTipPopup = null;
		inflater = null;
		tipLocation = null;
		System.gc();
		System.runFinalization();
	}

	/**
	 * For the volume keys, a button mute is turned into a zero saved level, and syncVolume then
	 * unmutes the stream and sets it to 0. The key is still passed on to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (muteState == 1) {
				currentVolume = 0;
			}
			syncVolume();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		Log.d("YG", "onPause" + MyApplication.playEndState);
		super.onPause();
		// Stops surfaceCreated from starting playback until onResume.
		active = false;
		// While loading, a player that has no video height yet is abandoned: it is released and
		// the screen is finished. A player with a video height goes on to the pause below.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				if (mediaPlayer == null) {
					return;
				}
				if (mediaPlayer.getVideoHeight() > 0) {
					Log.i("111", "播放器现在处于播放状态...");
				} else {
					loadingDialog.dismiss();
					mediaPlayer.release();
					mediaPlayer = null;
					loadingDialog = null;
					finish();
				}
			}
			Log.i("GGG", "关闭当前Activity");
		}
		// The progress file is written for every play type with the current bar position;
		// deleteCache first removes an old file.
		try {
			if (deleteCache
					&& new File(videoFile.getParent(), FileNames.PROGRESS_FILE)
							.exists()) {
				new File(videoFile.getParent(), FileNames.PROGRESS_FILE).delete();
			}
			ProgressStore.getInstance().save(
					new File(videoFile.getParent(), FileNames.PROGRESS_FILE),
					progressSeekBar.getProgress(), videoFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The player is paused and then released through stopPlayback, so resuming always prepares
		// a new player via surfaceCreated.
		playButton.setBackgroundResource(R.drawable.iphone_pause_btn);
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		chronometer.stop();
		paused = true;
		stopPlayback();
	}

	/**
	 * Runs on each prepare of each new player. It is the single place where playback starts and
	 * where saved positions are applied.
	 */
	@Override
	public void onPrepared(MediaPlayer player) {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Surface sizing needs the real video size, which is only known once the player is
		// prepared.
		videoHeight = mediaPlayer.getVideoHeight();
		videoWidth = mediaPlayer.getVideoWidth();
		adjustSurfaceSize();
		// First prepare only. For replay with a comma-less URL, duration comes from the player in
		// ms divided by 1000, while ranged URLs got it in onCreate. Live hides the chronometer and
		// shows the static start text; other types show duration as the end text and start the
		// chronometer from zero.
		if (firstPlay) {
			if (playType == PlayType.REPLAY && isLiveUrl(currentUrl)) {
				duration = (int) (mediaPlayer.getDuration() / 1000L);
			}
			if (playType != PlayType.LIVE) {
				endTimeView.setText(formatTime(duration));
				startTimeView.setVisibility(View.GONE);
				chronometer.setVisibility(View.VISIBLE);
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
			} else {
				chronometer.setVisibility(View.GONE);
				startTimeView.setVisibility(View.VISIBLE);
			}
			// The bar counts seconds. Because firstPlay is cleared at the end of the first
			// prepare, ProgressUpdater is started only once.
			progressSeekBar.setMax(duration);
			progressTask = new ProgressUpdater(this, (byte) 0);
			progressTask.start();
		}
		mediaPlayer.start();
		Log.d("YG", "4");
		// Three resume cases: the first prepare of a comma-less URL with no global resume pending,
		// a later prepare of a comma-less URL, and everything else, meaning ranged URLs or a
		// pending resumeProgress.
		if (isLiveUrl(currentUrl) && firstPlay
				&& !MyApplication.resumeProgress) {
			// 回看时跳到上次看到的位置
			if (playType == PlayType.REPLAY && resumeSeconds != 0) {
				// With resumeSeconds = 90, the player seeks to 90000 ms and the chronometer base
				// is set 90 s earlier, so it reads 00:01:30.
				mediaPlayer.stop();
				mediaPlayer.seekTo(resumeSeconds * 1000);
				chronometer.setBase(SystemClock.elapsedRealtime() - resumeSeconds
						* 1000);
				progressSeekBar.setProgress(resumeSeconds);
				mediaPlayer.start();
			}
			Log.d("YG", "5");
			MyApplication.lockState = 0;
			// A pending end-of-program prompt puts the bar one second before its max.
			if (MyApplication.playEndState == 1) {
				Log.d("YG", "显示提示");
				MyApplication.playEndState = 0;
				Log.d("YG", "seek.getMax()" + progressSeekBar.getMax());
				progressSeekBar.setProgress(progressSeekBar.getMax() - 1);
			}
		} else if (isLiveUrl(currentUrl) && !firstPlay) {
			if (playType == PlayType.REPLAY) {
				mediaPlayer.stop();
				mediaPlayer.seekTo(progressSeekBar.getProgress() * 1000);
				chronometer.setBase(SystemClock.elapsedRealtime()
						- progressSeekBar.getProgress() * 1000);
				mediaPlayer.start();
			}
			Log.d("YG", "6");
		} else {
			if (playType == PlayType.REPLAY) {
				Log.d("YG", "  " + MyApplication.resumeProgress + "    "
						+ MyApplication.savedProgress);
				progressSeekBar.setProgress(MyApplication.savedProgress);
				mediaPlayer.stop();
				mediaPlayer.seekTo(progressSeekBar.getProgress() * 1000);
				chronometer.setBase(SystemClock.elapsedRealtime()
						- progressSeekBar.getProgress() * 1000);
				mediaPlayer.start();
			}
			MyApplication.resumeProgress = false;
			MyApplication.savedProgress = 0;
		}
		// For a local first play, the saved position is read and playback restarts through
		// saveAndPlayLocal, which replaces mediaPlayer. Clearing firstPlay keeps this from
		// repeating on that new player's prepare.
		if (firstPlay) {
			if (playType == PlayType.LOCAL) {
				try {
					ProgressStore.getInstance();
					int pos = ProgressStore.read(new File(videoFile.getParent(),
							FileNames.PROGRESS_FILE));
					chronometer.setBase(SystemClock.elapsedRealtime()
							- progressSeekBar.getProgress() * 1000);
					Log.i("playvedio===============", String.valueOf(pos));
					saveAndPlayLocal(pos);
					progressSeekBar.setProgress(pos);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			firstPlay = false;
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			paused = false;
		}
		// Applies to the player held at this point, which is the new one after saveAndPlayLocal.
		mediaPlayer.setBufferSize(4096);
		playButton.setBackgroundResource(R.drawable.play_btn);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// For a local video with a progress file, the next surfaceCreated plays the progress
		// file's path, because updatePlayUrl leaves local URLs unchanged.
		if (playType == PlayType.LOCAL
				&& new File(videoFile.getParent(), FileNames.PROGRESS_FILE).exists()) {
			currentUrl = new File(videoFile.getParent(), FileNames.PROGRESS_FILE)
					.getAbsolutePath();
		}
	}

	/**
	 * Re-runs all playback setup on each resume, because onPause releases the player.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("YG", "onResume" + MyApplication.playEndState);
		active = true;
		SharedPreferences p = getSharedPreferences("user", MODE_PRIVATE);
		// Back from QQ login with QQ authorized: if a normal login also exists, the QQ flag is
		// reset and the share dialog opens; otherwise QqLoginTask runs.
		if (qqLoginState == 1 && p.getBoolean("isqqlogin", false)) {
			// QQ授权成功
			if (p.getBoolean("islogin", false)) {
				OauthUtil.putValue(this, "isqqlogin", Boolean.valueOf(false));
				showShareDialog();
			} else {
				new QqLoginTask(this).execute(new Void[0]);
			}
		}
		if (MyApplication.lockState == 0 && loadingDialog != null) {
			Log.i("TAG", "onResume里的判断");
			loadingDialog.dismiss();
		}
		Log.i("FFF", "是否下载了Vitamio" + app.vitamioDownloading);
		// The Vitamio check is repeated until it succeeds, and the result is cached in the
		// application object.
		if (!app.isVitamioInstalled()) {
			app.setVitamioInstalled(new ApiClient().checkVitamio(this));
		}
		if (app.vitamioDownloading) {
			new VitamioDownloadTask(this).execute(new Void[0]);
		} else if (app.isVitamioInstalled()) {
			ApiClient apiClient = new ApiClient();
			String vCode = apiClient.getVitamioVersion(this);
			// Playback is set up only when the version code is "00"; other codes go to
			// VitamioUpdateHelper, and a missing Vitamio goes to VitamioInstallHelper.
			if ("00".equals(vCode)) {
				if (playType == PlayType.LIVE) {
					progressSeekBar.setEnabled(false);
					endTimeView.setText("--:--:--");
					playButton.setOnClickListener(new LivePlayListener(this));
				} else if (playType == PlayType.REPLAY) {
					playButton.setOnClickListener(new ReplayPlayListener(this));
				} else if (playType == PlayType.LOCAL) {
					playButton.setOnClickListener(new LocalPlayListener(this));
				}
				new PlayInfoTask(this).execute(new Void[0]);
				loadEpgList();
				progressSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, (byte) 0));
				// If the screen was not locked and the holder survived onStop (during a QQ login),
				// the surface was not recreated, so surfaceCreated is called directly. Otherwise
				// the callback is added, and the system calls surfaceCreated when the surface
				// exists.
				if (MyApplication.lockState == 0) {
					if (surfaceHolder != null) {
						surfaceCreated(surfaceHolder);
					} else {
						Log.d("YG", "holder" + surfaceView);
						surfaceHolder = surfaceView.getHolder();
						surfaceHolder.addCallback(this);
					}
				} else {
					surfaceHolder = surfaceView.getHolder();
					surfaceHolder.addCallback(this);
				}
				// Stays up until onPrepared dismisses it.
				loadingDialog.setMessage("正在加载...");
				loadingDialog.show();
				syncVolume();
				surfaceView.setOnTouchListener(new SurfaceTouchListener(this));
				bottomContainer.setOnTouchListener(new BottomTouchListener(this));
				epgListView.setOnTouchListener(new EpgListTouchListener(this));
				handler = new ControlHandler(this);
				if (playType == PlayType.LOCAL) {
					likeButton.setVisibility(View.VISIBLE);
					if (epgId != 0) {
						likeButton.setClickable(false);
						likeButton.setBackgroundResource(R.drawable.favorite_grey_btn);
					}
				}
				nameView.setText(tv.getName());
				epgNameView.setText(programName);
				// Title icon comes from the application's icon cache, keyed by logo URL;
				// LoadIconTask runs afterwards.
				titleIcon.setImageBitmap((Bitmap) ((MyApplication) getApplication())
						.getIconMap().get(tv.getLogoUrl()));
				new LoadIconTask(this).execute(new Void[0]);
				Log.d("YG", "不需要下载");
			} else {
				new VitamioUpdateHelper(this, this, vCode).check();
			}
		} else {
			new VitamioInstallHelper(this, this).check();
		}
		ApiClient apiClient = new ApiClient();
		app.setWeixinInstalled(apiClient.checkWeixin(this));
	}

	/**
	 * For replay, a single-thread scheduler runs ScheduledSaveTask every 60 s, first after 60 s.
	 * Each start creates a new one, and onStop shuts it down.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (playType == PlayType.REPLAY) {
			scheduler = Executors.newSingleThreadScheduledExecutor();
			scheduler.scheduleAtFixedRate(new ScheduledSaveTask(this), 60L, 60L,
					TimeUnit.SECONDS);
		}
	}

	/**
	 * Restores the stream the same way onDestroy does and stops the scheduler.
	 */
	@Override
	protected void onStop() {
		Log.d("YG", "onStop");
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		if (muteState == 1) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		}
		if (scheduler != null) {
			scheduler.shutdown();
		}
		super.onStop();
		// The holder is dropped unless the screen is locked or a QQ login is pending; which of
		// these held decides how onResume restarts playback.
		if (MyApplication.lockState == 0 && qqLoginState != 1) {
			surfaceHolder = null;
		}
		try {
			setFullscreen(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.i("OOO", "surfaceChanged");
	}

	/**
	 * Ignored while the activity is inactive. The first time, FirstPlayTask starts playback.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.i("OOO", "surfaceCreated");
		if (active) {
			if (firstPlay) {
				new FirstPlayTask(this).execute(new Void[0]);
			} else {
				// Later calls move localPath's start time forward by the bar position; at 120 s
				// the start grows by 120000 ms.
				updatePlayUrl(localPath,
						(long) (progressSeekBar.getProgress() * 1000));
				String vv = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
				Log.i("UUU", "播放地址为：" + currentUrl);
				if (!isLiveUrl(currentUrl)) {
					// If the moved start equals the end, nothing is left to play, so only the
					// loading dialog is closed; otherwise the moved URL plays and currentUrl goes
					// back to localPath.
					if (vv.split(",")[0].equals(vv.split(",")[1])) {
						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}
					} else {
						playUrl(currentUrl);
						currentUrl = localPath;
						syncVolume();
					}
				} else {
					// For comma-less URLs, a showing end-of-program dialog closes the loading
					// dialog before playback restarts.
					if (epgEndDialog != null && epgEndDialog.isShowing()
							&& loadingDialog != null) {
						loadingDialog.dismiss();
					}
					playUrl(currentUrl);
					currentUrl = localPath;
					syncVolume();
				}
			}
		}
	}

	/**
	 * Only logs; the player is released in onPause, not here.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.i("OOO", "surfaceChanged");
	}
}
