/*
 * Keeps the state behind the profile-settings screen: a three-level area tree (province, city,
 * county) for the picker, and the user profile being edited. The constructor reads the whole area
 * tree from the local database on an IO thread and stores it on the main thread. loadUser turns
 * stored area ids and the joined ID-card images into display fields. saveProfile uploads the
 * avatar, then the front image, then the back image, writing each returned address back into user.
 * It then posts all profile fields in one request.
 */
package com.module.customer.mvp.setting.normal;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.helper.IdCardHelper;
import com.base.core.helper.ValidatorUtils;
import com.base.core.util.DateFormatUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.FileUploadBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CustomerUserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SettingModel extends BaseModelImpl<CustomerApi> implements SettingContract.SettingDataSource {

    /**
     * Parallel lists: cities.get(i) holds the cities of provinces.get(i). All three stay null
     * until the constructor's background load delivers its result.
     */
    List<AreaCityBean> provinces;

    List<List<AreaCityBean>> cities;

    /**
     * countries.get(i).get(j) holds the counties under city j of province i.
     */
    List<List<List<AreaCityBean>>> countries;

    // 用户相关的数据
    CustomerUserBean user;

    /**
     * Order must match the value arguments in onBackUploaded: 13 names, 13 values, paired by
     * position.
     */
    private final String[] profileFieldNames = {
            "avatar", "nickName", "realName", "certno",
            "email", "province", "city", "country",
            "address", "birthday", "resourceTypes",
            "updateTime", "remark"
    };

    /**
     * Set to true by each presenter edit method and by selectArea.
     */
    boolean modified = false;

    private AreaCityDao areaDb;

    /**
     * Loading starts at construction, so the area lists exist only after the main-thread callback
     * runs; a picker opened earlier receives nulls.
     */
    @Inject SettingModel(AreaCityDao areaDb) {
        this.areaDb = areaDb;
        addDisposable(Observable.<Map<String, List>>create(it -> {
            loadAreaTree(areaDb, it);
        }).subscribeOn(Schedulers.io())
                // 把数据存储起来
                .observeOn(AndroidSchedulers.mainThread()).subscribe((map) -> {
                    storeAreas(map);
                }));
    }

    @SuppressWarnings("unchecked") private static void loadAreaTree(AreaCityDao areaDb, ObservableEmitter<Map<String, List>> it)
            throws Exception {
        // 设置数据
        List<AreaCity> provinces = areaDb.getCitiesByLevel(1);
        // Capacities come from the province count, since each outer list gets exactly one entry
        // per province.
        List<AreaCityBean> provinceList = new ArrayList<>(provinces.size());
        List<List<AreaCityBean>> cities = new ArrayList<>(provinces.size());
        List<List<List<AreaCityBean>>> countries = new ArrayList<>(provinces.size());

        for (int i = 0; i < provinces.size(); i++) {
            AreaCity province = provinces.get(i);
            provinceList.add(new AreaCityBean(province));
            List<AreaCity> cityList = areaDb.getCitiesByParentId(province.id);
            // Inner lists are added even when a province has no cities, so index i always lines up
            // across all three lists.
            cities.add(new ArrayList<>(cityList.size()));
            countries.add(new ArrayList<>(cityList.size()));
            for (int j = 0; j < cityList.size(); j++) {
                AreaCity city = cityList.get(j);
                cities.get(i).add(new AreaCityBean(city));
                List<AreaCity> countryList = areaDb.getCitiesByParentId(city.id);
                // Same alignment one level down: one county list per city, possibly empty.
                countries.get(i).add(new ArrayList<>(countryList.size()));
                for (AreaCity country : countryList) {
                    countries.get(i).get(j).add(new AreaCityBean(country));
                }
            }
        }
        // 最终结果
        Map<String, List> resultMap = new HashMap<>();
        resultMap.put("province", provinceList);
        resultMap.put("city", cities);
        resultMap.put("country", countries);
        it.onNext(resultMap);
        it.onComplete();
    }

    /**
     * The raw List values are cast back to their typed forms; this relies on loadAreaTree having
     * stored each key with the matching shape.
     */
    @SuppressWarnings("unchecked") private void storeAreas(Map<String, List> result) throws Exception {
        provinces = result.get("province");
        cities = result.get("city");
        countries = result.get("country");

    }

    /**
     * user must already be non-null, because RxJava rejects a null passed to just; the presenter
     * assigns it first. Normalizing runs on the IO thread, and the result is delivered on the main
     * thread.
     */
    public void loadUser(HandlerObserver<CustomerUserBean> observer) {
        addDisposable(Observable.just(user).flatMap(this::normalizeUser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    /**
     * Example: resourceTypes "a.jpg,b.jpg" gives front "a.jpg" and back "b.jpg". Area fields hold
     * numeric ids as strings; each one is parsed and looked up to fill its display name.
     */
    private ObservableSource<CustomerUserBean> normalizeUser(CustomerUserBean bean) throws Exception {
        // 获取 idCard
        if (!Strings.isNullOrEmpty(bean.resourceTypes)) {
            String[] idCardPair = bean.resourceTypes.split(",");
            bean.idCardFront = idCardPair[0];
            bean.idCardReverse = idCardPair[1];
        }
        // 查找对应的省份名字
        if (!Strings.isNullOrEmpty(bean.province)) {
            bean.provinceName = areaDb.getCityById(Integer.parseInt(bean.province)).name;
        }

        // 查找对应的地级市名字
        if (!Strings.isNullOrEmpty(bean.city)) {
            bean.cityName = areaDb.getCityById(Integer.parseInt(bean.city)).name;
        }

        // 查找对应的县城市名字
        if (!Strings.isNullOrEmpty(bean.country)) {
            bean.countryName = areaDb.getCityById(Integer.parseInt(bean.country)).name;
        }
        // The normalized bean becomes the model's working copy, so later edits and saves act on
        // this same object.
        this.user = bean;
        return Observable.just(bean);
    }

    /**
     * Each upload starts only after the previous one has returned. If any step errors, the rest of
     * the chain, including modifyInfo, does not run.
     */
    public void saveProfile(HandlerObserver<Object> observer) {
        subscribeResponse(// 上传相关的文件数据
                          uploadIfLocal(user.avatar).flatMap(this::onAvatarUploaded)
                                  .flatMap(this::onFrontUploaded)
                                  .flatMap(this::onBackUploaded), observer);



    }

    private ObservableSource<FileUploadBean> onAvatarUploaded(FileUploadBean fileUploadBean) throws Exception {
        user.avatar = fileUploadBean.src;
        return uploadIfLocal(user.idCardFront);
    }

    private ObservableSource<FileUploadBean> onFrontUploaded(FileUploadBean fileUploadBean) throws Exception {
        user.idCardFront = fileUploadBean.src;
        return uploadIfLocal(user.idCardReverse);
    }

    private ObservableSource onBackUploaded(FileUploadBean bean) throws Exception {
        user.idCardReverse = bean.src;
        // Only images that fail the Strings.isNullOrEmpty check are joined, so a single image gives the bare value
        // with no comma.
        List<String> images = new ArrayList<>();
        if (!Strings.isNullOrEmpty(user.idCardFront)) {
            images.add(user.idCardFront);
        }
        if (!Strings.isNullOrEmpty(user.idCardReverse)) {
            images.add(user.idCardReverse);
        }
        // Example: both images present gives resourceTypes "front,back", which normalizeUser
        // splits again. updateTime is sent as today's date in yyyy-MM-dd, and remark is sent
        // empty.
        return api.modifyInfo(buildParams(profileFieldNames, user.avatar, user.nickName, user.realName, user.certno, user.email, user.province, user.city, user.country, user.address, user.birthday, Joiner.on(',').join(images), DateFormatUtils.formatTime(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd"), ""));
    }

    /**
     * Returns the first failing check's message, or null when all pass. Empty certificate number
     * or email is allowed. The ID-card images must be both present or both absent.
     */
    public String validateProfile() {
        if (!Strings.isNullOrEmpty(user.certno) && !IdCardHelper.isValid(user.certno)) {
            return "证件号格式错误";
        }
        if (!Strings.isNullOrEmpty(user.email) && !ValidatorUtils.isEmail(user.email)) {
            return "电子邮箱格式错误";
        }

        if (Strings.isNullOrEmpty(user.idCardFront) && !Strings.isNullOrEmpty(user.idCardReverse)) {
            return "请上传身份证正面";
        }
        if (!Strings.isNullOrEmpty(user.idCardFront) && Strings.isNullOrEmpty(user.idCardReverse)) {
            return "请上传身份证反面";
        }
        return null;
    }

    /**
     * Values starting with "http", and values for which Strings.isNullOrEmpty returns true, make no request and are
     * wrapped after passing through Strings.nullToEmpty. Any other value is sent as a file. The right side of | is
     * guarded, so evaluating both sides is harmless.
     */
    private Observable<FileUploadBean> uploadIfLocal(String path) {
        if (Strings.isNullOrEmpty(path) | (!Strings.isNullOrEmpty(path) && path.startsWith("http"))) {
            return Observable.just(new FileUploadBean(Strings.nullToEmpty(path)));
        }
        // A local path is sent as a multipart file. The response is then unwrapped, so a
        // server-side failure surfaces as an error.
        return api.uploadFile(buildFilePart(path)).flatMap(SettingModel::unwrapResponse);
    }

    /**
     * A non-success response becomes an ApiException carrying the server's code and message, which
     * ends the upload chain with an error.
     */
    private static ObservableSource<FileUploadBean> unwrapResponse(ResponseBean<FileUploadBean> response) throws Exception {
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        return Observable.just(response.data);
    }


}
