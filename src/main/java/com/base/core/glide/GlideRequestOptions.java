package com.base.core.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Typed subclass of request.g: each short-named override forwards to a named method, and each
 * named method calls the superclass version and casts the result back, so chained calls keep the
 * GlideRequestOptions type.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.g implements Cloneable {

    @Override
    public com.bumptech.glide.request.g b(float f) {
        // The named methods must call super, not this; calling the short-named method on this
        // would land back in these overrides and recurse forever.
        return sizeMultiplier(f);
    }

    @Override
    public com.bumptech.glide.request.g b(int i, int i1) {
        return override(i, i1);
    }

    @Override
    public com.bumptech.glide.request.g b(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public com.bumptech.glide.request.g b(Priority priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.request.g b(com.bumptech.glide.load.c c) {
        return signature(c);
    }

    @Override
    public com.bumptech.glide.request.g b(com.bumptech.glide.load.d d1, Object o) {
        return set(d1, o);
    }

    @Override
    public com.bumptech.glide.request.g b(com.bumptech.glide.load.engine.h h) {
        return diskCacheStrategy(h);
    }

    @Override
    public com.bumptech.glide.request.g b(com.bumptech.glide.load.h h) {
        return transform(h);
    }

    @Override
    public com.bumptech.glide.request.g b(DownsampleStrategy strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.request.g b(com.bumptech.glide.request.g g1) {
        return apply(g1);
    }

    @Override
    public com.bumptech.glide.request.g b(Class c) {
        return decode(c);
    }

    @Override
    public com.bumptech.glide.request.g c(boolean z) {
        return dontAnimate(z);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone and p() both end in copy(); CloneNotSupportedException is declared but never
        // thrown on this path.
        return copy();
    }

    @Override
    public com.bumptech.glide.request.g d(int i) {
        return timeout(i);
    }

    @Override
    public com.bumptech.glide.request.g d(boolean z) {
        return skipMemoryCache(z);
    }

    @Override
    public com.bumptech.glide.request.g e(int i) {
        return placeholderRes(i);
    }

    @Override
    public com.bumptech.glide.request.g f(int i) {
        return error(i);
    }

    @Override
    public com.bumptech.glide.request.g i() {
        return optionalCircleCrop();
    }

    @Override
    public com.bumptech.glide.request.g j() {
        return centerInside();
    }

    @Override
    public com.bumptech.glide.request.g k() {
        return optionalCenterInside();
    }

    @Override
    public com.bumptech.glide.request.g l() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.request.g m() {
        return optionalFitCenter();
    }

    @Override
    public com.bumptech.glide.request.g n() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.request.g o() {
        return optionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.request.g p() {
        return copy();
    }

    public final GlideRequestOptions sizeMultiplier(float f) {
        // Every cast in these named methods throws ClassCastException if the superclass returns an
        // instance of another type.
        return (GlideRequestOptions) super.b(f);
    }

    public final GlideRequestOptions skipMemoryCache(boolean z) {
        return (GlideRequestOptions) super.d(z);
    }

    public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.h h) {
        return (GlideRequestOptions) super.b(h);
    }

    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.b(priority);
    }

    public final GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.b(drawable);
    }

    public final GlideRequestOptions error(int i) {
        return (GlideRequestOptions) super.f(i);
    }

    public final GlideRequestOptions placeholderRes(int i) {
        return (GlideRequestOptions) super.e(i);
    }

    public final GlideRequestOptions dontAnimate(boolean z) {
        return (GlideRequestOptions) super.c(z);
    }

    public final GlideRequestOptions override(int i, int i1) {
        return (GlideRequestOptions) super.b(i, i1);
    }

    public final GlideRequestOptions timeout(int i) {
        return (GlideRequestOptions) super.d(i);
    }

    public final GlideRequestOptions signature(com.bumptech.glide.load.c c) {
        return (GlideRequestOptions) super.b(c);
    }

    public final GlideRequestOptions copy() {
        return (GlideRequestOptions) super.p();
    }

    /**
     * Prefer this over the raw override, so a mismatched value type fails at compile time.
     */
    public final <T> GlideRequestOptions set(com.bumptech.glide.load.d<T> d1, T o) {
        return (GlideRequestOptions) super.b(d1, o);
    }

    public final GlideRequestOptions decode(Class<?> c) {
        return (GlideRequestOptions) super.b(c);
    }

    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.b(strategy);
    }

    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.o();
    }

    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.n();
    }

    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.m();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.l();
    }

    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.k();
    }

    /**
     * Accepts only Bitmap transformations, while the raw override b(h) takes any h.
     */
    public final GlideRequestOptions transform(com.bumptech.glide.load.h<Bitmap> h) {
        return (GlideRequestOptions) super.b(h);
    }

    public final GlideRequestOptions apply(com.bumptech.glide.request.g g1) {
        return (GlideRequestOptions) super.b(g1);
    }

    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.j();
    }

    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.i();
    }
}
