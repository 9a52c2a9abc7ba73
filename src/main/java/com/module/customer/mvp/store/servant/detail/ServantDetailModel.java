/*
 * Loads a servant's detail, converts its embedded data for display, attaches the first page of
 * comments, and offers calls to pin the servant and send product cards. loadServantDetail chains
 * two requests. unwrapResponse checks and enriches the detail response, then issues the comment
 * request, whose result mergeComments folds into the same bean. servantInfo is set as a side
 * effect of that chain and stays null until a detail load succeeds.
 */
package com.module.customer.mvp.store.servant.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.LoginBean;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.common.bean.SendProductCardBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ServantCommentBean;
import com.module.customer.bean.ServantDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class ServantDetailModel extends BaseModelImpl<CustomerApi> implements ServantDetailContract.ServantDetailModelContract {
    /**
     * Values are handed to buildParams in this same order: a customer id, then servantId, then 0.
     */
    private static final String[] paramKeys = {"customerId", "productId", "type"};
    @Inject
    long servantId;
    @Inject
    AreaCityDao cityDao;

    ServantDetailBean.ServantInfoBean servantInfo;

    @Inject
    ServantDetailModel() {
    }

    public void loadServantDetail(HandlerObserver<ServantDetailBean> observer) {
        // Suppliers use a separate detail endpoint, and every other role uses servantDetail. Both
        // calls take the same servantId.
        Observable request = cache.getRole() == LoginBean.ROLE_SUPPLIER ? api.supplierServantDetail(servantId) : api.servantDetail(servantId);
        // flatMap starts the comment request only after the detail response is unwrapped, and
        // forwards the merged bean to the observer.
        subscribeResponse(request.flatMap((Function<ResponseBean, ObservableSource>) this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<ServantDetailBean> bean) throws Exception {
        // A failed response throws an ApiException carrying the server's code and message. This
        // ends the chain before any comment request is made.
        if (!bean.isSuccess()) {
            throw new ApiException(bean.code, bean.msg);
        }
        // Birth province and city arrive as numeric id strings and are resolved to names through
        // the local area table. A non-numeric id makes Integer.parseInt throw, which fails the
        // whole load.
        servantInfo = bean.data.servantInfo;
        AreaCity province = null;
        if (!TextUtils.isEmpty(servantInfo.bornProvince)) {
            province = cityDao.getCityById(Integer.parseInt(servantInfo.bornProvince));
        }
        AreaCity city = null;
        if (!TextUtils.isEmpty(servantInfo.bornCity)) {
            city = cityDao.getCityById(Integer.parseInt(servantInfo.bornCity));
        }
        // Names are joined with no separator. For example, province "A" and city "B" give "AB"; a
        // missing one is skipped, and if both are missing the result is an empty string.
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            sb.append(province.name);
        }
        if (city != null) {
            sb.append(city.name);
        }
        servantInfo.bornAddress = sb.toString();
        ServantDetailBean.ServantTagBean servantTag = bean.data.servantTag;
        if (servantTag != null) {
            // skill and evaluate hold JSON arrays as strings. A lenient Gson parses them into tag
            // lists, and a null string yields a null list.
            Gson gson = new GsonBuilder().setLenient().create();
            bean.data.skillList = gson.fromJson(servantTag.skill,
                    new TypeToken<List<ServantDetailBean.TagBean>>() {
                    }.getType());
            bean.data.commentTagList = gson.fromJson(servantTag.evaluate,
                    new TypeToken<List<ServantDetailBean.TagBean>>() {
                    }.getType());
            // The loop starts from the bean's existing maxScore and raises it only when a tag
            // scores higher. For example, scores 3, 5 and 4 leave 5.
            if (bean.data.skillList != null && !bean.data.skillList.isEmpty()) {
                for (ServantDetailBean.TagBean tag : bean.data.skillList) {
                    if (tag.score > bean.data.maxScore) {
                        bean.data.maxScore = tag.score;
                    }
                }
            }
        }
        // Asks for page 1 with 3 comments. The detail bean is carried into mergeComments so both
        // results reach the observer together.
        return api.servantComment(servantId, 1, 3).flatMap(commentResponse -> mergeComments(bean, commentResponse));
    }

    private ObservableSource mergeComments(ResponseBean<ServantDetailBean> bean, ResponseBean<ServantCommentBean> commentResponse) throws Exception {
        // A failed response or null records is not treated as an error. The detail bean is still
        // emitted, with its comment fields left untouched.
        if (commentResponse.isSuccess() && commentResponse.data.records != null) {
            Gson gson = new GsonBuilder().setLenient().create();
            for (ServantCommentBean.RecordBean record : commentResponse.data.records) {
                // Each record's imglist is a JSON array string, parsed into the imgs list.
                record.imgs = gson.fromJson(record.imglist, new TypeToken<List<String>>() {
                }.getType());
            }
            bean.data.commentList = commentResponse.data.records;
            bean.data.totalComment = commentResponse.data.total;
        }
        return Observable.just(bean);
    }

    public void setTopService(HandlerObserver<Object> observer) {
        // The second argument to topService is always 0.
        subscribeResponse(api.topService(servantId, 0), observer);
    }

    /**
     * custId is the customer who receives the card. requestSendProduct instead uses the logged-in
     * user's id from the session.
     */
    public void requestSendTailorProduct(int custId, HandlerObserver<SendProductCardBean> observer) {
        subscribeResponse(api.sendTailorProduct(buildParams(paramKeys, custId, servantId, 0)), observer);
    }

    public void requestSendProduct(HandlerObserver<SendProductCardBean> observer) {
        subscribeResponse(api.sendProduct(buildParams(paramKeys, cache.getId(), servantId, 0)), observer);
    }
}
