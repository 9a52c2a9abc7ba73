/*
 * Connects the list screen to its model: onCreate sets the title from the extra data, and
 * loadRecords fetches a page and passes the outcome back to the view.
 */
package com.module.butler.mvp.platformresource;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.ProNotificationBean;

import java.util.List;

import javax.inject.Inject;

public class PlatformResourcePresenter extends BasePresenterImpl<PlatformResourceContract.PlatformResourceView, PlatformResourceModel>
        implements PlatformResourceContract.Presenter<PlatformResourceModel>{

  @Inject PlatformResourcePresenter() {}

  @Override public void onCreate() {
    view.showTitle(model.extraData);
  }

  public void loadRecords(boolean refresh, String keyword) {
    model.fetchRecords(HandlerObserver.observer(new HandlerObserver.Callback() {
      @Override public void onNext(Object data) {
        // The data arrives untyped and is cast to the record list that the model's unwrapResponse
        // produces.
        handleRecords((List) data);
      }

      @Override public void onFailure(String message) {
        // On failure the view gets the same refresh flag, so a failed refresh clears the list, and
        // the message is shown as a toast.
        PlatformResourcePresenter.this.view.showRefreshResult(refresh);
        ToastUtils.showToastIfNotEmpty(PlatformResourcePresenter.this.view.getHostActivity(), message);
      }

      public void handleRecords(List<ProNotificationBean.RecordBean> records) {
        // hasMore is read here, after the response has already updated the page total.
        PlatformResourcePresenter.this.view.showRecords(records, refresh, PlatformResourcePresenter.this.model.hasMore());
      }

    }), refresh, keyword);
  }
}
