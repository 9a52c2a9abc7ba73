/*
 * Declares the supplier app's HTTP endpoints as a Retrofit interface. Each method maps to one
 * relative URL and returns an RxJava Observable of ResponseBean that wraps the decoded payload.
 * Writes send a Gson JsonObject body, form-encoded fields or a multipart file part, and reads pass
 * Query parameters. Some URLs carry fixed query strings that Retrofit merges with the method's own
 * parameters. Some paths are shared, such as list-category-production, which is read as products
 * or as servants, so the declared return type decides how the same response is decoded.
 */
package com.module.supplier.api;

import androidx.annotation.Keep;

import com.base.core.db.ServantTag;
import com.base.net.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.FileUploadBean;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.bean.QuestionBean;
import com.module.common.bean.ServantBean;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.IncomeDetailBean;
import com.module.supplier.bean.IncomeMonthBean;
import com.module.supplier.bean.ModuleBean;
import com.module.supplier.bean.OrderBean;
import com.module.supplier.bean.OrderDetailBean;
import com.module.supplier.bean.OrderOperateBean;
import com.module.supplier.bean.ProductBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductModuleBean;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.bean.StoreBean;
import com.module.supplier.bean.SupplierUserBean;
import com.module.supplier.bean.WorkTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

@Keep
public interface SupplierApi {

    /**
     * 商家模块
     */
	@GET("supplier/module/list-menu")
	Observable<ResponseBean<ModuleBean>> listMenu();

	/**
	 * 个人信息
	 */
	@GET("supplier/user/baseinfo")
	Observable<ResponseBean<SupplierUserBean>> baseInfo();

	/**
	 * 商家入驻
	 */
	@POST("supplier/user/register")
	Observable<ResponseBean<SupplierUserBean>> register(@Body JsonObject jo);

	/**
	 * 修改信息
	 */
	@POST("supplier/user/modify")
	Observable<ResponseBean<SupplierUserBean>> modify(@Body JsonObject jo);

	/**
	 * Looks up a city by the given key text and returns a single AppAreaBean rather than a list.
	 */
	@GET("customer/area/query-city")
	Observable<ResponseBean<AppAreaBean>> queryCity(@Query("key") String key);

	/**
	 * Takes no parameters and returns every app area as a list of AppAreaBean.
	 */
	@GET("customer/area/app-area")
	Observable<ResponseBean<List<AppAreaBean>>> appArea();

	@Multipart
	@POST("supplier/oss/uploadFile")
	Observable<ResponseBean<FileUploadBean>> uploadFile(@Part MultipartBody.Part file);

	/**
	 * 创建商户店铺
	 */
	@POST("supplier/user/create-store")
	Observable<ResponseBean<Integer>> createStore(@Body JsonObject jo);

	/**
	 * Uses the same customer/area base path as queryCity and appArea, but the payload is decoded
	 * as a list of AreaCityBean.
	 */
	@GET("customer/area/query-area")
    Observable<ResponseBean<List<AreaCityBean>>> queryArea();

	/**
	 * Takes no parameters and returns a single StoreBean for the store.
	 */
	@GET("supplier/user/mystore")
	Observable<ResponseBean<StoreBean>> myStore();

