/*
 * Declares the MVP roles for the platform resource list: the view shows a title, a page of records
 * with refresh and more-pages flags, and the result of a failed load, while Model and Presenter
 * only bind the base generics.
 */
package com.module.butler.mvp.platformresource;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ProNotificationBean;

import java.util.List;

public interface PlatformResourceContract {

  interface PlatformResourceView extends BaseView {

    void showTitle(String title);
    void showRecords(List<ProNotificationBean.RecordBean> records, boolean refresh, boolean hasMore);

    void showRefreshResult(boolean success);
  }

  interface Model extends BaseModel {

  }

  interface Presenter<M extends Model> extends BasePresenter<PlatformResourceView, M> {

  }
}
