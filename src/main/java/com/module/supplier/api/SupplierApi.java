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

import io.reactivex.k;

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

/**
 * Kept from shrinking because Retrofit reads these methods and their annotations at run time. Some
 * paths are shared: list-category-production is parsed as ProductBean or ServantBean depending on
 * the method. list-employee-prodution is called with a fixed type=0 or with a caller-given type.
 */
@Keep
public interface SupplierApi {

    /**
     * 商家模块
     */
	@GET("supplier/module/list-menu")
	k<ResponseBean<ModuleBean>> listMenu();

	/**
	 * 个人信息
	 */
	@GET("supplier/user/baseinfo")
	k<ResponseBean<SupplierUserBean>> baseInfo();

	/**
	 * 商家入驻
	 */
	@POST("supplier/user/register")
	k<ResponseBean<SupplierUserBean>> register(@Body JsonObject jo);

	/**
	 * 修改信息
	 */
	@POST("supplier/user/modify")
	k<ResponseBean<SupplierUserBean>> modify(@Body JsonObject jo);

	/**
	 * Looks up a single city by the key query value.
	 */
	@GET("customer/area/query-city")
	k<ResponseBean<AppAreaBean>> queryCity(@Query("key") String key);

	/**
	 * Returns the full list of app areas with no paging.
	 */
	@GET("customer/area/app-area")
	k<ResponseBean<List<AppAreaBean>>> appArea();

	/**
	 * Sends exactly one multipart part, and the caller builds its form name and file body.
	 */
	@Multipart
	@POST("supplier/oss/uploadFile")
	k<ResponseBean<FileUploadBean>> uploadFile(@Part MultipartBody.Part file);

	/**
	 * 创建商户店铺
	 */
	@POST("supplier/user/create-store")
	k<ResponseBean<Integer>> createStore(@Body JsonObject jo);

	/**
	 * Returns all area and city entries in one list.
	 */
	@GET("customer/area/query-area")
    k<ResponseBean<List<AreaCityBean>>> queryArea();

	/**
	 * Fetches the current supplier's store with no parameters.
	 */
	@GET("supplier/user/mystore")
	k<ResponseBean<StoreBean>> myStore();

