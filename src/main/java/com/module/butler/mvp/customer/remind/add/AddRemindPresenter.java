/*
 * Keeps no state of its own: each setter writes straight into a model field. saveRemind checks
 * those fields, then has the model send custId, remindTime, remindType and the content. Success
 * shows a toast, posts a refresh event and closes the screen.
 */
package com.module.butler.mvp.customer.remind.add;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.RemindBean;
import com.module.butler.eventbus.RefreshRemindEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddRemindPresenter extends BasePresenterImpl<AddRemindContract.View, AddRemindModel>
        implements AddRemindContract.Presenter<AddRemindModel> {

    @Inject
    AddRemindPresenter() {
    }

    /**
     * Called from AddRemindActivity.onActivityResult with the picked customer's id.
     */
    public void setCustomer(long custId) {
        model.custId = custId;
    }

    public void setRemindTime(long remindTime) {
        model.remindTime = remindTime;
    }

    public void setRemindType(int remindType) {
        model.remindType = remindType;
    }

    /**
     * Saves the reminder; on success the reminder list reloads through RefreshRemindEvent and this
     * screen closes.
     */
    public void saveRemind(String remindContent) {
        // 0 is the field's default, meaning no customer picked; this is checked before the time,
        // so only one toast shows.
        if (model.custId == 0) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择客户");
            return;
        }
        // 0 means no time was picked, since the picker stores real epoch milliseconds.
        if (model.remindTime == 0) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择提醒时间");
            return;
        }
        // The returned record is ignored; only completion matters.
        model.saveRemind(remindContent, HandlerObserver.observer(new ViewObserver<RemindBean.RecordBean>(view) {
            @Override
            public void onNext(RemindBean.RecordBean recordBean) {
            }

            @Override
            public void onComplete() {
                // The base handling runs before the screen is closed.
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "设置成功");
                // The event is posted before finish, so the reminder list reloads even though this
                // screen is gone.
                EventBus.getDefault().post(new RefreshRemindEvent());
                view.getHostActivity().finish();
            }
        }));
    }
}
