/*
 * The detail view only needs to show a title and a loaded ServiceDetailBean. The model and
 * presenter interfaces add nothing beyond their base types.
 */
package com.module.supplier.mvp.product.detail.service;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.ServiceDetailBean;

public interface ServiceDetailContract{

	interface ServiceDetailView extends BaseView{

		void showTitle(String title);

		void showDetail(ServiceDetailBean detail);
	}

	interface Model extends BaseModel{
	}

	interface Presenter<M extends Model> extends BasePresenter<ServiceDetailView, M>{

	}

}
