/*
 * A Glide bitmap transformation that cuts the largest centred square from the image and paints it
 * through a circle into a pooled bitmap. The output side equals the image's shorter side, and the
 * requested outWidth and outHeight are not used. Instances compare equal and share one cache key.
 */
package com.base.core.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle: the largest centred square, drawn through a round mask.
 */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.base.core.glide.CircleTransform";
    /**
     * These bytes are the whole disk-cache key, so changing ID invalidates results already cached.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Example for 300x200: size is 200, x is 50 and y is 0, so the middle 200x200 is kept.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        // ARGB_8888 has an alpha channel, so the pixels outside the circle can stay transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the circle with the square's pixels; CLAMP only matters at the edge.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * Glide keys its caches by transformation, so all instances must compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        // Built from the same ID that equals relies on, so equal instances also share a hash.
        return ID.hashCode();
    }
}
