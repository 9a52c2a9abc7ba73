package com.base.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.e_2;
import com.bumptech.glide.i;
import com.bumptech.glide.manager.l;

import java.io.File;

/**
 * Request manager whose builder methods return GlideRequestBuilder; the load overloads give
 * Drawable builders.
 */
public class GlideRequests extends i {

    @Override
    public com.bumptech.glide.h b(Uri uri) {
        return load(uri);
    }

    @Override
    public com.bumptech.glide.h b(File file) {
        return load(file);
    }

    @Override
    public com.bumptech.glide.h b(Class resourceType) {
        return as(resourceType);
    }

    @Override
    public com.bumptech.glide.h b(Integer resourceId) {
        return load(resourceId);
    }

    @Override
    public com.bumptech.glide.h b(String string) {
        return load(string);
    }

    @Override
    public com.bumptech.glide.h e() {
        return asFile();
    }

    @Override
    public com.bumptech.glide.h f() {
        return asDrawable();
    }

    @Override
    public com.bumptech.glide.h g() {
        return asGif();
    }

    @Override
    public com.bumptech.glide.h h() {
        return asBitmap();
    }

    public GlideRequests(e_2 glide, com.bumptech.glide.manager.h lifecycle, l treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // The only place here that constructs a GlideRequestBuilder directly; the other builder
        // methods cast whatever the superclass returns and throw ClassCastException if it is
        // another type.
        return new GlideRequestBuilder<>(a, this, resourceType, b);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.h();
    }

    public GlideRequestBuilder<com.bumptech.glide.load.resource.d.c> asGif() {
        return (GlideRequestBuilder<com.bumptech.glide.load.resource.d.c>) super.g();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.f();
    }

    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.b(string);
    }

    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.b(uri);
    }

    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.b(file);
    }

    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.b(resourceId);
    }

    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.e();
    }

    /**
     * super.a only ever receives a GlideRequestOptions: other option objects are first applied
     * onto a fresh GlideRequestOptions.
     */
    @Override
    protected void a(com.bumptech.glide.request.g requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
