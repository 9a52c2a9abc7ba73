/*
 * Drives the order list screen. On create it subscribes to EventBus and shows the description for
 * the model's list type. loadOrders asks the model for a page and routes success or failure back
 * to the view, and order status events are passed on to the view. Registration in onCreate and
 * unregistration in onDestroy must stay paired, because EventBus refuses to register the same
 * subscriber twice.
 */
package com.module.butler.mvp.order;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.OrderBean;
import com.module.butler.eventbus.OrderStatusEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPresenter extends BasePresenterImpl<OrderContract.View2, OrderModelImpl> implements OrderContract.Presenter<OrderModelImpl> {

    @Inject
    OrderPresenter() {
    }


    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);

        String stepDesc;
        String operateDesc;
        boolean showDescription;

        // Types 1053 to 1058, except 1056, show a step text and an operation text. Type 1056 and
        // every other type, including 1052, which the model does load orders for, hide the panel
        // and pass empty strings.
        switch (model.type) {
            case 1053:
                showDescription = true;
                stepDesc = "客户或私人管家下单后，待供应商响应的订单";
                operateDesc = "1、私人管家审核订单完成性。\n" + "2、私人管家可加急订单，催促供应商响应。";

                break;
            case 1054:
                showDescription = true;
                stepDesc = "供应商已响应，私人管家审核后请客户确认订单";
                operateDesc = "1、私人管家审核供应商反馈信息。\n" + "2、私人管家挑选合适的响应方案发送给客户确认。";
                break;
            case 1055:
                showDescription = true;
                stepDesc = "客户尚未支付的订单";
                operateDesc = "1、私人管家发送给客户，要求客户支付。\n" + "2、私人管家可调整订单状态，关闭订单。";
                break;
            case 1056:
                showDescription = false;
                operateDesc = stepDesc = "";
                break;
            case 1057:
                showDescription = true;
                stepDesc = "客户尚未评价的订单";
                operateDesc = "1、私人管家发送给客户，要求客户评价。";
                break;
            case 1058:
                showDescription = true;
                stepDesc = "客户申请退款的订单";
                operateDesc = "1、私人管家与客户确认后，发送给后台审核，审核成功后3-7个工作日原路返回。";
                break;
            default:
                operateDesc = stepDesc = "";
                showDescription = false;
                break;
        }

        // The title is the model's injected title, and it is set even when the panel is hidden.
        view.showStepDesc(model.title, showDescription, stepDesc, operateDesc);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * When reset is true the list restarts from page 1; when it is false the next page is fetched.
     */
    public void loadOrders(boolean reset) {

        HandlerObserver<List<OrderBean.RecordBean>> onListLoaded = HandlerObserver.observer(new HandlerObserver.Callback<List<OrderBean.RecordBean>>() {
            @Override
            public void onNext(List<OrderBean.RecordBean> value) {
                onListLoaded(value);
            }

            @Override
            public void onFailure(String message) {

                // Undoes the page step made in fetchOrders so the next load retries the same page:
                // if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
                model.decrementPage();

                view.finishRefresh(reset);

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            public void onListLoaded(List<OrderBean.RecordBean> records) {

                // hasMore is read at this point, after toOrderList has stored the server's page
                // count from this response.
                view.showOrders(records, reset, model.hasMore());
            }

        });

        model.fetchOrders(onListLoaded, reset);
    }

    /**
     * Runs on the main thread, so the view's adapter update happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChange(OrderStatusEvent event) {
        view.updateItemStatus(event.orderId, event.newStatus, model.type);
    }
}
