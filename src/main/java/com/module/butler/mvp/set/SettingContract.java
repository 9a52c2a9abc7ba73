/*
 * Declares the settings screen's MVP contract. It pairs a data source that registers, updates,
 * validates and uploads profile data with a view that displays the results, and ties the two
 * together through a presenter type.
 */
package com.module.butler.mvp.set;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.ButlerUserBean;
import com.module.common.bean.AreaCityBean;

import java.util.List;

public interface SettingContract {
    interface SettingDataSource extends BaseModel {
        /**
         * A null user fetches the profile from the server; otherwise the given user is prepared
         * locally.
         */
        void submitUserInfo(ButlerUserBean user, HandlerObserver<ButlerUserBean> observer);

        /**
         * Registration takes a telephone number, but updateBaseInfo below does not, so the phone
         * cannot change through an update.
         */
        void registerUser(String realName, String nickName, String certNo, String telephone, String email, String school, String workYears, String reason, HandlerObserver<ButlerUserBean> observer);

        void updateBaseInfo(String realName, String nickName, String certNo, String email, String school, String workYears, String reason, HandlerObserver<ButlerUserBean> observer);

        /**
         * Returns the first failing message, or null when every check passes.
         */
        String validateInput(String realName, String nickName, String certNo, String telephone, String school, String workYears, String reason);

        /**
         * fileType picks the image slot; SettingPresenter passes 0, 1 and 2 for the avatar, the
         * card front and the card reverse.
         */
        void uploadImage(String path, int fileType);
    }

    interface SettingView extends BaseView {

        void showUser(ButlerUserBean userBean, int type);

        void showError(String message);

        /**
         * The nested lists are parallel by index: cities.get(p) belongs to provinces.get(p), and
         * countries.get(p).get(c) belongs to that city.
         */
        void showAreas(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> countries);

        void showType(int dataType);
    }


    interface Presenter<M extends SettingDataSource> extends BasePresenter<SettingView, M> {

    }
}
