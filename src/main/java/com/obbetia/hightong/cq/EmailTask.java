package com.obbetia.hightong.cq;

/** The same binding as BindEmailTask. */
class EmailTask extends BindEmailTask {
	EmailTask(BindEmailActivity activity) {
		super(activity);
	}
}
