/*
 * Fetches the module tree, keeps its top-level menu list, and hands out one module's children on
 * request.
 */
package com.module.customer.mvp.modules;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleBean;
import com.module.customer.bean.ModuleItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ModulesModel extends BaseModelImpl<CustomerApi> implements ModulesContract.Model {
    /**
     * Set as a side effect when a response passes through the stream; getSubModules relies on it,
     * so it must be loaded first.
     */
    private List<ModuleItemBean> menuModules;
    /**
     * Starts at -1 so that a first request for any index, including 0, is not treated as a repeat.
     */
    private int selectedPosition = -1;

    @Inject
    ModulesModel() {
    }

    public void loadModules(HandlerObserver<ModuleBean> observer) {
        // The flatMap stores the menu list and re-emits the same response unchanged to the
        // observer.
        subscribeResponse(api.listModule().flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<ModuleBean> response) throws Exception {
        menuModules = response.data.menuModules;
        return Observable.just(response);
    }

    /**
     * Returns null when the index repeats the current one: the calls 0, 0 give children then null,
     * while 0, 2, 0 give children each time.
     */
    public List<ModuleItemBean> getSubModules(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            return menuModules.get(selectedPosition).children;
        }

        return null;
    }
}
