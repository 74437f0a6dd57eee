/*
 * Implements the TabSwitcher tab listener with an empty callback, so tab changes do nothing.
 */
package com.ralvavio.formwork.ui.home;

class NoOpTabListener implements TabSwitcher.OnTabCheckedListener {

	@Override
	public void onTabChecked(final int index) {

	}

}
