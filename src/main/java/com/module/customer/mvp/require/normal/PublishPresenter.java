/*
 * Drives the publish screen: it loads the form from RequireFormModel when created, keeps the
 * quantity and the area lists in the model, and answers the activity's button and picker
 * callbacks. Submitting first validates the model and then sends the form. A successful result
 * shows a dialog whose buttons lead to the order detail, payment or membership screen. Each exit
 * closes the two housekeeping requirement screens and then ends this one after a short delay.
 */
package com.module.customer.mvp.require.normal;

import android.app.Activity;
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
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.common.im.CardMessageHelper;
import com.module.customer.bean.RequireFormBean;
import com.module.customer.bean.RequirePublishBean;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;
import com.module.customer.mvp.vip.VipActivity;

import java.util.List;

import javax.inject.Inject;

public class PublishPresenter extends BasePresenterImpl<PublishContract.PublishView,
        RequireFormModel> implements PublishContract.Presenter<RequireFormModel> {
    @Inject
    PublishPresenter() {
    }

    @Override
    public void onCreate() {
        // The observer is tied to the view, and its result goes to showForms together with the
        // product id, type and default values held in the model.
        model.loadForm(HandlerObserver.observer(new ViewObserver<List<RequireFormBean
                .FormItemBean>>(view) {
            @Override
            public void onNext(List<RequireFormBean.FormItemBean> o) {
                onFormsLoaded(o);
            }

            public void onFormsLoaded(List<RequireFormBean.FormItemBean> data) {
                view.showForms(data, model.productId, model.type, model.defaultValues);
            }
        }));
    }

    /**
     * The amount never drops below 1 through this method: from 1, a -1 is ignored, and from 2 it
     * gives 1; increases are not limited.
     */
    public void changeCount(int add) {
        if (model.amount <= 1 && add < 0) return;
        model.amount += add;
        view.setCount(String.valueOf(model.amount));
    }

    public void openAreaPicker(int type, TextView view) {
        this.view.showAreaPicker(model.cities, model.districts, model.towns, type, view);
    }

    /**
     * The indexes select one entry at each level, and the names are joined with no separator.
     * Example: (0, 1, 2) takes cities[0], districts[0][1] and towns[0][1][2].
     */
    public void onAreaSelected(int type, TextView view, int options1, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        AreaCityBean city = model.cities.get(options1);
        AreaCityBean district = model.districts.get(options1).get(options2);
        AreaCityBean town = model.towns.get(options1).get(options2).get(options3);
        String address = Joiner.on("")
                .join(city.name, district.name, town.name);
        this.view.setItemValue(type, view, address);
    }

    public void submitRequire() {
        // A non-empty validation message is shown as a toast and stops the submission before any
        // request.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) return;
        model.submit(HandlerObserver.observer(new ViewObserver<RequirePublishBean>(view) {
            @Override
            public void onNext(RequirePublishBean o) {
                onOrderPublished(o);
            }

            public void onOrderPublished(RequirePublishBean bean) {
                // When the result asks for it, a card message is sent before the dialog appears.
                if (bean.sendImMsg)
                    CardMessageHelper.sendCardMessage(bean.msgCard, null);
                // Without an order id, the order button's text and listener are both null.
                String publicText = Strings.isNullOrEmpty(bean.orderId) ? null : "查看订单";
                DialogInterface.OnClickListener orderListen = Strings.isNullOrEmpty(bean.orderId) ? null : (dialog, which)
                -> openOrderDetail(bean, dialog, which);
                // Only the actions "pay_order" and "pay_member" get a label for the first button;
                // any other action leaves btnText null.
                String btnText = null;
                final String action = bean.action;
                if ("pay_order".equals(action))
                    btnText = "支付";
                else if ("pay_member".equals(action))
                    btnText = "购买会员";
                // The final argument is false, which is the cancelable setting of this dialog
                // helper.
                DialogUtils.showTwoButtonDialogCancelable(view.getHostActivity(), "下单成功",
                        btnText,
                        (dialog, which) -> openPayOrVip(action, bean, dialog, which),
                        publicText, orderListen, false);
            }

            // Opens the order detail with the order id, closes the housekeeping menu and
            // requirement screens and ends this screen after 400 ms.
            private void openOrderDetail(RequirePublishBean bean, DialogInterface dialog, int
                    which) {
                dialog.dismiss();
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), OrderDetailActivity.class,
                        BundleBuilder.of("id", bean.orderId));
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                view.finishDelayed(400L);
            }

            private void openPayOrVip(String action, RequirePublishBean bean, DialogInterface
                    dialog, int which) {
                dialog.dismiss();
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                // Any action other than "pay_order" opens VipActivity; both screens are given the
                // order id under the key "id".
                Class<? extends Activity> actionClass = "pay_order".equals(action) ?
                        PayActivity.class : VipActivity.class;
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), actionClass,
                        BundleBuilder.of("id", bean.orderId));
                view.finishDelayed(400L);
            }

        }));
    }
}
