/*
 * Callers implement it, and ViewFlow.showPage calls it each time a page is shown.
 */
package com.obbetia.hightong.cq.view;

/** ViewFlow 翻页回调 */
public interface OnPageSelectedListener {
	void onPageSelected(int position);
}
