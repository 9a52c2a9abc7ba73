/*
 * Declares the HTTP endpoints the butler module calls, as a Retrofit interface whose methods each
 * describe one request: its verb, a path relative to the base URL, and how the arguments become
 * query strings, form fields, a JSON body or a multipart part. Retrofit builds an implementation
 * at runtime from these annotations, which ButlerModule requests in its @Singleton-annotated
 * provider. Every method returns an RxJava Observable of ResponseBean around the typed payload, so
 * the Retrofit instance needs an RxJava call adapter and a JSON converter. A query can also be
 * fixed inside the path string, as the discount product-detail request does with type=3, and
 * Retrofit then appends the @Query values after it, e.g. msgId=42 gives ?type=3&msgId=42.
 */
package com.module.butler.api;

import androidx.annotation.Keep;

import com.base.core.db.ServantTag;
import com.base.net.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.module.butler.bean.ButlerUserBean;
import com.module.butler.bean.DiscountDetailBean;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.bean.HouseKeepMenuBean;
import com.module.butler.bean.HouseKeepServiceBean;
import com.module.butler.bean.IncomeDetailBean;
import com.module.butler.bean.IncomeMonthBean;
import com.module.butler.bean.InviteHistoryBean;
import com.module.butler.bean.ModuleBean;
import com.module.butler.bean.NewCustomerBean;
import com.module.butler.bean.OrderBean;
import com.module.butler.bean.OrderContentBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.bean.OrderPriceBean;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.ProNotificationBean;
import com.module.butler.bean.RemindBean;
import com.module.butler.bean.RequireFormBean;
import com.module.butler.bean.ServiceDetailBean;
import com.module.butler.bean.SubTailorBean;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.FileUploadBean;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.bean.SendProductCardBean;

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
public interface ButlerApi {

    /**
     * Form-encoded, so status travels in the request body rather than the URL; setOnline(1) posts
     * the body status=1.
     */
    @FormUrlEncoded
    @POST("tailor/user/set-online")
    Observable<ResponseBean<Object>> setOnline(@Field("status") int status);

    /**
     * A plain GET with neither query parameters nor a body.
     */
    @GET("tailor/user/do-online")
    Observable<ResponseBean<Object>> doOnline();

    /**
     * The JsonObject is written unchanged as the request body; the caller builds its field names
     * and nothing here checks them. The reply uses the same ButlerUserBean type as myInfo.
     */
    @POST("tailor/user/register")
    Observable<ResponseBean<ButlerUserBean>> register(@Body JsonObject param);

    @GET("tailor/user/my-info")
    Observable<ResponseBean<ButlerUserBean>> myInfo();

    /**
     * Reply data is declared as Object, so no payload shape is bound to it, unlike register, which
     * returns ButlerUserBean.
     */
    @POST("tailor/user/set-baseinfo")
    Observable<ResponseBean<Object>> setBaseInfo(@Body JsonObject param);

    /**
     * Same ModuleBean reply type as listCustomerModule, but read from the tailor path instead of
     * the customer path.
     */
    @GET("tailor/module/list-menu")
    Observable<ResponseBean<ModuleBean>> listMenu();

    @GET("customer/module/list-menu")
    Observable<ResponseBean<ModuleBean>> listCustomerModule();

