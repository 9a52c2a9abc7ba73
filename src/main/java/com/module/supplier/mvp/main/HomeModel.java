/*
 * Supplies the supplier home screen's data. The menu, the user's base info and the service areas
 * are fetched and passed to the caller's observer. The servant tags and the city tree are fetched
 * and written into local tables through the injected DAOs. unwrapMenu and firstArea reshape a
 * reply into the type the caller expects and copy its code and message. loadAreaCities sets its
 * preference flag only after the tree has been saved.
 */
package com.module.supplier.mvp.main;

import android.content.Context;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.core.helper.PreferenceUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.AreaCityBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ModuleBean;
import com.module.supplier.bean.SupplierUserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

/**
 * Model for the supplier home screen: menu, user info, servant tags, the city tree and the
 * service areas.
 */
public class HomeModel extends BaseModelImpl<SupplierApi> implements HomeContract.Model {

    @Inject
    ServantTagDao servantTagDao;
    @Inject
    AreaCityDao areaDao;

    @Inject
    HomeModel() {
    }

    public void loadMenu(HandlerObserver<List<ModuleBean.ModuleItemBean>> observer) {
        subscribeResponse(api.listMenu().flatMap(this::unwrapMenu), observer);
    }

    private ObservableSource<ResponseBean<List<ModuleBean.ModuleItemBean>>> unwrapMenu(ResponseBean<ModuleBean> response) {
        ResponseBean<List<ModuleBean.ModuleItemBean>> menu = new ResponseBean<>(response.code, response.msg);
        // A reply with no data yields a null menu rather than an error.
        menu.data = response.data == null ? null : response.data.menuModules;
        return Observable.just(menu);
    }

    public void loadBaseInfo(HandlerObserver<SupplierUserBean> observer) {
        subscribeResponse(api.baseInfo(), observer);
    }

    /**
     * Fetches the tag categories 0, 1 and 2 in turn and stores each into the tag table.
     */
    public void loadServantTags() {
        // Each flatMap stores the previous reply's tags and then subscribes to the next category's
        // request, so the three requests run one after another. The last step stores category 2
        // and re-emits its reply.
        Observable<ResponseBean<List<ServantTag>>> observable = api.servantTag(0)
                .flatMap(response -> cacheTagsThen(response, api.servantTag(1)))
                .flatMap(response -> cacheTagsThen(response, api.servantTag(2)))
                .flatMap(response -> cacheTagsThen(response, Observable.just(response)));
        // The observer ignores the result; the stored rows are the only effect.
        subscribeResponse(observable, HandlerObserver.observer(new SimpleObserver<List<ServantTag>>() {
            @Override
            public void onNext(List<ServantTag> tags) {
            }
        }));
    }

    private ObservableSource<ResponseBean<List<ServantTag>>> cacheTagsThen(ResponseBean<List<ServantTag>> response,
            Observable<ResponseBean<List<ServantTag>>> next) {
        // A reply with null data inserts nothing but still moves on to the next request.
        if (response.data != null) {
            for (ServantTag tag : response.data) {
                servantTagDao.insert(tag);
            }
        }
        return next;
    }

    /**
     * Saves the whole city tree, then sets "cityLoad" to 1 so the tree is not loaded again.
     */
    public void loadAreaCities(final Context context) {
        Observable<ResponseBean<List<AreaCityBean>>> observable = api.queryArea()
                .flatMap(response -> {
                    if (response.data != null) {
                        // Top-level entries are saved with a null parent, so their parentId stays
                        // as the server sent it.
                        saveAreaTree(null, response.data);
                    }
                    return Observable.just(response);
                });
        subscribeResponse(observable, HandlerObserver.observer(new SimpleObserver<List<AreaCityBean>>() {
            @Override
            public void onNext(List<AreaCityBean> cities) {
                // Runs in onNext, which comes after saveAreaTree has finished inside the flatMap,
                // so the flag never marks a tree that is only partly saved.
                PreferenceUtils.putInt(context, "cityLoad", 1);
            }
        }));
    }

    /**
     * Depth-first: each node gets its parentId from the enclosing node and is inserted before its
     * children. For example, A with child B with child C inserts A, then B with parentId A.id,
     * then C with parentId B.id.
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

    public void loadAppAreas(HandlerObserver<List<AppAreaBean>> observer) {
        subscribeResponse(api.appArea(), observer);
    }

    /**
     * With a located area code the server resolves the area; without one the first service area
     * is used.
     */
    public void loadAppArea(String code, HandlerObserver<AppAreaBean> observer) {
        if (code != null) {
            subscribeResponse(api.queryCity(code), observer);
        } else {
            subscribeResponse(api.appArea().flatMap(this::firstArea), observer);
        }
    }

    private ObservableSource<ResponseBean<AppAreaBean>> firstArea(ResponseBean<List<AppAreaBean>> response) {
        ResponseBean<AppAreaBean> area = new ResponseBean<>(response.code, response.msg);
        // A missing or empty list leaves data null, and the list reply's code and message are
        // still copied.
        if (response.data != null && !response.data.isEmpty()) {
            area.data = response.data.get(0);
        }
        return Observable.just(area);
    }
}
