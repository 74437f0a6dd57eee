package com.obbetia.hightong.cq;

/** The same update as PetNameUpdateTask. */
class PetNameTask extends PetNameUpdateTask {
	PetNameTask(ChangePetNameActivity activity) {
		super(activity);
	}
}
