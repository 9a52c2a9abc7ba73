/*
 * Declares the Retrofit endpoints for sign-in: sending a verification code, checking the user,
 * logging in as customer, butler (under the tailor path) or supplier, uploading each role's push
 * key, and listing cities. Each method returns an RxJava Observable of a ResponseBean wrapping the
 * payload type, and callers supply request bodies as Gson JsonObjects.
 */
package com.app.willdone.client.api;

import com.base.core.cache.ButlerLogin;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.SupplierLogin;
import com.base.net.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.module.common.bean.AreaCityBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {
    // 发送验证码
    @POST("customer/user/identifying-code")
    Observable<ResponseBean<Object>> sendIdentifyingCode(@Body JsonObject body);

    /**
     * Sends a POST with no body.
     */
    @POST("customer/user/check")
    Observable<ResponseBean<Object>> checkUser();

    // 客户登录
    @POST("customer/user/login")
    Observable<ResponseBean<CustomerLogin>> loginCustomer(@Body JsonObject body);

    // 客户上传 pushKey
    @POST("customer/user/pushkey")
    Observable<ResponseBean<Object>> uploadCustomerPushKey(@Body JsonObject body);

    // 获取所有城市
    @GET("customer/area/query-area")
    Observable<ResponseBean<List<AreaCityBean>>> getAreaCities();


    // 管家登录
    @POST("tailor/user/login")
    Observable<ResponseBean<ButlerLogin>> loginButler(@Body JsonObject body);

    // 管家上传 pushKey
    @POST("tailor/user/pushkey")
    Observable<ResponseBean<Object>> uploadButlerPushKey(@Body JsonObject body);


    // 供应商登录
    @POST("supplier/user/login")
    Observable<ResponseBean<SupplierLogin>> loginSupplier(@Body JsonObject body);

    // 供应商上传 pushKey
    @POST("supplier/user/pushkey")
    Observable<ResponseBean<Object>> uploadSupplierPushKey(@Body JsonObject body);


}
