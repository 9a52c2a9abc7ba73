/*
 * Connects the settings view to SettingModel. It observes the shared user LiveData; the first
 * value is handed to the model and normalized before display. Edit methods write straight into
 * model.user and set modified. Saving validates first, then calls the model. When the save
 * completes, the presenter refreshes the view, republishes the user through LiveData and copies
 * nickname, gender and avatar to the IM profile.
 */
package com.module.customer.mvp.setting.normal;

import androidx.lifecycle.LifecycleOwner;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.livedata.CustomerUserLiveData;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenterImpl<SettingContract.SettingView, SettingModel>
        implements SettingContract.Presenter<SettingModel> {

    /**
     * Set by SettingPresenterInjector when built through SettingPresenterFactory.
     */
    @Inject CustomerUserLiveData userLiveData;

    @Inject SettingPresenter() {
    }

    @Override public void onCreate() {
        // The host activity must be a LifecycleOwner, or the cast fails. Observation follows that
        // activity's lifecycle.
        userLiveData.observe((LifecycleOwner) view.getHostActivity(), this::showUserInfo);
    }

    /**
     * Only the first emission, while model.user is null, goes through normalizing. Later
     * emissions, including the one after a save, are shown as-is and leave model.user unchanged.
     * On a normalizing failure the raw bean is still shown.
     */
    private void showUserInfo(CustomerUserBean userBean) {
        if (model.user == null) {
            model.user = userBean;
            model.loadUser(HandlerObserver.observer(new HandlerObserver.Callback<CustomerUserBean>() {
                @Override public void onFailure(String msg) {
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
                    view.showUserInfo(userBean);
                }

                @Override public void onNext(CustomerUserBean value) {
                    view.showUserInfo(value);

                }
            }));
        } else {
            view.showUserInfo(userBean);

        }
    }

    /**
     * These edit methods need model.user to be set, which happens on the first LiveData emission.
     */
    public void setAvatar(String avatarUrl) {
        model.user.avatar = avatarUrl;
        model.modified = true;
    }

    public void setNickName(String nickName) {
        model.user.nickName = nickName;
        model.modified = true;
    }

    public void setRealName(String realName) {
        model.user.realName = realName;
        model.modified = true;
    }

    public void setCertNo(String certno) {
        model.user.certno = certno;
        model.modified = true;
    }

    public void setEmail(String email) {
        model.user.email = email;
        model.modified = true;
    }

    public void setSex(int sex) {
        model.user.sex = sex;
        model.modified = true;

    }

    public void showAreas() {
        // The lists are null until the model's background area load has finished.
        view.showCityPicker(model.provinces, model.cities, model.countries);

    }

    /**
     * Indices are picker positions in the parallel lists. For example, (2,0,5) picks provinces[2],
     * cities[2][0] and countries[2][0][5]. Ids are stored as strings so normalizeUser can parse
     * them later. The shown place is the three names joined with no separator.
     */
    public void selectArea(int provinceIndex, int cityIndex, int countryIndex) {
        // 保存选择的结果
        model.user.provinceName = model.provinces.get(provinceIndex).name;
        model.user.province = String.valueOf(model.provinces.get(provinceIndex).id);
        model.user.cityName = model.cities.get(provinceIndex).get(cityIndex).name;
        model.user.city = String.valueOf(model.cities.get(provinceIndex).get(cityIndex).id);
        model.user.countryName = model.countries.get(provinceIndex).get(cityIndex).get(countryIndex).name;
        model.user.country = String.valueOf(model.countries.get(provinceIndex).get(cityIndex).get(countryIndex).id);
        view.showUsualPlace(Joiner.on("").join(model.user.provinceName, model.user.cityName, model.user.countryName));
        model.modified = true;
    }

    public void setAddress(String address) {
        model.user.address = address;
        model.modified = true;

    }

    public void setBirthday(String birthday) {
        model.user.birthday = birthday;
        model.modified = true;
    }

    public void setIdCardFront(String idCardFront) {
        model.user.idCardFront = idCardFront;
        model.modified = true;

    }

    public void setIdCardReverse(String idCardReverse) {
        model.user.idCardReverse = idCardReverse;
        model.modified = true;

    }

    public void saveProfile() {
        // Saving goes ahead only when showToastIfNotEmpty returns false for the validation result;
        // validateProfile returns null when every check passes.
        if (!ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validateProfile())) {

            model.saveProfile(HandlerObserver.observer(new ViewObserver<Object>(view) {
                @Override public void onComplete() {
                    super.onComplete();
                    view.resetEditState();

                    // The local updateTime is in milliseconds, while the request sent a date
                    // string. setValue reaches showUserInfo, which takes its else branch because
                    // model.user is already set.
                    model.user.updateTime = System.currentTimeMillis();
                    userLiveData.setValue(model.user);
                    // 顺便修改IM的信息

                    HashMap<String, Object> profile = new HashMap<>();
                    profile.put("Tag_Profile_IM_Nick", model.user.nickName);
                    profile.put("Tag_Profile_IM_Gender", model.user.sex);
                    profile.put("Tag_Profile_IM_Image", model.user.avatar);
                    TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                        @Override public void onError(int code, String desc) {
                        }

                        @Override public void onSuccess() {

                        }
                    });
                }

                // Only completion matters here; the response value is ignored.
                @Override public void onNext(Object o) {
                }
            }));

        }
    }
}
