/*
 * Glide bitmap transformation that rounds an image's corners, optionally scaling it first to a
 * fixed width and height, and feeds its settings into the disk cache key.
 */
package com.base.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius = 0f; // 圆角半径
    private float width = 0f; // 绘制图片宽度
    private float height = 0f; // 绘制图片高度

    /**
     * width and height stay 0 here, which makes transform skip scaling.
     */
    public RoundedCornersTransformation(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 给图片加圆角
     *
     * @param context Context
     * @param width   图片宽度，单位为像素
     * @param height  图片高度，单位为像素
     * @param radius  圆角半径，单位为像素
     */
    public RoundedCornersTransformation(Context context, float width, float
            height, float radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        if (toTransform == null)
            return null;
        // Scaling runs only when both sizes are set; width is a float, so the ratio is not
        // truncated. For example, a 400 by 200 source with width 200 and height 200 scales by 0.5
        // and 1.0 to 200 by 200.
        if (width != 0 && height != 0) {
            int sourceWidth = toTransform.getWidth();
            int sourceHeight = toTransform.getHeight();
            float widthScale = width / sourceWidth;
            float heightScale = height / sourceHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(widthScale, heightScale);
            toTransform = Bitmap.createBitmap(toTransform, 0, 0, sourceWidth,
                    sourceHeight, matrix, true);// 按新的宽高缩放原图片
        }

        // The output takes the size of the possibly scaled source and comes from the pool, so
        // Glide can reuse its memory.
        Bitmap roundedBitmap = pool.get(toTransform.getWidth(),
                toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        // The shader paints the source pixels, and drawing only the rounded rectangle leaves the
        // corners outside it unpainted.
        BitmapShader shader = new BitmapShader(toTransform, Shader
                .TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, toTransform.getWidth(),
                toTransform.getHeight()), radius, radius, paint);
        return roundedBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        // Radius, width and height all go into the key so that different settings are cached
        // apart; radius 8 with no size gives round(radius=8.0mWidth=0.0height=0.0).
        messageDigest.update(("round(radius=" + radius + "mWidth=" + width +
                "height=" + height + ")").getBytes());
    }
}
