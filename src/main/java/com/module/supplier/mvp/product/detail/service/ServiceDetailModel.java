/*
 * Loads one service's detail from SupplierApi and issues the set-top and take-offline calls for
 * it. loadDetail parses the bean's activityContent JSON into sub modules and flattens them into
 * the row list the activity's adapter shows. It then stores the bean in detail and replaces type
 * with the server's productType. setTop and takeOffline send serviceId and whatever type holds at
 * call time, so after a load they use the server value rather than the intent extra.
 */
package com.module.supplier.mvp.product.detail.service;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceDetailModel extends BaseModelImpl<SupplierApi> implements ServiceDetailContract.Model{

	/**
	 * Filled from the launch intent's id extra through the factories; it is -1 when the extra is
	 * missing.
	 */
	@Inject
	long serviceId;
	@Inject
	int type;
	/**
	 * The last loaded bean, null before the first load completes; the presenter passes it to the
	 * edit screen.
	 */
	ServiceDetailBean detail;

	@Inject
	ServiceDetailModel(){
	}

	public void loadDetail(HandlerObserver<ServiceDetailBean> observer){
		subscribeResponse(api.serviceDetail(serviceId)
		                      .flatMap(new Function<ResponseBean<ServiceDetailBean>, ObservableSource<ResponseBean<ServiceDetailBean>>>(){
			                      @Override
			                      public ObservableSource<ResponseBean<ServiceDetailBean>> apply(ResponseBean<ServiceDetailBean> bean)throws Exception{
				                      // Flatten the sub modules into one list of rows, each module starting with a title row
				                      if(bean.data != null && !TextUtils.isEmpty(bean.data.activityContent)){
					                      try{
						                      // Lenient Gson accepts loosely formatted JSON. A
						                      // syntax error is caught below and leaves the row
						                      // list unset.
						                      List<ProductSubModuleBean> subModuleList = new GsonBuilder().setLenient().create()
						                                                                                  .fromJson(bean.data.activityContent, new TypeToken<List<ProductSubModuleBean>>(){}
								                                                                                  .getType());
						                      bean.data.subModuleList = subModuleList;
						                      List<ProductSubModuleBean.SubModuleContentBean> subModuleContentBeans = new ArrayList<>();
						                      // A null or empty module list leaves
						                      // subModuleContentList as the response set it.
						                      if(subModuleList != null && !subModuleList.isEmpty()){
							                      for(ProductSubModuleBean subModule : subModuleList){
								                      // Example: two modules, the first with three rows of
								                      // which one has an empty type and the second with no
								                      // rows, yield title, row, row, title.
								                      subModuleContentBeans.add(new ProductSubModuleBean.SubModuleContentBean("title", subModule.subModuleTitle, subModule.subModuleTitleDemo));
								                      if(subModule.subModuleContent != null && !subModule.subModuleContent.isEmpty()){
									                      for(ProductSubModuleBean.SubModuleContentBean subModuleContentBean : subModule.subModuleContent){
										                      // Rows without a type are dropped, which keeps null
										                      // away from the adapter's switch on type.
										                      if(!Strings.isNullOrEmpty(subModuleContentBean.type)){
											                      subModuleContentBeans.add(subModuleContentBean);
										                      }
									                      }
								                      }
							                      }
							                      bean.data.subModuleContentList = subModuleContentBeans;
						                      }
					                      }catch(JsonSyntaxException e){
						                      e.printStackTrace();
					                      }
				                      }
				                      if(bean.data != null){
					                      // Later setTop and takeOffline calls send this server
					                      // value.
					                      type = bean.data.productType;
				                      }
				                      // Assigned even when null, so detail always reflects the
				                      // latest response.
				                      detail = bean.data;
				                      return Observable.just(bean);
			                      }
		                      }),
		                  observer);
	}


	public void setTop(HandlerObserver<Object> observer){
		subscribeResponse(api.topService(serviceId, type), observer);
	}

	public void takeOffline(HandlerObserver<Object> observer){
		subscribeResponse(api.offline(serviceId, type), observer);
	}
}
