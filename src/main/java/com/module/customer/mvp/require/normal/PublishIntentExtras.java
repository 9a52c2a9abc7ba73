/*
 * Reads the values PublishActivity gets through its intent: a type int and a product id long, both
 * 0 when absent, and a string list stored as a Serializable.
 */
package com.module.customer.mvp.require.normal;

import java.util.ArrayList;

// intent extras = {@code Intent#getXxxExtra} used in {@link PublishActivity}
public abstract class PublishIntentExtras {
  static int getType(PublishActivity target) {
    return target.getIntent().getIntExtra("bundle_data", 0);
  }

  static long getProductId(PublishActivity target) {
    return target.getIntent().getLongExtra("id", 0);
  }

  static ArrayList<String> getDefaultValues(PublishActivity target) {
    // The cast is unchecked, and a missing extra yields null, which PublishSelectedFactory
    // rejects.
    return (ArrayList<String>) target.getIntent().getSerializableExtra("bundle_data2");
  }
}
