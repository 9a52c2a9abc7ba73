/*
 * Drives the reminder screen. It loads pages through the model and pushes them to the view,
 * fetches a customer's number and calls it once CALL_PHONE is granted, and sends status changes
 * whose success redraws one row. It registers on the default EventBus in onCreate and unregisters
 * in onDestroy, so a RefreshRemindEvent posted in between reloads from the first page.
 */
package com.module.butler.mvp.customer.remind;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.RemindBean;
import com.module.butler.eventbus.RefreshRemindEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemindPresenter extends BasePresenterImpl<RemindContract.RemindView, RemindModel>
		implements RemindContract.Presenter<RemindModel>{


	@Inject
	RemindPresenter() {
		
	}

	@Override
	public void onCreate() {
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void loadList(boolean refresh) {
		model.loadRemindList(HandlerObserver.observer(new HandlerObserver.Callback() {
			@Override
			public void onNext(Object o) {
				// The model has already mapped the response to the record list, so this cast
				// matches what it emits.
				deliverList((List<RemindBean.RecordBean>) o);
			}
			
			@Override
			public void onFailure(String message) {
				// The view still gets an empty list so its loading indicators stop; with refresh
				// true this clears the rows, and hasMore reads the rolled-back page counter.
				view.showRemindList(Collections.emptyList(), refresh, model.hasMore());
				ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
			}

			public void deliverList(List<RemindBean.RecordBean> recordList) {
				view.showRemindList(recordList, refresh, model.hasMore());
			}
			
		}), refresh);
	}

	/**
	 * 获取提醒对应的客户电话并拨打
	 */
	public void dialRemindMobile(long custId) {
		model.requestRemindMobile(custId, HandlerObserver.observer(new ViewObserver<String>(view) {
			
			@Override
			public void onNext(String phone) {
				checkCallPermission(phone);
			}
			
			public void checkCallPermission(String phone) {
				new RxPermissions(view.getHostActivity())
				.request(Manifest.permission.CALL_PHONE)
				.subscribe(granted-> dialPhone(phone, granted));
			}

			private void dialPhone(String phone, Boolean granted) throws Exception {
				if(granted) {
					Intent callIntent = new Intent(Intent.ACTION_CALL);
					// ACTION_CALL places the call directly instead of opening the dialer, which is
					// why CALL_PHONE is requested first.
					callIntent.setData(Uri.parse("tel:" + phone));
					view.getHostActivity().startActivity(callIntent);//拨打电话
				}
			}
		}));
	}

	public void updateRemindStatus(long id, int status, final int position) {
		model.setRemindStatus(id, status, HandlerObserver.observer(new ViewObserver<Object>(view) {

			@Override
			public void onNext(Object object) {
				
			}

			@Override
			public void onComplete() {
				// The row is redrawn only when the request completes; the body in onNext is
				// ignored.
				super.onComplete();
				ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "设置成功");
				view.updateRemindStatus(status, position);
			}

		}));
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshList(RefreshRemindEvent event) {
        // MAIN thread mode lets the reload touch the view from the UI thread.
        loadList(true);
	}
	
}
