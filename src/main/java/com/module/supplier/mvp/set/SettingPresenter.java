package com.module.supplier.mvp.set;

import androidx.lifecycle.LifecycleOwner;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.ModuleBean;
import com.module.supplier.bean.SupplierUserBean;
import com.module.supplier.livedata.SupplierUserLiveData;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenterImpl<SettingContract.SettingView, SettingModel>
        implements SettingContract.Presenter<SettingModel> {

    @Inject
    SupplierUserLiveData userLiveData;

    @Inject
    SettingPresenter() {
    }

    /**
     * Registration (1) starts empty; otherwise the shared user is shown, and it is loaded again so
     * that an approval made meanwhile is seen.
     */
    @Override
    public void onCreate() {
        view.showType(model.bundleData);
        if (model.bundleData == 1) {
            return;
        }
        userLiveData.observe((LifecycleOwner) view.getHostActivity(), this::showUser);
        model.loadUser(HandlerObserver.observer(new SimpleObserver<SupplierUserBean>() {
            @Override
            public void onNext(SupplierUserBean user) {
                onUserLoaded(user);
            }
        }));
    }

    private void showUser(SupplierUserBean user) {
        if (user == null) {
            return;
        }
        model.moduleId = user.moduleId;
        model.subModuleId = user.subModuleId;
        view.showUser(user);
    }

    /**
     * A supplier waiting for approval (2) whose status is now "1" must log in again.
     */
    private void onUserLoaded(SupplierUserBean user) {
        if (model.bundleData == 2 && "1".equals(user.status)) {
            DialogUtils.showTwoButtonDialogCancelable(view.getHostActivity(), "审核已通过，请重新登录", "登录",
                    (dialog, which) -> {
                        dialog.dismiss();
                        cache.logout();
                        ActivityLauncher.startLoginActivity(view.getHostActivity());
                    }, null, null, false);
        }
        userLiveData.setValue(user);
    }

    public void selectModule(ModuleBean.ModuleItemBean module, ModuleBean.ModuleItemBean subModule) {
        model.moduleId = module.id;
        model.subModuleId = subModule.id;
        view.showModule(module.modName + " " + subModule.modName);
    }

    public void save(String realName, String nickName, String mobile, String email, String certNo) {
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate(realName, nickName, mobile))) {
            return;
        }
        if (model.bundleData == 1) {
            model.register(realName, nickName, mobile, email, certNo,
                    HandlerObserver.observer(new ViewObserver<SupplierUserBean>(view) {
                        @Override
                        public void onNext(SupplierUserBean user) {
                            // Registered: from now on this screen waits for approval.
                            model.bundleData = 2;
                            SettingPresenter.this.view.showType(model.bundleData);
                            userLiveData.setValue(user);
                        }
                    }));
        } else {
            model.modify(realName, nickName, email, certNo,
                    HandlerObserver.observer(new ViewObserver<SupplierUserBean>(view) {
                        @Override
                        public void onNext(SupplierUserBean user) {
                            userLiveData.setValue(user);
                            ToastUtils.showToastIfNotEmpty(SettingPresenter.this.view.getHostActivity(), "修改成功");
                        }
                    }));
        }
    }
}
