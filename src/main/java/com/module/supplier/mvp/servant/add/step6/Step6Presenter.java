/*
 * When the shared servant is published, stores it in the model and loads both tag lists. It then
 * shows the lists with the servant's saved work types and skills preselected. saveTags compares
 * the view's comma-joined picks with the stored strings. If they match it moves on at once;
 * otherwise it writes them into the servant, uploads them and moves on after the upload completes.
 */
package com.module.supplier.mvp.servant.add.step6;

import android.text.TextUtils;
import android.util.SparseArray;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.bean.WorkTypeBean;
import com.module.supplier.livedata.ServantLiveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class Step6Presenter extends BasePresenterImpl<Step6Contract.Step6View, Step6ModelImpl>
        implements Step6Contract.Presenter<Step6ModelImpl> {

    @Inject ServantLiveData liveData;

    @Inject
    Step6Presenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Tied to the view's lifecycle owner, so no load is started after the view is
                // destroyed.
                liveData.observe(viewLifecycleOwner, this::onServantLoaded);
            }

            private void onServantLoaded(ServantInfoBean servant) {
                model.servant = servant;
                model.loadWorkTypes(HandlerObserver.observer(new SimpleObserver<SparseArray<List<WorkTypeBean>>>() {
                    @Override
                    public void onNext(SparseArray<List<WorkTypeBean>> workTypeSparseArray) {
                        bindWorkTypes(workTypeSparseArray);
                    }

                    public void bindWorkTypes(SparseArray<List<WorkTypeBean>> workTypeSparseArray) {
                        String tag = model.servant.tag;
                        String profileTab = model.servant.profileTab;
                        // Work types at key 0 pair with profileTab, and skills at key 1 with tag.
                        // A null or empty string becomes an empty list, so nothing starts
                        // selected. For example, "2,5" becomes ["2", "5"].
                        view.showWorkTypes(workTypeSparseArray.get(0),
                                Strings.isNullOrEmpty(profileTab) ? Collections.emptyList() : Arrays.asList(profileTab.split(",")),
                                workTypeSparseArray.get(1),
                                Strings.isNullOrEmpty(tag) ? Collections.emptyList() : Arrays.asList(tag.split(",")));
                    }
                }));
            }
        };
    }

    public void saveTags(String profileTab, String tag) {
        // TextUtils.equals also treats two nulls as equal. The strings must match exactly, so a
        // saved "5,2" and a sorted "2,5" differ and trigger an upload.
        if (TextUtils.equals(profileTab, model.servant.profileTab) &&
                TextUtils.equals(tag, model.servant.tag)) {
            view.navigateNext();
        } else {
            // The new values are written before submitServant, because it reads them from
            // model.servant.
            model.servant.profileTab = profileTab;
            model.servant.tag = tag;
            model.submitServant(HandlerObserver.observer(new ViewObserver<Object>(view) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Navigation waits for onComplete; onNext ignores the response body.
                    Step6Presenter.this.view.navigateNext();
                }

                @Override
                public void onNext(Object o) {
                }
            }));
        }
    }
}
