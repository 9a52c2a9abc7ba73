/*
 * Declares the refund screen's MVP roles: the view adds only showAmount, while Model and Presenter
 * add nothing beyond the base types and just tie their generics together.
 */
package com.module.butler.mvp.order.refund;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface RefundContract {

  interface RefundView extends BaseView {

    void showAmount(String amount);
  }

  interface Model extends BaseModel {

  }

  interface Presenter<M extends Model> extends BasePresenter<RefundView, M> {

  }
}