	/**
	 * 获取某个分类下的产品列表
	 */
	@GET("supplier/production/list-category-production")
	k<ResponseBean<ProductBean>> listCategoryProduct(@Query("category") String category, @Query("status") int status, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 按名称搜索某个分类下的产品列表
	 */
	@GET("supplier/production/quey-production")
	k<ResponseBean<ProductBean>> searchCategoryProduct(@Query("pname") String pname, @Query("category") String category, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取某个分类下的服务者列表
	 */
	@GET("supplier/production/list-category-production")
	k<ResponseBean<ServantBean>> listCategoryServant(@Query("category") String category, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 服务者创建
	 */
	@POST("supplier/servant/add")
	k<ResponseBean<ServantInfoBean>> addServant(@Body JsonObject jo);

	/**
	 * 修改服务者信息
	 */
	@POST("supplier/servant/update")
	k<ResponseBean<Object>> updateServant(@Body JsonObject jo);

	/**
	 * 获取服务者标签
	 */
	@GET("customer/servant/get-tag")
	k<ResponseBean<List<ServantTag>>> servantTag(@Query("id") int id);

	/**
	 * 获取员工服务者列表
	 */
	@GET("supplier/production/list-employee-prodution?type=0")
	k<ResponseBean<ServantBean>> listEmployeeServant(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取服务者列表
	 */
	@GET("supplier/servant/list-servant")
	k<ResponseBean<ServantBean>> listServant(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 服务人员类型
	 */
	@GET("servant/tag/list-servant")
	k<ResponseBean<List<WorkTypeBean>>> listWorkType(@Query("type") int type);

    /**
	* 获取订单列表
	*/
	@GET("supplier/order/list?currentPage=1&pageSize=50")
	k<ResponseBean<List<OrderBean.RecordBean>>> listContendOrder(@Query("type") int type);

    /**
     * Paged order list. The contend-order call above pins currentPage=1 and pageSize=50, so it
     * returns at most 50 records as a bare list.
     */
    @GET("supplier/order/list")
	k<ResponseBean<OrderBean>> listOrder(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
	* 订单详情
	*/
    @GET("supplier/order/order-detail")
	k<ResponseBean<OrderDetailBean>> orderDetail(@Query("orderId") String orderId);

	/**
	 * 接单
	 */
	@POST("supplier/order/do-grab")
	k<ResponseBean<Object>> doGrab(@Body JsonObject jo);

	/**
	 * 拉取FAQ
	 */
	@GET("public/frequentlyAskedQuestions/query-FAQ")
	k<ResponseBean<QuestionBean>> frequentlyQuestions(@Query("type") int type, @Query("name") String name, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * Service detail uses productType=1 on the shared detail-product path, and the discount detail
	 * uses productType=3.
	 */
	@GET("supplier/production/detail-product?productType=1")
	k<ResponseBean<ServiceDetailBean>> serviceDetail(@Query("pid") long pid);

	/**
	 * Confirms an order with a JSON body and returns the operation result.
	 */
	@POST("supplier/order/do-confirm")
	k<ResponseBean<OrderOperateBean>> doConfirm(@Body JsonObject jo);

	/**
	 * 商家修改合同记录
	 */
	@POST("supplier/order/update-employ-record")
	k<ResponseBean<Object>> supplierUpdateEmployRecord(@Body JsonObject jo);

	/**
	 * 管家修改合同记录
	 */
	@POST("tailor/order/update-employ-record")
	k<ResponseBean<Object>> butlerUpdateEmployRecord(@Body JsonObject jo);

	/**
	 * 合同信息
	 */
	@GET("supplier/order/check-employ-record")
	k<ResponseBean<EmployRecordBean>> checkEmployRecord(@Query("orderId") String orderId, @Query("type") int type, @Query("supplierId") String supplierId);

	/**
	 * 用户端模块列表
	 */
	@GET("customer/module/list-menu")
	k<ResponseBean<ModuleBean>> listCustomerModule();

	/**
     * 置顶
     */
    @FormUrlEncoded
    @POST("supplier/production/stick")
	k<ResponseBean<Object>> topService(@Field("pid") long pid, @Field("type") int type);

	/**
	 * 上下线
	 */
	@FormUrlEncoded
	@POST("supplier/production/disbale-product")
	k<ResponseBean<Object>> offline(@Field("pid") long pid, @Field("productType") int productType);

	/**
	 * Creates a product from a JSON body, and the response carries an Integer.
	 */
	@POST("supplier/production/add-product")
	k<ResponseBean<Integer>> addProduct(@Body JsonObject jo);

	/**
	 * Updates a product from a JSON body, and the response carries an Integer.
	 */
	@POST("supplier/production/modify-product")
	k<ResponseBean<Integer>> modifyProduct(@Body JsonObject jo);

	/**
	 * 消息列表
	 */
	@GET("supplier/user/list-push-msg")
	k<ResponseBean<MsgBean>> listPushMsg(@Query("type") String type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * Form-encoded, sending the entry's index as the only field.
	 */
	@FormUrlEncoded
	@POST("supplier/order/delete-employee-product")
	k<ResponseBean<Object>> deleteEmployeeProduct(@Field("index") long index);

	/**
	 * Posts a JSON body to the invitate path.
	 */
	@POST("supplier/order/invitate")
	k<ResponseBean<Object>> applyOrder(@Body JsonObject jo);

	/**
	 * 上传推送key
	 */
	@POST("supplier/user/pushkey")
	k<ResponseBean<Object>> supplierPushKey(@Body JsonObject jo);

	/**
	 * 优惠活动详情
	 */
	@GET("supplier/production/detail-product?productType=3")
	k<ResponseBean<DiscountDetailBean>> discountDetail(@Query("pid") long pid);

	/**
	 * 添加优惠活动
	 */
	@POST("supplier/production/add-discount")
	k<ResponseBean<Integer>> addDiscount(@Body JsonObject jo);

	/**
	 * 修改优惠活动
	 */
	@POST("supplier/production/modify-discount")
	k<ResponseBean<Integer>> modifyDiscount(@Body JsonObject jo);

	/**
	 * 修改店鋪
	 */
	@POST("supplier/user/modify-store")
	k<ResponseBean<Integer>> modifyStore(@Body JsonObject jo);

	/**
	 * 账户余额
	 */
	@GET("supplier/user/get-balance-salary")
	k<ResponseBean<IncomeMonthBean>> getBalanceSalary();

	/**
	 * 账目记录
	 */
	@GET("supplier/user/list-receipts-record")
	k<ResponseBean<IncomeDetailBean>> listReceiptsRecord(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取员工产品列表
	 */
	@GET("supplier/production/list-employee-prodution")
	k<ResponseBean<EmployeeProductBean>> listEmployeeProduct(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取产品表单模板
	 */
	@GET("supplier/moduleTemplate/list")
	k<ResponseBean<List<ProductFormTemplateBean>>> listFormTemplate();

	/**
	 * 获取消息通知-平台通知列表
	 */
	@GET("supplier/message/list-message?type=5")
	k<ResponseBean<PlatformNotifyBean>> listPlatformNotify(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

	/**
	 * 获取产品体系
	 */
	@GET("supplier/production/list-production")
	k<ResponseBean<ProductModuleBean>> listProduct();
}
