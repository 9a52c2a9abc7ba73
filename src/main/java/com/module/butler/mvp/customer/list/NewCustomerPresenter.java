/*
 * Asks the model for customer pages and passes each result or failure to the view along with the
 * reset flag. It also passes the model's hasMore, read only after the model has updated its page
 * counters for that response.
 */
package com.module.butler.mvp.customer.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.NewCustomerBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NewCustomerPresenter extends BasePresenterImpl<NewCustomerContract.View2, NewCustomerModel>
        implements NewCustomerContract.Presenter<NewCustomerModel> {

    @Inject
    NewCustomerPresenter() {
    }

    public void loadCustomers(boolean reset, String name) {
        model.loadCustomers(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object data) {
                // The payload is the records list that the model extracted from the page response.
                showCustomerList((List) data);
            }

            @Override
            public void onFailure(String message) {
                // A failure still ends the view's loading: a reset clears the list to empty, a
                // load-more appends nothing, and any non-empty message is shown as a toast.
                view.showCustomers(Collections.emptyList(), reset, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            public void showCustomerList(List<NewCustomerBean.RecordBean> customers) {
                view.showCustomers(customers, reset, model.hasMore());
            }

        }), reset, name);
    }

    public void deleteCustomer(NewCustomerBean.RecordBean customer, int index) {
        // Removes the row at index from the view only.
        view.removeCustomer(index);
    }
}
