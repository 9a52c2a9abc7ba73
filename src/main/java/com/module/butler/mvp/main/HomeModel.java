/*
 * Fetches the butler home screen's data through ButlerApi and hands each result to a
 * HandlerObserver through subscribeResponse. Several calls are chained with flatMap: the area list
 * is sorted and then matched against a located city, servant tags are stored one kind before the
 * next kind is asked for, and setOnline is followed by a fresh user fetch. The areas field is
 * shared state, filled by loadArea and loadAreaList and read by matchArea and the cached branch of
 * loadAreaList. The background calls goOnline, loadServantTags and loadCities use SimpleObserver,
 * so their failures are only logged.
 */
package com.module.butler.mvp.main;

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
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ButlerUserBean;
import com.module.butler.bean.ModuleBean;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Model for the butler home screen. areas keeps the sorted service-area list used for matching
 * the located area, the picker and onAreaSelected.
 */
public class HomeModel extends BaseModelImpl<ButlerApi> implements HomeContract.Model {

    @Inject
    ServantTagDao servantTagDao;

    @Inject
    AreaCityDao areaCityDao;

    /**
     * Null until an area response brings data.
     */
    List<AppAreaBean> areas;

    @Inject
    HomeModel() {
    }

    /**
     * Emits the top-level menu modules.
     */
    public void loadMenu(HandlerObserver<List<ModuleBean.ModuleItemBean>> observer) {
        // The ModuleBean envelope is swapped for one that carries only its menuModules list,
        // keeping code and msg, so subscribeResponse handles it like any other response.
        subscribeResponse(api.listMenu().flatMap(this::unwrapMenu), observer);
    }

    private ObservableSource<ResponseBean<List<ModuleBean.ModuleItemBean>>> unwrapMenu(ResponseBean<ModuleBean> response) {
        ResponseBean<List<ModuleBean.ModuleItemBean>> menu = new ResponseBean<>(response.code, response.msg);
        // A response without data gives an envelope with null data instead of failing on the field
        // access.
        menu.data = response.data == null ? null : response.data.menuModules;
        return Observable.just(menu);
    }

    public void loadUserInfo(HandlerObserver<ButlerUserBean> observer) {
        subscribeResponse(api.myInfo(), observer);
    }

    /**
     * With a located code the server resolves the area; the result is kept only if it is among
     * the open areas, otherwise (or without a code) the first sorted area is used.
     */
    public void loadArea(final String code, HandlerObserver<AppAreaBean> observer) {
        subscribeResponse(api.appArea().flatMap(response -> resolveArea(code, response)), observer);
    }

    private ObservableSource<ResponseBean<AppAreaBean>> resolveArea(String code, ResponseBean<List<AppAreaBean>> response) {
        // Only a response with data replaces areas; without data the list from an earlier call is
        // kept and still used below.
        if (response.data != null) {
            areas = AppAreaBean.sortArea(response.data);
        }
        // With no areas the stream completes without a value, so the observer gets no area, only
        // its completion.
        if (areas == null || areas.isEmpty()) {
            return Observable.empty();
        }
        if (code != null) {
            // From here the queryCity envelope flows on, so its code and msg reach the observer,
            // not appArea's.
            return api.queryCity(code).flatMap(this::matchArea);
        }
        // Without a code the first sorted area is the default, put in an envelope that keeps
        // appArea's code and msg.
        ResponseBean<AppAreaBean> defaultArea = new ResponseBean<>(response.code, response.msg);
        defaultArea.data = areas.get(0);
        return Observable.just(defaultArea);
    }

    private ObservableSource<ResponseBean<AppAreaBean>> matchArea(ResponseBean<AppAreaBean> bean) {
        if (bean.data != null) {
            for (AppAreaBean area : areas) {
                // Areas match by areaKey alone; on a match the server's bean is emitted as
                // returned, not the stored area.
                if (area.areaKey.equals(bean.data.areaKey)) {
                    return Observable.just(bean);
                }
            }
        }
        // areas is not empty here, since resolveArea stopped earlier otherwise. Example: sorted
        // areas [A, B] and a located city C that is in neither gives A, with queryCity's code and
        // msg.
        bean.data = areas.get(0);
        return Observable.just(bean);
    }

