/*
 * Drives the order form. onCreate starts loading cities into the model and shows the module path.
 * Setters copy each form input into the model. submit validates first, then chooses between the
 * save request and the create request. The save path asks for confirmation when the customer's
 * gradeCode is "0". Both requests end in the same success dialog: it either opens the order detail
 * or goes back, finishing OrderTypeActivity in both cases, and sends an IM card message when the
 * result asks for one.
 */
package com.module.butler.mvp.order.create.require;

import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.bean.ModuleBean;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.im.CardMessageHelper;

import java.util.List;

import javax.inject.Inject;

public class RequirePresenter extends BasePresenterImpl<RequireContract.RequireView, RequireModel>
        implements RequireContract.Presenter<RequireModel> {

    @Inject
    RequirePresenter() {
        super();
    }

    @Override
    public void onCreate() {
        // The model's unwrap step keeps the fetched list and onNext does nothing more, so the city
        // picker depends on model.cities being filled before the address row is tapped.
        model.loadCities(
                HandlerObserver.observer(new ViewObserver<List<EnableCityBean>>(view) {

                    @Override
                    public void onNext(List<EnableCityBean> result) {
                        this.onCitiesLoaded(result);
                    }

                    public void onCitiesLoaded(List<EnableCityBean> cities) {
                    }
                })
        );

        // Joins module names with "-", so items named A, B and C show "A-B-C". Removing the
        // trailing dash needs at least one item, hence the size check.
        if (model.moduleItems.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (ModuleBean.ModuleItemBean bean : model.moduleItems) {
                builder.append(bean.modName).append("-");
            }
            builder.deleteCharAt(builder.length() - 1);
            view.showModule(builder.toString());
        } else {
            // Empty text makes the activity hide the module row.
            view.showModule("");
        }
    }

    public void setCustomer(CustomerBean customer) {
        model.customer = customer;
    }

    public void setServiceTime(long millis) {
        model.serviceTime = millis;
    }

    public void loadCities() {
        // Passes on whatever list the model has cached; no request is made here.
        view.showCities(model.cities);
    }

    public void selectCity(int index) {
        // index is the first-level position in the same list passed to showCities.
        model.selectedCity = model.cities.get(index);
        view.showAddress(model.selectedCity.title);
    }

    public void setRemark(String remark) {
        model.remark = remark;
    }

    public void submit(boolean pushToConfirmation) {
        // validateInput yields a prompt or null. When the helper reports true the submit stops
        // here, which keeps customer and selectedCity non-null for the requests below.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validateInput())) {
            return;
        }

        if (pushToConfirmation) {
            // Grade "0" asks for confirmation. The confirm button saves through
            // onFreeMemberConfirmed, and the cancel button has no listener.
            if ("0".equals(model.customer.gradeCode)) {
                DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                        "该用户是非付费会员，请提醒客户购买会员",
                        "继续下单",
                        (dialog, which) -> onFreeMemberConfirmed(dialog, which),
                        "取消",
                        null
                );
            } else {
                saveOrder();
            }
        } else {
            // The create path does no grade check; for grade "0" the activity hides the button
            // that leads here.
            model.createOrder(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {
                @Override
                public void onNext(OrderResultBean result) {
                    this.onOrderResult(result);
                }

                public void onOrderResult(OrderResultBean orderResult) {
                    DialogUtils.showTwoButtonDialog(RequirePresenter.this.view.getHostActivity(),
                            "下单成功",
                            "查看订单",
                            (dialog, which) -> openOrderDetail(orderResult, dialog, which),
                            "返回",
                            (dialog, which) -> backToList(dialog, which)
                    );
                    // The card is sent only when the server result sets sendImMsg.
                    if (orderResult.sendImMsg) {
                        CardMessageHelper.sendCardMessage(orderResult.msgCard, null);
                    }
                }

                private void openOrderDetail(OrderResultBean orderResult, DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // OrderTypeActivity is finished in both dialog choices before this form
                    // closes.
                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    ActivityLauncher.startActivityWithBundle(RequirePresenter.this.view.getHostActivity(), OrderDetailActivity.class, BundleBuilder.of("id", orderResult.orderId));
                    // After the detail screen starts, this form closes through finishDelayed
                    // rather than finish.
                    RequirePresenter.this.view.finishDelayed(320L);
                }

                private void backToList(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                    RequirePresenter.this.view.getHostActivity().finish();
                }
            }));
        }
    }

    /**
     * Dismisses the confirmation before starting the save request.
     */
    private void onFreeMemberConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        saveOrder();
    }

    /**
     * Sends the save request and shows the same success dialog and card-message handling as the
     * create path in submit.
     */
    private void saveOrder() {
        model.saveOrder(HandlerObserver.observer(new ViewObserver<OrderResultBean>(view) {

            @Override
            public void onNext(OrderResultBean result) {
                this.onOrderResult(result);
            }

            public void onOrderResult(OrderResultBean orderResult) {
                DialogUtils.showTwoButtonDialog(RequirePresenter.this.view.getHostActivity(),
                        "下单成功",
                        "查看订单",
                        (dialog, which) -> openOrderDetail(orderResult, dialog, which),
                        "返回",
                        (dialog, which) -> backToList(dialog, which)
                );
                if (orderResult.sendImMsg) {
                    CardMessageHelper.sendCardMessage(orderResult.msgCard, null);
                }
            }

            private void openOrderDetail(OrderResultBean orderResult, DialogInterface dialog, int which) {
                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                ActivityLauncher.startActivityWithBundle(RequirePresenter.this.view.getHostActivity(), OrderDetailActivity.class, BundleBuilder.of("id", orderResult.orderId));
                RequirePresenter.this.view.finishDelayed(320L);
            }

            private void backToList(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppHelper.getInstance().finishActivity(OrderTypeActivity.class);
                RequirePresenter.this.view.getHostActivity().finish();
            }

        }));
    }

}
