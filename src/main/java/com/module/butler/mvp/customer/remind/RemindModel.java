/*
 * Wraps the reminder API calls: paged list loading, fetching a customer's phone number and setting
 * a reminder's status. The list is requested 10 records at a time with a one-based page counter.
 * Each successful response is unwrapped into its record list and its total page count is kept, so
 * hasMore can answer after every load.
 */
package com.module.butler.mvp.customer.remind;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.RemindBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class RemindModel extends BaseModelImpl<ButlerApi>
		implements RemindContract.RemindModelContract {

	private int totalPages;
	private int pageIndex;

	@Inject
	RemindModel() {
		
	}

	public void loadRemindList(HandlerObserver<List<RemindBean.RecordBean>> observer, boolean refresh) {
		if(refresh) {
			// Resetting to 0 before the increment makes a refresh ask for page 1.
			pageIndex = 0;
		}
		++pageIndex;
		// On a stream error the counter steps back so the next load retries the same page; for
		// example, a failed page 2 leaves pageIndex at 1, and load-more asks for page 2 again.
		subscribeResponse(api.listRemind(pageIndex,10).doOnError(e -> --pageIndex).flatMap(this::unwrapResponse), observer);
	}

	private ObservableSource unwrapResponse(ResponseBean<RemindBean> response) throws Exception {
		if (!response.isSuccess()) {//请求失败时回退页码
			--pageIndex;
			return Observable.just(response);
		}
		// totalPages changes only on a successful response.
		this.totalPages = response.data.pages;
		ResponseBean<List<RemindBean.RecordBean>> listResponse = new ResponseBean<>();
		listResponse.code = response.code;
		listResponse.msg = response.msg;
		listResponse.data = response.data.records;
		return Observable.just(listResponse);
	}

	public boolean hasMore() {
		// With pageIndex 3 and totalPages 3 this is false, which turns load-more off in the view.
		return pageIndex < totalPages;
	}

	public void requestRemindMobile(long custId, HandlerObserver<String> observer) {
		subscribeResponse(api.getRemindMobile(custId), observer);
	}

	public void setRemindStatus(long id, int status, HandlerObserver<Object> observer) {
		subscribeResponse(api.setRemind(ParamsBuilder.create().put("id", id).put("status", status).build()), observer);
	}

}
