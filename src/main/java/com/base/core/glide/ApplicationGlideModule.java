package com.base.core.glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.e_2;

import java.io.InputStream;

public class ApplicationGlideModule extends com.bumptech.glide.c.a {

    @Override
    public void a(Context context, e_2 glide, Registry registry) {
        // The parent implementation runs first; the registration below is added after it.
        super.a(context, glide, registry);

        registry.b(com.bumptech.glide.load.b.g.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.c.a());
    }
}
