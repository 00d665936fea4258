/*
 * ToggleButton that scales to 90% while pressed and back to full size on release, shrinking about
 * its center.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * 小さくなる効果のあるToggleButton
 */
public class ShrinkToggleButton extends ToggleButton {

    public ShrinkToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        // This runs on every drawable-state change, so the scale follows presses as they happen.
        super.drawableStateChanged();

        // サイズを縮小
        setScaleX((isPressed() ? 0.9f : 1.0f));
        setScaleY((isPressed() ? 0.9f : 1.0f));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 縮小中の中心位置を調整
        setPivotX(w / 2.0f);
        // Pivoting at half the width and height keeps the shrink centered; without it the button
        // would shrink toward its top-left corner.
        setPivotY(h / 2.0f);
    }
}
