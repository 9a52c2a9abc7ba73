/*
 * Loads the customer's module menu through ButlerApi and reshapes it before it reaches the
 * presenter. loadModules flatMaps the response through unwrapResponse, which replaces the nested
 * menuModules tree with one flat list, and then subscribes the given observer via
 * subscribeResponse.
 */
package com.module.butler.mvp.order.create.type.module;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ModuleBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModuleChoiceModel extends BaseModelImpl<ButlerApi> implements ModuleChoiceContract.Model {

    @Inject
    ModuleChoiceModel() {
    }

    public void loadModules(HandlerObserver<ModuleBean> observer) {
        subscribeResponse(api.listCustomerModule().flatMap(ModuleChoiceModel::unwrapResponse), observer);
    }

    // Flattens the menu tree: keeps level two items (linked to their parent) followed by their children
    private static ObservableSource<ResponseBean<ModuleBean>> unwrapResponse(ResponseBean<ModuleBean> envelope) throws Exception {
        // Example: a top item A whose children are B (with children C and D) and E yields [B, C,
        // D, E], with B.parent and E.parent set to A. The top items themselves are dropped, and
        // the parent fields of C and D are left untouched.
        List<ModuleBean.ModuleItemBean> moduleBeans = new ArrayList<>();
        // When menuModules is null, the envelope is passed on unchanged.
        if (envelope.data.menuModules != null) {
            for (ModuleBean.ModuleItemBean menuItem : envelope.data.menuModules) {
                if (menuItem.children == null) continue;
                for (ModuleBean.ModuleItemBean childItem : menuItem.children) {
                    childItem.parent = menuItem;
                    moduleBeans.add(childItem);
                    if (childItem.children != null) {
                        moduleBeans.addAll(childItem.children);
                    }
                }
            }
            envelope.data.menuModules = moduleBeans;
        }
        return Observable.just(envelope);
    }
}
