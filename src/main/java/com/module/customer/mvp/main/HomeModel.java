/*
 * Fetches the home screen's data through CustomerApi and stores parts of it locally. Servant tags
 * and the city tree go into DAOs, nickname and membership go into the user session, and the sorted
 * service-area list goes into the appAreas field. Most calls chain requests with flatMap, so a
 * later request starts only after the previous response was handled, and then pass the chain to
 * subscribeResponse. appAreas is shared state: loadAreaByCity and loadAreaList fill it, while
 * matchArea, the cached path of loadAreaList and the presenter's selectArea read it.
 */
package com.module.customer.mvp.main;

import android.content.Context;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.core.helper.PreferenceUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.MemberInfoBean;
import com.module.customer.bean.ModuleItemBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class HomeModel
        extends BaseModelImpl<CustomerApi>
        implements HomeContract.Model {
    @Inject
    ServantTagDao servantTagDao;
    @Inject
    AreaCityDao areaDao;
    /**
     * Sorted service areas from the last response that carried data; null until such a response
     * arrives, and kept unchanged when a later response has no data.
     */
    List<AppAreaBean> appAreas;

    @Inject
    HomeModel() {
    }

    @Override
    public void loadTopicModules(HandlerObserver<List<ModuleItemBean>> observer) {
        subscribeResponse(api.listTopicModule(), observer);
    }

    @Override
    public void syncServantTags() {
        // Fetches tags for arguments 0, 1 and 2 strictly in turn, and each step stores the
        // previous page before issuing the next request; a failure midway keeps the earlier pages
        // saved and skips the rest.
        Observable<ResponseBean<List<ServantTag>>> observable = api.servantTag(0)
                .flatMap(listResponseBean -> cacheTagsThenFetch1(listResponseBean))
                .flatMap(listResponseBean -> cacheTagsThenFetch2(listResponseBean))
                .flatMap(listResponseBean -> cacheTags(listResponseBean));

        // The callback ignores both success and failure, so the DAO inserts are the only effect.
        HandlerObserver<List<ServantTag>> handlerObserver =
                HandlerObserver.observer(new HandlerObserver.Callback() {
                    @Override
                    public void onNext(Object o) {
                        onTagsSynced((List<ServantTag>) o);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    public void onTagsSynced(List<ServantTag> bizTags) {
                    }
                });
        subscribeResponse(observable, handlerObserver);
    }

    /**
     * A response with null data inserts nothing but still lets the chain go on to the next
     * request.
     */
    private ObservableSource<ResponseBean<List<ServantTag>>> cacheTagsThenFetch1(ResponseBean<List<ServantTag>> listResponseBean)
            throws Exception {
        if (listResponseBean.data != null) {
            for (ServantTag tag : listResponseBean.data) {
                servantTagDao.insert(tag);
            }
        }
        return api.servantTag(1);
    }

    private ObservableSource<ResponseBean<List<ServantTag>>> cacheTagsThenFetch2(ResponseBean<List<ServantTag>> listResponseBean)
            throws Exception {
        if (listResponseBean.data != null) {
            for (ServantTag tag : listResponseBean.data) {
                servantTagDao.insert(tag);
            }
        }
        return api.servantTag(2);
    }

    /**
     * Stores the last page and re-emits its response unchanged, so the observer receives the
     * argument-2 response.
     */
    private ObservableSource<ResponseBean<List<ServantTag>>> cacheTags(ResponseBean<List<ServantTag>> listResponseBean)
            throws Exception {
        if (listResponseBean.data != null) {
            for (ServantTag tag : listResponseBean.data) {
                servantTagDao.insert(tag);
            }
        }
        return Observable.just(listResponseBean);
    }

    @Override
    public void loadCities(final Context context) {
        Observable<ResponseBean<List<AreaCityBean>>> cityObservable =
                api.queryArea()
                        .flatMap(this::saveCities);
        HandlerObserver<List<AreaCityBean>> handlerObserver =
                HandlerObserver.observer(new HandlerObserver.Callback() {
                    @Override
                    public void onNext(Object o) {
                        onCitiesLoaded((List<AreaCityBean>) o);
                    }

                    public void onCitiesLoaded(List<AreaCityBean> beans) {
                        // Records that the cities are stored; the presenter calls loadCities only
                        // while this preference reads 0, so a successful download is not repeated,
                        // and on failure the flag is not written.
                        PreferenceUtils.putInt(context, "cityLoad", 1);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
        subscribeResponse(cityObservable, handlerObserver);
    }

    private ObservableSource<ResponseBean<List<AreaCityBean>>> saveCities(ResponseBean<List<AreaCityBean>> r)
            throws Exception {
        if (r.data != null) {
            saveAreaTree(null, r.data);
        }
        return Observable.just(r);
    }

    @Override
    public void loadUserInfo(HandlerObserver<CustomerUserBean> observer) {
        Observable<ResponseBean<CustomerUserBean>> userInfoOb = api.personalInfo()
                .flatMap(userResponse -> checkUserAndLoadMember(userResponse));
        subscribeResponse(userInfoOb, observer);
    }

    private ObservableSource<ResponseBean<CustomerUserBean>> checkUserAndLoadMember(ResponseBean<CustomerUserBean> bean)
            throws Exception {
        // An unsuccessful profile response becomes an ApiException here, so the member request is
        // never made.
        if (!bean.isSuccess()) {
            throw new ApiException(bean.code, bean.msg);
        }
        else {
            // Membership is saved at once with an empty level name, so the session has the level
            // and end time even if the member request fails; mergeMemberInfo later overwrites it
            // with the real name.
            cache.setNickname(bean.data.nickName);
            cache.getCustomerSession()
                    .saveMembership(bean.data.memberLevel, "", bean.data.memberEndTime);
            return api.memberInfo()
                    .flatMap(memberResponse -> mergeMemberInfo(bean, memberResponse));
        }
    }

    /**
     * Copies the level name, begin time and end time into the profile bean and emits the profile
     * response, not the member response; memberLevel and memberEndTime in the second save still
     * come from the profile.
     */
    private ObservableSource<ResponseBean<CustomerUserBean>> mergeMemberInfo(ResponseBean<CustomerUserBean> result,
                                           ResponseBean<MemberInfoBean> memberResponse)
            throws Exception {
        if (!memberResponse.isSuccess()) {
            throw new ApiException(memberResponse.code, memberResponse.msg);
        }
        else {
            result.data.memberLevelName = memberResponse.data.memberLevelName;
            result.data.beginTime = memberResponse.data.beginTime;
            result.data.endTime = memberResponse.data.endTime;
            cache.getCustomerSession()
                    .saveMembership(result.data.memberLevel, result.data.memberLevelName,
                            result.data.memberEndTime);
        }
        return Observable.just(result);
    }

    @Override
    public void loadAreaByCity(final String cityCode, HandlerObserver<AppAreaBean> observer) {
        subscribeResponse(api.appArea()
                .flatMap(appAreaList -> resolveArea(cityCode, appAreaList)),
                observer);
    }

    /**
     * Chooses the area to show. With no known areas it returns nothing, so the observer gets no
     * onNext. With a null cityCode it returns the first sorted area. Otherwise it returns the
     * queryCity result, checked against the list.
     */
    private ObservableSource<ResponseBean<AppAreaBean>> resolveArea(final String cityCode,
                                       ResponseBean<List<AppAreaBean>> appAreaList)
            throws Exception {
        // Refreshes the shared list only when data came back; otherwise the list from an earlier
        // call is reused.
        if (appAreaList.data != null) {
            appAreas = AppAreaBean.sortArea(appAreaList.data);
        }
        if (appAreas == null || appAreas.size() == 0) {
            return Observable.empty();
        }
        // 从定位得到区县，直接匹配服务开通的区县
        if (cityCode != null) {
            return api.queryCity(cityCode)
                    .flatMap(r -> matchArea(r));
        }
        else {
            // 没有经纬度或者定位失败，使用该城市下面的第一个区县
            ResponseBean<AppAreaBean> defaultArea =
                    new ResponseBean<>(appAreaList.code, appAreaList.msg);
            // The synthetic reply copies code and msg from the list response, so it carries the
            // same status as the request that produced the list.
            defaultArea.data = appAreas.get(0);
            return Observable.just(defaultArea);
        }
    }

    /**
     * Keeps the queried area only if its areaKey matches one of the served areas. Any other
     * result, including null data, is replaced by the first sorted area. Example: a located key
     * absent from appAreas yields appAreas.get(0).
     */
    private ObservableSource<ResponseBean<AppAreaBean>> matchArea(ResponseBean<AppAreaBean> bean)
            throws Exception {
        if (bean.data != null) {
            for (AppAreaBean appArea : appAreas) {
                if (appArea.areaKey.equals(bean.data.areaKey)) {
                    return Observable.just(bean);
                }
            }
        }
        bean.data = appAreas.get(0);
        return Observable.just(bean);
    }

    @Override
    public void loadAreaList(HandlerObserver<List<AppAreaBean>> observer) {
        // With a cached list, no request is made. The list itself is emitted, subscribed on a
        // scheduler built from threadConfig, observed on the Android main thread, and registered
        // through addDisposable.
        if (appAreas != null) {
            Disposable disposable =
                    Observable.just(appAreas)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadConfig))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeWith(observer);
            addDisposable(disposable);
        }
        else {
            Observable<ResponseBean<List<AppAreaBean>>> observable =
                    api.appArea()
                            .flatMap(o -> unwrapResponse(o));
            subscribeResponse(observable, observer);
        }
    }

    /**
     * Replaces the response data with the sorted list; when the server sent no data, the
     * previously cached list, possibly null, is emitted in its place.
     */
    private ObservableSource<ResponseBean<List<AppAreaBean>>> unwrapResponse(ResponseBean<List<AppAreaBean>> o)
            throws Exception {
        if (o.data != null) {
            appAreas = AppAreaBean.sortArea(o.data);
        }
        o.data = appAreas;
        return Observable.just(o);
    }

    @Override
    public void goOnline() {
        subscribeResponse(api.doOnline(), HandlerObserver.observer(new SimpleObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }
        }));
    }

    @Override
    public void checkTailorOnline(HandlerObserver<Integer> observer) {
        subscribeResponse(api.checkTailorOnline(), observer);
    }

    /**
     * Inserts depth first, each parent before its children, and stamps every child with its
     * parent's id. Example: a province with id 5 is inserted, then its city gets parentId 5 and is
     * inserted, then the city's children get the city's id. Top-level entries keep the parentId
     * they were received with.
     */
    private void saveAreaTree(AreaCityBean parent, List<AreaCityBean> children) {
        for (AreaCityBean child : children) {
            if (parent != null) {
                child.parentId = parent.id;
            }
            areaDao.insert(child);
            if (child.children != null && !child.children.isEmpty()) {
                saveAreaTree(child, child.children);
            }
        }
    }
}
