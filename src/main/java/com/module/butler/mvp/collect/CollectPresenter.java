/*
 * Connects the list screen to CollectModel: loadCollects asks the model for a page and forwards
 * the result, or an empty list after a failure, to the view's showCollects.
 */
package com.module.butler.mvp.collect;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.ProNotificationBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CollectPresenter extends BasePresenterImpl<CollectContract.View2, CollectModel>
        implements CollectContract.Presenter<CollectModel> {

    @Inject
    CollectPresenter() {
    }

    @Override
    public void onCreate() {

    }

    public void loadCollects(final boolean isRefresh, String keyword) {
        model.loadPage(HandlerObserver.observer(new HandlerObserver.Callback() {
                    @Override
                    public void onNext(Object o) {
                        // The observer delivers an untyped value, so it is cast to the record list
                        // here.
                        onList((List) o);
                    }

                    @Override
                    public void onFailure(String errorString) {
                        // A failure still calls showCollects so the loading indicator stops: a
                        // failed refresh clears the rows, a failed load-more appends nothing, and
                        // the error text is toasted only if not empty.
                        view.showCollects(Collections.emptyList(), isRefresh, model.hasMore());
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), errorString);
                    }

                    public void onList(List<ProNotificationBean.RecordBean> list) {
                        view.showCollects(list, isRefresh, model.hasMore());
                    }
                })
                , isRefresh, keyword);
    }
}
