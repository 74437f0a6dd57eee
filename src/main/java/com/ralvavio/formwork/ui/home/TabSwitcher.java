package com.ralvavio.formwork.ui.home;

import android.widget.RadioGroup;

/**
 * Reports the checked button of a RadioGroup, by view id, to one listener.
 */
class TabSwitcher {

	interface OnTabCheckedListener {
		void onTabChecked(int index);
	}

	OnTabCheckedListener listener = new NoOpTabListener();

	TabSwitcher(RadioGroup group) {
		group.setOnCheckedChangeListener(new RadioCheckListener(this));
	}

	void setListener(OnTabCheckedListener listener) {
		this.listener = listener == null ? new NoOpTabListener() : listener;
	}
}
