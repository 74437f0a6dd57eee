/*
 * Does the same selection on touch as the button listener, but for a view stored as a plain View.
 */
package com.ralvavio.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

class RadioGroupViewTouchListener implements View.OnTouchListener {
	final MyRadioGroup radioGroup;
	private final View view;

	RadioGroupViewTouchListener(MyRadioGroup radiogroup, View v) {
		radioGroup = radiogroup;
		view = v;
	}

	/**
	 * The stored view must be a RadioButton, or the casts throw ClassCastException on the first
	 * touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((RadioButton) view).setChecked(true);
		MyRadioGroup.access$3800(radioGroup, (RadioButton) view);
		if (radioGroup.onCheckedChangeListener != null) {
			radioGroup.onCheckedChangeListener.onCheckedChanged(radioGroup, view.getId());
		}
		return true;
	}
}
