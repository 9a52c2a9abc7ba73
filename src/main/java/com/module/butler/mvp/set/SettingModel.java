/*
 * Holds the state and network steps behind the butler settings screen: the province, city and
 * country picker lists loaded from the local area table, the profile values the user fills in, and
 * three images (avatar, ID card front, ID card reverse). uploadImage starts a background upload as
 * each image is picked. registerUser and updateBaseInfo first wait for those uploads to end, then
 * send each image through prepareUpload in turn, writing every returned src back into the shared
 * fields before sending one form keyed by profileFields. submitUserInfo seeds the same state from
 * an existing user, and validateInput checks it before submission.
 */
package com.module.butler.mvp.set;

import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.helper.AppHelper;
import com.base.core.helper.FileNameUtils;
import com.base.core.helper.IdCardHelper;
import com.base.core.helper.UrlHelper;
import com.base.core.helper.ValidatorUtils;
import com.base.core.util.BitmapUtils;
import com.base.core.util.DateFormatUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ButlerUserBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.FileUploadBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SettingModel extends BaseModelImpl<ButlerApi> implements SettingContract.SettingDataSource {
    /**
     * Form keys for register and setBaseInfo. The values passed to buildParams follow this exact
     * order, so a new field needs both a key here and a value at the same position in both calls.
     */
    private static final String[] profileFields = new String[]{
            "avatar", "realName", "nickName", "birthday", "mobile",
            "sex", "email", "province", "city", "country",
            "certNo", "education", "school", "workExperience", "applyReason",
            "resourceTypes",
    };
    /**
     * Keys for the push binding request, paired in order with the JPush registration ID and the
     * new user's id.
     */
    private final String[] pushKeys = new String[]{
            "jpushId",
            "userId",
    };
    private AreaCityDao areaDao;
    /**
     * These stay null until the background area load finishes. The three lists are parallel:
     * cities.get(i) belongs to provinces.get(i), and countries.get(i).get(j) belongs to
     * cities.get(i).get(j).
     */
    List<AreaCityBean> provinces;
    List<List<AreaCityBean>> cities;
    List<List<List<AreaCityBean>>> countries;

    /**
     * Set through SettingModelInjector from the activity's bundle_data extra, which is 0 when the
     * extra is absent.
     */
    @Inject
    int dataType;

    /**
     * Form state shared across calls. submitUserInfo and uploadImage fill it, validateInput reads
     * it, and registerUser and updateBaseInfo overwrite the image fields with uploaded src values.
     */
    String avatarPath, idCardFront, idCardReverse, birthday;
    int sex, education;
    String provinceCode, cityCode, countryCode;

    /**
     * Each one is non-null and undisposed only while its upload runs. The success handlers in
     * uploadImage set it back to null, and the wait loops treat that as finished.
     */
    private Disposable avatarUpload, frontUpload, reverseUpload;

    @Inject
    SettingModel(AreaCityDao areaCityDao) {
        super();
        areaDao = areaCityDao;
        // The area tree starts loading as soon as the model is built. The work runs on the io
        // scheduler, the result is assigned on the main thread, and the subscription is kept with
        // the model's other disposables.
        addDisposable(
                Observable.<Map>create(it -> loadAreaCities(areaDao, it))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyAreaCities)
        );
    }

    // Builds the province -> city -> country tree used by the area pickers.
    private static void loadAreaCities(AreaCityDao areaCityDao, ObservableEmitter<Map> it) throws Exception {
        // Level 1 rows are the provinces. Every lower level is found by parent id, which costs one
        // query per province and one per city.
        List<AreaCity> provinceList = areaCityDao.getCitiesByLevel(1);
        List<AreaCityBean> provinceModels = new ArrayList<>(provinceList.size());
        List<List<AreaCityBean>> allCities = new ArrayList<>(provinceList.size());
        List<List<List<AreaCityBean>>> allCountries = new ArrayList<>(provinceList.size());
        for (int i = 0; i < provinceList.size(); i++) {
            AreaCity province = provinceList.get(i);
            provinceModels.add(new AreaCityBean(province));

            List<AreaCity> cityList = areaCityDao.getCitiesByParentId(province.id);
            // An inner list is added for each province even when it has no cities, so indexes stay
            // aligned with provinceModels.
            allCities.add(new ArrayList<>(cityList.size()));
            allCountries.add(new ArrayList<>(cityList.size()));

            for (int j = 0; j < cityList.size(); j++) {
                AreaCity city = cityList.get(j);
                allCities.get(i).add(new AreaCityBean(city));

                List<AreaCity> countryList = areaCityDao.getCitiesByParentId(city.id);
                // The same alignment holds one level down. For example, a province at index 2 with
                // 3 cities gives allCities.get(2) and allCountries.get(2) a size of 3 each.
                allCountries.get(i).add(new ArrayList<>(countryList.size()));

                for (AreaCity country : countryList) {
                    allCountries.get(i).get(j).add(new AreaCityBean(country));
                }
            }
        }
        Map<String, List> areas = new HashMap<>();
        areas.put("province", provinceModels);
        areas.put("city", allCities);
        areas.put("country", allCountries);
        // Emits a single map holding all three lists, then completes. If a DAO call throws first,
        // the stream ends with an error and the picker fields stay null.
        it.onNext(areas);
        it.onComplete();
    }

    private void applyAreaCities(Map map) throws Exception {
        // These unchecked casts depend on the keys and list shapes written by loadAreaCities.
        provinces = (List<AreaCityBean>) map.get("province");
        cities = (List<List<AreaCityBean>>) map.get("city");
        countries = (List<List<List<AreaCityBean>>>) map.get("country");
    }

    @Override
    public void submitUserInfo(ButlerUserBean user, HandlerObserver<ButlerUserBean> observer) {
        // With no user given, the current account is loaded from the server through myInfo, and
        // the local form state is not touched.
        if (null == user) {
            subscribeResponse(api.myInfo(), observer);
            return;
        }
        // With a user given, no request is made. prepareUserInfo runs on the io scheduler because
        // it queries the area table, and the same user object is passed on to the observer.
        addDisposable(Observable.just(user)
                .flatMap(this::prepareUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private ObservableSource<ButlerUserBean> prepareUserInfo(ButlerUserBean data) throws Exception {
        // The first two comma-separated entries of resourceTypes are taken as the ID card front
        // and reverse. They are copied onto the bean and into the form state, and any further
        // entries are ignored.
        if (!Strings.isNullOrEmpty(data.resourceTypes)) {
            String[] files = data.resourceTypes.split(",");
            data.idCardFront = files[0];
            data.idCardReverse = files[1];

            idCardFront = files[0];
            idCardReverse = files[1];
        }

        // Area codes are numeric ids in the area table. Each code that is present is looked up to
        // fill in its display name.
        if (!Strings.isNullOrEmpty(data.province)) {
            data.provinceName = areaDao.getCityById(Integer.parseInt(data.province)).name;
        }
        if (!Strings.isNullOrEmpty(data.city)) {
            data.cityName = areaDao.getCityById(Integer.parseInt(data.city)).name;
        }
        if (!Strings.isNullOrEmpty(data.country)) {
            data.countryName = areaDao.getCityById(Integer.parseInt(data.country)).name;
        }

        avatarPath = data.avatar;
        // The birthday is not read from the bean. It is derived from the ID number and reformatted
        // from yyyyMMdd to yyyy/MM/dd, so 19900115 becomes 1990/01/15.
        birthday = DateFormatUtils.convertDateFormat(IdCardHelper.getBirthday(data.certNo), "yyyyMMdd", "yyyy/MM/dd");
        sex = data.sex;
        education = data.education;
        provinceCode = data.province;
        cityCode = data.city;
        countryCode = data.country;
        return Observable.just(data);
    }

    @Override
    public void registerUser(String realName, String nickName, String certNo, String telephone, String email, String school, String workYears, String reason, HandlerObserver<ButlerUserBean> observer) {
        // The steps run in sequence: wait for background uploads, upload the avatar, then the ID
        // card front, then the reverse, then register. Each step stores the src returned by the
        // previous upload in its field before starting the next one.
        subscribeResponse(
                Observable.just(new Object())
                        .flatMap(this::waitForUploads)
                        .flatMap(this::onAvatarUploaded)
                        .flatMap(this::onFrontUploaded)
                        .flatMap(fileUploadBean -> requestRegister(realName, nickName, certNo, email, telephone, school, workYears, reason, fileUploadBean)),
                observer);
    }

    // Waits until no image upload is still running, then starts with the avatar.
    private ObservableSource<FileUploadBean> waitForUploads(Object obj) throws Exception {
        // Fast path: if no upload is running, go straight to the avatar.
        if (null == avatarUpload || avatarUpload.isDisposed())
            if (null == frontUpload || frontUpload.isDisposed())
                if (null == reverseUpload || reverseUpload.isDisposed())
                    return prepareUpload(avatarPath);

        // Otherwise, poll once a second and block the current thread until all three upload fields
        // have cleared.
        do {
            Thread.sleep(1000L);
        } while ((null != avatarUpload && !avatarUpload.isDisposed())
                || (null != frontUpload && !frontUpload.isDisposed())
                || (null != reverseUpload && !reverseUpload.isDisposed()));
        // avatarPath is read only after the wait, so it reflects any upload that finished in the
        // meantime.
        return prepareUpload(avatarPath);
    }

    private ObservableSource<FileUploadBean> onAvatarUploaded(FileUploadBean fileUploadBean) throws Exception {
        avatarPath = fileUploadBean.src;
        return prepareUpload(idCardFront);
    }

    private ObservableSource<FileUploadBean> onFrontUploaded(FileUploadBean fileUploadBean) throws Exception {
        idCardFront = fileUploadBean.src;
        return prepareUpload(idCardReverse);
    }

    private ObservableSource requestRegister(String realName, String nickName, String certNo, String email, String telephone, String school, String workYears, String reason, FileUploadBean fileUploadBean) throws Exception {
        idCardReverse = fileUploadBean.src;
        // The values line up one to one with the 16 profileFields keys. sex and education go in as
        // ints, a null email becomes empty, and the two ID card sources are joined with a comma
        // into resourceTypes, the same form that prepareUserInfo splits apart.
        return api.register(
                buildParams(profileFields, avatarPath, realName, nickName, birthday, telephone,
                        sex, Strings.nullToEmpty(email), provinceCode, cityCode, countryCode,
                        certNo, education, school, workYears, reason,
                        Joiner.on(",").join(Arrays.asList(idCardFront, idCardReverse)))
        )
                .flatMap(this::bindPushKey);
    }

    private ObservableSource bindPushKey(ResponseBean responseBean) throws Exception {
        // A failed registration ends the chain with ApiException before any push binding is
        // attempted.
        if (!responseBean.isSuccess()) throw new ApiException(responseBean.code, responseBean.msg);
        // Binds this device's JPush registration ID to the user id carried in the register
        // response.
        String pushKey = JPushInterface.getRegistrationID(AppHelper.getInstance().getContext());
        return api.tailorPushKey(buildParams(pushKeys, pushKey, ((ButlerUserBean) responseBean.data).id))
                .flatMap(data -> verifyPushKey(responseBean, data));
    }

    private static ObservableSource verifyPushKey(ResponseBean responseBean, ResponseBean data) throws Exception {
        if (!data.isSuccess()) throw new ApiException(data.code, data.msg);
        // Once binding succeeds, the observer receives the original register response rather than
        // the binding reply.
        return Observable.just(responseBean);
    }

    @Override
    public void updateBaseInfo(String realName, String nickName, String certNo, String email, String school, String workYears, String reason, HandlerObserver<ButlerUserBean> observer) {
        // Uses the same upload sequence as registerUser. The mobile number comes from the user
        // cache instead of a parameter, and the chain finishes by reloading the user through
        // myInfo.
        subscribeResponse(
                Observable.just(new Object())
                        .flatMap(this::waitForUploadsAgain)
                        .flatMap(this::onAvatarUploadedAgain)
                        .flatMap(this::onFrontUploadedAgain)
                        .flatMap(fileUploadBean -> requestBaseInfo(realName, nickName, certNo, email, school, workYears, reason, fileUploadBean)),
                observer);
    }

    // Waits until no image upload is still running, then starts with the avatar.
    private ObservableSource<FileUploadBean> waitForUploadsAgain(Object obj) throws Exception {
        // Uses the same polling rule as waitForUploads. Both methods must be changed together if
        // that rule changes.
        if (null == avatarUpload || avatarUpload.isDisposed())
            if (null == frontUpload || frontUpload.isDisposed())
                if (null == reverseUpload || reverseUpload.isDisposed())
                    return prepareUpload(avatarPath);

        do {
            Thread.sleep(1000L);
        } while ((null != avatarUpload && !avatarUpload.isDisposed())
                || (null != frontUpload && !frontUpload.isDisposed())
                || (null != reverseUpload && !reverseUpload.isDisposed()));
        return prepareUpload(avatarPath);
    }

    private ObservableSource<FileUploadBean> onAvatarUploadedAgain(FileUploadBean fileUploadBean) throws Exception {
        avatarPath = fileUploadBean.src;
        return prepareUpload(idCardFront);
    }

    private ObservableSource<FileUploadBean> onFrontUploadedAgain(FileUploadBean fileUploadBean) throws Exception {
        idCardFront = fileUploadBean.src;
        return prepareUpload(idCardReverse);
    }

    private ObservableSource requestBaseInfo(String realName, String nickName, String certNo, String email, String school, String workYears, String reason, FileUploadBean fileUploadBean) throws Exception {
        idCardReverse = fileUploadBean.src;
        // Apart from the mobile number, which comes from cache.getMobile(), the values follow
        // profileFields exactly as in registration.
        return api.setBaseInfo(
                buildParams(profileFields, avatarPath, realName, nickName, birthday, cache.getMobile(),
                        sex, Strings.nullToEmpty(email), provinceCode, cityCode, countryCode,
                        certNo, education, school, workYears, reason,
                        Joiner.on(",").join(Arrays.asList(idCardFront, idCardReverse)))
        )
                .flatMap(this::fetchMyInfo);
    }

    private ObservableSource fetchMyInfo(ResponseBean responseBean) throws Exception {
        // The observer receives the myInfo result, not the setBaseInfo reply.
        return api.myInfo();
    }

    @Override
    public String validateInput(String realName, String nickName, String certNo, String telephone, String school, String workYears, String reason) {
        // Returns the message of the first failing check in this fixed order, or null when every
        // check passes. Birthday, native place, education and both ID card images come from model
        // state rather than the arguments, so they hold whatever submitUserInfo, uploadImage or
        // direct field writes left there.
        if (Strings.isNullOrEmpty(realName)) return "请输入真实姓名";
        if (Strings.isNullOrEmpty(nickName)) return "请输入昵称";
        if (Strings.isNullOrEmpty(birthday)) return "请选择出生日期";
        if (!ValidatorUtils.isPhoneNumber(telephone)) return "请输入正确的手机号";
        if (Strings.isNullOrEmpty(provinceCode)) return "请选择籍贯";
        if (!IdCardHelper.isValid(certNo)) return "请输入正确的身份证号码";
        // An education value of 0 counts as not chosen.
        if (0 == education) return "请选择学历";
        if (Strings.isNullOrEmpty(school)) return "请输入学校";
        if (Strings.isNullOrEmpty(reason)) return "请输入从业理由";
        // idCardFront and idCardReverse are set only by prepareUserInfo or by a finished upload,
        // so a first image that is still uploading does not count yet.
        if (Strings.isNullOrEmpty(idCardFront)) return "请上传身份证正面";
        if (Strings.isNullOrEmpty(idCardReverse)) return "请上传身份证反面";
        return null;
    }

    @Override
    public void uploadImage(String path, int fileType) {
        // fileType selects the slot: 0 is the avatar, 1 the ID card front, 2 the ID card reverse.
        // Any other value does nothing.
        if (0 == fileType) {
            // Runs on the injected thread executor and delivers on the main thread. The success
            // handler stores the returned src and clears the field, which lets the wait loops in
            // registerUser and updateBaseInfo move on.
            avatarUpload = prepareUpload(path)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(HandlerObserver.observer(new SimpleObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleUpload((FileUploadBean) o);
                        }

                        public void handleUpload(FileUploadBean bean) {
                            avatarPath = bean.src;
                            avatarUpload = null;
                        }
                    }));
            // Also registered with addDisposable alongside the model's other subscriptions.
            addDisposable(avatarUpload);
        } else if (1 == fileType) {
            frontUpload = prepareUpload(path)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(HandlerObserver.observer(new SimpleObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleUpload((FileUploadBean) o);
                        }

                        public void handleUpload(FileUploadBean bean) {
                            idCardFront = bean.src;
                            frontUpload = null;
                        }
                    }));
            addDisposable(frontUpload);
        } else if (2 == fileType) {
            reverseUpload = prepareUpload(path)
                    .subscribeOn(Schedulers.from(threadConfig))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(HandlerObserver.observer(new SimpleObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleUpload((FileUploadBean) o);
                        }

                        public void handleUpload(FileUploadBean bean) {
                            idCardReverse = bean.src;
                            reverseUpload = null;
                        }
                    }));
            addDisposable(reverseUpload);
        }
    }

    // Paths that are already URLs or empty are passed through without uploading.
    private Observable<FileUploadBean> prepareUpload(String path) {
        if (UrlHelper.isRemoteUrl(path)) return Observable.just(new FileUploadBean(path));
        // An empty path yields an empty src, so an image that was never chosen becomes an empty
        // entry instead of failing the chain.
        if (Strings.isNullOrEmpty(path)) return Observable.just(new FileUploadBean(""));
        return Observable.just(path)
                .flatMap(this::compressAndUpload)
                .flatMap(SettingModel::unwrapResponse);
    }

    private ObservableSource<ResponseBean<FileUploadBean>> compressAndUpload(String srcPath) throws Exception {
        // A compressed copy, named after the source file, is written under the uplus folder of
        // external storage using the fixed arguments 480, 720 and 512. That copy is what gets
        // uploaded.
        String uploadPath = BitmapUtils.compressImageFile(
                srcPath,
                new File(
                        new File(Environment.getExternalStorageDirectory(), "uplus"),
                        FileNameUtils.getFileName(srcPath)).getAbsolutePath(),
                480,
                720,
                512);
        return api.uploadFile(buildFilePart(uploadPath));
    }

    private static ObservableSource<FileUploadBean> unwrapResponse(ResponseBean<FileUploadBean> responseBean) throws Exception {
        // An unsuccessful reply becomes an ApiException, which fails the whole chain. Otherwise
        // the uploaded file's data is emitted.
        if (!responseBean.isSuccess()) throw new ApiException(responseBean.code, responseBean.msg);
        return Observable.just(responseBean.data);
    }
}
