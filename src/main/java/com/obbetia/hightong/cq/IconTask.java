package com.obbetia.hightong.cq;

/** The same save as IconSaveTask. */
class IconTask extends IconSaveTask {
	IconTask(ChangeUserIconActivity activity) {
		super(activity);
	}
}
