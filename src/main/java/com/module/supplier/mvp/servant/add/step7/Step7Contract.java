/*
 * Declares the model, presenter and view types for this step of adding a servant. Only the view
 * carries methods; the presenter calls them to show loaded fields, offer the three-level area
 * picker, show a chosen area and close the screen.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AreaCityBean;

import java.util.List;

public interface Step7Contract {

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface View2 extends BaseView {

        void showServantInfo(String salary, String workTimeStart, String workTimeEnd, String workArea,
                             String detailAddress);

        /**
         * The lists are parallel: cities.get(i) holds the children of provinces.get(i), and
         * countries.get(i).get(j) the children of that city.
         */
        void showAreaOptions(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                             List<List<List<AreaCityBean>>> countries);

        void showWorkArea(String area);

        void close();
    }
}
