/*
 * Builds a fresh StoreModel with its no-argument constructor on every call.
 */
package com.module.supplier.mvp.store;

public final class StoreModelFactory {

  public static StoreModel create() {
    return new StoreModel();
  }
}
