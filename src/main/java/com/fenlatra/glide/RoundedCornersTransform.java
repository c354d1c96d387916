/*
 * Glide bitmap transformation that redraws the decoded bitmap, through a clamped shader, into a
 * pooled ARGB_8888 bitmap of the same size, filling only a rounded rectangle. The constructor
 * converts dp to pixels with the system display density and stores the result in a static field.
 * As a result, all instances share one radius and the most recently constructed instance sets it.
 * Cache identity ignores the radius: every instance is equal, hashes alike and writes the same
 * fixed bytes to the disk cache key.
 */
package com.fenlatra.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the corners of a bitmap by a radius given in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed identifier written into the disk cache key. Key.CHARSET keeps the byte encoding
     * stable.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.GlideRoundTransform.1".getBytes(Key.CHARSET);
    private static float radius = 0.0F;

    public RoundedCornersTransform(int dp) {
        super();
        // For example, 5 dp at density 2.0 gives a radius of 10 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null)
            return null;
        // The output keeps the input's width and height, so the outWidth and outHeight passed to
        // transform are not used.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform;
    }

    @Override public int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.GlideRoundTransform.1".hashCode();
    }
}
