/*
 * Delivers one program-page result to VodProgramLoader's listener, reached through the handler's
 * owner and tagged with the name passed to requestPrograms. A non-empty list goes to
 * onProgramsLoaded with totalCount. An empty or null list, a failure or an exception goes to
 * onNoPrograms.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodProgramCallback implements GetVodListCommonListener {
	final VodProgramHandler owner;
	private final String programName;

	VodProgramCallback(VodProgramHandler owner, String name) {
		this.owner = owner;
		this.programName = name;
	}

	public void onPrepare(String command) {
	};

	@Override
	public void onFail(int resultCode) {
		if (owner.owner.listener != null) {
			owner.owner.listener.onNoPrograms(programName);
		}
		// On -2, the listener is told first and autoLogin starts afterwards. The request is not
		// retried.
		switch (resultCode) {
		case -2:
			// 登录失效，重新登录
			LoginManager.getInstance(VodProgramLoader.context).autoLogin();
			break;
		default:
			break;
		}
	}

	@Override
	public void onExection(Exception exection) {
		if (owner.owner.listener != null) {
			owner.owner.listener.onNoPrograms(programName);
		}
	}

	public void onSuccess(List<VOD> programs, int totalCount) {
		if (owner.owner.listener != null) {
			if (programs != null && programs.size() > 0) {
				owner.owner.listener.onProgramsLoaded(programs, totalCount,
						programName);
			} else {
				owner.owner.listener.onNoPrograms(programName);
			}
		}
	}

}
