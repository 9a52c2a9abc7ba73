/*
 * Drives the discount detail screen. On create it loads the detail and hands it to the view. It
 * answers user actions by sending a product card over IM, opening the purchase flow or the VIP
 * prompt, or showing product images. The action methods read state the model captured while
 * loading (subBanners, scopeObject, headerTexts) plus discountId, so they rely on loadDetail
 * having finished.
 */
package com.module.customer.mvp.discount.detail;

import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.SendProductCardBean;
import com.module.common.im.CardMessageHelper;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.customer.bean.DiscountDetailBean;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import javax.inject.Inject;

public class DiscountDetailPresenter
    extends BasePresenterImpl<DiscountDetailContract.View, DiscountDetailModel>
    implements DiscountDetailContract.Presenter<DiscountDetailModel> {

    @Inject
    DiscountDetailPresenter() {
    }

    @Override
    public void onCreate() {
        // On success, passes the detail to showDetail after the model has already added its
        // sub-module lists.
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                onDetailLoaded((DiscountDetailBean) data);
            }

            void onDetailLoaded(DiscountDetailBean detail) {
                DiscountDetailPresenter.this.view.showDetail(detail);
            }
        }));
    }

    /**
     * index picks a sub-banner in the order parsed from activityContent; subBanners is set only
     * once loadDetail has parsed that content.
     */
    public void showSubModules(int index) {
        view.showSubModules(model.subBanners.get(index).subModuleContentList);
    }

    /**
     * Chain: the server builds the card data, CardMessageHelper sends it as an IM message, and the
     * home screen opens only after the send succeeds.
     */
    public void sendProductCard() {
        model.sendProductCard(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                onCardReady((SendProductCardBean) data);
            }

            void onCardReady(SendProductCardBean data) {
                CardMessageHelper.sendCardMessage(data, new TIMValueCallBack() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        onMessageSent((TIMMessage) o);
                    }

                    void onMessageSent(TIMMessage msg) {
                        // The send result arrives through a callback, so the view may be gone by
                        // then; navigation is skipped in that case.
                        if (DiscountDetailPresenter.this.view != null) {
                            ActivityLauncher.startActivityWithAnim(
                                DiscountDetailPresenter.this.view.getHostActivity(),
                                HomeActivity.class, null,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                });
            }
        }));
    }

    public void onPurchaseClick() {
        // A member level above 0, or a scopeObject of "0", goes straight to publishing; everyone
        // else gets the VIP dialog.
        if (cache.getCustomerSession().getMemberLevel() > 0 || "0".equals(model.scopeObject)) {
            // The publish screen gets 1 under bundle_data, the discount id, and the three header
            // strings.
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                PublishActivity.class,
                BundleBuilder.create()
                    .putInt("bundle_data", 1)
                    .putLong("id", model.discountId)
                    .putSerializable("bundle_data2", model.headerTexts)
                    .getBundle());
        } else {
            DialogUtils.showTwoButtonDialog(view.getHostActivity(), "该产品仅适用于VIP会员",
                "购买会员",
                this::navigateToVip, "取消", null);
        }
    }

    /**
     * Matches the dialog button callback signature; neither argument is used.
     */
    private void navigateToVip(DialogInterface dialog, int which) {
        ActivityLauncher.startActivity(view.getHostActivity(), VipActivity.class);
    }

    /**
     * Opens the image screen for this discount with 3 under bundle_data.
     */
    public void openProductImages() {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
            ProductImgActivity.class,
            BundleBuilder.create()
                .putLong("id", model.discountId)
                .putInt("bundle_data", 3)
                .getBundle());
    }
}
