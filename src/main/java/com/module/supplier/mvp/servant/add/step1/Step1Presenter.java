/*
 * Coordinates the first step between the fragment, the model and a shared ServantLiveData. When
 * the host activity is created, it seeds the model's servant from bundle values and publishes it.
 * Each published value replaces the model's servant and refreshes the view. The setters write the
 * fragment's edits into that servant. submit validates and sends it, then publishes the saved
 * result and moves to the next step.
 */
package com.module.supplier.mvp.servant.add.step1;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import javax.inject.Inject;

public class Step1Presenter extends BasePresenterImpl<Step1Contract.View2, Step1Model> implements Step1Contract.Presenter<Step1Model> {

    @Inject
    ServantLiveData servantLiveData;

    @Inject
    Step1Presenter() {

    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // The observer is registered before setValue, so the seeded bean comes back
                // through onServantLoaded once the owner is active and fills the view.
                servantLiveData.observe(viewLifecycleOwner, this::onServantLoaded);
                // The setters below dereference this bean, so they fail if called before
                // onActivityCreate.
                model.servantInfo = new ServantInfoBean();
                if (model.bundle != null) {
                    // A missing key yields a null field, which validate rejects later.
                    model.servantInfo.realName = model.bundle.getString("bundle_data");
                    model.servantInfo.idcardNo = model.bundle.getString("bundle_data2");
                    model.servantInfo.avatar = model.bundle.getString("bundle_data3");
                }
                servantLiveData.setValue(model.servantInfo);
            }

            private void onServantLoaded(ServantInfoBean servantInfoBean) {
                // The model takes the LiveData's own object, so later setter calls change the same
                // instance that the LiveData holds.
                model.servantInfo = servantInfoBean;
                view.showInfo(servantInfoBean.realName, servantInfoBean.idcardNo, servantInfoBean.avatar);
            }
        };
    }

    public void setRealName(String realName) {
        model.servantInfo.realName = realName;
    }

    public void setIdcardNo(String idcardNo) {
        model.servantInfo.idcardNo = idcardNo;
    }

    public void setAvatar(String avatar) {
        model.servantInfo.avatar = avatar;
    }

    public void submit() {
        // A non-empty validation message is shown as a toast and ends the submit before any
        // upload.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }
        model.addServant(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                onServantSaved((ServantInfoBean) o);
            }

            public void onServantSaved(ServantInfoBean servantInfoBean) {
                // The saved bean also comes back through onServantLoaded, which replaces the
                // model's servant with the server's copy before navigation.
                servantLiveData.setValue(servantInfoBean);
                view.navigateNext();
            }
        }));
    }

}
