/*
 * Mediates the detail screen. onCreate fetches the detail and pushes a title and the bean to the
 * view. The click handlers read the fields the model stored while unwrapping the response.
 * Ordering opens the publish screen unless the user has no membership level and the product is
 * restricted; in that case a dialog offers the VIP screen. Counselling requests a product card,
 * sends it as a chat message and, on success, opens HomeActivity.
 */
package com.module.customer.mvp.service.detail;

import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.SendProductCardBean;
import com.module.common.im.CardMessageHelper;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.customer.bean.ServiceDetailBean;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import javax.inject.Inject;

/**
 * 中介: 服务/活动详情页
 */

public class ServiceDetailPresenter extends BasePresenterImpl<ServiceDetailContract.ServiceDetailView,
        ServiceDetailModel> implements ServiceDetailContract.Presenter<ServiceDetailModel> {

    @Inject
    ServiceDetailPresenter() {
    }

    @Override
    public void onCreate() {
        // The ViewObserver is tied to the view, and HandlerObserver.observer adapts it to the
        // callback type the model's subscribeResponse takes.
        model.fetchDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {
            @Override
            public void onNext(ServiceDetailBean result) {
                onDetailLoaded(result);
            }

            private void onDetailLoaded(ServiceDetailBean detail) {
                String title;
                // productType 1 and 2 select the two page titles; any other value gives an empty
                // title.
                if (detail.productType == 1) {
                    title = "服务详情";
                } else if (detail.productType == 2) {
                    title = "活动详情";
                } else {
                    title = "";
                }
                // The title is set before the detail is shown.
                ServiceDetailPresenter.this.view.showTitle(title);
                ServiceDetailPresenter.this.view.showDetail(detail);
            }
        }));
    }

    public void sendProductCard() {
        model.sendProductCard(HandlerObserver.observer(new ViewObserver<SendProductCardBean>(view) {
            @Override
            public void onNext(SendProductCardBean result) {
                sendCard(result);
            }

            private void sendCard(final SendProductCardBean sendProductCard) {

                CardMessageHelper.sendCardMessage(sendProductCard, new TIMValueCallBack<TIMMessage>() {

                    @Override
                    public void onSuccess(TIMMessage message) {
                        onCardSent(message);
                    }

                    private void onCardSent(TIMMessage message) {
                        // The send callback is asynchronous, so the view may already be detached;
                        // in that case no screen is opened.
                        if (ServiceDetailPresenter.this.view != null) {
                            ActivityLauncher.startActivityWithAnim(ServiceDetailPresenter.this.view.getHostActivity(), HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }

                    // Send errors are ignored and the user stays on this page.
                    @Override
                    public void onError(int code, String desc) {

                    }
                });

            }

        }));


    }

    public void onOrderClick() {
        // Example: member level 0 with scopeObject 1 shows the dialog, while level 2 or
        // scopeObject 0 opens the publish screen. scopeObject stays 0 until a detail has loaded.
        if (cache.getCustomerSession().getMemberLevel() <= 0 && model.scopeObject != 0) {
            DialogUtils.showTwoButtonDialog(view.getHostActivity(), "该产品仅适用于VIP会员", "购买会员", (dialog, which) -> {
                onVipDialogConfirm(dialog, which);
            }, "取消", null);
        } else {
            // Passes 0, the service id and the stored texts list to the publish screen under the
            // listed keys.
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                    PublishActivity.class, BundleBuilder.of("bundle_data", "id", "bundle_data2",
                            0, model.serviceId, model.detailTexts));
        }
    }

    /**
     * The dialog and button index are not used; confirming always opens the VIP screen.
     */
    private void onVipDialogConfirm(DialogInterface dialog, int which) {
        ActivityLauncher.startActivity(view.getHostActivity(), VipActivity.class);
    }

    public void onMoreDetailClick() {
        // Sends the service id and productType; productType is still 0 if the detail has not
        // loaded.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                ProductImgActivity.class, BundleBuilder.of("id", "bundle_data", model
                        .serviceId, model.productType));
    }
}
