/*
 * Clips the normal ImageView drawing to a circle or a rounded rectangle, rebuilt each frame from
 * the current size. The type and radius are read from XML attributes once, at construction.
 */
package com.ralvavio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.obbetia.hightong.res.R;

/**
 * 圆角或圆形的ImageView。属性 type：circle(0) 圆形，round(1) 圆角；borderRadius 为圆角半径（默认10dp）。
 */
public class RoundImageView extends ImageView {

	public static final int TYPE_CIRCLE = 0;
	public static final int TYPE_ROUND = 1;

	private int type = TYPE_ROUND;
	private float borderRadius;
	private final Path clipPath = new Path();
	private final RectF rect = new RectF();

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 10dp converted to pixels for this display, used when borderRadius is not set.
		float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
				getResources().getDisplayMetrics());
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		borderRadius = a.getDimension(R.styleable.RoundImageView_borderRadius, defaultRadius);
		// Any value other than 0 draws as a rounded rectangle, because onDraw only tests for
		// TYPE_CIRCLE.
		type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// With a zero width or height nothing is clipped, and the image draws normally.
		if (width > 0 && height > 0) {
			clipPath.reset();
			if (type == TYPE_CIRCLE) {
				// Circle on the shorter side, centered; for example, 200x100 gives radius 50 at
				// (100, 50), so the longer side is cut.
				clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
			} else {
				rect.set(0, 0, width, height);
				clipPath.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
			}
			// save and restore keep the clip limited to this draw, so later drawing on the canvas
			// is unaffected.
			canvas.save();
			canvas.clipPath(clipPath);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
	}
}
