/*
 * Connects the servant list screen to its model and reloads the list when a RefreshServantEvent is
 * posted on the default EventBus. Each loadServants call builds a new observer that captures
 * whether it is a refresh and forwards success or failure to the view. Registration in onCreate
 * must be paired with the unregister in onDestroy.
 */
package com.module.supplier.mvp.servant;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.ServantBean;
import com.module.common.eventbus.RefreshServantEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServantPresenter extends BasePresenterImpl<ServantContract.ServantView, ServantModel>
        implements ServantContract.Presenter<ServantModel> {

    @Inject
    ServantPresenter() {
    }

    @Override
    public void onCreate() {
        // EventBus throws if the same subscriber is registered twice, so onCreate must not run
        // twice without an onDestroy in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * isRefresh is captured by the callback, so the view learns which kind of load finished even
     * if several are in flight.
     */
    public void loadServants(boolean isRefresh) {
        HandlerObserver<List<ServantBean.RecordBean>> observer = HandlerObserver.observer(new HandlerObserver.Callback<List<ServantBean.RecordBean>>() {
            @Override
            public void onNext(List<ServantBean.RecordBean> recordBeans) {
                handleRecords(recordBeans);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.finishRefresh(isRefresh);
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), errorMsg);
            }

            void handleRecords(List<ServantBean.RecordBean> records) {
                // hasMore is read only here because the model updates page and totalPages while
                // unwrapping the response, before onNext runs.
                view.showRecords(records, isRefresh, model.hasMore());
            }
        });
        model.requestServants(observer, isRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshServantEvent refreshServantEvent) {
        // Runs on the main thread whatever thread posted the event, then follows the same path as
        // a pull-to-refresh.
        loadServants(true);
    }

}
