/*
 * Started service that, when the application's channel list is empty, loads the channel groups and
 * then the current programme map on a new thread and stores both on the application object. If the
 * list already has channels, it stops at once.
 */
package com.obbetia.hightong.cq;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.MyApplication;

import java.io.IOException;

/** 网络恢复后，若频道数据还没有加载，就在后台加载一次 */
public class NetChangeService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final MyApplication app = (MyApplication) getApplication();
		if (app.getChannelList().isEmpty()) {
			new Thread() {
				@Override
				public void run() {
					try {
						DataHelper helper = new DataHelper();
						app.setChannelGroups(helper.getChannelGroups(NetChangeService.this, AppConfig.SERVER_URL,
								Constants.CLIENT_ID, Constants.CLIENT_KEY));
						app.setEpgMap(helper.getCurrentEpgs(NetChangeService.this));
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Runs after both success and IOException. stopSelf with this startId stops
					// the service only if no later start request has arrived.
					stopSelf(startId);
				}
			}.start();
		} else {
			stopSelf(startId);
		}
		// START_NOT_STICKY means the system does not recreate the service after killing it until
		// it is started again.
		return START_NOT_STICKY;
	}
}
