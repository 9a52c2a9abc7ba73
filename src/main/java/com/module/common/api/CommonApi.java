/*
 * Declares the Retrofit endpoints for customer lookup, product detail, common chat phrases,
 * customer info and remarks, and a paged FAQ query. Each call returns an RxJava Observable that
 * wraps the response in ResponseBean.
 */
package com.module.common.api;

import androidx.annotation.Keep;

import com.base.net.bean.ResponseBean;
import com.module.common.bean.ChatStrBean;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.CustomerInfoBean;
import com.module.common.bean.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface CommonApi {

    @GET("tailor/user/list-customer")
    Observable<ResponseBean<List<CustomerBean>>> listCustomer(@Query("key") String key);

    /**
     * This endpoint and the next two take the same pid and productType query pair and differ only
     * in path prefix. Each returns the detail as a plain String.
     */
    @GET("supplier/production/show-detail")
    Observable<ResponseBean<String>> supShowDetail(@Query("pid") long pid, @Query("productType") int productType);

    @GET("tailor/product/show-detail")
    Observable<ResponseBean<String>> butShowDetail(@Query("pid") long pid, @Query("productType") int productType);

    @GET("customer/product/show-detail")
    Observable<ResponseBean<String>> cusShowDetail(@Query("pid") long pid, @Query("productType") int productType);

    @GET("tailor/user/list-common-state")
    Observable<ResponseBean<List<ChatStrBean>>> listChatStr();

    @GET("tailor/user/custom-info")
    Observable<ResponseBean<CustomerInfoBean>> queryCustomerInfo(@Query("custId") String custId);

    @FormUrlEncoded
    @POST("tailor/user/update-cust-remark")
    Observable<ResponseBean<Object>> updateCusRemark(@Field("custId") String custId,@Field("remark") String remark);

    /**
     * Paging is controlled by currentPage and pageSize, and the reply's QuestionBean carries the
     * total, pages and records.
     */
    @GET("public/frequentlyAskedQuestions/query-FAQ")
    Observable<ResponseBean<QuestionBean>> frequentlyQuestions(@Query("type") int type,
                                                      @Query("name") String name,
                                                      @Query("currentPage") int currentPage,
                                                      @Query("pageSize") int pageSize);

}
