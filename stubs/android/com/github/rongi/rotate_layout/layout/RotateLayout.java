// Stand-in for the rotate-layout library (com.github.rongi:rotate-layout; not served by the Maven registries here).
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one child and draws it turned clockwise by getAngle() degrees about the centre. At 90 and
 * 270 the child is measured with width and height swapped, so it fills this layout once turned.
 * Touches are not mapped through the turn, padding is ignored and no XML attribute is read.
 */
public class RotateLayout extends ViewGroup {
    private int angle;

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAngle() {
        return angle;
    }

    /** Sets the angle in degrees, kept in [0, 360). */
    public void setAngle(int angle) {
        int normalized = ((angle % 360) + 360) % 360;
        if (normalized != this.angle) {
            this.angle = normalized;
            requestLayout();
            invalidate();
        }
    }

    private View visibleChild() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.getVisibility() != GONE ? child : null;
    }

    private boolean sideways() {
        return angle == 90 || angle == 270;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = visibleChild();
        if (child == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        boolean sideways = sideways();
        LayoutParams params = child.getLayoutParams();
        child.measure(
                getChildMeasureSpec(sideways ? heightMeasureSpec : widthMeasureSpec, 0, params.width),
                getChildMeasureSpec(sideways ? widthMeasureSpec : heightMeasureSpec, 0, params.height));
        int turnedWidth = sideways ? child.getMeasuredHeight() : child.getMeasuredWidth();
        int turnedHeight = sideways ? child.getMeasuredWidth() : child.getMeasuredHeight();
        setMeasuredDimension(resolveSize(turnedWidth, widthMeasureSpec),
                resolveSize(turnedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = visibleChild();
        if (child == null) {
            return;
        }
        // Centred, so turning about this layout's centre also turns the child about its own.
        int left = (r - l - child.getMeasuredWidth()) / 2;
        int top = (b - t - child.getMeasuredHeight()) / 2;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
