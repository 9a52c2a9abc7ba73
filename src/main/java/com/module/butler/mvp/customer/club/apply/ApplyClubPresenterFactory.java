/*
 * Builds a new ApplyClubPresenter on each call, passing no arguments.
 */
package com.module.butler.mvp.customer.club.apply;

public final class ApplyClubPresenterFactory {
  public static ApplyClubPresenter create() {
    return new ApplyClubPresenter();
  }
}
