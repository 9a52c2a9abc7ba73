/*
 * Extends Glide's request builder so that every chained call returns this subclass with its
 * transcode type intact, and adds option setters that keep the builder's options as
 * GlideRequestOptions. Option setters either change the current GlideRequestOptions or first copy
 * the current options into a new one. The remaining methods delegate to the superclass and cast
 * the result. Instances come from GlideRequests.as, which is why the constructor is
 * package-private.
 */
package com.base.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Typed builder: each method calls super and casts back, keeping the TranscodeType in chained
 * calls.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The transcode class fixes the result type, for example Bitmap for a builder made by
     * asBitmap.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Each option is applied on GlideRequestOptions, wrapping the current options first if needed.
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // The else branch applies requestOptions onto a fresh GlideRequestOptions before setting
        // the option, so either way requestOptions ends up holding a GlideRequestOptions result.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(strategy);
        }
        return this;
    }

    /**
     * errorId is a resource shown when the load fails.
     */
    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).error(errorId);
        } else {
            // For example, with plain RequestOptions that already hold a placeholder, this copies
            // the placeholder into the new object before the error resource is added, so neither
            // is lost.
            requestOptions = new GlideRequestOptions().apply(requestOptions).error(errorId);
        }
        return this;
    }

    /**
     * placeholderId is a resource shown while the load runs.
     */
    public GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(placeholderId);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(placeholderId);
        }
        return this;
    }

    /**
     * Turns off the transition into the loaded image.
     */
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).dontAnimate();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).dontAnimate();
        }
        return this;
    }

    /**
     * timeoutMs is in milliseconds, for example 5000 for five seconds.
     */
    public GlideRequestBuilder<TranscodeType> timeout(int timeoutMs) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).timeout(timeoutMs);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).timeout(timeoutMs);
        }
        return this;
    }

    /**
     * Loads the image at size by size pixels.
     */
    public GlideRequestBuilder<TranscodeType> override(int size) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).override(size);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).override(size);
        }
        return this;
    }

    /**
     * With skip true the memory cache is neither read nor written for this request.
     */
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).skipMemoryCache(skip);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).skipMemoryCache(skip);
        }
        return this;
    }

    /**
     * Takes a Bitmap transformation such as RoundedCornersTransformation, which runs on the
     * decoded bitmap.
     */
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transform) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transform);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).transform(transform);
        }
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        // Like every cast in this class, this holds because super returns this same builder.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // listener replaces any listeners set earlier, while addListener below adds one to them.
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // The load overloads differ only in the model type; the model decides where the data is
        // fetched from.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Copies the builder so it can be changed and reused without touching this one.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
