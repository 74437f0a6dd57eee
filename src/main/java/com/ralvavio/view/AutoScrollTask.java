package com.ralvavio.view;

/**
 * Moves the banner one page on. onPageSelected then posts the next run.
 */
class AutoScrollTask implements Runnable {

	final AutoViewPager owner;

	AutoScrollTask(AutoViewPager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.viewPager.getAdapter() != null && owner.viewPager.getAdapter().getCount() > 0) {
			owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1);
		}
	}
}
