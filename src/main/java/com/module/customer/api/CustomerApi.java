/*
 * Declares the customer-side HTTP endpoints as a Retrofit service interface, each method returning
 * an RxJava Observable of a ResponseBean that wraps the typed payload. Retrofit builds the
 * implementation at runtime from the annotations and resolves each relative path against the base
 * URL it is configured with. Paged lists take currentPage and pageSize query parameters. Most
 * writes send a Gson JsonObject as the request body.
 */
package com.module.customer.api;

import androidx.annotation.Keep;

import com.base.core.db.ServantTag;
import com.base.net.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.FileUploadBean;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PlatformNotifyBean;
import com.module.common.bean.SendProductCardBean;
import com.module.customer.bean.ButlerInfoBean;
import com.module.customer.bean.CouponBean;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.DiscountBean;
import com.module.customer.bean.DiscountDetailBean;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.HouseKeepMenuBean;
import com.module.customer.bean.HouseKeepServiceBean;
import com.module.customer.bean.MemberInfoBean;
import com.module.customer.bean.MemberPrivilegeBean;
import com.module.customer.bean.ModuleBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.OrderBean;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.bean.RequireFormBean;
import com.module.customer.bean.RequirePublishBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.bean.ServantCommentBean;
import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;
import com.module.customer.bean.ServiceAppointBean;
import com.module.customer.bean.ServiceBean;
import com.module.customer.bean.ServiceDetailBean;
import com.module.customer.bean.StoreBean;
import com.module.customer.bean.VipCouponBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Keep stops code shrinking from removing or renaming the interface, whose annotations Retrofit
 * reads by reflection.
 */
@Keep
public interface CustomerApi {
    /**
     * Location and city travel as request headers, while type, name and the paging values go in
     * the query string.
     */
    @GET("customer/list-store")
    Observable<ResponseBean<StoreBean>> listStore(@Header("longitude") double longitude,
                                         @Header("latitude") double latitude,
                                         @Header("city") String city,
                                         @Query("type") long type,
                                         @Query("name") String name,
                                         @Query("currentPage") int currentPage,
                                         @Query("pageSize") int pageSize);

    /**
     * Lists servants of one store for a tag id; listServantByName below searches by name instead.
     */
    @GET("customer/servant/list-servant")
    Observable<ResponseBean<ServantBean>> listServants(@Query("storeId") long storeId,
                                              @Query("tag") long tag,
                                              @Query("currentPage") int currentPage,
                                              @Query("pageSize") int pageSize);

    @GET("customer/servant/list-servant-by-name")
    Observable<ResponseBean<ServantBean>> listServantByName(@Query("name") String name,
                                                   @Query("currentPage") int currentPage,
                                                   @Query("pageSize") int pageSize);

    /**
     * The fixed type=5 in the path is sent together with the paging parameters Retrofit appends,
     * so this always requests that one message type.
     */
    @GET("customer/message/list-message?type=5")
    Observable<ResponseBean<PlatformNotifyBean>> listPlatformNotify(@Query("currentPage") int currentPage,
                                                           @Query("pageSize") int pageSize);

    /**
     * Shares its path with searchBrandDiscount; only the fixed type in the URL differs, and each
     * maps the response to a different bean.
     */
    @GET("customer/product/list-all-prodution?type=1")
    Observable<ResponseBean<ServiceBean>> searchProduction(@Query("search") String search,
                                                  @Query("currentPage") int currentPage,
                                                  @Query("pageSize") int pageSize);

    @GET("customer/product/get-service")
    Observable<ResponseBean<ServiceDetailBean>> serviceDetail(@Query("id") long id);

    /**
     * Calls a supplier path rather than a customer one and sends the id under the query name pid,
     * with productType fixed at 0. It yields the same bean as servantDetail.
     */
    @GET("supplier/production/detail-product?productType=0")
    Observable<ResponseBean<ServantDetailBean>> supplierServantDetail(@Query("pid") long id);

    /**
     * The tag id is an int here, while most other ids in this interface are long.
     */
    @GET("customer/servant/get-tag")
    Observable<ResponseBean<List<ServantTag>>> servantTag(@Query("id") int id);

    @GET("customer/servant/get-detail")
    Observable<ResponseBean<ServantDetailBean>> servantDetail(@Query("id") long id);

