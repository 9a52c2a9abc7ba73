/*
 * Builds a new HomePresenter each call with its no-argument constructor.
 */
package com.module.butler.mvp.main;

public final class HomePresenterFactory {
  public static HomePresenter create() {
    return new HomePresenter();
  }
}
