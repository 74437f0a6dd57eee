/*
 * Singleton that loads one VOD's detail and then its related VODs, reporting both to a single
 * VodDetailListener. Its package-private fields are read and written by VodDetailCallback and
 * VodAssociationCallback.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

public class VodDetailLoader {
	private static VodDetailLoader instance;

	VOD vod;
	String detailRequest;
	String associationRequest;

	VodDetailListener listener;

	NetVODManager vodManager;
	Context context;

	private VodDetailLoader(Context context) {
		this.context = context;
		if (vodManager == null)
			vodManager = NetVODManager.getInstance(context);
	}

	public static synchronized VodDetailLoader getInstance(Context context) {
		if (null == instance)
			instance = new VodDetailLoader(context);
		return instance;
	}

	/**
	 * 加载指定的vod
	 * 
	 * @param vodId
	 *            节目ID
	 */
	public void loadDetail(String vodId) {
		// The vod is cleared first so the previous item is not kept; a null id starts no request,
		// and the listener hears nothing.
		vod = null;
		if (vodId != null)
			vodManager.vodDetail(vodId, 5000,
					5000, new VodDetailCallback(this, vodId));
	}

	/**
	 * 根据vod，请求相关推荐资料
	 * 
	 * @param vodId
	 *            节目ID
	 * @see NetVODManager#vodAssociation(String, int, int, int, GetVodListCommonListener)
	 */
	final void loadAssociation(String vodId) {
		// Expects vod to be set already, since VodAssociationCallback passes owner.vod to onLoaded
		// with the list.
		vodManager.vodAssociation(vodId,
				100,
				5000, 5000,
				new VodAssociationCallback(this));
	}

	public VodDetailListener getListener() {
		return listener;
	}

	public void setListener(VodDetailListener listener) {
		this.listener = listener;
	}

	public interface VodDetailListener {
		int TYPE_DETAIL = 1;
		int TYPE_ASSOCIATION = 2;

		void onError(int errorCode);

		void onLoaded(VOD vod, List<VOD> list);
	}
}
