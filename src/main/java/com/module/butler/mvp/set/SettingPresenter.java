/*
 * Drives the profile settings screen, whose mode is model.dataType: 1 registers a new user, and
 * other values edit an existing one. In edit modes onCreate observes the shared
 * ButlerUserLiveData, so every setValue on it runs refreshUser, which passes the user through
 * submitUserInfo and shows the result. Mode 2 also starts that flow by fetching the profile. Form
 * choices such as sex, education, birthday, area codes and image paths are written onto the model,
 * and saveProfile validates the text fields before registering or updating.
 */
package com.module.butler.mvp.set;

import androidx.lifecycle.LifecycleOwner;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Joiner;
import com.module.butler.bean.ButlerUserBean;
import com.module.butler.livedata.ButlerUserLiveData;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenterImpl<SettingContract.SettingView, SettingModel> implements SettingContract.Presenter<SettingModel> {
    /**
     * Shared user holder; setting a value here is what refreshes this screen and any other
     * observer.
     */
    @Inject
    ButlerUserLiveData userLiveData;

    @Inject
    SettingPresenter() {

    }

    @Override
    public void onCreate() {
        view.showType(model.dataType);
        // Observation is tied to the host activity's lifecycle, so the host must be a
        // LifecycleOwner or the cast fails.
        if (model.dataType != 1) {
            userLiveData.observe((LifecycleOwner) view.getHostActivity(), this::refreshUser);
        }
        if (model.dataType == 2) {
            model.submitUserInfo(null, HandlerObserver.observer(new HandlerObserver.Callback<ButlerUserBean>() {
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onNext(ButlerUserBean object) {
                    handleUser(object);
                }

                public void handleUser(ButlerUserBean userBean) {
                    // Status 1 asks the user to log in again: the dialog's button clears the
                    // session and opens the login screen, while the user is still published below
                    // either way, which re-enters refreshUser.
                    if (userBean.status == 1) {
                        DialogUtils.showTwoButtonDialogCancelable(SettingPresenter.this.view.getHostActivity(), "审核已通过，请重新登录", "登录", (dialog, which1) -> {
                            dialog.dismiss();
                            cache.logout();
                            ActivityLauncher.startLoginActivity(SettingPresenter.this.view.getHostActivity());
                        }, null, null, false);
                    }
                    userLiveData.setValue(userBean);
                }
            }));
        }
    }

    /* 根据用户数据刷新显示 */
    private void refreshUser(ButlerUserBean updatedUser) {
        // Each published user goes through submitUserInfo before display, so the view gets the
        // model's prepared copy rather than the raw value.
        model.submitUserInfo(updatedUser, HandlerObserver.observer(new HandlerObserver.Callback<ButlerUserBean>() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNext(ButlerUserBean userBean) {
                display(userBean);
            }

            public void display(ButlerUserBean updatedUser) {
                SettingPresenter.this.view.showUser(updatedUser, model.dataType);
            }
        }));
    }

    public void setSex(int sexIndex) {
        model.sex = sexIndex;
    }

    public void setEducation(int education) {
        model.education = education;
    }

    public void loadAreas() {
        view.showAreas(model.provinces, model.cities, model.countries);
    }

    public void selectArea(int p, int c, int d) {
        // p, c and d index the three parallel lists; for example p=0, c=1, d=2 reads provinces[0],
        // cities[0][1] and countries[0][1][2]. An out-of-range c or d throws after provinceCode,
        // or cityCode as well, has already been updated.
        String province = model.provinces.get(p).name;
        model.provinceCode = String.valueOf(model.provinces.get(p).id);
        String city = model.cities.get(p).get(c).name;
        model.cityCode = String.valueOf(model.cities.get(p).get(c).id);
        String district = model.countries.get(p).get(c).get(d).name;
        model.countryCode = String.valueOf(model.countries.get(p).get(c).get(d).id);
        // showError is used here to display the chosen names joined with no separator.
        view.showError(Joiner.on("").join(province, city, district));
    }

    public int getUserType() {
        return model.dataType;
    }

    /**
     * Stores the url as avatarPath and uploads it with slot 0. setIdCardFront uses slot 1 and
     * setIdCardReverse uses slot 2.
     */
    public void setAvatar(String url) {
        model.avatarPath = url;
        model.uploadImage(url, 0);
    }

    public void setBirthday(String birthday) {
        model.birthday = birthday;
    }

    public void setIdCardFront(String url) {
        model.idCardFront = url;
        model.uploadImage(url, 1);
    }

    public void setIdCardReverse(String url) {
        model.idCardReverse = url;
        model.uploadImage(url, 2);
    }

    /**
     * 保存信息
     */
    public void saveProfile(String realName, String nickName, String phone, String email, String certNo, String school, String wordExp, String reason) {
        // validateInput returns null on success; a non-null message is toasted and stops the save.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validateInput(realName, nickName, certNo, phone, school, wordExp, reason))) {
            return;
        }
        int dataType = model.dataType;
        if (dataType == 1) {//注册，提交信息
            // Registration also sends the phone, which the update path leaves out.
            model.registerUser(
                    realName
                    , nickName
                    , certNo
                    , phone
                    , email
                    , school
                    , wordExp
                    , reason
                    , HandlerObserver.observer(new ViewObserver<ButlerUserBean>(view) {
                        @Override
                        public void onNext(ButlerUserBean object) {
                            onRegistered(object);
                        }

                        public void onRegistered(ButlerUserBean userBean) {
                            // After registering, the screen switches to mode 2 so that a later
                            // save takes the update path; the userLiveData observer is still not
                            // added, since onCreate skipped it in mode 1.
                            model.dataType = 2;
                            SettingPresenter.this.view.showUser(userBean, model.dataType);
                            // Closes the login activity, named by its full class name, once
                            // registration succeeds.
                            AppHelper.getInstance().finishActivity("com.app.willdone.client.mvp.login.LoginActivity");
                        }
                    }));
        } else {
            model.updateBaseInfo(
                    realName
                    , nickName
                    , certNo
                    , email
                    , school
                    , wordExp
                    , reason
                    , HandlerObserver.observer(new ViewObserver<ButlerUserBean>(view) {
                        @Override
                        public void onNext(ButlerUserBean object) {
                            onUpdated(object);
                        }

                        public void onUpdated(ButlerUserBean userBean) {
                            // Publishing triggers refreshUser through the observer added in
                            // onCreate, which redraws the form.
                            userLiveData.setValue(userBean);
                            ToastUtils.showToastIfNotEmpty(SettingPresenter.this.view.getHostActivity(), "修改成功");
                            //腾讯云IM
                            HashMap<String, Object> profileMap = new HashMap<>();
                            // The new nickname and avatar are mirrored to the IM profile; both
                            // callbacks do nothing, so the result of that call does not affect
                            // this screen.
                            profileMap.put("Tag_Profile_IM_Nick", userBean.nickName);           // 用户昵称
                            profileMap.put("Tag_Profile_IM_Image", userBean.avatar);     // 用户头像
                            TIMFriendshipManager.getInstance()
                                    .modifySelfProfile(profileMap, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                        }
                    }));
        }
    }
}
