package com.brivoro.android.reader.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class IllustrationBackgroundView extends View {

	public int width;
	public int height;

	public IllustrationBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// width and height stay 0 until the first layout pass. The listener removes itself, so
		// later size changes are not recorded.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				width = getWidth();
				height = getHeight();

				ViewTreeObserver observer = getViewTreeObserver();
				// removeOnGlobalLayoutListener exists only from API 16. Older versions need the
				// older method name.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					observer.removeGlobalOnLayoutListener(this);
				} else {
					observer.removeOnGlobalLayoutListener(this);
				}
			}
		});
	}
}
