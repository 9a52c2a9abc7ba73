/*
 * Connects the step's view to its model. Servant data from shared live data fills the model and
 * the view, and picked images are written into the model. submit validates, saves only when images
 * changed, then publishes the updated bean and moves to step three.
 */
package com.module.supplier.mvp.servant.add.step2;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import javax.inject.Inject;

public class Step2Presenter extends BasePresenterImpl<Step2Contract.View2, Step2ModelImpl> implements Step2Contract.Presenter<Step2ModelImpl> {
    @Inject
    ServantLiveData liveData;

    @Inject
    Step2Presenter() {

    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Each new bean from live data replaces the model's current one, so a later
                // emission discards unsaved picks.
                liveData.observe(viewLifecycleOwner, bean -> bindServant(bean));
            }

            private void bindServant(ServantInfoBean bean) {
                model.servantInfo = bean;
                view.showImages(bean.idcardFront, bean.idcardReverse);
            }
        };
    }

    public void setFrontImage(String path) {
        // Needs a bean from live data first; until then servantInfo is null and this throws.
        model.servantInfo.idcardFront = path;
        model.imagesChanged = true;
    }

    public void setReverseImage(String path) {
        model.servantInfo.idcardReverse = path;
        model.imagesChanged = true;
    }

    public void submit() {
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }
        // If the images are unchanged, nothing needs uploading, so the step is left directly.
        if (!model.imagesChanged) {
            view.navigateToStep3();
            return;
        }
        model.save(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object data) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Publishing the bean with its uploaded URLs also runs bindServant again through
                // this presenter's own observer.
                liveData.setValue(model.servantInfo);
                view.navigateToStep3();
            }
        }));
    }
}
