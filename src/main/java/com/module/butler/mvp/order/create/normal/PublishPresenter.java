/*
 * Connects the publish view to PublishModel. onCreate loads the form and hands the items, with
 * productId, orderType and presets, to the view. Later view events change quantity, customer and
 * area selection in the model. placeOrder validates and then either saves, after a confirmation
 * when the customer's gradeCode is "0", or submits. Both success paths show the same dialog,
 * optionally send an IM card, and close the earlier order-creation screens.
 */
package com.module.butler.mvp.order.create.normal;

import android.content.DialogInterface;
import android.widget.TextView;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.RequireFormBean;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.CustomerBean;
import com.module.common.im.CardMessageHelper;

import java.util.List;

import javax.inject.Inject;

public class PublishPresenter extends BasePresenterImpl<PublishContract.View2, PublishModel> implements PublishContract.Presenter<PublishModel> {

    @Inject
    PublishPresenter() {
    }

    @Override
    public void onCreate() {
        // When loading fails, onNext is not called, so the view never gets the form and the area
        // lists stay unset.
        model.loadForm(HandlerObserver.observer(new ViewObserver<List<RequireFormBean.FormItemBean>>(view) {
            @Override
            public void onNext(List<RequireFormBean.FormItemBean> formItems) {
                view.setForm(formItems, model.productId, model.orderType, model.presetValues);
            }
        }));
    }

    public void changeQuantity(int delta) {
        // Decrements are ignored once quantity is 1 or less. For example, at 1 with delta -1
        // nothing changes, while at 2 with delta -1 it becomes 1 and the view shows "1".
        if (model.quantity <= 1 && delta < 0) return;
        model.quantity += delta;
        view.setCount(String.valueOf(model.quantity));
    }

    /**
     * 保存选中的客户。
     */
    public void setCustomer(CustomerBean customer) {
        model.customer = customer;
    }

    public void showAreaPicker(int position, TextView textView) {
        // The three lists are only filled after loadForm succeeds. The position and textView
        // identify which form row receives the picked area.
        view.showAreaPicker(model.provinces, model.cities, model.districts, position, textView);
    }

    /**
     * The indices must be valid in the parallel lists that unwrapResponse built. Province, city
     * and district names are concatenated with no separator, so "A", "B", "C" become "ABC" in the
     * form row.
     */
    public void showSelectedArea(int position, TextView textView, int provinceIndex, int cityIndex, int districtIndex) {
        AreaCityBean province = model.provinces.get(provinceIndex);
        AreaCityBean city = model.cities.get(provinceIndex).get(cityIndex);
        AreaCityBean district = model.districts.get(provinceIndex).get(cityIndex).get(districtIndex);

        String area = Joiner.on("").join(province.name, city.name, district.name);
        view.setFormValue(position, textView, area);
    }


    /**
     * 下单：isSave=true 调用保存接口，isSave=false 调用提交接口
     */
    public void placeOrder(boolean isSave) {
        // A non-null validateForm message is shown as a toast and the order is abandoned. A null
        // result means the form is valid.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validateForm())) return;

        if (isSave) {
            // 会员等级 0 => 提示并询问确认，否则直接保存
            if ("0".equals(model.customer.gradeCode)) {
                // The confirm button continues through continueOrder. The cancel button has no
                // listener, so nothing is saved.
                DialogUtils.showTwoButtonDialog(view.getHostActivity(), "该用户是非付费会员，请提醒客户购买会员",
                        "继续下单", this::continueOrder, "取消", null);
            } else {
                saveOrder();
            }
        } else {
            model.submit(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {
                @Override
                public void onNext(OrderResultBean data) {
                    DialogUtils.showTwoButtonDialog(view.getHostActivity(), "下单成功",
                            "查看订单", (dialog, which) -> openDetail(data, dialog, which), "返回",
                            (dialog, which) -> goBack(dialog, which));

                    // The IM card message is only sent when the server sets sendImMsg. It is sent
                    // right after the dialog is shown, without waiting for the user's choice.
                    if (data.sendImMsg) {//发送 IM 消息
                        CardMessageHelper.sendCardMessage(data.msgCard, null);
                    }
                }

                // Closes the earlier screens of the creation flow and opens the order detail by
                // orderId. This screen is closed 350 ms later rather than at once.
                private void openDetail(OrderResultBean data, DialogInterface dialog, int which) {
                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(), OrderDetailActivity.class,
                            BundleBuilder.of("id", data.orderId));
                    view.finishDelayed(350);
                }

                // Closes the same earlier screens and then this screen immediately, without
                // opening the detail.
                private void goBack(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                    view.getHostActivity().finish();
                }
            }));
        }
    }

    /**
     * Dismisses the gradeCode confirmation before starting the save request.
     */
    private void continueOrder(DialogInterface dialog, int which) {
        dialog.dismiss();
        saveOrder();
    }

    /**
     * Handles success exactly as the submit path does; only the model call differs.
     */
    private void saveOrder() {
        model.save(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {
            @Override
            public void onNext(OrderResultBean data) {
                DialogUtils.showTwoButtonDialog(view.getHostActivity(), "下单成功",
                        "查看订单", (dialog, which) -> openDetail(data, dialog, which), "返回",
                        (dialog, which) -> goBack(dialog, which));

                if (data.sendImMsg) {//发送 IM 消息
                    CardMessageHelper.sendCardMessage(data.msgCard, null);
                }
            }

            private void openDetail(OrderResultBean data, DialogInterface dialog, int which) {
                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), OrderDetailActivity.class,
                        BundleBuilder.of("id", data.orderId));
                view.finishDelayed(350);
            }

            private void goBack(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                view.getHostActivity().finish();
            }
        }));
    }

}
