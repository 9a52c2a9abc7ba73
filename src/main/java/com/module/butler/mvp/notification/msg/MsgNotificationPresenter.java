/*
 * Connects the view to the model for the notification list. onCreate shows the injected bundleData
 * as the title. loadNotifications asks the model for a page and forwards the result to
 * showRecords. hasMore is read after the response, so it reflects the updated page counters.
 */
package com.module.butler.mvp.notification.msg;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * <p/>
 * 消息提示列表presenter
 */

public class MsgNotificationPresenter extends BasePresenterImpl<MsgNotificationContract.View, MsgNotificationModel>
        implements MsgNotificationContract.Presenter<MsgNotificationModel> {

    @Inject
    MsgNotificationPresenter() {
    }

    @Override
    public void onCreate() {
        view.showTitle(model.bundleData);
    }

    public void loadNotifications(final boolean firstPage) {
        model.requestPage(HandlerObserver.observer(new HandlerObserver.Callback<List<PlatformNotifyBean.RecordBean>>() {
            @Override
            public void onNext(List<PlatformNotifyBean.RecordBean> recordBeans) {
                handleRecords(recordBeans);
            }

            @Override
            public void onFailure(String message) {
                // Shows the failure message as a toast, unless the message is empty.
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
                // Sending an empty list still ends the loading indicator. On a failed first-page
                // load, the activity replaces its data with this list, so the shown list is
                // cleared.
                view.showRecords(Collections.emptyList(), firstPage, model.hasMore());
            }

            public void handleRecords(List<PlatformNotifyBean.RecordBean> records) {
                view.showRecords(records, firstPage, model.hasMore());
            }
        }), firstPage);
    }
}
