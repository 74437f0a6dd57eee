/*
 * Lays its children out as side-by-side pages, each the full size of the view, and lets a
 * horizontal drag move them. onMeasure and onLayout fix the page width the touch code relies on;
 * onTouchEvent turns the drag distance into an offset, and animateToOffset hands that offset to a
 * short Animation whose frames call setOffset to move every child. On release the offset snaps to
 * one page right, one page left or zero, with a 60 percent threshold.
 */
package com.mellerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AdvertView extends ViewGroup {
    /**
     * Horizontal drag distance in pixels since the touch began; positive when the finger moved
     * right.
     */
    private float offset;
    private float touchX;
    /**
     * Left edge of child 0 at touch start, the origin every offset is added to.
     */
    private int base;
    /**
     * Page width from the last measure, used for layout, positioning and snapping.
     */
    private int widthSize;
    private int heightSize;


    public AdvertView(Context context) {
        super(context);
        init(context);
    }

    public AdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Each child is measured at exactly the group's full width and height, so every one fills
        // a page.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
            child.measure(
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child sits one page right of the previous one. At 400x300,
            // child 1 spans (400,0)-(800,300).
            getChildAt(i).layout(i * widthSize, 0, (i + 1) * widthSize, heightSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getRawX();
                offset = 0;
                // Drags move the pages from where they stand when the touch begins.
                base = getChildCount() != 0 ? getChildAt(0).getLeft() : 0;
                Log.e("ACTION_DOWN", "ACTION_DOWN" + offset);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = ev.getRawX() - touchX;
                Log.e("ACTION_MOVE", "ACTION_MOVE" + offset);
                animateToOffset();
                break;
            case MotionEvent.ACTION_UP:
                Log.e("ACTION_UP", "ACTION_UP" + offset);
                // With width 400 the threshold is 240: a drag of 250 snaps to 400, one of -300 to
                // -400, and one of 100 to 0. An offset of exactly 0 matches no branch and stays 0.
                if (offset >= widthSize * 0.6) {
                    offset = widthSize;
                } else if (offset <= widthSize * (-0.6)) {
                    offset = -widthSize;
                } else if ((offset > 0 && offset < widthSize * 0.6) || ((offset < 0 && offset > widthSize * (-0.6)))) {
                    offset = 0;
                }
                animateToOffset();
                // The running animation holds its own copy of the target, so clearing the field
                // here leaves it unaffected.
                offset = 0;
                touchX = 0;
                break;
        }
        // Returning true for every event claims the gesture, so MOVE and UP events keep arriving
        // after DOWN.
        return true;

    }

    private void animateToOffset() {
        // An offset of 0 starts no animation, so the children stay where the last drag move put
        // them.
        if (0f != offset && getChildCount() != 0) {
            final float target = offset;
            Animation offsetAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // This restores the value the offset had when the animation started at each
                    // frame, since the field may be reset meanwhile.
                    offset = target;
                    setOffset();
                    if (interpolatedTime == 1) {
                        setOffset();
                        clearAnimation();// 彻底释放
                    }
                }
            };
            // The frames do not use interpolatedTime for position, so every frame of these 150 ms
            // places the pages at the same target.
            offsetAnimation.setDuration(150);
            startAnimation(offsetAnimation);
        }
    }

    protected void setOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            // offsetLeftAndRight shifts from the current position, so the shift is measured
            // from where the child stood when the touch began.
            View child = getChildAt(i);
            // With base -400, offset 400 and width 400, child 0 ends at left 0 and child 1 at 400,
            // wherever they stood before.
            child.offsetLeftAndRight(base + (int) (offset) + i * widthSize - child.getLeft());
        }
    }
}
