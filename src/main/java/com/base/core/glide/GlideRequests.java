/*
 * Extends Glide's request manager so that every request it starts is a GlideRequestBuilder and
 * every options object it stores is a GlideRequestOptions. as is the single factory for builders.
 * The typed entry points delegate to the superclass and cast, and setRequestOptions converts plain
 * options before passing them on.
 */
package com.base.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

    /**
     * The lifecycle ties this manager's requests to the component it was created for, so they
     * pause and resume with it.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // The only place here that constructs a GlideRequestBuilder directly; the other builder
        // methods reach it through the superclass, which calls as.
        return new GlideRequestBuilder<>(glide, this, resourceType, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        // load without an as call yields a Drawable builder, as the return types of these
        // overloads show.
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<File> asFile() {
        // asFile builds a request whose result is a File rather than a decoded image.
        return (GlideRequestBuilder<File>) super.asFile();
    }

    /**
     * super.setRequestOptions only ever receives a GlideRequestOptions: other option objects are
     * first applied onto a fresh GlideRequestOptions.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Applying onto a fresh object copies every option set in the argument, so nothing the
            // caller set is dropped.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
