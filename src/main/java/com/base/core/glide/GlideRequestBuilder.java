package com.base.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.e_2;
import com.bumptech.glide.i;

import java.io.File;

/**
 * Typed builder: short-named overrides forward to named methods that call super and cast back,
 * keeping the TranscodeType in chained calls.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.h<TranscodeType> implements Cloneable {

    @Override
    public com.bumptech.glide.h b() {
        return copy();
    }

    @Override
    public com.bumptech.glide.h b(Uri uri) {
        return load(uri);
    }

    @Override
    public com.bumptech.glide.h b(com.bumptech.glide.request.g requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public com.bumptech.glide.h b(File file) {
        return load(file);
    }

    @Override
    public com.bumptech.glide.h b(Integer resourceId) {
        return load(resourceId);
    }

    @Override
    public com.bumptech.glide.h b(Object model) {
        return load(model);
    }

    @Override
    public com.bumptech.glide.h b(String string) {
        return load(string);
    }

    @Override
    public com.bumptech.glide.h c(com.bumptech.glide.request.f listener) {
        return thumbnail(listener);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public com.bumptech.glide.h d(com.bumptech.glide.request.f listener) {
        return listener(listener);
    }

    /**
     * Package-private, so only code in this package, such as GlideRequests.as, creates builders.
     */
    GlideRequestBuilder(e_2 glide, i requestManager, Class<TranscodeType> transcodeClass,
                                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Each option is applied on GlideRequestOptions, wrapping the current options first if needed.
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.h strategy) {
        // The else branch applies b onto a fresh GlideRequestOptions before setting the option, so
        // either way b ends up holding a GlideRequestOptions result.
        if (c() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) c()).diskCacheStrategy(strategy);
        } else {
            b = new GlideRequestOptions().apply(b).diskCacheStrategy(strategy);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        if (c() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) c()).error(errorId);
        } else {
            b = new GlideRequestOptions().apply(b).error(errorId);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int placeId) {
        if (c() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) c()).placeholderRes(placeId);
        } else {
            b = new GlideRequestOptions().apply(b).placeholderRes(placeId);
        }
        return this;
    }

    /**
     * The parameter b shadows the field b, so the field must be written as this.b here.
     */
    public GlideRequestBuilder<TranscodeType> dontAnimate(boolean b) {
        if (c() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) c()).dontAnimate(b);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).dontAnimate(b);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> timeout(int i) {
        if (c() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) c()).timeout(i);
        } else {
            b = new GlideRequestOptions().apply(b).timeout(i);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.h<Bitmap> transform) {
        if (c() instanceof GlideRequestOptions) {
            b = ((GlideRequestOptions) c()).transform(transform);
        } else {
            b = new GlideRequestOptions().apply(b).transform(transform);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.g requestOptions) {
        // Like every cast in this class, this throws ClassCastException if super returns another
        // builder type.
        return (GlideRequestBuilder<TranscodeType>) super.b(requestOptions);
    }

    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.f<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.d(listener);
    }

    public GlideRequestBuilder<TranscodeType> thumbnail(com.bumptech.glide.request.f<TranscodeType> thumbnail) {
        return (GlideRequestBuilder<TranscodeType>) super.c(thumbnail);
    }

    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.b(model);
    }

    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.b(string);
    }

    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.b(uri);
    }

    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.b(file);
    }

    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    /**
     * clone and b() both route here, so all three copy paths behave alike.
     */
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }
}
