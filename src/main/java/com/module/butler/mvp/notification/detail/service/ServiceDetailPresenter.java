/*
 * Drives the detail screen. On creation it sets the title from the product type, loads the detail
 * and forwards the result to the view. toggleCollect and shareToCustomer run model requests whose
 * callbacks update the view or show toasts. shareToCustomer chains a server request with an
 * instant-message card send before opening the chat. openPublish and openMoreDetail only launch
 * other screens with values the model holds, so what they pass reflects the last completed load.
 */
package com.module.butler.mvp.notification.detail.service;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.ServiceDetailBean;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.SendProductCardBean;
import com.module.common.im.CardMessageHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import javax.inject.Inject;

public class ServiceDetailPresenter extends BasePresenterImpl<ServiceDetailContract.View2, ServiceDetailModel> implements ServiceDetailContract.Presenter<ServiceDetailModel> {

    @Inject
    ServiceDetailPresenter() {

    }

    @Override
    public void onCreate() {
        // The title is chosen from the injected type before any load: 1 and 2 each have their own
        // title, and any other value, including the -1 default, gives an empty one.
        view.showTitle(model.productType == 1 ? "服务详情" : model.productType == 2 ? "活动详情" : "");
        model.loadDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {

            @Override
            public void onNext(ServiceDetailBean bean) {
                ServiceDetailPresenter.this.bindDetail(bean);
            }
        }));
    }

    private void bindDetail(ServiceDetailBean bean) {
        view.showDetail(bean);
        // The server's focusFlag seeds the button's selected state, which toggleCollect later
        // receives.
        view.setCollected(bean.focusFlag);
    }

    public void toggleCollect(boolean collect) {
        // collect is the state before the tap; onNext is left empty because only completion
        // matters.
        model.setCollect(collect, HandlerObserver.observer(new SimpleObserver<Object>() {

            @Override
            public void onComplete() {
                // The button flips only after the request completes, so a request that ends in an
                // error leaves it unchanged.
                ServiceDetailPresenter.this.view.setCollected(!collect);
                // The toast is picked from the old state: one message for removing the item and
                // another for adding it.
                if (collect) {
                    ToastUtils.showToastIfNotEmpty(ServiceDetailPresenter.this.view.getHostActivity(), "取消收藏成功");
                } else {
                    ToastUtils.showToastIfNotEmpty(ServiceDetailPresenter.this.view.getHostActivity(), "收藏成功");
                }
            }

            @Override
            public void onNext(Object o) {
            }
        }));
    }

    public void shareToCustomer(final CustomerBean customer) {
        // The customer id is narrowed to int for the request, and the server's card reply then
        // goes to the instant-message send below.
        model.sendProduct((int) customer.custId, HandlerObserver.observer(new ViewObserver<SendProductCardBean>(view) {

            @Override
            public void onNext(SendProductCardBean sendProductCardBean) {
                sendCard(sendProductCardBean);
            }

            private void sendCard(SendProductCardBean bean) {

                CardMessageHelper.sendCardMessage(bean, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage message) {
                        handleSent(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Nothing is shown when view is null at the moment the callback runs.
                        if (ServiceDetailPresenter.this.view != null) {
                            ToastUtils.showToastIfNotEmpty(ServiceDetailPresenter.this.view.getHostActivity(), "发送失败");
                        }
                    }

                    private void handleSent(TIMMessage message) {
                        if (ServiceDetailPresenter.this.view != null) {
                            ToastUtils.showToastIfNotEmpty(ServiceDetailPresenter.this.view.getHostActivity(), "发送成功");
                            // Opens the chat with the customer's id as a string, the nickname and
                            // false.
                            ActivityLauncher.startActivityWithBundle(ServiceDetailPresenter.this.view.getHostActivity(), ChatActivity.class,
                                    BundleBuilder.of("id", "bundle_data", "bundle_data2", String.valueOf(customer.custId), customer.nickName, false));
                        }
                    }
                });
            }
        }));
    }

    public void openPublish() {
        // Passes 0, the product id and the shareInfo list collected by loads so far.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PublishActivity.class,
                BundleBuilder.of("bundle_data", "id", "bundle_data2", 0, model.productId, model.shareInfo));
    }

    public void openMoreDetail() {
        // Passes the product id and the current productType, which after a load is the server's
        // value.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ProductImgActivity.class,
                BundleBuilder.of("id", "bundle_data", model.productId, model.productType));
    }
}
