package com.module.supplier.mvp.main;

/**
 * Builds the HomeModel; the component sets its members afterwards.
 */
public final class HomeModelFactory {

  public static HomeModel newModel() {
    return new HomeModel();
  }
}
