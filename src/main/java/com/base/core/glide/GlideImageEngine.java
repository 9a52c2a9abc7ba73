/*
 * Implements an image-loading interface with Glide, building a fresh request for each call from
 * the given context, size and target view.
 */
package com.base.core.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The two thumbnail methods load a resize-by-resize bitmap, center-cropped, with a placeholder;
 * the two image methods use resizeX by resizeY, fit-centred, at high priority.
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override fixes the decoded size, for example resize 150 gives a 150 by 150 bitmap, which
        // centerCrop fills by cropping the longer side.
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single still frame, so a GIF thumbnail shows without animating.
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif the result is a Drawable, so this path is not tied to one
        // image format.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH)
                .fitCenter()).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif requests a GIF.
        Glide.with(context).asGif().load(uri).apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH)
                .fitCenter()).into(imageView);
    }
}
