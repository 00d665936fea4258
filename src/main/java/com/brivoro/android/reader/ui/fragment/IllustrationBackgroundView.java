package com.brivoro.android.reader.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IllustrationBackgroundView extends View {

	public int width;
	public int height;

	public IllustrationBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// width and height hold the illustration's size, which the adapter stores; after layout the
		// listener fits the view to it inside its parent.
		getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
	}
}
