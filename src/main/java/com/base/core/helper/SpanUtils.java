/*
 * Wraps text in a SpannableString carrying one color, absolute-size or image span over [start,
 * end). The single-index variants extend the span to the end of the text.
 */
package com.base.core.helper;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * @description 用于给文本设置Span
 */
public class SpanUtils {
    public static SpannableString setForegroundColor(CharSequence source, @ColorInt int color, int start) {
        // End is the text length. For "Price: 10" with start 7, the span covers "10".
        return setForegroundColorRange(source, color, start, source.length());
    }

    public static SpannableString setForegroundColorRange(CharSequence source, @ColorInt int color, int start, int end) {
        SpannableString span = new SpannableString(source);
        // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not colored. Each call
        // builds a new SpannableString, so spans already on source are copied but not changed.
        // Indices outside the text make setSpan throw.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString setAbsoluteSize(CharSequence source, int size, int start) {
        return setAbsoluteSizeRange(source, size, start, source.length());
    }

    public static SpannableString setAbsoluteSizeRange(CharSequence source, int size, int start, int end) {
        // A new copy, as in the color case. AbsoluteSizeSpan(int) takes the size in pixels.
        SpannableString span = new SpannableString(source);
        span.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString setImageSpan(CharSequence source, @NonNull ImageSpan span, int start) {
        return setImageSpanRange(source, span, start, source.length());
    }

    public static SpannableString setImageSpanRange(CharSequence source, @NonNull ImageSpan span, int start, int end) {
        // A SpannableString source is changed in place and returned as the same object, so the
        // caller's instance gains the span.
        if (source instanceof SpannableString) {
            SpannableString result = (SpannableString) source;
            // EXCLUSIVE_INCLUSIVE extends the span over text inserted at its end, but not over
            // text inserted before its start.
            result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return result;
        }

        SpannableString result = new SpannableString(source);
        result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return result;
    }

}