    /**
     * Overloaded with the POST below: this form reads a page of comments for an id, and the other
     * submits a comment body.
     */
    @GET("customer/servant/get-comment")
    Observable<ResponseBean<ServantCommentBean>> servantComment(@Query("id") long id,
                                                       @Query("currentPage") int currentPage,
                                                       @Query("pageSize") int pageSize);

    @POST("customer/servant/comment")
    Observable<ResponseBean<Object>> servantComment(@Body JsonObject body);

    @GET("customer/area/enable-city")
    Observable<ResponseBean<List<EnableCityBean>>> enableCities();

    /**
     * A multipart upload carrying a single part built by the caller, which supplies the part's
     * name and content type.
     */
    @Multipart
    @POST("customer/oss/uploadFile")
    Observable<ResponseBean<FileUploadBean>> uploadFile(@Part MultipartBody.Part body);

    @GET("customer/user/my-info")
    Observable<ResponseBean<CustomerUserBean>> personalInfo();

    @GET("customer/module/list-menu")
    Observable<ResponseBean<ModuleBean>> listModule();

    @GET("customer/module/list-product")
    Observable<ResponseBean<ServiceBean>> listService(@Query("id") long id,
                                             @Query("currentPage") int currentPage,
                                             @Query("pageSize") int pageSize);

    @GET("customer/module/list-brand-discount")
    Observable<ResponseBean<DiscountBean>> listBrandDiscount(@Query("brandCategory") long brandCategory,
                                                    @Query("currentPage") int currentPage,
                                                    @Query("pageSize") int pageSize);

    @GET("customer/module/list-topic-module")
    Observable<ResponseBean<List<ModuleItemBean>>> listTopicModule();

    @GET("customer/housekeep/list-housekeep-menu")
    Observable<ResponseBean<List<HouseKeepMenuBean>>> listHouseKeepMenu();

    @GET("customer/housekeep/list-housekeep-service")
    Observable<ResponseBean<List<HouseKeepServiceBean>>> listHouseKeepService();

    /**
     * The order comment form; getCommentForm fetches the servant comment form from its own path
     * but returns the same bean type.
     */
    @GET("customer/order/get-order-comment-form")
    Observable<ResponseBean<ServantCommentFormBean>> getOrderCommentForm();

    @GET("customer/product/get-branddiscount")
    Observable<ResponseBean<DiscountDetailBean>> brandDiscountDetail(@Query("id") long id);

    @GET("customer/servant/get-comment-form")
    Observable<ResponseBean<ServantCommentFormBean>> getCommentForm();

    @GET("customer/product/list-all-prodution?type=3")
    Observable<ResponseBean<DiscountBean>> searchBrandDiscount(@Query("search") String search,
                                                      @Query("currentPage") int currentPage,
                                                      @Query("pageSize") int pageSize);

    @GET("customer/user/list-push-msg")
    Observable<ResponseBean<MsgBean>> listPushMsg(@Query("type") String type,
                                         @Query("currentPage") int currentPage,
                                         @Query("pageSize") int pageSize);

    /**
     * Coupon endpoints use the custom/coupon prefix, not customer/, so they resolve to a different
     * path under the base URL.
     */
    @GET("custom/coupon/list-exchange-record")
    Observable<ResponseBean<CouponBean>> listCoupon(@Query("currentPage") int currentPage,
                                           @Query("pageSize") int pageSize);

    /**
     * The payload is a bare Integer, not a bean.
     */
    @GET("customer/user/check-online")
    Observable<ResponseBean<Integer>> checkTailorOnline();

    @GET("customer/order/query-form")
    Observable<ResponseBean<RequireFormBean>> queryForm(@Query("productId") long id,
                                               @Query("type") int type);

    @GET("customer/order/list")
    Observable<ResponseBean<OrderBean>> orderList(@Query("status") int status,
                                         @Query("currentPage") int currentPage,
                                         @Query("pageSize") int pageSize);

    @POST("custom/coupon/exchange")
    Observable<ResponseBean<Object>> couponExchange(@Body JsonObject body);

    @GET("customer/area/app-area")
    Observable<ResponseBean<List<AppAreaBean>>> appArea();

    @GET("customer/area/query-area")
    Observable<ResponseBean<List<AreaCityBean>>> queryArea();

