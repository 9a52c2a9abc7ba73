package com.module.customer.mvp.setting.normal;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AreaCityBean;
import com.module.customer.bean.CustomerUserBean;

import java.util.List;

/**
 * Ties the customer's profile settings screen to its presenter and its model.
 */
public interface SettingContract {

    interface SettingView extends BaseView {

        void showUserInfo(CustomerUserBean user);

        /**
         * cities and countries are parallel to provinces, as the model builds them.
         */
        void showCityPicker(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                            List<List<List<AreaCityBean>>> countries);

        void showUsualPlace(String place);

        /**
         * Called once a save has gone through.
         */
        void resetEditState();
    }

    interface SettingDataSource extends BaseModel {

    }

    interface Presenter<M extends SettingDataSource> extends BasePresenter<SettingView, M> {

    }
}
