/*
 * Declares the step-four form contract: the view calls the presenter makes to fill the fields,
 * open the area and education pickers, echo a choice and move on, plus an empty Model marker and a
 * Presenter bound to View2.
 */
package com.module.supplier.mvp.servant.add.step4;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AreaCityBean;

import java.util.List;

public interface Step4Contract {
    interface View2 extends BaseView {
        void showServantInfo(String birthPlace, String detailAddress, String age, String mobile,
                             String education, String height, String briefIntroduce);

        void showEducationPicker(List<String> options);

        /**
         * The lists are index-aligned: cities.get(i) belongs to provinces.get(i), and
         * counties.get(i).get(j) to cities.get(i).get(j).
         */
        void showAreaPicker(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> counties);

        void showBirthPlace(String birthPlace);

        void showEducation(String education);

        void navigateToStep5();
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
