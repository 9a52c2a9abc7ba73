/*
 * Supplies the title and url for WebPageActivity from the intent extras bundle_data and
 * bundle_data2, the keys start writes them under.
 */
package com.module.common.mvp.web;

import javax.inject.Named;

public class WebPageModule {

    @Named("title")
    static String provideTitle(WebPageActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }


    @Named("url")
    static String provideUrl(WebPageActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data2");
    }
}
