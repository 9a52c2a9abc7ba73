/*
 * Declares the MVP roles for the add/edit store screen. View2 is the set of display calls the
 * presenter makes: the chosen city's name, the selectable areas, an existing store to prefill, and
 * the current license image list. Model and Presenter add no members of their own beyond their
 * base interfaces.
 */
package com.module.supplier.mvp.store.add;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.StoreBean;

import java.util.List;

public interface StoreAddContract {
    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {
        void showCityName(String name);

        void showAreas(List<AppAreaBean> source);

        void showStore(StoreBean store);

        /**
         * The list passed in can end with an empty string, which the presenter uses as the "add
         * image" slot.
         */
        void showLicenseImages(List<String> source);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
