/*
 * Builds a new MsgGroupModel each call with its no-argument constructor.
 */
package com.module.butler.mvp.msg.group;

public final class MsgGroupModelFactory {
  public static MsgGroupModel create() {
    return new MsgGroupModel();
  }
}
