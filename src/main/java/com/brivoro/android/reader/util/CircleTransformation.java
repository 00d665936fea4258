/*
 * A Picasso Transformation that draws the source through a BitmapShader onto a new square
 * ARGB_8888 bitmap as one anti-aliased circle.
 */
package com.brivoro.android.reader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to a circle.
 */
public final class CircleTransformation implements Transformation {

	@Override
	public Bitmap transform(Bitmap bitmap) {
		// The circle fills the centred square of the shorter side; the rest is transparent.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		// For example, a 400x300 source gives size 300, x 50 and y 0, so the circle is cut from
		// columns 50 to 349.
		int x = (bitmap.getWidth() - size) / 2;
		int y = (bitmap.getHeight() - size) / 2;

		Bitmap circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(circleBitmap);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix matrix = new Matrix();
		// Shifting the shader by -x and -y makes canvas point (0,0) sample source point (x, y),
		// which centres the crop.
		matrix.setTranslate(-x, -y);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		paint.setAntiAlias(true);
		float radius = size / 2f;
		canvas.drawCircle(radius, radius, radius, paint);

		// The source bitmap is recycled here, as Picasso expects of a transformation that
		// returns a new bitmap.
		bitmap.recycle();

		return circleBitmap;
	}

	@Override
	public String key() {
		// Picasso uses this key to tell transformed results apart in its cache; it is constant
		// because the transform has no settings.
		return "CircleTransformation()";
	}

}
