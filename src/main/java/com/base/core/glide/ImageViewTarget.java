/*
 * Base target for image views. It shows the placeholder when a load starts and the error drawable
 * when it fails, and skips either one when it is null so the current image stays. Subclasses
 * handle the loaded resource.
 */
package com.base.core.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public abstract class ImageViewTarget<T> extends ViewTarget<ImageView, T> {

    protected ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null)
            view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (placeholder != null)
            view.setImageDrawable(placeholder);
    }
}