    /**
     * 获取管家订单列表
     *
     * @param status      状态
     * @param currentPage 页码
     * @param pageSize    页大小
     */
    @GET("tailor/order/list")
    Observable<ResponseBean<OrderBean>> listOrder(@Query("status") int status, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Paged like listOrder: currentPage=1, pageSize=10 becomes
     * tailor/customer/list-new?currentPage=1&pageSize=10.
     */
    @GET("tailor/customer/list-new")
    Observable<ResponseBean<NewCustomerBean>> listNewCustomer(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Returns OrderResultBean, the reply type shared by the order-creating posts below: proxy save
     * and submit, their temporary variants, and the pay and unconfirmed orders.
     */
    @POST("tailor/order/save-require-order")
    Observable<ResponseBean<OrderResultBean>> saveRequireOrder(@Body JsonObject param);

    /**
     * 管家下单
     */
    @POST("tailor/order/proxy-save")
    Observable<ResponseBean<OrderResultBean>> proxySave(@Body JsonObject param);

    /**
     * Order ids are Strings here and in the other order queries, while product and message ids
     * elsewhere are longs.
     */
    @GET("tailor/order/order-detail")
    Observable<ResponseBean<OrderDetailBean>> orderDetail(@Query("orderId") String orderId);

    @GET("customer/area/query-city")
    Observable<ResponseBean<AppAreaBean>> queryCity(@Query("key") String key);

    /**
     * Both values are written as decimal text, e.g. productId=15, type=2 gives
     * customer/order/query-form?productId=15&type=2.
     */
    @GET("customer/order/query-form")
    Observable<ResponseBean<RequireFormBean>> queryForm(@Query("productId") long productId, @Query("type") int type);

    @GET("tailor/order/query-order-content")
    Observable<ResponseBean<OrderContentBean>> queryOrderContent(@Query("orderId") String orderId);

    /**
     * Sends the order id and the product type together, e.g. ?orderId=A1&productType=1.
     */
    @GET("tailor/order/query-order-price")
    Observable<ResponseBean<OrderPriceBean>> queryOrderPrice(@Query("orderId") String orderId, @Query("productType") int productType);

    /**
     * Like updateOrderPrice and deleteEmployeeProduct below, a JSON-body post whose reply data is
     * declared as Object.
     */
    @POST("tailor/order/update-order-content")
    Observable<ResponseBean<Object>> updateOrderContent(@Body JsonObject param);

    @POST("tailor/order/update-order-price")
    Observable<ResponseBean<Object>> updateOrderPrice(@Body JsonObject param);

    @POST("tailor/order/delete-employee-product")
    Observable<ResponseBean<Object>> deleteEmployeeProduct(@Body JsonObject param);

    /**
     * 管家下单
     *
     * @param param 申请参数
     */
    @POST("tailor/order/proxy-submit")
    Observable<ResponseBean<OrderResultBean>> proxySubmit(@Body JsonObject param);

    /**
     * Same signature as proxySave, but posts to a separate temporary path.
     */
    @POST("tailor/order/proxy-save-temporary")
    Observable<ResponseBean<OrderResultBean>> proxySaveTemporary(@Body JsonObject param);

    /**
     * Same signature as proxySubmit, but posts to a separate temporary path.
     */
    @POST("tailor/order/proxy-submit-temporary")
    Observable<ResponseBean<OrderResultBean>> proxySubmitTemporary(@Body JsonObject param);

    @POST("tailor/order/create-pay-order")
    Observable<ResponseBean<OrderResultBean>> createPayOrder(@Body JsonObject param);

    @POST("tailor/order/create-unconfirm-order")
    Observable<ResponseBean<OrderResultBean>> createUnConfirmOrder(@Body JsonObject param);

    /**
     * These four posts, remark, remind-order, cancel and do-remind, all take a caller-built JSON
     * body and declare their reply data as Object.
     */
    @POST("tailor/order/append-remark")
    Observable<ResponseBean<Object>> appendRemark(@Body JsonObject param);

    @POST("tailor/order/remind-order")
    Observable<ResponseBean<Object>> remindOrder(@Body JsonObject param);

    @POST("tailor/order/do-cancel")
    Observable<ResponseBean<Object>> doCancel(@Body JsonObject param);

    @POST("tailor/order/do-remind")
    Observable<ResponseBean<Object>> doRemind(@Body JsonObject param);

    @Multipart
    @POST("tailor/oss/uploadFile")
    Observable<ResponseBean<FileUploadBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * type is a String here, unlike the int type of listMsgNotification; current and size are sent
     * as currentPage and pageSize.
     */
    @GET("tailor/user/list-push-msg")
    Observable<ResponseBean<MsgBean>> listPushMsg(@Query("type") String type, @Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 平台通知
     *
     * @param type    类型
     * @param current 页码
     * @param size    页大小
     */
    @GET("tailor/message/list-message")
    Observable<ResponseBean<PlatformNotifyBean>> listMsgNotification(@Query("type") int type, @Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 商品通知
     *
     * @param type    类型
     * @param current 页码
     * @param size    页大小
     */
    @GET("tailor/message/list-new-product")
    Observable<ResponseBean<ProNotificationBean>> listProNotification(@Query("type") int type, @Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 全部商品通知
     */
    @GET("tailor/message/all-new-product")
    Observable<ResponseBean<ProNotificationBean>> allProNotification(@Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 产品折扣通知详情
     *
     * @param msgId 消息id
     */
    @GET("tailor/product/query-product-detail?type=3")
    Observable<ResponseBean<DiscountDetailBean>> discountDetail(@Query("msgId") long msgId);

    /**
     * 服务包通知详情
     *
     * @param type  类型
     * @param msgId 消息id
     */
    @GET("tailor/product/query-product-detail")
    Observable<ResponseBean<ServiceDetailBean>> serviceDetail(@Query("type") int type, @Query("msgId") long msgId);

    /**
     * A GET that changes state: the boolean is sent as text, so setCollect(15, true) requests
     * tailor/product/set-focus?productId=15&focusFlag=true.
     */
    @GET("tailor/product/set-focus")
    Observable<ResponseBean<Object>> setCollect(@Query("productId") long productId, @Query("focusFlag") boolean focus);

    @GET("tailor/product/list-focus")
    Observable<ResponseBean<ProNotificationBean>> listCollect(@Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 产品资源
     *
     * @param category 分类
     * @param current  页码
     * @param size     页大小
     */
    @GET("tailor/product/platform-resource")
    Observable<ResponseBean<ProNotificationBean>> platformResource(@Query("category") int category, @Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * Returns a bare list rather than a paged bean; a null key is left out of the URL.
     */
    @GET("tailor/user/list-customer")
    Observable<ResponseBean<List<CustomerBean>>> listCustomer(@Query("key") String key);

    /**
     * 发送产品
     */
    @POST("tailor/order/send-product")
    Observable<ResponseBean<SendProductCardBean>> sendProduct(@Body JsonObject param);

    /**
     * Bare list of sub-tailors with no paging parameters.
     */
    @GET("tailor/user/get-subtailors")
    Observable<ResponseBean<List<SubTailorBean>>> listSubTailor();

    /**
     * Removal goes through a POST with a JSON body, not a DELETE request.
     */
    @POST("tailor/user/cancel-subtailor")
    Observable<ResponseBean<Object>> delSubTailor(@Body JsonObject param);

    @POST("tailor/user/pushkey")
    Observable<ResponseBean<Object>> tailorPushKey(@Body JsonObject param);

    /**
     * Paged income records; current and size are sent as currentPage and pageSize.
     */
    @GET("tailor/user/list-receipts-record")
    Observable<ResponseBean<IncomeDetailBean>> listReceiptsRecord(@Query("currentPage") int current, @Query("pageSize") int size);

    @GET("tailor/user/get-balance-salary")
    Observable<ResponseBean<IncomeMonthBean>> getBalanceSalary();

    @GET("tailor/customer/list-remind")
    Observable<ResponseBean<RemindBean>> listRemind(@Query("currentPage") int current, @Query("pageSize") int size);

    /**
     * 管家发放提醒
     */
    @POST("tailor/customer/save-remind")
    Observable<ResponseBean<RemindBean.RecordBean>> saveRemind(@Body JsonObject param);

    /**
     * Unlike saveRemind above, which returns the nested RemindBean.RecordBean, this post declares
     * its reply data as Object.
     */
    @POST("tailor/customer/set-remind")
    Observable<ResponseBean<Object>> setRemind(@Body JsonObject param);

    /**
     * Returns a list of AppAreaBean, while queryCity returns a single AppAreaBean looked up by
     * key.
     */
    @GET("customer/area/app-area")
    Observable<ResponseBean<List<AppAreaBean>>> appArea();

    @GET("customer/area/enable-city")
    Observable<ResponseBean<List<EnableCityBean>>> enableCities();

    @GET("customer/housekeep/list-housekeep-service")
    Observable<ResponseBean<List<HouseKeepServiceBean>>> listHouseKeepService();

    @GET("customer/housekeep/list-housekeep-menu")
    Observable<ResponseBean<List<HouseKeepMenuBean>>> listHouseKeepMenu();

    /**
     * Same path and body type as setBaseInfo, so both methods send the same request.
     */
    @POST("tailor/user/set-baseinfo")
    Observable<ResponseBean<Object>> modify(@Body JsonObject param);

    /**
     * The query name is "id", though the value is the servant type (0, 1 or 2) whose tags are fetched.
     */
    @GET("customer/servant/get-tag")
    Observable<ResponseBean<List<ServantTag>>> servantTag(@Query("id") int servantType);

    /**
     * Paged like listRemind: current and size are sent as currentPage and pageSize.
     */
    @GET("tailor/customer/list-sms")
    Observable<ResponseBean<InviteHistoryBean>> listInviteHistory(@Query("currentPage") int current, @Query("pageSize") int size);

    @POST("tailor/customer/invite-customer")
    Observable<ResponseBean<Object>> inviteCustomer(@Body JsonObject param);

    @GET("customer/area/query-area")
    Observable<ResponseBean<List<AreaCityBean>>> queryArea();

    /**
     * 申请退款
     */
    @POST("tailor/order/apply-refund")
    Observable<ResponseBean<Object>> applyRefund(@Body JsonObject param);

    /**
     * Three query parameters; a null orderId or supplierId is dropped from the URL by Retrofit
     * rather than sent empty.
     */
    @GET("tailor/order/check-employ-record")
    Observable<ResponseBean<EmployRecordBean>> checkEmployRecord(@Query("orderId") String orderId, @Query("type") int type, @Query("supplierId") String supplierId);

    /**
     * The query name is spelled custid in lowercase, so custId=42 is sent as ?custid=42 and the
     * server sees that exact name.
     */
    @GET("tailor/customer/get-remind-mobile")
    Observable<ResponseBean<String>> getRemindMobile(@Query("custid") long custId);
}
