/*
 * Builds a new ApplyClubModel on each call; nothing is injected here.
 */
package com.module.butler.mvp.customer.club.apply;

public final class ApplyClubModelFactory {
  public static ApplyClubModel create() {
    return new ApplyClubModel();
  }
}
