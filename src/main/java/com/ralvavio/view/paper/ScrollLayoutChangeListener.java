package com.ralvavio.view.paper;

import android.view.View;

/**
 * After the scroll view is laid out again (for example when its page is put back into the pager),
 * scrolls it back to the offset the page keeps in scrollY.
 */
class ScrollLayoutChangeListener implements View.OnLayoutChangeListener {
	final VodPaperView owner;

	ScrollLayoutChangeListener(VodPaperView owner) {
		this.owner = owner;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		owner.scrollView.scrollTo(0, owner.scrollY);
	}
}
