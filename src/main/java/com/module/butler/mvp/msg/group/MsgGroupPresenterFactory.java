/*
 * Builds a new MsgGroupPresenter each call, passing no arguments in.
 */
package com.module.butler.mvp.msg.group;

public final class MsgGroupPresenterFactory {
  public static MsgGroupPresenter create() {
    return new MsgGroupPresenter();
  }
}
