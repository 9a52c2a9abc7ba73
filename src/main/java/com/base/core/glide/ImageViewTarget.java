package com.base.core.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<T> extends com.bumptech.glide.request.a.c<ImageView, T> {

    protected ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * A null drawable, here or as a placeholder, leaves the current image in place instead of
     * clearing it.
     */
    @Override
    protected void a_(Drawable errorDrawable) {
        if (errorDrawable != null)
            ((ImageView) a).setImageDrawable(errorDrawable);
    }

    @Override
    public void b(Drawable placeholder) {
        if (placeholder != null)
            ((ImageView) a).setImageDrawable(placeholder);
    }
}
