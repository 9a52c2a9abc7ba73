/*
 * Shows the supplier's store on its screen and keeps it current. onCreate registers with the
 * default EventBus and loads the store, and every RefreshStoreEvent runs the same load again on
 * the main thread. editStore hands the model's store to StoreAddActivity for editing, so the edit
 * screen's post of that event is what refreshes this screen.
 */
package com.module.supplier.mvp.store;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.StoreBean;
import com.module.supplier.eventbus.RefreshStoreEvent;
import com.module.supplier.mvp.store.add.StoreAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class StorePresenter extends BasePresenterImpl<StoreContract.View, StoreModel>
        implements StoreContract.Presenter<StoreModel> {

    @Inject
    StorePresenter() {
    }

    @Override
    public void onCreate() {
        // Registering before the first load means a change event posted while that load runs still
        // causes a reload.
        EventBus.getDefault().register(this);
        loadStore();
    }

    private void loadStore() {
        model.loadStore(HandlerObserver.observer(new ViewObserver<StoreBean>(view) {
            @Override
            public void onNext(StoreBean store) {
                StorePresenter.this.view.showStore(store);
            }
        }));
    }

    /**
     * The edit screen posts this after a successful modify-store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreChanged(RefreshStoreEvent event) {
        loadStore();
    }

    public void editStore() {
        // Nothing opens while the model has no store yet.
        if (model.store == null) {
            return;
        }
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), StoreAddActivity.class,
                BundleBuilder.of("bundle_data", model.store));
    }

    @Override
    public void onDestroy() {
        // The default EventBus holds registered subscribers, so without this call events would
        // keep reaching a presenter whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
