/*
 * Connects the add-customer view to its model by loading pages of invitation history into the view
 * and by validating and sending invitations. A successful invitation triggers a confirmation
 * toast, a cleared form and a reload of the history from page 1.
 */
package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.InviteHistoryBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddCustomerPresenter extends BasePresenterImpl<AddCustomerContract.View2, AddCustomerModel>
        implements AddCustomerContract.Presenter<AddCustomerModel> {

    @Inject
    AddCustomerPresenter() {
    }

    public void loadRecords(boolean reset) {
        model.loadInviteHistory(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object data) {
                showRecordList((List) data);
            }

            @Override
            public void onFailure(String message) {
                // On failure the view still ends its loading: a reset clears the rows, a load-more
                // appends none, and a non-empty message is shown as a toast.
                view.showRecords(Collections.emptyList(), reset, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            public void showRecordList(List<InviteHistoryBean.RecordBean> records) {
                view.showRecords(records, reset, model.hasMore());
            }

        }), reset);
    }

    public void inviteCustomer(String customerName, String mobile) {
        String errMessage = model.validateInput(customerName, mobile);
        // The toast call's result serves as the error check: a non-null message from validateInput
        // is shown and stops the request here.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), errMessage)) {
            return;
        }
        model.inviteCustomer(customerName, mobile, HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object data) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "发送邀请成功");
                view.clearForm();
                // Reloads the history from page 1 after the form has been cleared.
                loadRecords(true);
            }
        }));
    }
}
