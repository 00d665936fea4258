/*
 * A ViewAnimator that requests focus whenever a touch begins anywhere inside it, without consuming
 * the touch.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

public class CommentsViewAnimator extends ViewAnimator {

    public CommentsViewAnimator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Needed because requestFocus in touch mode only succeeds for views focusable in touch
        // mode.
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
        }
        return super.onInterceptTouchEvent(ev);
    }

}
