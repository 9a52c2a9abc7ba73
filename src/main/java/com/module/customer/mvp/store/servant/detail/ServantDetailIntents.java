/*
 * Reads the servant id from the intent extra "id", giving -1 when it is absent.
 */
package com.module.customer.mvp.store.servant.detail;

public abstract class ServantDetailIntents {

  static long getServantId(ServantDetailActivity activity) {
    return activity.getIntent().getLongExtra("id", -1L);
  }
}
