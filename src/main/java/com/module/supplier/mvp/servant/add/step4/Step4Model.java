/*
 * Keeps the working servant record and the picker data for the step-four form. The constructor
 * starts loading the province, city and county lists and the education options on an io thread,
 * then stores them on the main thread. loadServant fills in province and city names from the area
 * database. saveServant sends the edited fields to SupplierApi, and validate checks the required
 * fields first. The modified flag, set by the presenter, decides whether saving is needed at all.
 */
package com.module.supplier.mvp.servant.add.step4;

import android.util.SparseArray;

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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Step4Model extends BaseModelImpl<SupplierApi> implements Step4Contract.Model {
    /**
     * Holds nine entries, one for each value passed to buildParams in saveServant.
     */
    private static final String[] paramNames = new String[]{"", "", "", "", "", "", "", "", ""};
    /**
     * These four lists stay null until storeAreaOptions runs after the background load.
     */
    List<AreaCityBean> provinces;
    List<List<AreaCityBean>> cities;
    List<List<List<AreaCityBean>>> districts;
    List<String> educations;
    /**
     * Set by the presenter before loadServant is called and replaced by fillAreaNames; the
     * presenter's setters change it in place.
     */
    ServantInfoBean servant;
    /**
     * Starts false and is set true by any presenter edit; goNext skips the network save while it
     * is still false.
     */
    boolean modified = false;
    private AreaCityDao areaCityDao;

    /**
     * The load result is delivered on the main thread, so the list fields change on the same
     * thread that reads them.
     */
    @Inject
    Step4Model(AreaCityDao dao) {
        areaCityDao = dao;

        /*****************
         * 初始化地址数据
         *****************/
        addDisposable(Observable.create((ObservableEmitter<SparseArray<Object>> emitter) -> {
                    loadAreaOptions(dao, emitter);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((array) -> storeAreaOptions(array))
        );
    }

    /**
     * 载入省、市、县三级地区数据及学历选项，按序号 0-3 存入 SparseArray
     */
    private static void loadAreaOptions(AreaCityDao dao, ObservableEmitter<SparseArray<Object>> emitter) throws Exception {
        // Level 1 holds the root entries; each province's children are its cities, and each city's
        // children are its districts.
        List<AreaCity> rootList = dao.getCitiesByLevel(1);
        List<AreaCityBean> provinceItems = new ArrayList<>(rootList.size());
        List<List<AreaCityBean>> cityItems = new ArrayList<>(rootList.size());
        List<List<List<AreaCityBean>>> districtItems = new ArrayList<>(rootList.size());

        for (int provinceIndex = 0; provinceIndex < rootList.size(); provinceIndex++) {
            AreaCity province = rootList.get(provinceIndex);
            AreaCityBean bean = new AreaCityBean(province);
            provinceItems.add(bean);

            List<AreaCity> cityList = dao.getCitiesByParentId(province.id);
            // A list is added for every province even when it has no cities, and one for every
            // city even with no districts, so positions in the three lists always line up.
            cityItems.add(new ArrayList<>(cityList.size()));
            districtItems.add(new ArrayList<>(cityList.size()));
            for (int cityIndex = 0; cityIndex < cityList.size(); cityIndex++) {
                AreaCity city = cityList.get(cityIndex);
                cityItems.get(provinceIndex).add(new AreaCityBean(city));

                List<AreaCity> districtList = dao.getCitiesByParentId(city.id);
                districtItems.get(provinceIndex).add(new ArrayList<>(districtList.size()));
                for (AreaCity item : districtList) {
                    bean = new AreaCityBean(item);
                    districtItems.get(provinceIndex).get(cityIndex).add(bean);
                }
            }
        }

        List<String> educationItems = new ArrayList<>();
        educationItems.add("");
        educationItems.add("");
        educationItems.add("");
        educationItems.add("");
        educationItems.add("");
        educationItems.add("");
        // Slots 0 to 3 must match the casts in storeAreaOptions.
        SparseArray<Object> result = new SparseArray<>(4);
        result.put(0, provinceItems);
        result.put(1, cityItems);
        result.put(2, districtItems);
        result.put(3, educationItems);

        emitter.onNext(result);
        emitter.onComplete();
    }

    @SuppressWarnings("unchecked")
    private void storeAreaOptions(SparseArray<Object> array) throws Exception {
        // Each cast relies on the slot layout written by loadAreaOptions.
        provinces = (List<AreaCityBean>) array.get(0);
        cities = (List<List<AreaCityBean>>) array.get(1);
        districts = (List<List<List<AreaCityBean>>>) array.get(2);
        educations = (List<String>) array.get(3);
    }

    public void loadServant(HandlerObserver<ServantInfoBean> observer) {
        // Observable.just rejects null in RxJava 2, so servant must be set before this call;
        // subscribeOn makes the database lookups in fillAreaNames run on an io thread.
        addDisposable((Disposable) Observable.just(servant)
                .flatMap((ServantInfoBean bean) -> fillAreaNames(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private ObservableSource<ServantInfoBean> fillAreaNames(ServantInfoBean servant) throws Exception {
        // Ids are stored as strings: for example, bornProvince "11" is parsed to 11 and that row's
        // name becomes bornProName. The county name is not filled in here.
        if (!Strings.isNullOrEmpty(servant.bornProvince)) {
            AreaCity province = areaCityDao.getCityById(Integer.parseInt(servant.bornProvince));
            servant.bornProName = province.name;
        }

        if (!Strings.isNullOrEmpty(servant.bornCity)) {
            AreaCity city = areaCityDao.getCityById(Integer.parseInt(servant.bornCity));
            servant.bornCityName = city.name;
        }

        // The returned bean replaces the working record, so later edits and saves use it.
        this.servant = servant;

        return Observable.just(servant);
    }

    public void saveServant(HandlerObserver<Object> observer) {
        // Sends nine values: the servant id, the literal 4, and then birth province, birth city,
        // age, mobile, education, height and brief.
        subscribeResponse(
                api.updateServant(
                        buildParams(paramNames,
                                servant.id,
                                4,
                                servant.bornProvince,
                                servant.bornCity,
                                servant.age,
                                servant.mobile,
                                servant.education,
                                servant.height,
                                servant.brief)
                ),
                observer);
    }

    /**
     * Checks birth province, age, education, height and brief in that order and returns the
     * message for the first one that fails; null means every check passed.
     */
    public String validate() {
        if (Strings.isNullOrEmpty(servant.bornProvince)) {
            return "";
        }

        // An age or height of 0 counts as unset, which is also what the presenter stores for an
        // empty field.
        if (servant.age == 0) {
            return "请填写阿姨年龄";
        }

        if (Strings.isNullOrEmpty(servant.education)) {
            return "请选择阿姨学历";
        }

        if (servant.height == 0) {
            return "";
        }

        if (Strings.isNullOrEmpty(servant.brief)) {
            return "";
        }

        return null;
    }
}
