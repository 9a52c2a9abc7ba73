/*
 * Drives the order application screen. On create it seeds the image list with one empty slot,
 * shows it, and shows the product or servant card according to the injected bean type; when an
 * existing record is present, it prefills the form from it. Image edits keep a trailing empty add
 * slot and re-show the list after each change. submit checks the price, then calls submitNew for
 * mode 0 or submitUpdate otherwise, and on completion shows a toast, posts events and closes the
 * screen.
 */
package com.module.supplier.mvp.order.apply;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.ServantBean;
import com.module.common.eventbus.SimpleEvent;
import com.module.supplier.eventbus.OrderApplyEvent;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class ApplyOrderPresenter extends BasePresenterImpl<ApplyOrderContract.View, ApplyOrderModel>
        implements ApplyOrderContract.Presenter<ApplyOrderModel> {

    @Inject
    ApplyOrderPresenter() {
    }

    @Override
    public void onCreate() {
        // The empty string is the add slot, and addImages and removeImage expect it to be last.
        model.imgPaths.add("");
        view.showImages(model.imgPaths);
        if (model.bean instanceof EmployeeProductBean.RecordBean)
            view.showProduct((EmployeeProductBean.RecordBean) model.bean);
        else if (model.bean instanceof ServantBean.RecordBean)
            view.showServant((ServantBean.RecordBean) model.bean);

        if (model.employRecord != null)
            view.showEmployRecord(model.employRecord);
    }

    /**
     * 移除指定位置的照片.
     */
    public void removeImage(int position) {
        model.imgPaths.remove(position);
        // A deletion always leaves room, so an empty slot is appended unless the last entry
        // already is one; [a, b, c, d] minus b gives [a, c, d, ""].
        if (!Strings.isNullOrEmpty(model.imgPaths.get(model.imgPaths.size() - 1))) {
            model.imgPaths.add("");
        }
        view.showImages(model.imgPaths);
    }

    /**
     * 添加照片.
     */
    public void addImages(List<String> imgPaths) {
        // Drops the last entry, expected to be the empty slot, then appends and re-adds a slot if
        // the total is under 4: [a, ""] plus [b, c] gives [a, b, c, ""], while plus [b, c, d]
        // gives [a, b, c, d].
        if (model.imgPaths.size() > 0)
            model.imgPaths.remove(model.imgPaths.size() - 1);
        model.imgPaths.addAll(imgPaths);
        if (model.imgPaths.size() < 4)
            model.imgPaths.add("");
        view.showImages(model.imgPaths);
    }

    public void setPrice(String price) {
        model.price = price;
    }

    public void setRemark(String remark) {
        model.remark = remark;
    }

    /**
     * 提交.
     */
    public void submit() {
        // A non-null message from validatePrice is shown and stops the submit before any upload.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validatePrice()))
            return;
        if (model.mode == 0) {
            model.submitNew(HandlerObserver.observer(new ViewObserver<Object>(view) {
                // Individual responses are ignored; success is handled only in onComplete.
                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onComplete() {
                    // The base completion handling runs before the toast and the screen closing.
                    super.onComplete();
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "应聘成功");
                    EventBus.getDefault().post(new OrderApplyEvent());
                    // A new application also finishes ProductChoiceActivity and
                    // ServantChoiceActivity through AppHelper before finishing this screen.
                    AppHelper.getInstance().finishActivity(ProductChoiceActivity.class);
                    AppHelper.getInstance().finishActivity(ServantChoiceActivity.class);
                    view.getHostActivity().finish();
                }
            }));
        } else {
            model.submitUpdate(HandlerObserver.observer(new ViewObserver<Object>(view) {
                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "修改成功");
                    // An update posts a SimpleEvent as well as OrderApplyEvent and leaves the
                    // choice screens alone.
                    EventBus.getDefault().post(new SimpleEvent());
                    EventBus.getDefault().post(new OrderApplyEvent());
                    view.getHostActivity().finish();
                }
            }));
        }
    }
}
