/*
 * Declares the MVP roles for the order application screen: an empty model marker, the four display
 * callbacks the presenter calls on the view, and a presenter typed by its model.
 */
package com.module.supplier.mvp.order.apply;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.ServantBean;

import java.util.List;

public interface ApplyOrderContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView {
        void showProduct(EmployeeProductBean.RecordBean bean);
        void showServant(ServantBean.RecordBean bean);
        void showEmployRecord(EmployRecordBean bean);
        void showImages(List<String> imgPaths);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {

    }
}
