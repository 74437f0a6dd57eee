/*
 * Keeps the current reservations as an in-memory Epg list and mirrors each change into
 * EventReserveManage, with separate visitor and user paths. loadReserves picks the source. For a
 * logged-in user it starts an asynchronous server request whose ReserveListListener later replaces
 * the list; otherwise it reads the local store through getAllReserves. setReserveListener installs
 * ReserveRemindListener so that reminders open an alert screen.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.eventreserveremind.EventReserveManage;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;

import java.util.ArrayList;
import java.util.List;

public class ReserveManager {

	private static ReserveManager instance = null;
	List<Epg> reservedEpgs = new ArrayList<Epg>();
	EventReserveManage reserveManage = null;
	String reserveRequestId;
	/**
	 * Set on every getInstance call and read by the constructor and by both listener classes.
	 */
	static Context context;

	private ReserveManager() {
		if (reserveManage == null)
			reserveManage = EventReserveManage.getInstance(context);
	}

	public static ReserveManager getInstance(Context context) {
		// Assigned before construction because the constructor passes this context to
		// EventReserveManage.getInstance.
		ReserveManager.context = context;
		if (instance == null) {
			instance = new ReserveManager();
		}
		return instance;
	}

	public void startReserve(boolean isAccurateReserve) {
		reserveManage.start(isAccurateReserve);
	}

	public void stopReserve(boolean isAccurateReserve) {
		reserveManage.exit();
	}

	public Boolean isReserved(String id) {
		if (reservedEpgs != null && !reservedEpgs.isEmpty()) {
			for (int i = 0; i < reservedEpgs.size(); i++) {
				if (reservedEpgs.get(i).getId().equals(id))
					return true;
			}
		}
		return false;
	}

	/**
	 * Clearing first makes isReserved answer false until loadReserves refills the list, which for
	 * a logged-in user happens later in ReserveListListener.
	 */
	public void onUserLogin() {
		reservedEpgs.clear();
		reserveManage.userLogin();
		loadReserves();
	}

	public void onUserExit() {
		reservedEpgs.clear();
		reserveManage.userExit();
		loadReserves();
	}

	public void addVisitorReserve(Epg epg) {
		reservedEpgs.add(epg);
		reserveManage.addVisitorEvent(epg);
	}

	public void removeVisitorReserve(Epg epg) {
		if (reservedEpgs != null && !reservedEpgs.isEmpty()) {
			for (int i = 0; i < reservedEpgs.size(); i++) {
				if (reservedEpgs.get(i).getId().equals(epg.getId())) {
					reservedEpgs.remove(i);
					reserveManage.deleteVisitorEvent(epg);
					return;
				}
			}
		}
	}

	public void clearVisitorReserves() {
		reservedEpgs.clear();
		reserveManage.deleteVisitorAllEvent();
	}

	public List<Epg> getAllReserves() {
		// Clearing also empties the list object returned by earlier calls. If getAllEventReserve
		// throws, the field keeps that emptied list, so the result is never null.
		reservedEpgs.clear();
		try {
			reservedEpgs = reserveManage.getAllEventReserve();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (reservedEpgs == null) {
			reservedEpgs = new ArrayList<Epg>();
		}

		return reservedEpgs;
	}

	/**
	 * The whole list, not only the new entry, goes to addUserEvent; removeUserReserve does the
	 * same after deleting.
	 */
	public void addUserReserve(Epg epg) {
		reservedEpgs.add(epg);
		reserveManage.addUserEvent(reservedEpgs);
	}

	public void removeUserReserve(Epg epg) {
		if (reservedEpgs != null && !reservedEpgs.isEmpty()) {
			for (int i = 0; i < reservedEpgs.size(); i++) {
				if (reservedEpgs.get(i).getId().equals(epg.getId())) {
					reservedEpgs.remove(i);
					reserveManage.addUserEvent(reservedEpgs);
					return;
				}
			}
		}
	}

	public void clearUserReserves() {
		reservedEpgs.clear();
		reserveManage.deleteUserAllEvent();
	}

	public void setReserveListener() {
		reserveManage.setEventReserveListener(new ReserveRemindListener(this));
	}

	public void loadReserves() {
		if (LoginManager.getInstance(context).isUser()) {
			EventReserveApiImpl.getInstance(context).getEventReserves(5000,
					5000, new ReserveListListener(this));
		} else {
			reservedEpgs = getAllReserves();
			if (reservedEpgs == null) {
				reservedEpgs = new ArrayList<Epg>();
			}
		}
	}
}
