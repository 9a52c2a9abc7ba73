/*
 * Drives the order detail screen: loads an order through the model, turns the returned
 * OrderDetailBean into header, form, invitation, record and action-button calls on the view, and
 * routes button clicks into confirm dialogs, model requests or other screens. Almost every request
 * that changes the order returns a fresh OrderDetailBean, and renderOrder redraws the whole screen
 * from it, so the screen always shows the server's latest answer. The order id comes from the
 * launching intent and is stored on the model before loading. A SimpleEvent posted on the EventBus
 * reloads the order. Cancel and submit post an OrderStatusEvent so other subscribers can follow
 * the new status.
 */
package com.module.butler.mvp.order.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.bean.OrderContentBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.bean.OrderPriceBean;
import com.module.butler.bean.RequireFormBean;
import com.module.butler.dialog.WatchPriceDialog2;
import com.module.butler.eventbus.OrderStatusEvent;
import com.module.butler.lookup.OrderStatusLookup;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.refund.RefundActivity;
import com.module.common.bean.CreateOrderCardBean;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.ServantBean;
import com.module.common.eventbus.SimpleEvent;
import com.module.common.im.CardMessageHelper;
import com.module.common.im.GroupChatHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupMemberInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the order detail contract; the view, model and cache fields used throughout are
 * inherited from BasePresenterImpl rather than declared here.
 */
