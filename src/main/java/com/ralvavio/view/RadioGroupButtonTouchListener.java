/*
 * Selects one radio button in the custom group on touch and reports its id to the group's change
 * listener.
 */
package com.ralvavio.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

class RadioGroupButtonTouchListener implements View.OnTouchListener {
	final MyRadioGroup radioGroup;
	private final RadioButton radioButton;

	RadioGroupButtonTouchListener(MyRadioGroup radiogroup, RadioButton radiobutton) {
		radioGroup = radiogroup;
		radioButton = radiobutton;
	}

	/**
	 * Fires on every touch event, down and move included, and consumes them all.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		radioButton.setChecked(true);
		MyRadioGroup.access$3800(radioGroup, radioButton);
		if (radioGroup.onCheckedChangeListener != null) {
			radioGroup.onCheckedChangeListener.onCheckedChanged(radioGroup, radioButton.getId());
		}
		return true;
	}
}
