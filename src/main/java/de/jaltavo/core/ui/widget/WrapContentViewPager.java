/*
 * Lets a ViewPager take the height of its tallest attached page once setMaxChildHeight(true) is
 * called; otherwise it measures as a plain ViewPager. The setter requests a new layout, and
 * onMeasure then measures each child at its natural height and gives the largest to the pager as
 * an exact spec.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager} that can take the height of its highest page.
 */
public class WrapContentViewPager extends ViewPager {

    private boolean maxChildHeight;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With true, the pager takes the height of its highest page. */
    public void setMaxChildHeight(boolean maxChildHeight) {
        this.maxChildHeight = maxChildHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!maxChildHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children or only zero-height ones, the incoming spec stays; pages of 120 and 300
        // px give an exact 300 px.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
