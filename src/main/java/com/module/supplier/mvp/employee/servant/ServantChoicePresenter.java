/*
 * Connects the servant list view to its model. loadServants asks the model for a page and sends
 * the result back to the view. openApplyOrder starts ApplyOrderActivity for the chosen servant.
 * The same refresh flag goes to the model, which uses it to reset paging, and to the view, which
 * uses it to choose between replacing and appending.
 */
package com.module.supplier.mvp.employee.servant;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.ServantBean;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import java.util.List;

import javax.inject.Inject;

public class ServantChoicePresenter
        extends BasePresenterImpl<ServantChoiceContract.ServantChoiceView, ServantChoiceModelImpl>
        implements ServantChoiceContract.Presenter<ServantChoiceModelImpl> {

    @Inject
    ServantChoicePresenter() {
    }

    public void loadServants(final boolean refresh) {
        model.fetchServants(
                HandlerObserver.observer(new HandlerObserver.Callback<List<ServantBean.RecordBean>>() {
                    @Override
                    public void onNext(List<ServantBean.RecordBean> servants) {
                        // hasMore is read after the model has stored the page count from this
                        // response, so it matches the page being shown.
                        view.showServants(
                                servants,
                                refresh,
                                model.hasMore());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Stops the spinner and, after a failed refresh, clears the list; the
                        // toast appears only when the message is not empty.
                        view.setRefreshing(refresh);
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
                    }
                }),
                refresh);
    }

    public void openApplyOrder(ServantBean.RecordBean recordBean) {
        // BundleBuilder.of receives the key names "id" and "bundle_data" followed by the target id
        // from this screen's launch intent and the clicked servant record.
        ActivityLauncher.startActivityWithBundle(
                view.getHostActivity(),
                ApplyOrderActivity.class,
                BundleBuilder.of(
                        "id",
                        "bundle_data",
                        model.targetId,
                        recordBean));
    }
}
