/*
 * Holds the state behind the store screen: location and area key, the two sort modules and the
 * selected one, the search type, and one page counter with its total. queryAreaByCity saves the
 * location and the area key that queryStores then sends. queryStores and queryServants each move
 * the counter forward and step it back on failure, and hasMorePages compares it with the total
 * from the last successful page. Servant records are filled in from local databases before they
 * are passed on.
 */
package com.module.customer.mvp.store.list;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.customer.R;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.bean.StoreBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreModel extends BaseModelImpl<CustomerApi> implements StoreContract.Model {
    /**
     * Last page requested; store and servant queries use this same counter and totalPages.
     */
    private int pageIndex = 0;
    private int totalPages = 0;

    /**
     * Defaults sent with store queries until queryAreaByCity supplies the device location and a
     * resolved area key.
     */
    private double longitude = 121.15;
    private double latitude = 31.23;
    private String areaKey = "330100";

    /**
     * Read by the presenter and handed to the view as is; an index into this list is the position
     * used by selectModule.
     */
    ArrayList<ModuleItemBean> moduleItems = new ArrayList<>();
    private ModuleItemBean selectedModule;

    int searchType; // 0--搜店铺， 1--搜阿姨

    @Inject ServantTagDao tagDao;
    @Inject AreaCityDao areaDao;

    /**
     * Builds two modules, distance first and star second, with the distance module selected at
     * start.
     */
    @Inject StoreModel() {
        //按距离显示
        ModuleItemBean distanceModule = new ModuleItemBean();
        distanceModule.id = 1L;
        distanceModule.modName = "按距离查找";
        distanceModule.modImgId = R.mipmap.cus_icon_distance_normal;
        distanceModule.modImgSelectId = R.mipmap.cus_icon_distance_selected;
        selectedModule = distanceModule;
        moduleItems.add(distanceModule);


        //按星级显示
        ModuleItemBean starModule = new ModuleItemBean();
        starModule.id = 3L;
        starModule.modName = "按星级查找";
        starModule.modImgId = R.mipmap.cus_icon_star_normal;
        starModule.modImgSelectId = R.mipmap.cus_icon_star_selected;
        moduleItems.add(starModule);
    }

    public void queryAreaByCity(double lon, double lat, String cityCode,
            HandlerObserver<AppAreaBean> observer) {
        //保存当前定位信息
        longitude = lon;
        latitude = lat;

        //保存当前区域信息
        subscribeResponse(api.queryCity(cityCode)
                .flatMap(this::extractAreaKey), observer);
    }

    /**
     * Updates areaKey only on a successful response with data; the response is passed on unchanged
     * either way, so a failed lookup keeps the previous key.
     */
    private ObservableSource extractAreaKey(ResponseBean responseBean) throws Exception {
        if (responseBean.isSuccess() && responseBean.data != null) {
            areaKey = ((AppAreaBean) responseBean.data).areaKey;
        }
        return Observable.just(responseBean);
    }

    /**
     * Compares by identity and returns true only when the module at position differs from the
     * current one, e.g. selecting 1 while 0 is current returns true, selecting 1 again returns
     * false. Positions outside 0 to 1 make ArrayList.get throw.
     */
    public boolean selectModule(int position) {
        ModuleItemBean item = moduleItems.get(position);
        if (selectedModule != item) {
            selectedModule = item;
            return true;
        }
        return false;
    }

    /**
     * A clear query resets the counter, so it requests page 1; otherwise it requests pageIndex +
     * 1. Pages hold 10 rows, and the selected module's id is sent along with the location and area
     * key.
     */
    public void queryStores(HandlerObserver<List<StoreBean.RecordBean>> observer, boolean clear, String searchKey) {
        if (clear) {
            pageIndex = 0;
        }

        ++pageIndex;
        // Stream errors step the counter back so the same page is requested next time.
        subscribeResponse(api.listStore(longitude, latitude, areaKey, selectedModule.id, searchKey, pageIndex, 10)
                .doOnError(throwable -> --pageIndex)
                .flatMap(this::parseStoreResponse), observer);
    }

    /**
     * On failure the counter is stepped back and a response carrying only code and msg is passed
     * on. On success the total page count is saved and the records list replaces the page wrapper,
     * e.g. pages 3 after requesting page 1 leaves hasMorePages true.
     */
    private ObservableSource parseStoreResponse(ResponseBean responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            --pageIndex;
            return Observable.just(new ResponseBean<>(responseBean.code, responseBean.msg));
        }

        totalPages = ((StoreBean) responseBean.data).pages;
        ResponseBean<List<StoreBean.RecordBean>> response = new ResponseBean<>();
        response.code = responseBean.code;
        response.msg = responseBean.msg;
        response.data = ((StoreBean) responseBean.data).records;

        return Observable.just(response);
    }

    public void queryServants(HandlerObserver<List<ServantBean.RecordBean>> observer, boolean clear, String searchKey) {
        if (clear) {
            pageIndex = 0;
        }

        ++pageIndex;
        subscribeResponse(api.listServantByName(searchKey, pageIndex, 10)
                .doOnError(throwable -> --pageIndex)
                .flatMap(this::unwrapResponse), observer);
    }
    /**
     * Same unwrapping as for stores, then each record gets its province name and tag lists from
     * the local database; the record objects that response.data already holds are changed in
     * place.
     */
    private ObservableSource unwrapResponse(ResponseBean responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            --pageIndex;
            return Observable.just(new ResponseBean<>(responseBean.code, responseBean.msg));
        }

        totalPages = ((ServantBean) responseBean.data).pages;
        ResponseBean<List<ServantBean.RecordBean>> response = new ResponseBean<>();
        response.code = responseBean.code;
        response.msg = responseBean.msg;
        response.data = ((ServantBean) responseBean.data).records;

        // A record whose province or tag id is not a number stops at that point; the error is
        // printed and the remaining records are still processed.
        if (((ServantBean) responseBean.data).records != null) {
            //从本地数据库根据tag id 取得
            for (ServantBean.RecordBean item : ((ServantBean) responseBean.data).records) {
                try {
                    if (!Strings.isNullOrEmpty(item.province)) {
                        AreaCity province = areaDao.getCityById(Integer.parseInt(item.province));
                        if (province != null) {
                            item.provinceName = province.name;
                        }
                    }
                    if (!TextUtils.isEmpty(item.profileTab)) {
                        List<ServantTag> profileTags = new ArrayList<>();
                        // Ids arrive comma separated, e.g. "4,9" makes two lookups; profile tags
                        // use category 2 and skill tags category 1, and ids with no matching tag
                        // are dropped.
                        String[] tagIds = item.profileTab.split(",");
                        for (String tagId : tagIds) {
                            ServantTag tag = tagDao.findByIdAndCategory(Integer.parseInt(tagId), 2);
                            if (tag != null) {
                                profileTags.add(tag);
                            }
                        }
                        item.profileTag = profileTags;
                    }
                    if (!TextUtils.isEmpty(item.tag)) {
                        List<ServantTag> skillTags = new ArrayList<>();
                        String[] tagIds = item.tag.split(",");
                        for (String tagId : tagIds) {
                            ServantTag tag = tagDao.findByIdAndCategory(Integer.parseInt(tagId), 1);
                            if (tag != null) {
                                skillTags.add(tag);
                            }
                        }
                        item.skillTag = skillTags;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.just(response);
    }

    /**
     * Example: after page 3 of 3 this returns false; after page 2 of 3 it returns true.
     */
    public boolean hasMorePages() {
        return pageIndex < totalPages;
    }
}
