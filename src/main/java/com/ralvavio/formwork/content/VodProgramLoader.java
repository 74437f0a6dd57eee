/*
 * requestPrograms packs its arguments into a Bundle and posts them to a VodProgramHandler. The
 * handler starts the network request from its own thread, and VodProgramCallback reports to
 * listener. Only one loader exists, and it keeps the first Context passed.
 */
package com.ralvavio.formwork.content;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

/**
 * 点播栏目下节目加载器，按起始序号和数量加载节目列表
 * 
 */
public class VodProgramLoader {
	private final static int MSG_LOAD_PROGRAMS = 1;
	private static VodProgramLoader instance;
	NetVODManager vodManager;
	/**
	 * Static so VodProgramCallback can pass it to LoginManager.autoLogin.
	 */
	static Context context;
	VodProgramListener listener;
	/**
	 * The handler is built with the instance, so it binds to the Looper of the thread that first
	 * calls getInstance. Requests from any thread start on that thread.
	 */
	private Handler handler = new VodProgramHandler(this);

	private VodProgramLoader(Context context) {
		this.context = context;
		vodManager = NetVODManager.getInstance(VodProgramLoader.this.context);
	}

	public static synchronized VodProgramLoader getInstance(Context context) {
		if (instance == null) {
			instance = new VodProgramLoader(context);
		}
		return instance;
	}

	/**
	 * startIndex travels as "startSeq" and operId as "operationCode", the keys VodProgramHandler
	 * reads back.
	 */
	public void requestPrograms(String operId, String rootCategoryID,
			int startIndex, int count, String name) {
        Message msg = handler.obtainMessage(MSG_LOAD_PROGRAMS);
        Bundle bundle = new Bundle();
        bundle.putString("operationCode", operId);
        bundle.putString("rootCategoryID", rootCategoryID);
        bundle.putInt("startSeq", startIndex);
        bundle.putInt("count", count);
        bundle.putString("name", name);
        msg.setData(bundle);

        // A delay of 0 still queues the message, so the request starts on a later pass of the
        // handler's thread, not inside this call.
        handler.sendMessageDelayed(msg, 0);
    }

	public VodProgramListener getListener() {
		return listener;
	}

	public void setListener(VodProgramListener listener) {
		this.listener = listener;
	}

	public interface VodProgramListener {
		void onNoPrograms(String name);

		void onProgramsLoaded(List<VOD> vods, int total, String name);
	}

}
