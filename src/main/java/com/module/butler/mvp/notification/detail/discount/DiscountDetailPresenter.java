/*
 * Drives the discount detail screen: onCreate loads the detail and pushes it to the view together
 * with its collected flag. The activity triggers tab selection, collect toggling, sending the
 * product card to a customer and opening the product images, each with a single call. Sending is
 * chained: the server builds a card, the card goes out as an IM message, and on success a chat
 * with that customer opens. model.subBanners and model.id are read directly, so they must be set
 * before the calls that use them.
 */
package com.module.butler.mvp.notification.detail.discount;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.DiscountDetailBean;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.SendProductCardBean;
import com.module.common.im.CardMessageHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import javax.inject.Inject;

public class DiscountDetailPresenter extends BasePresenterImpl<DiscountDetailContract.View2, DiscountDetailModel>
        implements DiscountDetailContract.Presenter<DiscountDetailModel> {

    @Inject
    DiscountDetailPresenter() {
    }

    @Override
    public void onCreate() {
        // The observer is given the view, and only onNext is overridden here, so errors follow
        // ViewObserver's own handling.
        model.loadDetail(HandlerObserver.observer(new ViewObserver<DiscountDetailBean>(view) {
            @Override
            public void onNext(DiscountDetailBean data) {
                handleDetail(data);
            }

            public void handleDetail(DiscountDetailBean result) {
                view.showDetail(result);
                // The server's focusFlag sets the button's starting collected state.
                view.setCollected(result.focusFlag);
            }
        }));
    }

    public void selectSubBanner(int position) {
        // The position comes from the tab index. A banner that had no content passes its
        // subModuleContentList on unchanged.
        view.showSubModules(model.subBanners.get(position).subModuleContentList);
    }

    /**
     * collect is the state before the toggle; it is sent unchanged, and the view flips only when
     * the request completes.
     */
    public void toggleCollect(boolean collect) {
        model.setCollect(collect, HandlerObserver.observer(new SimpleObserver<Object>() {
            @Override
            public void onFailure(String msg) {
                // A failure leaves the button unchanged and shows the message only if it is not
                // empty.
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

            @Override
            public void onComplete() {
                // For example, if true was sent (the product was collected), the button shows
                // uncollected and the cancel toast appears; if false was sent, it shows collected.
                view.setCollected(!collect);//由于只需要状态完成,所以想做就直接按取反设置就可以了
                if (collect) {
                    ToastUtils.showToastIfNotEmpty(
                            view.getHostActivity(), "取消收藏成功");
                } else {
                    ToastUtils.showToastIfNotEmpty(
                            view.getHostActivity(), "收藏成功");
                }
            }

            @Override
            public void onNext(Object data) {
            }
        }));
    }

    public void sendProductCard(CustomerBean customer) {
        // custId is cast to int for the request parameter.
        model.sendProduct((int) customer.custId, HandlerObserver.observer(
                new ViewObserver<SendProductCardBean>(view) {
                    @Override
                    public void onNext(SendProductCardBean data) {
                        handleCard(data);
                    }

                    public void handleCard(SendProductCardBean result) {
                        // The card returned by the server is sent through the IM helper. Both
                        // callbacks check view for null, so a detached view skips the toast and
                        // the navigation.
                        CardMessageHelper.sendCardMessage(result, new TIMValueCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                if (view != null) {
                                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "发送失败");
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                handleSent((TIMMessage) data);
                            }

                            public void handleSent(TIMMessage result) {
                                if (view != null) {
                                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "发送成功");

                                    // BundleBuilder.of pairs keys with values by order: the
                                    // customer id as a string goes under id, the nickname under
                                    // bundle_data, and false under bundle_data2.
                                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                                            ChatActivity.class, BundleBuilder.of(
                                                    "id",
                                                    "bundle_data",
                                                    "bundle_data2",
                                                    String.valueOf(customer.custId),
                                                    customer.nickName,
                                                    false
                                            ));
                                }
                            }
                        });
                    }
                }));

    }

    /**
     * Passes the product id under id and type 3 under bundle_data to the image screen.
     */
    public void openProductImages() {
        ActivityLauncher.startActivityWithBundle(
                view.getHostActivity(),
                ProductImgActivity.class,
                BundleBuilder.of("id", "bundle_data", model.id, 3));
    }
}
