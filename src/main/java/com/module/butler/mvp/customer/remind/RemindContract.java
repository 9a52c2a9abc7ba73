/*
 * Declares the view callbacks the presenter drives, plus empty presenter and model contracts that
 * only fix generic types on the base MVP interfaces.
 */
package com.module.butler.mvp.customer.remind;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.RemindBean;

import java.util.List;

public interface RemindContract{
	
	interface RemindView extends BaseView{
		
		/**
		 * refresh chooses replace or append; hasMore enables or disables further paging.
		 */
		void showRemindList(List<RemindBean.RecordBean> recordList, boolean refresh, boolean hasMore);
		
		void updateRemindStatus(int status, int position);
		
	}
	
	interface Presenter<M extends RemindModelContract> extends BasePresenter<RemindView, M>{
		
	}
	
	interface RemindModelContract extends BaseModel{
		
	}

}
