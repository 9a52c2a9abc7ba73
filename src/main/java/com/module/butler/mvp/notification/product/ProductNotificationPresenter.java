/*
 * Connects the view to the model. onCreate shows the intent's bundle data as the screen title.
 * loadNotifications forwards each load request together with a callback that hands the records, or
 * an empty list on failure, back to the view. The same isRefresh flag travels to the model and
 * back to the view, so the view knows whether to replace its rows or append to them.
 */
package com.module.butler.mvp.notification.product;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.ProNotificationBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductNotificationPresenter extends BasePresenterImpl<ProductNotificationContract.ProductNotificationView, ProductNotificationModel>
        implements ProductNotificationContract.Presenter<ProductNotificationModel> {

    @Inject
    ProductNotificationPresenter() {
    }

    @Override
    public void onCreate() {
        view.showTitle(model.bundleData);
    }

    public void loadNotifications(final boolean isRefresh, String keyWord) {
        // The callback captures isRefresh and reads model.hasMore only when the result arrives,
        // after the model has updated its page counters.
        model.loadData(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object data) {
                //noinspection unchecked
                showList((List<ProNotificationBean.RecordBean>) data);
            }

            public void showList(List<ProNotificationBean.RecordBean> recordBeans) {
                view.showList(recordBeans, isRefresh, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                // On failure the view still receives an empty list so that its loading state ends;
                // when isRefresh is true this also clears the rows, and the message is shown as a
                // toast only if it is not empty.
                view.showList(Collections.emptyList(), isRefresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }
        }), isRefresh, keyWord);
    }
}
