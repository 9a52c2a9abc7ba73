/*
 * Passes work between the servant list view and its model. On create it hands the fixed modules to
 * the view. A module selection reaches the view only when the model reports a change. loadServants
 * sends the model's next page to showServants, and on failure it rolls the page back, calls
 * showRefresh and shows the message as a toast.
 */
package com.module.customer.mvp.store.servant.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.ServantBean;

import java.util.List;

import javax.inject.Inject;

public class ServantPresenter extends BasePresenterImpl<ServantContract.View2, ServantModel>
        implements ServantContract.Presenter<ServantModel> {
    @Inject
    ServantPresenter() {
    }

    @Override
    public void onCreate() {
        view.showModules(model.getModules());
    }

    public void selectModule(int pos) {
        if (model.selectModule(pos)) {
            view.scrollToModule(pos);
        }
    }

    public void loadServants(final boolean refresh) {
        // The refresh flag is passed both to the model, which decides the page to request, and to
        // the callbacks, which decide whether the view replaces or appends rows.
        model.loadServants(HandlerObserver.observer(new HandlerObserver.Callback<List<ServantBean.RecordBean>>() {
            @Override
            public void onNext(List<ServantBean.RecordBean> data) {
                handleServants(data);
            }

            @Override
            public void onFailure(String message) {
                // Rolling the page back first means a retried load-more requests the same page,
                // and the next hasMore check uses the corrected page.
                model.previousPage();
                view.showRefresh(refresh);

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            void handleServants(List<ServantBean.RecordBean> data) {
                // hasMore is read after the model has stored the new totalPages from this
                // response.
                view.showServants(data, refresh, model.hasMore());
            }
        }), refresh);
    }
}
