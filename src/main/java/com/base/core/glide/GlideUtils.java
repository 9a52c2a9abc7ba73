package com.base.core.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.e_2;

public final class GlideUtils {

    /**
     * Each cast throws ClassCastException if the returned manager is not a GlideRequests.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) e_2.b(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) e_2.a(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) e_2.a(fragment);
    }
}
