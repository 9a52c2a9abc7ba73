/*
 * Builds a new StorePresenter on each call through its package-private constructor.
 */
package com.module.supplier.mvp.store;

public final class StorePresenterFactory {

  public static StorePresenter create() {
    return new StorePresenter();
  }
}
