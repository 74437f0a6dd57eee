/*
 * An EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties the text when that icon area is tapped. Focus changes and text changes both
 * drive setClearIconVisible. The focused flag lets text changes show the icon only while the field
 * has focus. shake plays a short horizontal wobble.
 */
package com.ralvavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.baidu.navisdk.R;

public class ClearEditText extends EditText implements
		View.OnFocusChangeListener, TextWatcher {
	private Drawable clearIcon;
	private boolean focused;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		// A right drawable given in the layout becomes the icon; otherwise a default resource is
		// loaded.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.nsdk_drawable_rg_ic_search_space_night);
		}
		// setCompoundDrawables only draws drawables that already have bounds, so they are set once
		// here at intrinsic size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Applies only while the icon is shown. The hit zone is the strip between the text
			// area's right edge and the right padding, which holds the drawable and its drawable
			// padding.
			if (getCompoundDrawables()[2] != null) {
				boolean touchable = event.getX() > (getWidth()-getTotalPaddingRight())
						&& (event.getX() < ((getWidth()-getPaddingRight())));
				if (touchable) {
					this.setText("");
				}
			}
		}
		// The event is always passed on, so normal cursor and focus handling still runs after
		// clearing.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}
	
	protected void setClearIconVisible(boolean visible) {
		Drawable rightDrawable;
		if (visible) {
			rightDrawable = clearIcon;
		} else {
			rightDrawable = null;
		}
		
		// The left, top and bottom drawables are passed back unchanged, so only the right one
		// toggles.
		setCompoundDrawables(getCompoundDrawables()[0], 
				getCompoundDrawables()[1], 
				rightDrawable, 
				getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
	
	public void shake() {
		this.startAnimation(createShakeAnimation(5));
	}
	
	public static Animation createShakeAnimation(int counts) {
		// CycleInterpolator swings the 10 px offset as a sine between -10 and +10 px. With counts
		// 5 over 1000 ms, that is one full swing every 200 ms.
		Animation translateAnimation = new TranslateAnimation(0, 10f, 0, 0);
		Interpolator cycleInterpolator = new CycleInterpolator(counts);
		translateAnimation.setInterpolator(cycleInterpolator);
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

}
