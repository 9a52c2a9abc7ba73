/*
 * Supplies the chat screen's data: customer info for the peer, the common-phrase list, remark
 * updates and whether the peer is among the user's customers. peerId and isGroup are injected at
 * creation, and the presenter later overwrites them. Each of the three fetch methods keeps what it
 * fetched in a field. Once that field is non-null, the method replays it with Observable.just on
 * the task executor, observed on the main thread, and does not call the API.
 */
package com.module.common.mvp.chat.chat;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.common.api.CommonApi;
import com.module.common.bean.ChatStrBean;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.CustomerInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatModel extends BaseModelImpl<CommonApi> implements ChatContract.ChatModelContract {

    /**
     * The chat target's IM id. It is also the customer id sent to the info and remark APIs and the
     * value looked up in customerIds.
     */
    @Inject
    String peerId;

    @Inject
    boolean isGroup;

    @Inject
    AreaCityDao areaCityDao;

    /**
     * Set after the first successful, non-null info response; while it is set, fetchCustomerInfo
     * skips the network.
     */
    CustomerInfoBean customerInfo;

    List<ChatStrBean> chatStrs;

    /**
     * Every listed customer's custId as a string, so it compares with peerId; null until the first
     * successful list.
     */
    List<String> customerIds;

    @Inject
    ChatModel() {
    }

    public void fetchCustomerInfo(HandlerObserver<CustomerInfoBean> observer) {
        if (customerInfo != null) {
            // The cached value is still delivered asynchronously on the main thread, just as a
            // network result would be.
            addDisposable(Observable.just(customerInfo)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer));
            return;
        }
        subscribeResponse(api.queryCustomerInfo(peerId)
                .flatMap(this::resolveCustomerInfo), observer);
    }

    /**
     * 转换客户信息，缓存客户信息
     */
    private ObservableSource resolveCustomerInfo(ResponseBean<CustomerInfoBean> responseBean) throws Exception {
        // A failed response becomes an ApiException, so the observer takes its error path.
        if (!responseBean.isSuccess()) {
            throw new ApiException(responseBean.code, responseBean.msg);
        }
        if (responseBean.data != null) {
            // Province, city and country arrive as numeric id strings, each resolved through
            // areaCityDao. For example, city "5" is looked up as id 5 and its name goes to cityName.
            if (!Strings.isNullOrEmpty(responseBean.data.province)) {
                // A non-numeric id makes parseInt throw inside flatMap, and the observer receives
                // that as an error.
                AreaCity province = areaCityDao.getCityById(Integer.parseInt(responseBean.data.province));
                responseBean.data.provinceName = province.name;
            }
            if (!Strings.isNullOrEmpty(responseBean.data.city)) {
                AreaCity city = areaCityDao.getCityById(Integer.parseInt(responseBean.data.city));
                responseBean.data.cityName = city.name;
            }
            if (!Strings.isNullOrEmpty(responseBean.data.country)) {
                AreaCity country = areaCityDao.getCityById(Integer.parseInt(responseBean.data.country));
                responseBean.data.countryName = country.name;
            }
            // The cache is set only after all three names are resolved.
            customerInfo = responseBean.data;
            return Observable.just(responseBean);
        }
        // A success with null data completes without onNext, so nothing is shown and nothing is
        // cached.
        return Observable.empty();
    }

    public void fetchChatStrs(HandlerObserver<List<ChatStrBean>> observer) {
        if (chatStrs != null) {
            addDisposable(Observable.just(chatStrs)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer));
            return;
        }
        subscribeResponse(api.listChatStr()
                .flatMap(this::resolveChatStrs), observer);
    }

    private ObservableSource resolveChatStrs(ResponseBean<List<ChatStrBean>> responseBean) throws Exception {
        // data is stored as returned; if it is null, the next call goes to the network again.
        chatStrs = responseBean.data;
        return Observable.just(responseBean);
    }

    public void updateRemark(String remark, HandlerObserver<Object> observer) {
        subscribeResponse(api.updateCusRemark(peerId, remark), observer);
    }

    public void isCustomerFollowed(HandlerObserver<Boolean> observer) {
        if (customerIds != null) {
            // contains is evaluated against the current peerId, so a later peer change is checked
            // against the same cached list.
            addDisposable(Observable.just(customerIds.contains(peerId))
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer));
            return;
        }
        subscribeResponse(api.listCustomer("")
                .flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<List<CustomerBean>> responseBean) throws Exception {
        if (responseBean.isSuccess() && responseBean.data != null) {
            // Rebuilt from scratch on each successful list response.
            customerIds = new ArrayList<>(responseBean.data.size());
            for (CustomerBean customerBean: responseBean.data) {
                customerIds.add(String.valueOf(customerBean.custId));
            }
            // The boolean is wrapped in a new ResponseBean that keeps the original code and msg,
            // so subscribeResponse handles it like any API reply. Example: custIds 12 and 40 with
            // peerId "40" give data true.
            ResponseBean<Boolean> result = new ResponseBean<>(responseBean.code, responseBean.msg);
            result.data = customerIds.contains(peerId);
            return Observable.just(result);
        }
        // Failure or null data raises ApiException and leaves customerIds unchanged.
        throw new ApiException(responseBean.code, responseBean.msg);
    }

}
