/*
 * Drives the temporary-order screen by writing each selection into TemporaryModel and echoing the
 * result back to the view. onCreate prefills the remark and loads the price and cities, then
 * selects the first hour option to show a default price. onSubmit validates first. Save then
 * confirms with the user for customers whose gradeCode is "0", while submit sends at once. Both
 * paths end in the same success dialog, whose two buttons close the earlier order-flow screens.
 */
package com.module.butler.mvp.order.create.temporary;

import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.ServiceDetailBean;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.im.CardMessageHelper;

import javax.inject.Inject;

public class TemporaryPresenter extends BasePresenterImpl<TemporaryContract.View, TemporaryModel>
        implements TemporaryContract.Presenter<TemporaryModel> {

    @Inject
    TemporaryPresenter() {
    }

    @Override
    public void onCreate() {
        // The remark field shows model.remark and writes edits back to it. The value from the
        // launching intent prefills it, and it is sent as the "remark" parameter.
        view.setRemark(model.remark);
        // onNext arrives only after both the detail and city requests have completed.
        model.loadServiceDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {
            @Override
            public void onNext(ServiceDetailBean detailBean) {
                // Selects the first hour option so a default price appears: with a price of 35.0
                // that is 2 hours and "70.0".
                onHourSelected(0);
            }
        }));
    }

    /**
     * A non-null customer is what lets validate() get past its first check.
     */
    public void setCustomer(CustomerBean customerBean) {
        model.customer = customerBean;
    }

    public void setServiceTime(long time) {
        model.serviceTime = time;
    }

    public void onHoursClick() {
        view.showHourPicker(TemporaryModel.HOURS);
    }

    /**
     * position must be a valid index into HOURS: position 3 gives 5 hours, and with a price of
     * 40.5 the total is 202.5, shown as "202.5".
     */
    public void onHourSelected(int position) {
        model.hours = TemporaryModel.HOURS[position];

        model.totalPrice = model.hours * model.price;
        view.showPrice(model.hours, String.valueOf(model.totalPrice));
    }

    public void onCityClick() {
        view.showCityPicker(model.cities);
    }

    /**
     * The new city is compared with the old one before it is overwritten. Choosing a different
     * city clears the district and its text, since that district belongs to the old city's
     * children. Choosing the same object again keeps the district.
     */
    public void onCitySelected(int position) {
        if (model.city != model.cities.get(position)) {
            model.district = null;
            view.setCountryText("");
        }
        model.city = model.cities.get(position);
        view.setCityText(model.city.title);
    }

    public void onCountryClick() {
        // The district options are the chosen city's children, so a city is required
        // first.
        if (model.city == null) {
            // The toast is shown and no picker opens.
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择城市");
            return;
        }
        view.showCountryPicker(model.city.children);
    }

    public void onCountrySelected(int position) {
        // position indexes the current city's children list.
        model.district = model.city.children.get(position);
        view.setCountryText(model.district.title);
    }

    public void setAddress(String address) {
        model.address = address;
    }

    public void setHouseSquare(String houseSquare) {
        model.houseSquare = houseSquare;
    }

    public void setRemark(String remark) {
        model.remark = remark;
    }

    public void onSubmit(boolean save) {
        // A non-null message from validate() is shown and stops the order here.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }

        if (save) {
            // Only the save path checks the grade. Continuing runs proceedOrder, and cancelling
            // has no listener, so the dialog simply closes without ordering.
            if ("0".equals(model.customer.gradeCode)) {
                DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                        "该用户是非付费会员，请提醒客户购买会员", "继续下单",
                        this::proceedOrder,
                        "取消", null);
            } else {
                createOrder();
            }
        } else {
            // The submit path sends at once with no confirmation. The activity hides this button
            // for gradeCode "0", so those customers only reach the save branch.
            model.submitOrder(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {
                @Override
                public void onNext(OrderResultBean resultBean) {
                    DialogUtils.showTwoButtonDialog(TemporaryPresenter.this.view.getHostActivity(),
                            "下单成功", "查看订单",
                            (dialog, which) -> viewOrder(resultBean, dialog, which),
                            "返回", this::goBack);
                    // The card message is sent only when the server sets sendImMsg.
                    if (resultBean.sendImMsg) {
                        CardMessageHelper.sendCardMessage(resultBean.msgCard, null);
                    }
                }

                // Closes the earlier order-flow screens, opens the new order's detail page by
                // orderId, and finishes this screen after 350 ms.
                private void viewOrder(OrderResultBean resultBean, DialogInterface dialog, int which) {
                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);

                    ActivityLauncher.startActivityWithBundle(TemporaryPresenter.this.view.getHostActivity(),
                            OrderDetailActivity.class, BundleBuilder.of("id", resultBean.orderId));
                    TemporaryPresenter.this.view.finishDelayed(350L);
                }

                // Closes the dialog, the earlier order-flow screens and this screen without
                // opening the order.
                private void goBack(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                    AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);

                    TemporaryPresenter.this.view.getHostActivity().finish();
                }
            }));
        }
    }

    /**
     * Confirmation from the grade "0" dialog: the dialog is closed first, then the save request is
     * sent.
     */
    private void proceedOrder(DialogInterface dialog, int i) {
        dialog.dismiss();

        createOrder();
    }

    private void createOrder() {
        // The success handling is the same as on the submit path; only the request sent through
        // the model differs.
        model.saveOrder(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {
            @Override
            public void onNext(OrderResultBean resultBean) {
                DialogUtils.showTwoButtonDialog(TemporaryPresenter.this.view.getHostActivity(),
                        "下单成功", "查看订单",
                        (dialog, which) -> viewOrder(resultBean, dialog, which),
                        "返回", this::goBack);
                if (resultBean.sendImMsg) {
                    CardMessageHelper.sendCardMessage(resultBean.msgCard, null);
                }
            }

            private void viewOrder(OrderResultBean resultBean, DialogInterface dialog, int which) {
                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);

                ActivityLauncher.startActivityWithBundle(TemporaryPresenter.this.view.getHostActivity(),
                        OrderDetailActivity.class, BundleBuilder.of("id", resultBean.orderId));
                TemporaryPresenter.this.view.finishDelayed(350L);
            }

            private void goBack(DialogInterface dialog, int which) {
                dialog.dismiss();

                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);

                TemporaryPresenter.this.view.getHostActivity().finish();
            }
        }));
    }
}
