package com.module.butler.mvp.set;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ButlerUserBean;
import com.module.common.bean.AreaCityBean;

import java.util.List;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContract {
    interface SettingModel extends BaseModel {

    }

    interface SettingView extends BaseView {

        /**
         * type is the model's dataType at the time of the call.
         */
        void showUser(ButlerUserBean userBean, int type);

        void showError(String message);

        /**
         * The three lists run in parallel: cities.get(i) belongs to provinces.get(i), and
         * countries.get(i).get(j) belongs to that city.
         */
        void showAreas(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> countries);

        void showType(int dataType);
    }


    interface Presenter<M extends SettingModel> extends BasePresenter<SettingView, M> {

    }
}
