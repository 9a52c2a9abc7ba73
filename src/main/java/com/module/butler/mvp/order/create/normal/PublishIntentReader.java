/*
 * Keeps the intent extra keys for PublishActivity in one place; the id, type and presets factories
 * read them only through these static methods.
 */
package com.module.butler.mvp.order.create.normal;

import java.util.ArrayList;

/**
 * {@link PublishActivity} 的 Intent extras 读取点。
 */
public abstract class PublishIntentReader {

    static int readType(PublishActivity activity) {
        // Defaults to 0 when the extra is absent.
        return activity.getIntent().getIntExtra("bundle_data", 0);
    }

    static long readId(PublishActivity activity) {
        return activity.getIntent().getLongExtra("id", 0L);
    }

    @SuppressWarnings("unchecked")
    static ArrayList<String> readPresets(PublishActivity activity) {
        // The cast is unchecked, and the result is null when the extra is absent.
        return (ArrayList<String>) activity.getIntent().getSerializableExtra("bundle_data2");
    }
}
