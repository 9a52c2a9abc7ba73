package com.base.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file helpers for uploads.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Reads only the size of the image at path (outWidth, outHeight, outMimeType).
     */
    public static BitmapFactory.Options getBitmapBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * Shrinks the image at srcPath to fit within reqWidth x reqHeight and re-encodes it as JPEG of
     * at most maxSizeKb kilobytes at outPath. Returns outPath when a smaller copy was written, or
     * srcPath when the image already fits (size and bytes) or cannot be read or written.
     */
    public static String compressImageFile(String srcPath, String outPath, int reqWidth, int reqHeight, int maxSizeKb) {
        File src = new File(srcPath);
        BitmapFactory.Options bounds = getBitmapBounds(srcPath);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return srcPath;
        }
        long maxBytes = maxSizeKb * 1024L;
        if (src.length() <= maxBytes && fits(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight)) {
            return srcPath;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        bitmap = scaleToFit(bitmap, reqWidth, reqHeight);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > maxBytes && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();

        File out = new File(outPath);
        File dir = out.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return srcPath;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        } catch (IOException e) {
            return srcPath;
        }
        return outPath;
    }

    /**
     * Whether a width x height image fits the box in either orientation.
     */
    private static boolean fits(int width, int height, int reqWidth, int reqHeight) {
        return (width <= reqWidth && height <= reqHeight) || (width <= reqHeight && height <= reqWidth);
    }

    /**
     * The largest power of two that keeps both sides at or above the requested box, matching the
     * image's orientation to the box's.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int boxShort = Math.min(reqWidth, reqHeight);
        int boxLong = Math.max(reqWidth, reqHeight);
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        int sample = 1;
        while (shortSide / (sample * 2) >= boxShort && longSide / (sample * 2) >= boxLong) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Scales the bitmap down so it fits the box, matching the image's orientation to the box's.
     * Returns the bitmap itself when it already fits; otherwise recycles it and returns the copy.
     */
    private static Bitmap scaleToFit(Bitmap bitmap, int reqWidth, int reqHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min((float) Math.max(reqWidth, reqHeight) / Math.max(width, height),
                (float) Math.min(reqWidth, reqHeight) / Math.min(width, height));
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
