package com.base.core.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.e_2;
import com.zhihu.matisse.a.a_2;

/**
 * The first two methods load a resize-by-resize bitmap, center-cropped, with a placeholder; the
 * last two use resizeX by resizeY, fit-centred, at high priority.
 */
public class GlideImageEngine implements a_2 {

    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // h() maps to asBitmap and n() to centerCrop in this package's overrides.
        e_2.b(context).h().b(uri).b(new com.bumptech.glide.request.g().b(resize, resize).b(placeholder).n()).a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        e_2.b(context).h().b(uri).b(new com.bumptech.glide.request.g().b(resize, resize).b(placeholder).n()).a(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Loads through GlideRequests.load(Uri), which gives a Drawable builder.
        e_2.b(context).b(uri).b(new com.bumptech.glide.request.g().b(resizeX, resizeY).b(Priority.HIGH)
                .l()).a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // g() maps to asGif, so this one requests a GIF.
        e_2.b(context).g().b(uri).b(new com.bumptech.glide.request.g().b(resizeX, resizeY).b(Priority.HIGH)
                .l()).a(imageView);
    }
}
