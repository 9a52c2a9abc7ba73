/*
 * Drives the servant detail screen. It loads the detail through the model on creation and again on
 * each RefreshServantEvent, then hands each part of the result to the view. Other actions open the
 * comment list or the servant add screen, pin the servant, or fetch a product card and send it as
 * an IM message before navigating. EventBus registration in onCreate is paired with unregistration
 * in onDestroy. The card callbacks check view for null before touching the host activity.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.SendProductCardBean;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.common.eventbus.RefreshServantEvent;
import com.module.common.im.CardMessageHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.customer.bean.ServantDetailBean;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServantDetailPresenter extends BasePresenterImpl<ServantDetailContract.ServantDetailView, ServantDetailModel> implements ServantDetailContract.Presenter<ServantDetailModel> {

    @Inject
    ServantDetailPresenter() {
    }

    @Override
    public void onCreate() {
        // Registering before the first load means a RefreshServantEvent posted while that load is
        // running also triggers a reload.
        EventBus.getDefault().register(this);
        loadDetail();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, so each
     * reload starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshServant(RefreshServantEvent e) {
        loadDetail();
    }

    private void loadDetail() {
        model.loadServantDetail(HandlerObserver.observer(new ViewObserver<ServantDetailBean>(view) {
            @Override
            public void onNext(ServantDetailBean servantDetailBean) {
                showDetail(servantDetailBean);
            }

            public void showDetail(ServantDetailBean bean) {
                // The view is called in a fixed order: skills, comment tags, servant info, then
                // comments. If the comment request failed, the comment list and total are whatever
                // the bean already held.
                view.showSkills(bean.maxScore, bean.skillList);
                view.showCommentTags(bean.commentTagList);
                view.showServantInfo(bean.servantInfo);
                view.showComments(bean.commentList, String.valueOf(bean.totalComment));
            }
        }));
    }

    public void openCommentList() {
        // The comment list screen receives the same servant id under the "id" key.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), CommentListActivity.class,
                BundleBuilder.of("id", model.servantId));
    }

    public void setTop() {
        model.setTopService(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
                // On success, shows a toast and posts RefreshProductEvent so subscribers to that
                // event can reload.
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "置顶成功");
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }

    public void shareCardToCustomer(CustomerBean customer) {
        // custId is cast to int before sending, so ids outside the int range lose their high bits.
        model.requestSendTailorProduct((int) customer.custId, HandlerObserver.observer(new ViewObserver<SendProductCardBean>(view) {
            @Override
            public void onNext(SendProductCardBean sendProductCardBean) {
                sendCard(sendProductCardBean);
            }

            public void sendCard(SendProductCardBean bean) {
                CardMessageHelper.sendCardMessage(bean, new TIMValueCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // The success result is cast to TIMMessage; handleSent does nothing with
                        // the message itself.
                        handleSent((TIMMessage) o);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Shows a failure toast only while a view is still attached.
                        if (view != null) {
                            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "分享失败");
                        }
                    }

                    public void handleSent(TIMMessage message) {
                        if (view != null) {
                            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "分享成功");
                            // Opens the chat with this customer. Three key names are passed
                            // together with the customer id as a string, the nickname and false.
                            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ChatActivity.class,
                                    BundleBuilder.of(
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
     * 家政员分享名片
     */
    public void sendCardAndGoHome() {
        // Sends a card built from the session user's id rather than from a chosen customer. Once
        // the card message is sent, opens HomeActivity with a fade in and fade out.
        model.requestSendProduct(HandlerObserver.observer(new ViewObserver<SendProductCardBean>(view) {
            @Override
            public void onNext(SendProductCardBean cardBean) {
                sendCard(cardBean);
            }

            public void sendCard(SendProductCardBean bean) {
                CardMessageHelper.sendCardMessage(bean, new TIMValueCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSent((TIMMessage) o);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }

                    public void handleSent(TIMMessage message) {
                        if (view != null) {
                            ActivityLauncher.startActivityWithAnim(view.getHostActivity(), HomeActivity.class, null,
                                    android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                });
            }
        }));
    }

    public void openServantAdd() {
        // Starts the add screen by its class name string, so no compile-time reference to that
        // class is needed. It passes the servant's real name, ID card number and avatar.
        // model.servantInfo is set only after a detail load has succeeded.
        ActivityLauncher.startActivityByNameWithBundle(view.getHostActivity(), "com.module.supplier.mvp.servant.add.ServantAddActivity",
                BundleBuilder.of(
                        "bundle_data",
                        "bundle_data2",
                        "bundle_data3",
                        model.servantInfo.realName,
                        model.servantInfo.idcardNo,
                        model.servantInfo.avatar
                )
        );
    }
}
