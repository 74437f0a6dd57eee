/*
 * Draws its image clipped to a circle with an optional stroked border ring. Each image setter
 * converts the drawable to a Bitmap and calls updateShader, which builds a clamped BitmapShader,
 * derives both radii from the view size and fits the bitmap with a center-crop matrix.
 * onSizeChanged repeats this once the view has a size. Image setters can run inside the superclass
 * constructor before the border attributes are read, so updateShader defers through pendingUpdate
 * until initialized is set.
 */
package com.ralvavio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

	private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	private static final int DEFAULT_BORDER_WIDTH = 0;
	private static final int DEFAULT_BORDER_COLOR = Color.TRANSPARENT;

	private final RectF borderRect = new RectF();
	private final RectF imageRect = new RectF();

	private final Matrix shaderMatrix = new Matrix();
	private final Paint imagePaint = new Paint();
	private final Paint borderPaint = new Paint();

	private int borderColor = DEFAULT_BORDER_COLOR;
	private int borderWidth = DEFAULT_BORDER_WIDTH;

	private Bitmap bitmap;
	private BitmapShader shader;
	private int bitmapWidth;
	private int bitmapHeight;

	private float circleRadius;
	private float borderRadius;

	private boolean initialized;
	private boolean pendingUpdate;
	private static final int DEFAULT_STROKE_WIDTH = 1;

	/**
	 * This constructor delegates with no attributes, so the default border values apply to views
	 * built through it.
	 */
	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// This sets ImageView's own scale type directly; the override below only validates and
		// never stores anything.
		super.setScaleType(DEFAULT_SCALE_TYPE);

		TypedArray a = context.obtainStyledAttributes(attrs,
				com.obbetia.hightong.res.ResourceIds.StyleableIds.CircleImageView,
				defStyle, 0);

		// index 0: border width, index 1: border color
		borderWidth = a.getDimensionPixelSize(0, DEFAULT_BORDER_WIDTH);
		borderColor = a.getColor(1, DEFAULT_BORDER_COLOR);

		a.recycle();

		// Any image set during superclass construction was waiting, and it is applied now with the
		// border width just read.
		initialized = true;

		if (pendingUpdate) {
			updateShader();
			pendingUpdate = false;
		}
	}
	
	@Override
	public ScaleType getScaleType() {
		return DEFAULT_SCALE_TYPE;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// Any other scale type throws, because drawing always center-crops through the shader
		// matrix.
		if (scaleType != DEFAULT_SCALE_TYPE) {
			throw new IllegalArgumentException(String.format(
					"ScaleType %s not supported.", scaleType));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Both circles are centered on the view; integer division drops half a pixel on odd sizes,
		// so width 101 centers at 50.
		if (getDrawable() != null) {
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateShader();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		// A color change only touches the paint, so no shader rebuild is needed.
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	
	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}

		this.borderWidth = borderWidth;
		// A width change alters both radii and the matrix offset, so the full update runs.
		updateShader();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		bitmap = bm;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		bitmap = drawableToBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		bitmap = drawableToBitmap(getDrawable());
		updateShader();
	}


	/**
	 * A BitmapDrawable hands back its bitmap directly. A ColorDrawable is painted into a 1x1
	 * bitmap, which the clamped shader spreads into a solid fill, and any other drawable is drawn
	 * at its intrinsic size.
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		try {
			Bitmap bitmap;

			if (drawable instanceof ColorDrawable) {
				bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	private void updateShader() {
		if (!initialized) {
			pendingUpdate = true;
			return;
		}

		// Without a bitmap there is nothing to fit, and the current paints are left as they are.
		if (bitmap == null) {
			return;
		}
		
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		imagePaint.setAntiAlias(true);
		imagePaint.setShader(shader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();
		
		imageRect.set(0, 0, getWidth(), getHeight());
		// The stroke is centered on its radius, so subtracting the full width keeps its outer edge
		// inside the view. For example, 100x100 with border 4 gives borderRadius 48, and the
		// stroke spans 46 to 50.
		borderRadius = Math.min((imageRect.height() - borderWidth) / 2.0f, (imageRect.width() - borderWidth) / 2.0f);
		
		// The image circle fits the inset rectangle: 100x100 with border 4 gives a 92x92 rect and
		// circleRadius 46, meeting the stroke's inner edge.
		borderRect.set(borderWidth, borderWidth, imageRect.width() - borderWidth, imageRect.height() - borderWidth);
		circleRadius = Math.min(borderRect.height() / 2.0f, borderRect.width() / 2.0f);

		updateShaderMatrix();
		invalidate();
	}

	private void updateShaderMatrix() {
		float scale;
		float dx = 0;
		float dy = 0;

		shaderMatrix.set(null);

		// Cross-multiplied aspect test. A relatively wider bitmap scales to the height and shifts
		// left to center; otherwise it scales to the width and shifts up. For example, a 200x100
		// bitmap in 92x92 scales by 0.92 with dx = (92 - 184) / 2 = -46.
		if (bitmapWidth * borderRect.height() > borderRect.width() * bitmapHeight) {
			scale = (float) borderRect.height() / (float) bitmapHeight;
			dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = (float) borderRect.width() / (float) bitmapWidth;
			dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
		}

		shaderMatrix.setScale(scale, scale);
		// Offsets get 0.5 added and are cast to whole pixels, then shifted by the border width to
		// match borderRect's origin.
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

		// The matrix goes on the shader, not the canvas, so the circles stay fixed while the image
		// is positioned under them.
		shader.setLocalMatrix(shaderMatrix);
	}
	
}