public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.OrderDetailView, OrderDetailModel>
        implements OrderDetailContract.Presenter<OrderDetailModel> {

    /**
     * Empty injectable constructor; all working state lives in the inherited model, which holds
     * orderId, the last loaded orderDetail and the region lists.
     */
    @Inject
    OrderDetailPresenter() {
    }

    /**
     * Loads the order as soon as the presenter is created and renders it when the bean arrives.
     */
    @Override
    public void onCreate() {
        model.loadOrderDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);
            }
        }));

        // Registering after the request is issued makes refreshOrder live for the presenter's
        // lifetime; onDestroy must undo it or the EventBus keeps a reference to this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that SimpleEvents posted after the screen is gone no longer trigger
        // reloads against a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads and re-renders on every SimpleEvent, whatever its content, delivered on the main
     * thread so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(SimpleEvent event) {
        model.loadOrderDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);
            }
        }));
    }

    @Override
    public void handleIntent(Intent intent) {
        // The id must be stored on the model before the load below, since the model's request
        // reads model.orderId rather than taking an argument.
        model.orderId = intent.getStringExtra("id");

        model.loadOrderDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);
            }
        }));
    }

    /**
     * Central redraw used after every load or edit; the header comes first, then forms, the
     * product or invitations, the records, the remark button and finally the action buttons.
     */
    private void renderOrder(OrderDetailBean detailBean) {
        showOrderHeader(detailBean);

        int orderType = detailBean.orderInfo.orderType;
        int orderStatus = detailBean.orderInfo.orderStatus;
        // The form is editable only when both checks pass, e.g. type 2003 with status 101 gives
        // true, while type 2003 with status 109 or type 2006 with status 100 gives false.
        boolean editableType = orderType == 2001
                || orderType == 2002
                || orderType == 2003
                || orderType == 2004
                || orderType == 2005;
        boolean editableStatus = orderStatus == 100
                || orderStatus == 101
                || orderStatus == 102;
        // The non-short-circuit & is harmless here because both operands are already plain
        // booleans.
        boolean editable = editableType & editableStatus;

        view.showRequireForm(detailBean.orderInfo.formList, editable);

        // A single product is wrapped in a one-element list so it can reuse the same view method;
        // the false flag separates it from the invitation list below, and both can be shown for
        // one order.
        if (detailBean.productInfo != null) {
            view.showInvitations(Collections.singletonList(detailBean.productInfo), false);
        }
        if (detailBean.invitationInfo != null) {
            view.showInvitations(detailBean.invitationInfo, true);
        }

        // Operation records are optional in the response and are skipped when absent.
        if (detailBean.utOrderOperationRecordDTO != null) {
            view.showOperationRecords(detailBean.utOrderOperationRecordDTO);
        }

        // The remark button is hidden only for statuses 111 and 108 and shown for every other
        // status.
        view.showRemarkButton(orderStatus != 111
                && orderStatus != 108);

        showOrderActions(detailBean);
    }

    /**
     * Builds the header; module fields fall back to the initial values when utModuleInfo is null,
     * and a null remark is turned into an empty string.
     */
    private void showOrderHeader(OrderDetailBean detailBean) {
        String icon = "", title = "", info = "";
        if (detailBean.utModuleInfo != null) {
            icon = detailBean.utModuleInfo.modImgSelectUrl;
            title = detailBean.utModuleInfo.modName;
            info = Strings.nullToEmpty(detailBean.utModuleInfo.remark);
        }

        // Joins the order id directly with the creation time formatted as yyyy-MM-dd HH:mm:ss into
        // the single time text passed to the view.
        String time = "" + detailBean.orderInfo.orderId + ""
                + DateFormatUtils.formatTime(detailBean.orderInfo.creatTime, "yyyy-MM-dd HH:mm:ss");
        // Unlike utModuleInfo, cusomInfo and orderInfo are dereferenced without a null check, so
        // every detail response must carry them.
        view.showOrderInfo(icon,
                title,
                info,
                detailBean.cusomInfo.avatar,
                detailBean.cusomInfo.nickName,
                detailBean.cusomInfo.mobile,
                detailBean.orderInfo.orderStatus,
                time,
                detailBean.orderInfo.orderPrice,
                detailBean.orderInfo.amount);
    }

    /**
     * Fills up to four button slots, each a label plus a listener, according to status and type;
     * any slot left untouched keeps a null listener and is passed that way to the view.
     */
    private void showOrderActions(OrderDetailBean detailBean) {
        int orderStatus = detailBean.orderInfo.orderStatus;
        int orderType = detailBean.orderInfo.orderType;

        String action1 = "", action2 = "", action3 = "", action4 = "";
        View.OnClickListener click1 = null, click2 = null, click3 = null, click4 = null;

        // statuses not listed here show no action buttons
        switch (orderStatus) {
            case 100:
                // In status 100 buttons appear only when the order was launched by someone other
                // than the customer; otherwise all four slots stay null.
                if (detailBean.orderInfo.orderLanuchId != detailBean.orderInfo.custId) {
                    // A customer grade code of "0" gets a reminder in slot 1, any other grade gets
                    // the submit action, which carries the order type through to the model.
                    if ("0".equals(detailBean.cusomInfo.gradeCode)) {
                        action1 = "";
                        click1 = button -> onRemindClick(button);
                    } else {
                        action1 = "";
                        click1 = button -> onSubmitClick(orderType, button);
                    }

                    action2 = "";
                    click2 = button -> onCancelClick(button);
                }
                break;

            case 101:
                // A non-empty invitation list uses the sendRemind request, while a null or empty
                // list uses the separate remindOrder request.
                if (detailBean.invitationInfo != null && !detailBean.invitationInfo.isEmpty()) {
                    action1 = "";
                    click1 = button -> onRemindInvitedClick(button);
                } else {
                    action1 = "";
                    click1 = button -> onRemindOrderClick(button);
                }

                action2 = "";
                click2 = button -> onCancelOrderClick(button);
                break;

            // Status 102 leaves slot 1 unused and fills slots 2 to 4 with reminder, price edit and
            // cancel.
            case 102:
                action2 = "";
                click2 = button -> onRemindDetailClick(button);

                action3 = "";
                click3 = button -> onPriceClick(button);

                action4 = "";
                click4 = button -> onCancelDetailClick(button);
                break;

            case 109:
                action2 = "";
                click2 = button -> onPriceDetailClick(button);

                // Slot 3 is cancel only for an unpaid order whose type is not 2002; e.g. type 2001
                // unpaid gets cancel, while type 2002 unpaid or any paid order gets refund.
                if (orderType != 2002 && !detailBean.orderInfo.pay) {
                    action3 = "";
                    click3 = button -> onCancelPayClick(button);
                } else {
                    action3 = "";
                    click3 = button -> onRefundClick(detailBean, button);
                }

                action4 = "";
                click4 = button -> onPayOrderClick(button);
                break;

            case 110:
                action2 = "";
                click2 = button -> onRemindCase2Click(button);
                break;

            case 112:
                // Three outcomes: type 2003 unpaid gets only a reminder in slot 2; type 2003 or
                // 2002 paid gets reminder, refund and pay in slots 2 to 4; type 2001 in any state,
                // or 2002 unpaid, falls to the last branch with reminder in slot 1 and pay in slot
                // 2.
                if (orderType != 2001 && orderType != 2002 && !detailBean.orderInfo.pay) {
                    action2 = "";
                    click2 = button -> onRemindLastClick(button);
                } else if (orderType != 2001 && detailBean.orderInfo.pay) {
                    action2 = "";
                    click2 = button -> onRemindCaseClick(button);

                    action3 = "";
                    click3 = button -> onRefundDetailClick(detailBean, button);

                    action4 = "";
                    click4 = button -> onPayOrderDetailClick(button);
                } else {
                    action1 = "";
                    click1 = button -> onRemindCaseAltClick(button);

                    action2 = "";
                    click2 = button -> onPayOrderCaseClick(button);
                }
                break;

            default:
                break;
        }

        // All eight values are always passed, so the view receives null listeners for the slots
        // this status does not use.
        view.showActionButtons(action1,
                click1,
                action2,
                click2,
                action3,
                click3,
                action4,
                click4);
    }

    /**
     * The click handlers below ignore the clicked view and only funnel into a few shared actions:
     * send reminder, remind order, cancel, submit, price dialog, refund or pay.
     */
    private void onRemindCase2Click(View button) {
        confirmSendRemind();
    }

    private void onRemindClick(View button) {
        confirmSendRemind();
    }

    private void onSubmitClick(int orderType, View button) {
        confirmSubmitOrder(orderType);
    }

    private void onRemindInvitedClick(View button) {
        confirmSendRemind();
    }

    private void onRemindOrderClick(View button) {
        confirmRemindOrder();
    }

    private void onCancelClick(View button) {
        confirmCancelOrder();
    }

    private void onCancelOrderClick(View button) {
        confirmCancelOrder();
    }

    private void onPriceClick(View button) {
        showPriceDialog();
    }

    private void onCancelDetailClick(View button) {
        confirmCancelOrder();
    }

    private void onRemindDetailClick(View button) {
        confirmSendRemind();
    }

    private void onCancelPayClick(View button) {
        confirmCancelOrder();
    }

    private void onRefundClick(OrderDetailBean detailBean, View button) {
        // Refund opens RefundActivity with the order's orderInfo under the bundle_data key.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                RefundActivity.class,
                BundleBuilder.of("bundle_data", detailBean.orderInfo));
    }

    private void onPayOrderClick(View button) {
        openPayOrder();
    }

    private void onPriceDetailClick(View button) {
        showPriceDialog();
    }

    private void onRemindLastClick(View button) {
        confirmSendRemind();
    }

    private void onRefundDetailClick(OrderDetailBean detailBean, View button) {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                RefundActivity.class,
                BundleBuilder.of("bundle_data", detailBean.orderInfo));
    }

    private void onPayOrderDetailClick(View button) {
        openPayOrder();
    }

    private void onRemindCaseClick(View button) {
        confirmSendRemind();
    }

    private void onRemindCaseAltClick(View button) {
        confirmSendRemind();
    }

    private void onPayOrderCaseClick(View button) {
        openPayOrder();
    }

    /**
     * Two-stage edit: the current price is fetched first, the dialog is filled from it, and only a
     * confirmed dialog triggers the update request through submitPrice.
     */
    private void showPriceDialog() {
        model.loadOrderPrice(HandlerObserver.observer(new ViewObserver<OrderPriceBean>(view) {
            @Override
            public void onNext(OrderPriceBean priceBean) {
                WatchPriceDialog2 priceDialog = new WatchPriceDialog2(view.getHostActivity(),
                        (count, payPrice, costPrice, price, goodsPrice)
                                -> submitPrice(count, payPrice, costPrice, price, goodsPrice));
                priceDialog.bindOrderPrice(priceBean)
                        .show();
            }

            // Sends the five edited values to the model; the updated detail is re-rendered before
            // the success toast is shown.
            private void submitPrice(int count,
                                     double payPrice,
                                     double costPrice,
                                     double price,
                                     double goodsPrice) {
                model.updatePrice(count, payPrice, costPrice, price, goodsPrice,
                        HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
                    @Override
                    public void onNext(OrderDetailBean detailBean) {
                        renderOrder(detailBean);
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "\u4ef7\u683c\u4fee\u6539\u6210\u529f");
                    }
                }));
            }
        }));
    }

    /**
     * Adds a remark and redraws from the detail the model returns, so the new remark appears
     * without a separate reload.
     */
    public void addRemark(String content) {
        model.addRemark(content, HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);
            }
        }));
    }

    /**
     * Shares its dialog text with confirmSendRemind but ends in model.remindOrder instead of
     * model.sendRemind; only the positive button gets a listener.
     */
    public void confirmRemindOrder() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "\u786e\u5b9a\u53d1\u9001\u63d0\u9192\uff1f",
                "",
                (dialog, which) -> remindOrderNotice(dialog, which),
                "",
                null);
    }

    private void remindOrderNotice(DialogInterface dialog, int which) {
        // The dialog is dismissed before the request starts so it does not stay open during the
        // network call.
        dialog.dismiss();

        // The response body is ignored; success is reported from onComplete, so the toast appears
        // only when the stream finishes without error.
        model.remindOrder(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "\u63d0\u9192\u53d1\u9001\u6210\u529f");
            }
        }));

    }

    /**
     * Confirm dialog for the sendRemind request used by most reminder buttons.
     */
    public void confirmSendRemind() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "\u786e\u5b9a\u53d1\u9001\u63d0\u9192\uff1f",
                "",
                (dialog, which) -> sendRemindNotice(dialog, which),
                "",
                null);
    }

    private void sendRemindNotice(DialogInterface dialog, int which) {
        dialog.dismiss();

        // As with remindOrderNotice, the body is unused and the toast waits for completion.
        model.sendRemind(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "\u63d0\u9192\u53d1\u9001\u6210\u529f");
            }
        }));

    }

    /**
     * Confirms before cancelling; the negative button has a null listener.
     */
    public void confirmCancelOrder() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "",
                "",
                (dialog, which) -> cancelOrderAction(dialog, which),
                "",
                null);
    }

    private void cancelOrderAction(DialogInterface dialog, int which) {
        dialog.dismiss();

        // After a successful cancel the screen is redrawn and the new id and status are broadcast,
        // so other screens subscribed to OrderStatusEvent can update.
        model.cancelOrder(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "\u53d6\u6d88\u8ba2\u5355\u6210\u529f");
                renderOrder(detailBean);
                EventBus.getDefault()
                        .post(new OrderStatusEvent(detailBean.orderInfo.orderId, detailBean.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * Opens the pay-order screen for this order's customer; it reads model.orderDetail, so it
     * assumes an order has been loaded.
     */
    public void openPayOrder() {
        CustomerBean customerBean = new CustomerBean();
        customerBean.custId = model.orderDetail.cusomInfo.custId;
        customerBean.nickName = model.orderDetail.cusomInfo.nickName;

        // The keys "id" and "bundle_data" are passed followed by the order id and the small
        // CustomerBean holding only the customer id and nickname.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                CreatePayOrderActivity.class,
                BundleBuilder.of("id", "bundle_data", model.orderId, customerBean));
    }

    /**
     * The order type captured when the buttons were built is carried into the dialog listener and
     * then to the model.
     */
    public void confirmSubmitOrder(int orderType) {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "",
                "",
                (dialog, which) -> submitOrderAction(orderType, dialog, which),
                "",
                null);
    }

    private void submitOrderAction(int orderType, DialogInterface dialog, int which) {
        dialog.dismiss();

        // Like cancel, a successful submit redraws and then posts the resulting status on the
        // EventBus.
        model.submitOrder(orderType, HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "\u63d0\u4ea4\u8ba2\u5355\u6210\u529f");
                renderOrder(detailBean);

                EventBus.getDefault()
                        .post(new OrderStatusEvent(detailBean.orderInfo.orderId, detailBean.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * Removes one product line by its order-product id and redraws from the returned detail.
     */
    public void deleteProductItem(int orderProductId) {
        model.deleteProduct(orderProductId, HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
            }
        }));
    }

    /**
     * The card message is sent only when the order has a product; the chat screen opens either
     * way, with false as its last extra, unlike the group chat which passes true.
     */
    public void openChatWithCard(String peer, String targetImId) {
        CreateOrderCardBean cardBean = new CreateOrderCardBean();
        if (model.orderDetail.productInfo != null) {
            cardBean.title = model.orderDetail.productInfo.title;
            cardBean.subTitle = model.orderDetail.productInfo.subTitle;
            cardBean.icon = model.orderDetail.productInfo.picUrl;
            cardBean.orderId = model.orderId;
            cardBean.orderStatus = model.orderDetail.orderInfo.orderStatus;
            cardBean.targetImId = targetImId;
            cardBean.type = "order";
            cardBean.orderType = model.orderDetail.orderInfo.orderType;
            cardBean.naviTitle = OrderStatusLookup.getOrderTypeText(model.orderDetail.orderInfo.orderType);
            CardMessageHelper.sendCardMessage(cardBean, null);
        }

        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                ChatActivity.class,
                BundleBuilder.of("id", "bundle_data", "bundle_data2", targetImId, peer, false));
    }

    /**
     * Builds a group of up to three members: the logged-in user, the customer when present, and
     * the given default account, with a parallel list of display names.
     */
    public void openGroupChat(String defaultAccount, String contact) {
        List<GroupMemberInfo> imids = new ArrayList<>(3);
        List<String> idnames = new ArrayList<>(3);

        imids.add(new GroupMemberInfo(TIMManager.getInstance().getLoginUser()));
        idnames.add(cache.getNickname());

        if (model.orderDetail.cusomInfo != null) {
            imids.add(new GroupMemberInfo(String.valueOf(model.orderDetail.cusomInfo.custId)));
            // The customer's name is made non-null so it stays in the name list, while a null own
            // nickname or contact is dropped by skipNulls below.
            idnames.add(Strings.nullToEmpty(model.orderDetail.cusomInfo.nickName));
        }

        imids.add(new GroupMemberInfo(defaultAccount));
        idnames.add(contact);

        // Joins the names with commas, e.g. names A, B and C give "A,B,C"; the result is both the
        // group's name and the chat title.
        String chatName = Joiner.on(",")
                .skipNulls()
                .join(idnames);

        GroupChatHelper.createGroupChat(imids, chatName,
                null,
                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The callback data is cast to MessageInfo so its peer can be used as the
                        // chat id for the new group.
                        MessageInfo msgInfo = (MessageInfo) data;
                        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                                ChatActivity.class,
                                BundleBuilder.of("id", "bundle_data", "bundle_data2", msgInfo.getPeer(), chatName, true));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
                    }
                });

    }

    /**
     * Fetches the editable order content; type 2001 gets mode 1 with no region lists, every other
     * type gets mode 0 plus the model's province, city and country lists.
     */
    public void fetchOrderContent() {
        model.loadOrderContent(HandlerObserver.observer(new ViewObserver<OrderContentBean>(view) {
            @Override
            public void onNext(OrderContentBean contentBean) {
                if (model.orderDetail.orderInfo.orderType == 2001) {
                    view.showOrderContent(1,
                            contentBean,
                            null,
                            null,
                            null);
                } else {
                    view.showOrderContent(0,
                            contentBean,
                            model.provinces,
                            model.cities,
                            model.countries);
                }
            }
        }));
    }

    /**
     * Saves the edited form items together with the content bean and redraws from the returned
     * detail.
     */
    public void saveForms(OrderContentBean contentBean, List<RequireFormBean.FormItemBean> formList) {
        model.updateForms(contentBean, formList, HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
            }
        }));
    }

    /**
     * Sends the edited content fields to the model and redraws from the returned detail before the
     * toast.
     */
    public void saveContent(OrderContentBean contentBean,
                            int amount,
                            String standard,
                            String address,
                            double price,
                            String remark,
                            long serviceTime) {
        model.updateContent(contentBean,
                amount,
                standard,
                address,
                price,
                remark,
                serviceTime,
                HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean detailBean) {
                renderOrder(detailBean);

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
            }
        }));
    }

    /**
     * Opens a one-to-one chat using the customer id as the peer and the nickname as title;
     * cusomInfo must be present here.
     */
    public void openCustomerChat() {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                ChatActivity.class,
                BundleBuilder.of("id",
                        "bundle_data",
                        "bundle_data2",
                        String.valueOf(model.orderDetail.cusomInfo.custId),
                        model.orderDetail.cusomInfo.nickName,
                        false));
    }

    /**
     * Acts only while the order is in status 101; for any other status the click does nothing.
     */
    public void checkInvitation(OrderDetailBean.InvitationBean invitationBean) {
        if (model.orderDetail.orderInfo.orderStatus != 101) {
            return;
        }

        // The employ record for this product type and supplier is fetched first and handed to the
        // apply screen along with a bean built from the invitation.
        model.checkEmployRecord(invitationBean.productType,
                invitationBean.supplierId,
                HandlerObserver.observer(new ViewObserver<EmployRecordBean>(view){
                    @Override
                    public void onNext(EmployRecordBean recordBean) {
                        // Product type 0 is turned into a servant record, every other type into a
                        // product record, and both launch the same apply activity by class name
                        // with the order id, the bean, 1 and the record.
                        if (invitationBean.productType == 0) {
                            ServantBean.RecordBean servantBean = new ServantBean.RecordBean();
                            servantBean.id = invitationBean.productId;
                            servantBean.avatar = invitationBean.picUrl;
                            servantBean.starRating = 0;
                            servantBean.realName = invitationBean.title;
                            servantBean.age = invitationBean.age;
                            // Reads the second tag, so an invitation of type 0 must carry at least
                            // two tags or this throws.
                            servantBean.bornProName = invitationBean.tag.get(1);
                            servantBean.profileTag = invitationBean.profileTag;
                            servantBean.supplierId = String.valueOf(invitationBean.supplierId);
                            // The star rating is fixed at 0 and the skill tags are left empty,
                            // since the invitation does not supply them.
                            servantBean.skillTag = Collections.emptyList();

                            ActivityLauncher.startActivityByNameWithBundle(view.getHostActivity(),
                                    "com.module.supplier.mvp.order.apply.ApplyOrderActivity",
                                    BundleBuilder.of("id", "bundle_data", "bundle_data2", "bundle_data3",
                                            model.orderId, servantBean, 1, recordBean));
                        } else {
                            EmployeeProductBean.RecordBean productBean = new EmployeeProductBean.RecordBean();
                            productBean.id = invitationBean.productId;
                            productBean.mainImgUrl = invitationBean.picUrl;
                            productBean.title = invitationBean.title;
                            productBean.subTitle = invitationBean.subTitle;
                            productBean.price = invitationBean.price;
                            productBean.supplierId = String.valueOf(invitationBean.supplierId);

                            ActivityLauncher.startActivityByNameWithBundle(view.getHostActivity(),
                                    "com.module.supplier.mvp.order.apply.ApplyOrderActivity",
                                    BundleBuilder.of("id",
                                            "bundle_data",
                                            "bundle_data2",
                                            "bundle_data3",
                                            model.orderId,
                                            productBean,
                                            1,
                                            recordBean));
                        }
                    }
                }));
    }

}