    public void loadAreaList(HandlerObserver<List<AppAreaBean>> observer) {
        // Once areas is set no request is made: the cached list is emitted on threadConfig,
        // delivered on the main thread and kept through addDisposable.
        if (areas != null) {
            addDisposable(Observable.just(areas)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer));
        } else {
            // Fetching here also fills areas, so the next call takes the cached branch.
            subscribeResponse(api.appArea().flatMap(this::sortAreas), observer);
        }
    }

    private ObservableSource<ResponseBean<List<AppAreaBean>>> sortAreas(ResponseBean<List<AppAreaBean>> response) {
        if (response.data != null) {
            areas = AppAreaBean.sortArea(response.data);
        }
        // With null data the observer gets the earlier sorted list, or null if none was ever
        // loaded.
        response.data = areas;
        return Observable.just(response);
    }

    /**
     * Fetches the tags of the three servant kinds (0, 1, 2) in turn and stores each in the
     * ServantTagDao. Results and failures are ignored.
     */
    public void loadServantTags() {
        // Each step stores the previous kind's tags and then returns the next request, so kind 1
        // is asked for only after kind 0 is stored; the last step re-emits the kind 2 response
        // itself. A failed request stops the kinds after it.
        Observable<ResponseBean<List<ServantTag>>> observable = api.servantTag(0)
                .flatMap(r -> saveTags(r, api.servantTag(1)))
                .flatMap(r -> saveTags(r, api.servantTag(2)))
                .flatMap(r -> saveTags(r, Observable.just(r)));
        subscribeResponse(observable, HandlerObserver.observer(new SimpleObserver<List<ServantTag>>() {
            @Override
            public void onNext(List<ServantTag> tags) {
            }
        }));
    }

    /**
     * Inserts the response's tags and returns next as given; a response without data stores
     * nothing but still goes on.
     */
    private ObservableSource<ResponseBean<List<ServantTag>>> saveTags(ResponseBean<List<ServantTag>> response,
                                                                      Observable<ResponseBean<List<ServantTag>>> next) {
        if (response.data != null) {
            for (ServantTag tag : response.data) {
                servantTagDao.insert(tag);
            }
        }
        return next;
    }

    /**
     * Saves the whole area tree, then sets "cityLoad" to 1; on failure the flag stays 0 and the
     * next start loads again.
     */
    public void loadCities(final Context context) {
        subscribeResponse(api.queryArea().flatMap(this::saveCities),
                HandlerObserver.observer(new SimpleObserver<List<AreaCityBean>>() {
                    @Override
                    public void onNext(List<AreaCityBean> cities) {
                        PreferenceUtils.putInt(context, "cityLoad", 1);
                    }
                }));
    }

    private ObservableSource<ResponseBean<List<AreaCityBean>>> saveCities(ResponseBean<List<AreaCityBean>> response) {
        if (response.data != null) {
            saveAreaTree(null, response.data);
        }
        return Observable.just(response);
    }

    /**
     * Depth-first insert, parent before children; a child gets its parent's id.
     */
    private void saveAreaTree(AreaCityBean parent, List<AreaCityBean> children) {
        for (AreaCityBean child : children) {
            if (parent != null) {
                // Children take their parent's id, while top-level entries keep their own
                // parentId. Example: a province with id 1 gives its cities parentId 1, and each
                // city's id becomes its districts' parentId.
                child.parentId = parent.id;
            }
            areaCityDao.insert(child);
            // Recursion only descends into non-empty child lists, so leaves end the walk.
            if (child.children != null && !child.children.isEmpty()) {
                saveAreaTree(child, child.children);
            }
        }
    }

    public void goOnline() {
        // The result is ignored, and a failure is only logged by SimpleObserver.
        subscribeResponse(api.doOnline(), HandlerObserver.observer(new SimpleObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }
        }));
    }

    /**
     * Sets the online status, then fetches the user again so the observer gets the updated user.
     */
    public void setOnline(int online, HandlerObserver<ButlerUserBean> observer) {
        subscribeResponse(api.setOnline(online).flatMap(this::fetchUser), observer);
    }

    private ObservableSource<ResponseBean<ButlerUserBean>> fetchUser(ResponseBean<Object> response) throws Exception {
        // A failed status becomes an ApiException, so myInfo is skipped and onFailure gets the
        // server's message rather than the network message.
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        return api.myInfo();
    }
}
