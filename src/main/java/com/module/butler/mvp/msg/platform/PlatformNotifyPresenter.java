/*
 * Connects the view and the model. The view sets the type code through setType and then asks for
 * pages through loadRecords. Each result returns to the view through showRecords, together with
 * the model's current hasMore. On failure the message is shown as a toast and an empty list is
 * passed on, so the view still ends its loading state.
 */
package com.module.butler.mvp.msg.platform;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 通知
 * </pre>
 */
public class PlatformNotifyPresenter extends BasePresenterImpl<PlatformNotifyContract.PlatformNotifyView, PlatformNotifyModel>
        implements PlatformNotifyContract.Presenter<PlatformNotifyModel> {

    /** 注入PlatformNotifyPresenter的同时会注入PlatformNotifyModel */
    @Inject
    PlatformNotifyPresenter() {
    }

    /**
     * Writes straight into the model, so it must be called before loadRecords for the new type to
     * apply.
     */
    public void setType(int type) {
        model.type = type;
    }

    /**
     * The refresh flag is used twice: to reset paging in the model and, through the callback, to
     * tell the view whether to replace or append.
     */
    public void loadRecords(boolean refresh) {
        model.loadRecords(
                HandlerObserver.observer(new HandlerObserver.Callback() {
                    @Override
                    public void onNext(Object o) {
                        showList((List<PlatformNotifyBean.RecordBean>) o);
                    }

                    public void showList(List<PlatformNotifyBean.RecordBean> data) {
                        // hasMore is read after the model has updated totalPages from this
                        // response.
                        view.showRecords(data,refresh,model.hasMore());
                    }

                    @Override
                    public void onFailure(String message) {
                        // The toast is skipped for an empty message, but the empty list is always
                        // sent on.
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
                        view.showRecords(Collections.emptyList(),refresh, model.hasMore());
                    }
                }),
                refresh
        );
    }

}
