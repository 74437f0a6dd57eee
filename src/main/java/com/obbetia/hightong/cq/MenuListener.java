package com.obbetia.hightong.cq;

/** The same row actions as InfoClickListener. */
class MenuListener extends InfoClickListener {
	MenuListener(UserInfoActivity activity, byte unused) {
		super(activity, unused);
	}
}