    @GET("customer/area/query-city")
    Observable<ResponseBean<AppAreaBean>> queryCity(@Query("key") String key);

    /**
     * Order ids are passed as strings here and in the payment link call, unlike the long ids used
     * elsewhere.
     */
    @GET("customer/order/order-detail")
    Observable<ResponseBean<OrderDetailBean>> orderDetail(@Query("id") String id);

    @GET("customer/user/do-online")
    Observable<ResponseBean<Object>> doOnline();

    @POST("customer/user/modify")
    Observable<ResponseBean<Object>> modifyInfo(@Body JsonObject body);

    @POST("customer/user/set-baseinfo")
    Observable<ResponseBean<Object>> setBaseInfo(@Body JsonObject body);

    @POST("customer/user/tailor-comment")
    Observable<ResponseBean<Object>> tailorComment(@Body JsonObject body);

    @GET("customer/user/tailor-info")
    Observable<ResponseBean<ButlerInfoBean>> tailorInfo();

    @POST("customer/order/modify-require")
    Observable<ResponseBean<Object>> modifyRequireOrder(@Body JsonObject body);

    /**
     * createRequire returns an appointment bean, while createTemporary and createOrder both return
     * RequirePublishBean.
     */
    @POST("customer/order/create-require")
    Observable<ResponseBean<ServiceAppointBean>> createRequire(@Body JsonObject body);

    @POST("customer/order/create-temporary")
    Observable<ResponseBean<RequirePublishBean>> createTemporary(@Body JsonObject body);

    @POST("customer/order/create")
    Observable<ResponseBean<RequirePublishBean>> createOrder(@Body JsonObject body);

    /**
     * Coupon lookup uses a POST body, unlike the paged GET in listCoupon.
     */
    @POST("custom/coupon/query-coupon")
    Observable<ResponseBean<VipCouponBean>> queryCoupon(@Body JsonObject body);

    /**
     * The scanned code text is sent as the data query parameter.
     */
    @GET("custom/coupon/scan-code")
    Observable<ResponseBean<VipCouponBean>> scanCouponCode(@Query("data") String data);

    @POST("customer/order/comment")
    Observable<ResponseBean<Object>> commentOrder(@Body JsonObject body);

    /**
     * Posts under the tailor/ prefix; sendProduct below uses a customer path with the same body
     * and result types.
     */
    @POST("tailor/order/send-product")
    Observable<ResponseBean<SendProductCardBean>> sendTailorProduct(@Body JsonObject body);

    @POST("customer/product/send-product")
    Observable<ResponseBean<SendProductCardBean>> sendProduct(@Body JsonObject body);

    /**
     * Both payment link calls return the link as a plain string payload.
     */
    @GET("pay/get-link")
    Observable<ResponseBean<String>> getPayLink(@Query("payMethod") int payMethod,
                                       @Query("orderId") String orderId);

    /**
     * The query key for modelCode is modlCode as written, so renaming the Java parameter does not
     * change the request.
     */
    @GET("pay/get-member-link")
    Observable<ResponseBean<String>> getMemberPayLink(@Query("payMethod") int payMethod,
                                             @Query("gradeCode") String gradeCode,
                                             @Query("modlCode") String modelCode);

    /**
     * The action value is substituted into the path, so a value x posts to customer/order/do-x;
     * Retrofit URL-encodes the value by default.
     */
    @POST("customer/order/do-{action}")
    Observable<ResponseBean<Object>> orderAction(@Path("action") String action,
                                        @Body JsonObject body);

    /**
     * Form-encoded, so pid and type are sent as URL-encoded fields in the body rather than as a
     * JSON object; it targets a supplier path.
     */
    @FormUrlEncoded
    @POST("supplier/production/stick")
    Observable<ResponseBean<Object>> topService(@Field("pid") long pid, @Field("type") int type);

    /**
     * Returns a list of privilege beans; MemberPrivilegeBean nests the ModuleBean type that the
     * VIP module grid binds.
     */
    @GET("customer/user/member-privilege")
    Observable<ResponseBean<List<MemberPrivilegeBean>>> memberPrivilege();

    @GET("customer/user/member-info")
    Observable<ResponseBean<MemberInfoBean>> memberInfo();
}
