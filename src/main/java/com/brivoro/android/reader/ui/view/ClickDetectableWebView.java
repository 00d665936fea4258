/*
 * A WebView that recognizes short taps and posts a PointEvent on the shared bus for each one.
 * Every touch is still passed on to WebView's own handling.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.PointEvent;

public class ClickDetectableWebView extends WebView {
    private float downX;
    private float downY;
    private long downTime;

    public ClickDetectableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = x;
                this.downY = y;
                this.downTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A tap is an up within 300 ms of the down that lands strictly inside a square
                // reaching 24 dp each way from the down point.
                if (System.currentTimeMillis() - this.downTime < 300) {
                    // Scaling by density gives the tolerance in pixels, e.g. 72 px at density 3,
                    // so it matches across screens.
                    float offsetValue = 24.0f * getResources().getDisplayMetrics().density;
                    float minX = this.downX - offsetValue;
                    float maxX = this.downX + offsetValue;
                    float minY = this.downY - offsetValue;
                    float maxY = this.downY + offsetValue;
                    if (minX < x && x < maxX && minY < y && y < maxY) {
                        // The event always carries the center point 0.5, 0.5, not the touch
                        // position.
                        ClientHolder.getBus().post(new PointEvent(0.5f, 0.5f));
                    }
                }
                break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