	/**
	 * 获取某个分类下的产品列表
	 */
	@GET("supplier/production/list-category-production")
	Observable<ResponseBean<ProductBean>> listCategoryProduct(@Query("category") String category, @Query("status") int status, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 按名称搜索某个分类下的产品列表
	 */
	@GET("supplier/production/quey-production")
	Observable<ResponseBean<ProductBean>> searchCategoryProduct(@Query("pname") String pname, @Query("category") String category, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取某个分类下的服务者列表
	 */
	@GET("supplier/production/list-category-production")
	Observable<ResponseBean<ServantBean>> listCategoryServant(@Query("category") String category, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 服务者创建
	 */
	@POST("supplier/servant/add")
	Observable<ResponseBean<ServantInfoBean>> addServant(@Body JsonObject jo);

	/**
	 * 修改服务者信息
	 */
	@POST("supplier/servant/update")
	Observable<ResponseBean<Object>> updateServant(@Body JsonObject jo);

	/**
	 * 获取服务者标签
	 */
	@GET("customer/servant/get-tag")
	Observable<ResponseBean<List<ServantTag>>> servantTag(@Query("id") int id);

	/**
	 * 获取员工服务者列表
	 */
	@GET("supplier/production/list-employee-prodution?type=0")
	Observable<ResponseBean<ServantBean>> listEmployeeServant(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取服务者列表
	 */
	@GET("supplier/servant/list-servant")
	Observable<ResponseBean<ServantBean>> listServant(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 服务人员类型
	 */
	@GET("servant/tag/list-servant")
	Observable<ResponseBean<List<WorkTypeBean>>> listWorkType(@Query("type") int type);

    /**
	* 获取订单列表
	*/
	@GET("supplier/order/list?currentPage=1&pageSize=50")
	Observable<ResponseBean<List<OrderBean.RecordBean>>> listContendOrder(@Query("type") int type);

    /**
     * Paged version of listContendOrder on the same path. listContendOrder fixes currentPage=1 and
     * pageSize=50 in its URL and returns a bare record list. This method takes the page and size
     * from the caller and returns the full OrderBean.
     */
    @GET("supplier/order/list")
	Observable<ResponseBean<OrderBean>> listOrder(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
	* 订单详情
	*/
    @GET("supplier/order/order-detail")
	Observable<ResponseBean<OrderDetailBean>> orderDetail(@Query("orderId") String orderId);

	/**
	 * 接单
	 */
	@POST("supplier/order/do-grab")
	Observable<ResponseBean<Object>> doGrab(@Body JsonObject jo);

	/**
	 * 拉取FAQ
	 */
	@GET("public/frequentlyAskedQuestions/query-FAQ")
	Observable<ResponseBean<QuestionBean>> frequentlyQuestions(@Query("type") int type, @Query("name") String name, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * productType=1 is fixed in the URL. discountDetail uses the same path with productType=3, and
	 * each declares its own response bean to decode into.
	 */
	@GET("supplier/production/detail-product?productType=1")
	Observable<ResponseBean<ServiceDetailBean>> serviceDetail(@Query("pid") long pid);

	/**
	 * doGrab returns an untyped Object, but the confirm call decodes its payload as an
	 * OrderOperateBean.
	 */
	@POST("supplier/order/do-confirm")
	Observable<ResponseBean<OrderOperateBean>> doConfirm(@Body JsonObject jo);

	/**
	 * 商家修改合同记录
	 */
	@POST("supplier/order/update-employ-record")
	Observable<ResponseBean<Object>> supplierUpdateEmployRecord(@Body JsonObject jo);

	/**
	 * 管家修改合同记录
	 */
	@POST("tailor/order/update-employ-record")
	Observable<ResponseBean<Object>> butlerUpdateEmployRecord(@Body JsonObject jo);

	/**
	 * 合同信息
	 */
	@GET("supplier/order/check-employ-record")
	Observable<ResponseBean<EmployRecordBean>> checkEmployRecord(@Query("orderId") String orderId, @Query("type") int type, @Query("supplierId") String supplierId);

	/**
	 * 用户端模块列表
	 */
	@GET("customer/module/list-menu")
	Observable<ResponseBean<ModuleBean>> listCustomerModule();

	/**
     * 置顶
     */
    @FormUrlEncoded
    @POST("supplier/production/stick")
	Observable<ResponseBean<Object>> topService(@Field("pid") long pid, @Field("type") int type);

	/**
	 * 上下线
	 */
	@FormUrlEncoded
	@POST("supplier/production/disbale-product")
	Observable<ResponseBean<Object>> offline(@Field("pid") long pid, @Field("productType") int productType);

	/**
	 * Returns an Integer payload, as do modifyProduct, createStore, modifyStore, addDiscount and
	 * modifyDiscount.
	 */
	@POST("supplier/production/add-product")
	Observable<ResponseBean<Integer>> addProduct(@Body JsonObject jo);

	/**
	 * Takes the same kind of JsonObject body as addProduct, posted to the modify-product path.
	 */
	@POST("supplier/production/modify-product")
	Observable<ResponseBean<Integer>> modifyProduct(@Body JsonObject jo);

	/**
	 * 消息列表
	 */
	@GET("supplier/user/list-push-msg")
	Observable<ResponseBean<MsgBean>> listPushMsg(@Query("type") String type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * Form-encoded, so index is sent as a field named index in the request body rather than in the
	 * URL.
	 */
	@FormUrlEncoded
	@POST("supplier/order/delete-employee-product")
	Observable<ResponseBean<Object>> deleteEmployeeProduct(@Field("index") long index);

	/**
	 * Posts a JsonObject to supplier/order/invitate and leaves the result payload untyped as
	 * Object.
	 */
	@POST("supplier/order/invitate")
	Observable<ResponseBean<Object>> applyOrder(@Body JsonObject jo);

	/**
	 * 上传推送key
	 */
	@POST("supplier/user/pushkey")
	Observable<ResponseBean<Object>> supplierPushKey(@Body JsonObject jo);

	/**
	 * 优惠活动详情
	 */
	@GET("supplier/production/detail-product?productType=3")
	Observable<ResponseBean<DiscountDetailBean>> discountDetail(@Query("pid") long pid);

	/**
	 * 添加优惠活动
	 */
	@POST("supplier/production/add-discount")
	Observable<ResponseBean<Integer>> addDiscount(@Body JsonObject jo);

	/**
	 * 修改优惠活动
	 */
	@POST("supplier/production/modify-discount")
	Observable<ResponseBean<Integer>> modifyDiscount(@Body JsonObject jo);

	/**
	 * 修改店鋪
	 */
	@POST("supplier/user/modify-store")
	Observable<ResponseBean<Integer>> modifyStore(@Body JsonObject jo);

	/**
	 * 账户余额
	 */
	@GET("supplier/user/get-balance-salary")
	Observable<ResponseBean<IncomeMonthBean>> getBalanceSalary();

	/**
	 * 账目记录
	 */
	@GET("supplier/user/list-receipts-record")
	Observable<ResponseBean<IncomeDetailBean>> listReceiptsRecord(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取员工产品列表
	 */
	@GET("supplier/production/list-employee-prodution")
	Observable<ResponseBean<EmployeeProductBean>> listEmployeeProduct(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取产品表单模板
	 */
	@GET("supplier/moduleTemplate/list")
	Observable<ResponseBean<List<ProductFormTemplateBean>>> listFormTemplate();

	/**
	 * 获取消息通知-平台通知列表
	 */
	@GET("supplier/message/list-message?type=5")
	Observable<ResponseBean<PlatformNotifyBean>> listPlatformNotify(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取产品体系
	 */
	@GET("supplier/production/list-production")
	Observable<ResponseBean<ProductModuleBean>> listProduct();
}
