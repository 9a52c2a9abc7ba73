/*
 * Drives the order-detail screen: it loads the order through OrderDetailModel, renders it with
 * showOrder and picks the two action buttons from the order's status and type. Each button leads,
 * mostly through a two-button confirmation dialog, to a model action whose reloaded detail is
 * rendered again; status-changing actions then post an OrderStatusEvent. The presenter registers
 * on the default EventBus in onCreate and unregisters in onDestroy, and between those calls
 * RefreshEvent reloads the screen while OrderPayEvent reloads and finishes the host activity. It
 * writes model.orderId, serviceId and productId directly, and editOrder reads the orderInfo and
 * cities the model cached.
 */
package com.module.customer.mvp.order.detail;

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
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.eventbus.OrderPayEvent;
import com.module.customer.eventbus.OrderStatusEvent;
import com.module.customer.eventbus.RefreshEvent;
import com.module.customer.mvp.order.comment.OrderCommentActivity;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.vip.VipActivity;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.OrderDetailView, OrderDetailModel>
        implements OrderDetailContract.Presenter<OrderDetailModel> {

    @Inject
    OrderDetailPresenter() {
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);

        // Uses whatever orderId the model holds at this point and loads the city list together
        // with the detail.
        model.fetchCitiesAndDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                showOrder(result);
            }
        }));
    }

    @Override
    public void handleIntent(Intent intent) {
        // Replaces the injected orderId with the "id" extra, which is null if the extra is absent,
        // then reloads the detail for it.
        model.orderId = intent.getStringExtra("id");

        model.fetchDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                showOrder(result);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public void toPay() {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PayActivity.class,
                BundleBuilder.of("id", model.orderId));
    }

    public void showCancelDialog() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(), "", "", (dialog, which) -> onCancelConfirmed(dialog, which), "", null);
    }

    /**
     * The dialog is dismissed before the request starts; a failure reaches the view through
     * ViewObserver rather than onNext.
     */
    private void onCancelConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        model.cancelOrder(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "取消订单成功");
                showOrder(result);
                // The status event carries the reloaded id and status, so subscribers see the
                // state the server returned.
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
            }
        }));
    }

    public void showCompleteDialog() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(), "确定服务已完成？", "",
                (dialog, which) -> onCompleteConfirmed(dialog, which), "", null);
    }

    private void onCompleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        model.completeOrder(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "确认完成服务成功");
                showOrder(result);
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * Needs setService to have been called first; while serviceId is -1 only a toast is shown and
     * no dialog opens.
     */
    public void showServiceDialog() {
        if (model.serviceId == -1) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
            return;
        }

        DialogUtils.showTwoButtonDialog(view.getHostActivity(), "", "",
                (dialog, which) -> onServiceConfirmed(dialog, which), "", null);
    }

    private void onServiceConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        model.confirmOrder(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "服务选择成功");
                showOrder(result);
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
            }
        }));
    }

    public void submitOrder() {
        model.submitOrder(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "订单确认成功");
                showOrder(result);
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * The int id widens to long; a later call overwrites the choice before confirmOrder sends it.
     */
    public void setService(int id, long productId) {
        model.serviceId = id;
        model.productId = productId;
    }

    /**
     * Needs a detail to have loaded, since it reads model.orderInfo; orderRegionName is set only
     * for type 2000 orders whose region matched a loaded city.
     */
    public void editOrder() {
        view.showModifyView(model.orderInfo.requirementTime, model.orderInfo.orderRegion, model.orderInfo.orderRegionName,
                model.orderInfo.requirementJson, model.cities, (date, region, remark) -> onOrderModified(date, region, remark));
    }

    /**
     * Unlike the other actions, a successful modify posts no OrderStatusEvent.
     */
    private void onOrderModified(long date, String region, String remark) {
        model.modifyOrder(date, region, remark, HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "订单修改成功");
                showOrder(result);
            }
        }));
    }

    /**
     * Renders header, form, candidates and records, then rebinds the buttons, so every reload also
     * refreshes the available actions.
     */
    private void showOrder(OrderDetailBean item) {
        showOrderInfo(item);

        int type = item.orderInfo.orderType;
        int state = item.orderInfo.orderStatus;

        // 表单
        view.showRequireForm(item.orderInfo.formList, type == 2000 && state == 100);

        // 服务
        if (item.productInfo != null) {
            view.showDiscount(item.productInfo.discountDetail);
            // The product is shown as a one-item candidate list with flag false, and invitations
            // below with flag true.
            view.showCandidates(Collections.singletonList(item.productInfo), false);
        }

        // 邀约
        if (item.invitationInfo != null) {
            view.showCandidates(item.invitationInfo, true);
        }

        // 记录
        if (item.utOrderOperationRecordDTO != null) {
            view.showOperationRecords(item.utOrderOperationRecordDTO);
        }

        bindActions(item);
    }

    private void showOrderInfo(OrderDetailBean item) {
        // The order id and the formatted creation time are joined with no separator.
        String orderInfo = item.orderInfo.orderId + DateFormatUtils.formatTime(item.orderInfo.creatTime, "yyyy-MM-dd HH:mm:ss");

        String url = "";
        String name = "";
        String describe = "";

        // Without module info all three fields stay empty; only remark is null-guarded, so url and
        // name can be null.
        if (item.utModuleInfo != null) {
            url = item.utModuleInfo.modImgSelectUrl;
            name = item.utModuleInfo.modName;
            describe = Strings.nullToEmpty(item.utModuleInfo.remark);
        }

        view.showOrderDetail(url, name, describe, item.orderInfo.orderStatus, orderInfo, item.orderInfo.orderPrice, item.orderInfo.amount);
    }

    /**
     * Chooses listeners and labels per status: 100 gives submit or VIP plus cancel, 101 gives
     * invite or no-op plus cancel, 102 pay plus cancel, 109 a right-only delete, 110 comment, and
     * 112 complete plus cancel or a confirm-complete button. Any case not matched leaves null
     * listeners and empty text.
     */
    private void bindActions(OrderDetailBean item) {
        int status = item.orderInfo.orderStatus;
        int type = item.orderInfo.orderType;

        View.OnClickListener leftClick = null;
        View.OnClickListener rightClick = null;
        String leftText = "";
        String rightText = "";

        switch (status) {
            case 100:
                if (type == 2000 || type == 2002) {
                    // A member level of 0 sends the left button to the VIP page instead of
                    // submitting.
                    if (cache.getCustomerSession().getMemberLevel() == 0) {
                        leftClick = view -> openVip(view);
                        leftText = "";
                    } else {
                        leftClick = view -> onSubmitClick(view);
                        leftText = "";
                    }
                    rightClick = view -> onCancelClick(view);
                    rightText = "";
                }
                break;
            case 101:
                if (type == 2000 || type == 2005 || type == 2002) {
                    // The left button appears only when there is at least one invitation to choose
                    // from.
                    if (item.invitationInfo != null && !item.invitationInfo.isEmpty()) {
                        leftClick = view -> onInviteClick(view);
                        leftText = "";
                    }
                    rightClick = view -> onCancelClickAlt(view);
                    rightText = "";
                } else if (type == 2001) {
                    leftClick = view -> noOp(view);
                    leftText = "";
                    rightClick = view -> onRefundClick(view);
                    rightText = "";
                }
                break;
            case 102:
                leftClick = view -> onPayClick(view);
                leftText = "";
                rightClick = view -> onCancelClickThird(view);
                rightText = "";
                break;
            case 109:
                // Only unpaid orders of a type other than 2002 get this button; its handler opens
                // the cancel dialog.
                if (type != 2002 && !item.orderInfo.pay) {
                    rightClick = view -> onDeleteClick(view);
                    rightText = "";
                }
                break;
            case 110:
                rightClick = view -> onCommentClick(item, view);
                rightText = "";
                break;
            case 112:
                // Unpaid orders outside types 2001 and 2002 get complete plus cancel; all others
                // get one button that also opens the complete dialog.
                if (type != 2001 && type != 2002 && !item.orderInfo.pay) {
                    leftClick = view -> onCompleteClick(view);
                    leftText = "";
                    rightClick = view -> onCancelClickFourth(view);
                    rightText = "";
                } else {
                    rightClick = view -> onConfirmClick(view);
                    rightText = "";
                }
                break;
            default:
                break;
        }

        // Called for every status, including unmatched ones, with whatever labels and listeners
        // were chosen above.
        view.showButtons(leftText, leftClick, rightText, rightClick);
    }

    private void openVip(View v) {
        ActivityLauncher.startActivity(view.getHostActivity(), VipActivity.class);
    }

    private void onSubmitClick(View v) {
        submitOrder();
    }

    /**
     * Several handlers open the same cancel dialog; each button still gets its own method, and all
     * of them ignore the View argument.
     */
    private void onCancelClick(View v) {
        showCancelDialog();
    }

    private void onInviteClick(View v) {
        showServiceDialog();
    }

    private void onCancelClickAlt(View v) {
        showCancelDialog();
    }

    private void onRefundClick(View v) {
        showCancelDialog();
    }

    private void onPayClick(View v) {
        toPay();
    }

    private void onCancelClickThird(View v) {
        showCancelDialog();
    }

    private void onDeleteClick(View v) {
        showCancelDialog();
    }

    private void onCompleteClick(View v) {
        showCompleteDialog();
    }

    private void onCancelClickFourth(View v) {
        showCancelDialog();
    }

    private void onConfirmClick(View v) {
        showCompleteDialog();
    }

    private void onCommentClick(OrderDetailBean item, View v) {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), OrderCommentActivity.class,
                BundleBuilder.of("id", item.orderInfo.orderId));
    }

    /**
     * Used as the left listener for type 2001 in status 101, so that button does nothing when
     * clicked.
     */
    private static void noOp(View v) {

    }

    /**
     * Delivered on the main thread; it reloads with the current orderId and posts the new status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(RefreshEvent event) {
        model.fetchDetail(HandlerObserver.observer(new ViewObserver<OrderDetailBean>(view) {
            @Override
            public void onNext(OrderDetailBean result) {
                showOrder(result);
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payOrder(OrderPayEvent event) {
        // A SimpleObserver is used because the screen closes: the status is posted and the host
        // activity finished without rendering the result.
        model.fetchDetail(HandlerObserver.observer(new SimpleObserver<OrderDetailBean>() {
            @Override
            public void onNext(OrderDetailBean result) {
                EventBus.getDefault().post(new OrderStatusEvent(result.orderInfo.orderId, result.orderInfo.orderStatus));
                view.getHostActivity().finish();
            }
        }));
    }
}
