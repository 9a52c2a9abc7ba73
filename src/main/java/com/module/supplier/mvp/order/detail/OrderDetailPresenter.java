/*
 * Drives the order detail screen. It loads the order through the model, pushes header, customer,
 * form, candidate, record and button data to the view, and routes clicks to grab, hide, confirm,
 * chat, choice and apply actions. It registers with EventBus in onCreate and unregisters in
 * onDestroy, and it reloads the detail on OrderApplyEvent and SimpleEvent. Reloads after a grab, a
 * delete or either event post an OrderStatusEvent carrying the order's current status. The tailor
 * chat and invitation actions read model.orderDetail, so a detail load must have succeeded before
 * they are used.
 */
package com.module.supplier.mvp.order.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.PreferenceUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.ServantBean;
import com.module.common.eventbus.SimpleEvent;
import com.module.common.im.GroupChatHelper;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.supplier.bean.OrderDetailBean;
import com.module.supplier.bean.OrderOperateBean;
import com.module.supplier.eventbus.OrderApplyEvent;
import com.module.supplier.eventbus.OrderStatusEvent;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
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

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View2, OrderDetailModel> implements
        OrderDetailContract.Presenter<OrderDetailModel> {

    @Inject
    OrderDetailPresenter() {
    }

    /**
     * Registration must be paired with the unregister in onDestroy. EventBus throws if the same
     * instance is registered twice.
     */
    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        // onNext casts the emitted value to OrderDetailBean, which matches what loadDetail
        // delivers.
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            public void handleDetail(OrderDetailBean orderDetailBean) {
                bindDetail(orderDetailBean);
            }
        }));
    }

    @Override
    public void handleIntent(Intent intent) {
        model.orderId = intent.getStringExtra("id");
        model.mode = 0;
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            public void handleDetail(OrderDetailBean orderDetailBean) {
                bindDetail(orderDetailBean);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pushes data to the view in a fixed order: header, customer, form, candidates, operation
     * records, and buttons last.
     */
    private void bindDetail(OrderDetailBean orderDetail) {
        this.bindHeader(orderDetail);

        // Without customer info the view gets false and three nulls.
        boolean hasCustomer = orderDetail.custInfo != null;
        view.showCustomer(hasCustomer, hasCustomer ? orderDetail.custInfo
                .avatar : null,
                hasCustomer ? orderDetail.custInfo.nickName : null,
                hasCustomer ? orderDetail.custInfo.mobile : null);


        // formList can still be null if the server sent none and fillFormFields did not build one.
        view.showRequireForm(orderDetail.orderInfo.formList);

        // work out candidates
        if (orderDetail.productInfo != null) {
            // When both a product and invitations exist, showCandidates is called twice: first for
            // the product with flag false, then for the invitations with flag true.
            view.showCandidates(Collections.singletonList(orderDetail.productInfo), false);
        }

        if (orderDetail.invitationInfo != null) {
            view.showCandidates(orderDetail.invitationInfo, true);
        }

        if (orderDetail.utOrderOperationRecordDTO != null) {
            view.showOperationRecords(orderDetail.utOrderOperationRecordDTO);
        }

        this.bindActions(orderDetail);
    }

    private void bindHeader(OrderDetailBean orderDetail) {
        String iconUrl = "";
        String name = "";
        String desc = "";
        if (orderDetail.utModuleInfo != null) {
            iconUrl = orderDetail.utModuleInfo.modImgSelectUrl;
            name = orderDetail.utModuleInfo.modName;
            desc = Strings.nullToEmpty(orderDetail.utModuleInfo.remark);
        }
        // The order id is followed directly by the formatted creation time, with no separator
        // between them.
        String orderNo = "" + orderDetail.orderInfo.orderId + "";
        orderNo += DateFormatUtils.formatTime(orderDetail.orderInfo.creatTime, "yyyy-MM-dd HH:mm:ss");
        view.showOrderDetail(iconUrl, name, desc, orderDetail.orderInfo
                        .orderStatus, orderNo,
                orderDetail.orderInfo.orderPrice, orderDetail.orderInfo.amount);
    }

    /**
     * Mode takes precedence over status. Mode 2 sets only a right grab listener. Mode 1 sets hide
     * on the left and type choice on the right. Otherwise status 109 sets confirm and status 112
     * sets chat, both on the left. Any other case leaves both listeners null. The button texts
     * stay empty in every branch.
     */
    private void bindActions(OrderDetailBean orderDetail) {
        String leftText = "";
        String rightText = "";
        View.OnClickListener leftListener = null;
        View.OnClickListener rightListener = null;
        if (model.mode == 2) {
            rightListener = this::onRefreshClicked;
        } else if (model.mode == 1) {
            leftListener = this::onHideOrderClicked;
            rightListener = v -> onOrderTypeClicked(orderDetail, v);
        } else if (orderDetail.orderInfo.orderStatus == 109) {
            leftListener = this::onConfirmClicked;
        } else if (orderDetail.orderInfo.orderStatus == 112) {
            leftListener = v -> onChatClicked(orderDetail, v);
        }

        view.showButtons(leftText, leftListener, rightText, rightListener);
    }

    // click listeners

    private void onRefreshClicked(View v) {
        grabAndRefresh();
    }

    // remember the order as hidden, notify the list and close the page
    private void onHideOrderClicked(View v) {
        // Hidden ids are kept as one comma-joined preference string. Each hide appends ",id", so a
        // stored "5" plus order 8 becomes "5,8".
        String orderNotShow = PreferenceUtils.getString(view
                .getHostActivity(), "orderNotShow");

        orderNotShow = orderNotShow + "," + model.orderId;

        PreferenceUtils.putString(view.getHostActivity(), "orderNotShow",
                orderNotShow);

        // Status 0 is posted so subscribers drop or update this order before the page closes.
        EventBus.getDefault().post(new OrderStatusEvent(model.orderId,
                0));

        this.view.getHostActivity().finish();
    }

    private void onOrderTypeClicked(OrderDetailBean orderDetail, View v) {
        openChoiceActivity(orderDetail.orderInfo.orderType);
    }

    private void onConfirmClicked(View v) {
        confirmAndPay();
    }

    private void onChatClicked(OrderDetailBean orderDetail, View v) {
        // Opens a one-to-one chat with the customer, passing custId, nickname and false. Without
        // customer info the click does nothing.
        if(orderDetail.custInfo!=null){
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ChatActivity.class,
                    BundleBuilder.of("id","bundle_data","bundle_data2",orderDetail.custInfo.custId,orderDetail.custInfo.nickName,false));
        }
    }

    /**
     * Type 2002 opens the servant picker with only the order id. Types 2003, 2004 and 2005 map to
     * product types 2, 3 and 1, and any other type passes -1 to the product picker.
     */
    public void openChoiceActivity(int orderType) {
        int type = -1;
        switch (orderType) {
            case 2002:
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ServantChoiceActivity.class,
                        BundleBuilder.of("id", model.orderId));
                return;
            case 2003:
                type = 2;
                break;
            case 2004:
                type = 3;
                break;
            case 2005:
                type = 1;
                break;
            default:
                break;
        }
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ProductChoiceActivity.class,
                BundleBuilder.of("id", "bundle_data", model.orderId, type));
    }

    /**
     * On success, mode is reset to 0 before bindDetail, so the buttons switch from the grab action
     * to the status-based ones.
     */
    public void grabAndRefresh() {
        model.grabOrder(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            public void handleDetail(OrderDetailBean orderDetailBean) {
                model.mode = 0;
                bindDetail(orderDetailBean);

                EventBus.getDefault().post(new OrderStatusEvent(orderDetailBean
                        .orderInfo.orderId, orderDetailBean.orderInfo.orderStatus));
            }

        }));
    }

    /**
     * After a successful confirm, opens the pay screen by its class name string with the order id.
     */
    public void confirmAndPay() {
        model.confirmOrder(HandlerObserver.observer(new ViewObserver(view) {

            @Override
            public void onNext(Object o) {
                handleOperate((OrderOperateBean) o);
            }

            public void handleOperate(OrderOperateBean operateBean) {
                ActivityLauncher.startActivityByNameWithBundle(view.getHostActivity(), "com.module.customer.mvp.pay.PayActivity",
                        BundleBuilder.of("id", model.orderId));
            }
        }));
    }

    /**
     * Only the positive button has a listener, and it runs the delete; the other button just
     * closes the dialog.
     */
    public void showConfirmDialog(int productId) {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(), "", "", (dialog, id) -> {
            this.deleteProductAndFinish(productId, dialog, id);
        }, "", null);
    }

    private void deleteProductAndFinish(int productId, DialogInterface dialog, int id) {
        model.deleteProduct(productId, HandlerObserver.observer(new ViewObserver(view) {

            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            // Rebinds and posts the new status before finishing, so subscribers get the update
            // even though the page closes.
            public void handleDetail(OrderDetailBean orderDetailBean) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
                bindDetail(orderDetailBean);
                EventBus.getDefault().post(
                        new OrderStatusEvent(orderDetailBean
                                .orderInfo.orderId, orderDetailBean.orderInfo.orderStatus)
                );
                view.getHostActivity().finish();
            }
        }));
    }

    /**
     * Runs on the main thread. It also resets mode to 0, so after an application the buttons
     * follow the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderApplyEvent event) {
        // refresh ui
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            public void handleDetail(OrderDetailBean orderDetailBean) {
                model.mode = 0;
                bindDetail(orderDetailBean);

                EventBus.getDefault().post(new OrderStatusEvent(orderDetailBean
                        .orderInfo.orderId, orderDetailBean.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * Any SimpleEvent triggers a reload. Unlike refresh, this reload keeps the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(SimpleEvent event) {
        // refresh ui
        model.loadDetail(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleDetail((OrderDetailBean) o);
            }

            public void handleDetail(OrderDetailBean orderDetailBean) {
                bindDetail(orderDetailBean);
                EventBus.getDefault().post(new OrderStatusEvent(orderDetailBean
                        .orderInfo.orderId, orderDetailBean.orderInfo.orderStatus));
            }
        }));
    }

    /**
     * Reads orderDetail without a null check, so a detail load must have succeeded. When the
     * profile lookup fails or returns an empty nickname, the group is created with a null tailor
     * name.
     */
    public void startChatWithTailor() {
        final String tailorId = String.valueOf(model.orderDetail.orderInfo.tailorId);
        final List<String> userIds = new ArrayList<>(1);
        userIds.add(tailorId);
        TIMFriendshipManager.getInstance().getUsersProfile(userIds, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Assumes the SDK returns at least one profile for the one requested id.
                if(Strings.isNullOrEmpty(timUserProfiles.get(0).getNickName())){
                    createGroupChat(null,tailorId);
                }else {
                    createGroupChat(timUserProfiles.get(0).getNickName(),tailorId);
                }
            }

            @Override
            public void onError(int i, String s) {
                createGroupChat(null,tailorId);
            }
        });
    }

    /**
     * Members are the logged-in user, the tailor, and the customer if present, with nicknames
     * added in the same order. skipNulls drops null names, so the names A, null and C give the
     * group name "A,C".
     */
    private void createGroupChat(String tailorName,String tailorId){
        final ArrayList<GroupMemberInfo> members = new ArrayList<>();
        List<String> nicknames = new ArrayList<>(3);
        final GroupMemberInfo member = new GroupMemberInfo(TIMManager.getInstance().getLoginUser());
        members.add(member);
        nicknames.add(cache.getNickname());
        GroupMemberInfo tailorMember = new GroupMemberInfo(tailorId);
        members.add(tailorMember);
        nicknames.add(tailorName);
        if(model.orderDetail.custInfo!=null) {
            GroupMemberInfo customerMember = new GroupMemberInfo(model.orderDetail.custInfo.custId);
            members.add(customerMember);
            nicknames.add(model.orderDetail.custInfo.nickName);
        }
        final String name = Joiner.on(",").skipNulls().join(nicknames);
        GroupChatHelper.createGroupChat(members, name, "", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                //创建群聊成功, data为返回的messageInfo
                MessageInfo messageInfo = (MessageInfo) data;
                // Opens ChatActivity on the new group's peer id with the joined name and flag
                // true, where the customer chat passes false.
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ChatActivity.class,
                        BundleBuilder.of("id", "bundle_data", "bundle_data2", messageInfo.getPeer(), name,true));

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                //创建群聊失败, errMsg为错误信息
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
            }
        });
    }

    public void applyInvitation(OrderDetailBean.InvitationBean bean) {
        // first, check status
        if (model.orderDetail.orderInfo.orderStatus != 101) {
            return;
        }

        model.checkEmployRecord(bean.productType, String.valueOf(bean
                .supplierId), HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleRecord((EmployRecordBean) o);
            }

            // Builds a servant or product record from the invitation and opens ApplyOrderActivity
            // with the order id, that record, the value 1 and the employ record.
            public void handleRecord(EmployRecordBean employRecordBean) {
                if (bean.productType == 0) {
                    ServantBean.RecordBean servantBean = new ServantBean.RecordBean();
                    servantBean.id = bean.productId;
                    servantBean.avatar = bean.picUrl;
                    servantBean.starRating = 0;
                    servantBean.realName = bean.title;
                    servantBean.age = bean.age;
                    // Requires the invitation to have at least two tags; the second one is taken
                    // as the birthplace name.
                    servantBean.bornProName = bean.tag.get(1);
                    // Reuses the tags resolved in unwrapResponse; invitations that were not
                    // resolved there keep the profileTag they arrived with.
                    servantBean.profileTag = bean.profileTag;
                    servantBean.skillTag = Collections.emptyList();
                    servantBean.supplierId = String.valueOf(bean.supplierId);

                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ApplyOrderActivity.class,
                            BundleBuilder.of("id", "bundle_data", "bundle_data2",
                                    "bundle_data3", model.orderId
                                    , servantBean, 1, employRecordBean));
                } else {
                    EmployeeProductBean.RecordBean productBean = new
                            EmployeeProductBean.RecordBean();

                    productBean.id = bean.productId;
                    productBean.mainImgUrl = bean.picUrl;
                    productBean.title = bean.title;
                    productBean.subTitle = bean.subTitle;
                    productBean.price = bean.price;
                    productBean.supplierId = String.valueOf(bean.supplierId);

                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ApplyOrderActivity.class,
                            BundleBuilder.of("id", "bundle_data", "bundle_data2",
                                    "bundle_data3", model.orderId
                                    , productBean, 1, employRecordBean));
                }
            }
        }));

    }
}
