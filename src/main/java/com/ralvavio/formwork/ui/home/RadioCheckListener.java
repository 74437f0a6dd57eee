/*
 * Forwards each RadioGroup check change to the owning TabSwitcher's listener. The checked view id
 * is passed as the tab index, unchanged.
 */
package com.ralvavio.formwork.ui.home;

import android.widget.RadioGroup;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

	final TabSwitcher owner;

	RadioCheckListener(final TabSwitcher owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		System.out.println(checkedId);
		owner.listener.onTabChecked(checkedId);
	}
}
