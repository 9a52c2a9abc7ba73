/*
 * When the shared servant is published, stores it in the model and shows its experience. As the
 * user edits, it keeps the model's experience in step with the text box. On submit it validates,
 * uploads only when something changed, republishes the servant and moves to the next step.
 * saveExperience and submit both read model.servant, so the live-data callback must have set it
 * before either runs.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import javax.inject.Inject;

public class Step5Presenter extends BasePresenterImpl<Step5Contract.Step5View, Step5ModelImpl>
        implements Step5Contract.Presenter<Step5ModelImpl> {

    @Inject ServantLiveData liveData;

    @Inject
    Step5Presenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Observing with the view's lifecycle owner stops callbacks once the view is
                // destroyed.
                liveData.observe(viewLifecycleOwner, this::onServantLoaded);
            }

            private void onServantLoaded(ServantInfoBean servant) {
                model.servant = servant;
                // nullToEmpty keeps the length call in setExperience from failing on a servant
                // with no experience yet.
                view.setExperience(Strings.nullToEmpty(servant.experience));
            }
        };
    }

    public void saveExperience(String experience) {
        model.servant.experience = experience;
        model.dirty = true;
    }

    public void submit() {
        // Validation reads model.servant.experience, which the text watcher updates after its
        // delay, not the EditText itself. When the helper returns true for the error message, the
        // submit stops here.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.getExperienceError())) {
            return;
        }
        // 未修改则直接进入下一步
        if (!model.dirty) {
            view.navigateNext();
        } else {
            model.submitServant(HandlerObserver.observer(new ViewObserver<Object>(view) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Setting the updated servant on the live data lets every other observer of it
                    // see the new experience before navigation.
                    liveData.setValue(model.servant);
                    Step5Presenter.this.view.navigateNext();
                }

                @Override
                public void onNext(Object o) {
                }
            }));
        }
    }
}
