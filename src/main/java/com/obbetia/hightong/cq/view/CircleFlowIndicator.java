/*
 * Draws one dot per page along the right edge, the current page white and the rest gray. ViewFlow
 * calls setCount and onSwitched. setAdData links a TextView that onSwitched fills with the
 * description of the AdInfo at the current position. Every change calls invalidate so onDraw
 * repaints.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.obbetia.hightong.cq.domain.AdInfo;

import java.util.List;

/** ViewFlow 的圆点指示器；设置广告数据后同时显示当前广告的说明 */
public class CircleFlowIndicator extends View {
	private int count;
	private int current;
	private List adData;
	private TextView describeView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius = 6;

	public CircleFlowIndicator(Context context) {
		super(context);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdData(List adData, TextView describeView) {
		this.adData = adData;
		this.describeView = describeView;
		// Null ad data gives zero dots. Calling onSwitched again shows the description for the
		// page already selected.
		setCount(adData == null ? 0 : adData.size());
		onSwitched(current);
	}

	public void setCount(int count) {
		this.count = count;
		invalidate();
	}

	public int getCurrent() {
		return current;
	}

	public void onSwitched(int position) {
		current = position;
		// A position past the end of the ad list still moves the highlight but leaves the
		// description text unchanged.
		if (adData != null && describeView != null && position < adData.size()) {
			describeView.setText(((AdInfo) adData.get(position)).getDescription());
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Dots are spaced three radii apart and right-aligned. With count 4 and radius 6, x is 72
		// px left of the right padding edge, and dot i is centred at x + 18i + 6.
		float gap = radius * 3;
		float x = getWidth() - getPaddingRight() - gap * count;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == current ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x + gap * i + radius, y, radius, paint);
		}
	}
}
