/*
 * A Picasso transformation that blurs images. It first shrinks the source bitmap by the sampling
 * factor onto a new ARGB_8888 bitmap. It then runs RenderScript's ScriptIntrinsicBlur over that
 * bitmap in place and recycles the source. key() builds Picasso's cache key from the radius and
 * sampling.
 */
package com.brivoro.android.reader.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * ぼかし画像の作成設定.
 */
public final class BlurTransformation implements Transformation {

	private Context context;

	/**
	 * 25 is the largest radius ScriptIntrinsicBlur accepts, and a sampling of 1 keeps the original
	 * size.
	 */
	private static int defaultRadius = 25;
	private static int defaultSampling = 1;

	private int radius;
	private int sampling;

	/**
	 * コンストラクタ.
	 * @param context コンテクスト
	 */
	public BlurTransformation(Context context) {
		this(context, defaultRadius, defaultSampling);
	}

	/**
	 * コンストラクタ.
	 * @param context コンテクスト
	 * @param radius ぼかしの半径
	 * @param sampling 縮小率
	 */
	private BlurTransformation(Context context, int radius, int sampling) {
		this.context = context;
		this.radius = radius;
		this.sampling = sampling;
	}

	@Override
	public Bitmap transform(Bitmap bitmap) {
		// Integer division truncates. With sampling 4, a 1001×600 source gives a 250×150 result.
		Bitmap blurredBitmap = Bitmap.createBitmap(
				bitmap.getWidth() / sampling,
				bitmap.getHeight() / sampling,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(blurredBitmap);
		// Scaling the canvas down by the same factor makes the full source drawn at (0,0) fill the
		// smaller bitmap. The filter flag smooths that downscale.
		canvas.scale(1 / (float)sampling, 1 / (float)sampling);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bitmap, 0, 0, paint);

		RenderScript rs = RenderScript.create(context);

		// Create an Intrinsic Blur Script using the Renderscript
		ScriptIntrinsicBlur theIntrinsic
				= ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

		// The input allocation is backed by the shrunken bitmap, and the output has the same type.
		// After the blur, copyTo writes the result back into that same bitmap.
		final Allocation input = Allocation.createFromBitmap(rs, blurredBitmap,
				Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		final Allocation output = Allocation.createTyped(rs, input.getType());
		theIntrinsic.setInput(input);

		// Set the blur radius
		theIntrinsic.setRadius(radius);

		// Start the ScriptIntrinsicBlur
		theIntrinsic.forEach(output);

		// Copy the output to the blurred bitmap
		output.copyTo(blurredBitmap);

		// Picasso expects the source to be recycled when a different bitmap is returned. The
		// RenderScript context is destroyed because a new one is created on every call.
		bitmap.recycle();
		rs.destroy();

		return blurredBitmap;
	}

	@Override
	public String key() {
		return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
	}

}
