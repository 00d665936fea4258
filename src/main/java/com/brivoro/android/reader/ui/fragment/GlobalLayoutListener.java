/*
 * Sizes an IllustrationBackgroundView to fit inside its FrameLayout parent while keeping the
 * illustration's aspect ratio. It does this once a layout pass has given the view a height, then
 * unregisters itself.
 */
package com.brivoro.android.reader.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final IllustrationBackgroundView view;

    GlobalLayoutListener(final IllustrationBackgroundView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Skips passes before the view has a height; the listener stays registered and tries again
        // on the next pass.
        if (this.view.getHeight() == 0) {
            return;
        }
        try {
            int parentWidth = ((FrameLayout) this.view.getParent()).getWidth();
            int parentHeight = ((FrameLayout) this.view.getParent()).getHeight();
            float illsProportion = (float) this.view.height / this.view.width;
            float windowProportion = (float) parentHeight / parentWidth;
            // Ratios are height over width, e.g. 800-wide, 600-high art in a 1080x1920 parent:
            // 0.75 < 1.78, so the view becomes 1080 wide and 810 high; relatively taller art fills
            // the parent's height instead.
            if (illsProportion < windowProportion) {
                this.view.getLayoutParams().width = parentWidth;
                this.view.getLayoutParams().height = (int) (parentWidth * illsProportion);
                this.view.requestLayout();
            } else {
                this.view.getLayoutParams().height = parentHeight;
                this.view.getLayoutParams().width = (int) (parentHeight / illsProportion);
                this.view.requestLayout();
            }
            this.view.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Older releases only have the removeGlobalOnLayoutListener name for the same removal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
