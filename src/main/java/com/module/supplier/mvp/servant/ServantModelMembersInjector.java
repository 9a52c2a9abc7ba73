/*
 * Sets the injected tag table access on a ServantModel.
 */
package com.module.supplier.mvp.servant;

import com.base.core.db.ServantTagDao;

public final class ServantModelMembersInjector {
  public static void injectTagDao(ServantModel instance, ServantTagDao tagDao) {
    instance.tagDao = tagDao;
  }
}
