/*
 * Sets a Step6ModelImpl's tag DAO field; Step6ModelFactory calls it while building a model.
 */
package com.module.supplier.mvp.servant.add.step6;

import com.base.core.db.ServantTagDao;

public final class Step6ModelInjector {
  public static void injectTagDao(Step6ModelImpl instance, ServantTagDao servantTagDao) {
    instance.servantTagDao = servantTagDao;
  }
}
