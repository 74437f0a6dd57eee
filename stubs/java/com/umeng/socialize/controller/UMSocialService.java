/*
 * Stand-in for the Umeng social SDK's share service (com.umeng.socialize.controller.UMSocialService),
 * an outside service not served here. It keeps the text and media set on it; postShare "sends" the
 * content meant for the platform (that platform's share content, else the text and image set last) to
 * the log, and reports through the listener: onStart() at once, then onComplete on the main looper
 * with STATUS_OK (200) when the platform was added by its handler and there is something to share,
 * else STATUS_FAILED.
 */
package com.umeng.socialize.controller;

import java.util.EnumMap;
import java.util.Map;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;

public class UMSocialService {

	public static final int STATUS_OK = 200;
	public static final int STATUS_FAILED = 40000;

	private static final String TAG = "UMSocialService";

	private final String descriptor;
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
	private String shareContent;
	private UMImage shareImage;

	UMSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareMedia(UMediaObject media) {
		if (media instanceof BaseShareContent) {
			BaseShareContent content = (BaseShareContent) media;
			contents.put(content.getTargetPlatform(), content);
		} else if (media instanceof UMImage) {
			shareImage = (UMImage) media;
		}
	}

	public void postShare(Activity activity, final SHARE_MEDIA platform, final SnsPostListener listener) {
		if (listener != null) {
			listener.onStart();
		}
		BaseShareContent content = contents.get(platform);
		String text = content != null ? content.getShareContent() : shareContent;
		UMImage image = content != null ? content.getShareImage() : shareImage;
		final int status;
		if (!UMServiceFactory.isPlatformAdded(platform)) {
			Log.w(TAG, "share to " + platform + " failed: no handler added for it");
			status = STATUS_FAILED;
		} else if ((text == null || text.length() == 0) && image == null) {
			Log.w(TAG, "share to " + platform + " failed: nothing to share");
			status = STATUS_FAILED;
		} else {
			Log.i(TAG, "share to " + platform + ": " + (content != null ? content : text + ", image=" + image));
			status = STATUS_OK;
		}
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onComplete(platform, status, new SocializeEntity(descriptor));
				}
			});
		}
	}
}
