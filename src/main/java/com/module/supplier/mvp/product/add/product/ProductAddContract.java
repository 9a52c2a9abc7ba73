/*
 * Defines what the product add screen and its presenter exchange. View2 lists the calls the
 * presenter uses to fill the screen, from a full service detail down to single labels, option
 * lists and images. Model and Presenter add nothing to their base types. ProductAddActivity
 * implements View2.
 */
package com.module.supplier.mvp.product.add.product;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;

import java.util.List;

public interface ProductAddContract {

  interface Model extends BaseModel {

  }

  interface View2 extends BaseView {

    /**
     * 显示服务产品详情
     */
    void showServiceDetail(ServiceDetailBean data);

    /**
     * 显示可选城市
     */
    void showCityOptions(List<AppAreaBean> areas);

    /**
     * 显示当前选中的区域
     */
    void showCity(String city);

    /**
     * 显示活动信息
     */
    void showSubModules(List<ProductSubModuleBean> subModules);

    /**
     * 显示当前所属产品的模版
     */
    void showModule(String category);

    /**
     * 显示可选表单模版列表
     */
    void showFormOptions(List<ProductFormTemplateBean> templates);

    /**
     * 显示当前使用的表单模版
     */
    void showForm(String formTemplate);

    /**
     * 显示产品图片
     */
    void showImages(List<String> images);

  }

  /**
   * BasePresenter's type parameters tie Presenter to View2 and to any Model subtype.
   */
  interface Presenter<M extends Model> extends BasePresenter<View2, M> {

  }

}
