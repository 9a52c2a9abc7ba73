/*
 * Declares the wallet screen's model, view and presenter roles; the presenter is typed to this
 * view and any wallet model.
 */
package com.module.customer.mvp.wallet.wallet;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

/**
 * 描述：钱包.
 */
public interface WalletContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView {

    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {

    }
}
