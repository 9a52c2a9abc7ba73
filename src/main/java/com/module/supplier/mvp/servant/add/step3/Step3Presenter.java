/*
 * Links the step-three view to the shared servant live data and to the model's image list. Once
 * the activity is created, each servant update is stored on the model and turned into the image
 * grid. Picked images are merged into the model's list. submit either skips straight ahead or
 * saves first, then writes the saved list back to the servant before moving to step four.
 */
package com.module.supplier.mvp.servant.add.step3;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.livedata.ServantLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class Step3Presenter extends BasePresenterImpl<Step3Contract.View2, Step3Model> implements
        Step3Contract.Presenter<Step3Model> {

    @Inject
    ServantLiveData liveData;

    @Inject
    Step3Presenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                liveData.observe(viewLifecycleOwner, servant -> bindServantInfo(servant));
            }

            private void bindServantInfo(ServantInfoBean servant) {
                model.servantInfo = servant;
                // Once the user has picked images, their list takes priority over the servant's
                // stored value, so a repeated servant update does not undo the pick.
                if (model.imagesChanged) {
                    view.showImages(model.images);
                } else {
                    List<String> images;
                    if (!Strings.isNullOrEmpty(servant.resourceTypes)) {
                        // For example, "a,b" becomes [a, b] and then gets the add slot, giving [a,
                        // b, ""]. A value with four URLs gets no slot.
                        images = new ArrayList<>(Arrays.asList(servant.resourceTypes.split(",")));
                    } else {
                        images = new ArrayList<>(1);
                    }
                    // An empty entry is the "add image" slot.
                    if (images.size() < 4) {
                        images.add("");
                    }
                    model.images.addAll(images);
                    view.showImages(images);
                }
            }
        };
    }

    public void onImagesSelected(List<String> images) {
        // The trailing add slot is removed before appending. For example, [a, ""] plus [b, c]
        // becomes [a, b, c] and then [a, b, c, ""].
        if (model.images.size() > 0) {
            model.images.remove(model.images.size() - 1);
        }
        model.images.addAll(images);
        if (model.images.size() < 4) {
            model.images.add("");
        }
        view.showImages(model.images);
        model.imagesChanged = true;
    }

    public void submit() {
        // Images that are already stored and have not been changed need no save.
        if (!Strings.isNullOrEmpty(liveData.getServant().resourceTypes) && !model.imagesChanged) {
            view.navigateToStep4();
        } else {
            model.save(HandlerObserver.observer(new ViewObserver<Object>(view) {
                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // The servant is updated only after the save completes, and the add slot is
                    // left out.
                    liveData.getServant().resourceTypes = Joiner.on(",").join(model.getImages());
                    view.navigateToStep4();
                }
            }));
        }
    }
}
