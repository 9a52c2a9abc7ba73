/*
 * Connects the customer club screen to its model: loadCustomers forwards each loaded page, or an
 * empty list after a failure, to showCustomers, and deleteCustomer removes a row from the view.
 */
package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.CustomerClubBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomerClubPresenter extends BasePresenterImpl<CustomerClubContract.View2, CustomerClubModel>
        implements CustomerClubContract.Presenter<CustomerClubModel> {

    @Inject
    CustomerClubPresenter() {
    }

    public void loadCustomers(final boolean isRefresh, String keyword) {
        model.loadCustomers(HandlerObserver.observer(new HandlerObserver.Callback() {
                    @Override
                    public void onNext(Object o) {
                        // The observer delivers an untyped value, so it is cast to the customer
                        // list.
                        onList((List) o);
                    }

                    @Override
                    public void onFailure(String errorString) {
                        // A failure still ends the loading indicator: a failed refresh clears the
                        // rows, a failed load-more appends nothing, and the error is toasted only
                        // if not empty.
                        view.showCustomers(Collections.emptyList(), isRefresh, model.hasMore());
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), errorString);
                    }

                    public void onList(List<CustomerClubBean.RecordBean> list) {
                        view.showCustomers(list, isRefresh, model.hasMore());
                    }
                })
                , isRefresh, keyword);
    }

    public void deleteCustomer(CustomerClubBean.RecordBean data, int position) {
        // Only the row at that position is removed from the screen; the record is not passed on to
        // the model.
        view.removeItem(position);
    }
}
