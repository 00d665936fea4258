/*
 * Measures in two passes. The normal pass lets ViewPager add its pages; each child is then
 * measured with unlimited height, and the tallest result plus vertical padding becomes an exact
 * height for a second pass.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager that takes the height of its tallest page, so it can sit inside a scrolling screen
 * with a wrap_content height.
 */
public class WrappableViewPager extends ViewPager {

    public WrappableViewPager(Context context) {
        super(context);
    }

    public WrappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages the adapter gives, so they can be measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its natural height, whereas the parent's height
            // spec could cap it.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Without pages yet, the height stays as the layout gives it.
        if (height > 0) {
            // For example, pages of 300 and 420 pixels with 8 pixels of padding at top and bottom
            // give an exact height of 436.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
