package com.module.supplier.mvp.main;

/**
 * Builds the HomePresenter; the component sets its model, cache and live data afterwards.
 */
public final class HomePresenterFactory {

  public static HomePresenter newPresenter() {
    return new HomePresenter();
  }
}
