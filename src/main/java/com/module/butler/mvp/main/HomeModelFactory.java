/*
 * Builds a new HomeModel; its daos stay null until field injection.
 */
package com.module.butler.mvp.main;

public final class HomeModelFactory {
  public static HomeModel create() {
    return new HomeModel();
  }
}
