/*
 * Holds the servant being edited and the area tree for the picker. The constructor loads every
 * area row from the DAO on an IO thread into three parallel nested lists and stores them on the
 * main thread. loadServantInfo resolves names and work times for the servant the presenter placed
 * in servantInfo. The presenter then edits servantInfo directly, and validate and updateServant
 * read it at submit time.
 */
package com.module.supplier.mvp.servant.add.step7;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ServantInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class Step7Model
        extends BaseModelImpl<SupplierApi>
        implements Step7Contract.Model {

    /**
     * Names paired by position with the six values that updateServant passes to buildParams.
     */
    private static final String[] paramNames = {"", "", "", "", "", ""};

    private AreaCityDao areaCityDb;
    /**
     * Set by the presenter before loadServantInfo runs, and edited in place by its setters.
     */
    ServantInfoBean servantInfo;

    /**
     * All three stay null until storeAreas receives the background load.
     */
    List<AreaCityBean> provinces;
    List<List<AreaCityBean>> cities;
    List<List<List<AreaCityBean>>> countries;

    @Inject
    Step7Model(AreaCityDao areaCityDb) {
        this.areaCityDb = areaCityDb;

        // The load starts as soon as the model is built and is registered through addDisposable
        // alongside the model's other subscriptions.
        addDisposable(Observable
                .<Map<String, Object>>create(emitter -> loadAreaTree(areaCityDb, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> storeAreas(map))
        );
    }

    private static void loadAreaTree(AreaCityDao areaCityDb, ObservableEmitter<Map<String, Object>> emitter)
            throws Exception {
        // The rows fetched for level 1 become the first picker column; each child query uses the
        // parent row's id.
        List<AreaCity> provinceDbs = areaCityDb.getCitiesByLevel(1);
        List<AreaCityBean> provinces = new ArrayList<>(provinceDbs.size());
        List<List<AreaCityBean>> cities = new ArrayList<>(provinceDbs.size());
        List<List<List<AreaCityBean>>> countries = new ArrayList<>(provinceDbs.size());


        for (int provinceIndex = 0; provinceIndex < provinceDbs.size(); provinceIndex++) {
            AreaCity provinceDb = provinceDbs.get(provinceIndex);

            provinces.add(new AreaCityBean(provinceDb));

            List<AreaCity> cityDbs = areaCityDb.getCitiesByParentId(provinceDb.id);
            // An inner list is added for every province, even one with no cities, so index i in
            // cities and countries always matches provinces.get(i). For example, a third province
            // with no cities still gets empty lists at index 2.
            cities.add(new ArrayList<>(cityDbs.size()));
            countries.add(new ArrayList<>(cityDbs.size()));

            for (int cityIndex = 0; cityIndex < cityDbs.size(); cityIndex++) {
                AreaCity cityDb = cityDbs.get(cityIndex);

                cities.get(provinceIndex).add(new AreaCityBean(cityDb));

                List<AreaCity> countryDbs = areaCityDb.getCitiesByParentId(cityDb.id);
                // Likewise a city with no children still gets an empty list, keeping
                // countries.get(p).get(c) aligned with cities.get(p).get(c).
                countries.get(provinceIndex).add(new ArrayList<>(countryDbs.size()));

                for (AreaCity countryDb : countryDbs) {
                    countries.get(provinceIndex).get(cityIndex).add(new AreaCityBean(countryDb));
                }
            }
        }

        // The keys must match the ones storeAreas reads.
        Map<String, Object> map = new HashMap<>();
        map.put("province", provinces);
        map.put("city", cities);
        map.put("country", countries);
        emitter.onNext(map);

        emitter.onComplete();
    }

    /**
     * Unchecked casts; they hold because loadAreaTree put exactly these list types under these
     * keys.
     */
    private void storeAreas(Map map) throws Exception {
        provinces = (List<AreaCityBean>) map.get("province");
        cities = (List<List<AreaCityBean>>) map.get("city");
        countries = (List<List<List<AreaCityBean>>>) map.get("country");
    }

    /**
     * 加载家政信息，补全家政细节
     */
    public void loadServantInfo(HandlerObserver<ServantInfoBean> observer) {
        // Wraps whatever servantInfo holds now, resolves its details on an IO thread and delivers
        // the result to the observer on the main thread.
        addDisposable(Observable
                .just(this.servantInfo)
                .flatMap(v -> resolveServantDetails(v))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        );
    }

    private ObservableSource<ServantInfoBean> resolveServantDetails(ServantInfoBean servantInfo) throws Exception {
        // bornProvince and bornCity hold numeric ids as strings; each is parsed and looked up so
        // the readable names can be filled in.
        AreaCity provinceCity = this.areaCityDb.getCityById(Integer.parseInt(servantInfo.bornProvince));
        AreaCity cityCity = this.areaCityDb.getCityById(Integer.parseInt(servantInfo.bornCity));
        servantInfo.bornProName = provinceCity.name;
        servantInfo.bornCityName = cityCity.name;
        // workTime holds both times joined by a dash. For example, "08:00-18:00" gives start
        // "08:00" and end "18:00". An empty or null value leaves both fields as they were.
        if (!Strings.isNullOrEmpty(servantInfo.workTime)) {
            String[] workTimes = servantInfo.workTime.split("-");
            servantInfo.workTimeStart = workTimes[0];
            servantInfo.workTimeEnd = workTimes[1];
        }
        // The resolved object replaces the model's copy, so later setters and submit work on it.
        this.servantInfo = servantInfo;

        return Observable.just(servantInfo);
    }

    /**
     * 根据步骤更新家政信息
     */
    public void updateServant(HandlerObserver<Object> observer) {
        // Sends the servant id, the step number 7, the salary and the three area ids, in the order
        // of paramNames.
        subscribeResponse(
                api.updateServant(buildParams(paramNames,
                        servantInfo.id,
                        7,
                        servantInfo.salary,
                        servantInfo.province,
                        servantInfo.city,
                        servantInfo.country
                )),
                observer
        );
    }

    /**
     * 校验表单
     */
    public String validate() {
        // Returns the message for the first failed check, or null when all pass. Salary is checked
        // before the area.
        if (Strings.isNullOrEmpty(servantInfo.salary)) {
            return "";
        }
        // province is filled by the presenter's selectArea or comes with the loaded servant.
        if (Strings.isNullOrEmpty(servantInfo.province)) {
            return "请选择工作区域";
        }

        return null;
    }
}
