/*
 * Drives the add/edit store screen. It copies user input into StoreAddModel, keeps the license
 * image list with a trailing empty add slot, and turns the save result into navigation. onCreate
 * prefills the view and model when editing a StoreBean, and otherwise starts an empty license
 * list. It loads the area list once into a shared AppAreaLiveData. Later city picks index into
 * that same list. save validates first and submits only if validation yields no message to show.
 */
package com.module.supplier.mvp.store.add;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.StoreBean;
import com.module.supplier.eventbus.RefreshStoreEvent;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.mvp.set.SettingActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StoreAddPresenter
        extends BasePresenterImpl<StoreAddContract.View2, StoreAddModel>
        implements StoreAddContract.Presenter<StoreAddModel> {
    /**
     * Shared area cache. loadAreas and selectArea read from it, so a position passed to selectArea
     * must refer to the list last shown by loadAreas.
     */
    @Inject
    AppAreaLiveData areaLiveData;

    @Inject
    StoreAddPresenter() {

    }

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        // Edit mode writes isMain and cityId straight to the model, since this presenter has no
        // setter for cityId. The license images of the store are not copied into the model here.
        if (model.bundleData instanceof StoreBean) {
            StoreBean store = (StoreBean) model.bundleData;
            view.showStore(store);
            setStoreUrl(store.storeUrl);
            setName(store.name);
            model.isMain = store.isMain;
            model.cityId = store.cityId;
            setContactName(store.contactUser);
            setIntroduce(store.introduce);
            setOpenTime(store.openTime);
            setMobile(store.mobile);
            setAddress(store.address);
        } else {
            // In create mode an empty add leaves the list as just the add slot [""], which
            // addLicenseImages depends on later.
            addLicenseImages(Collections.emptyList());
        }

        // Areas are fetched only when the shared cache has no value yet, so reopening the screen
        // reuses the earlier list.
        if (areaLiveData.getValue() == null) {
            model.fetchAreas(HandlerObserver.observer(new SimpleObserver() {
                @Override
                public void onNext(Object object) {
                    onAreasLoaded((List<AppAreaBean>) object);
                }

                public void onAreasLoaded(List<AppAreaBean> source) {
                    areaLiveData.setValue(source);
                }
            }));
        }
    }

    /**
     * 删除营业执照图片
     *
     * @param position 索引
     */
    public void removeLicenseImage(int position) {
        // After a removal, an add slot is added back if the last entry is an image. For example,
        // [a,b,c,d] minus index 0 gives [b,c,d] and then [b,c,d,""]. For [a,b,""], removing index
        // 0 gives [b,""] and adds nothing more.
        model.licenseImages.remove(position);
        if (!Strings.isNullOrEmpty(model.licenseImages.get(model.licenseImages.size() - 1))) {
            model.licenseImages.add("");
        }
        view.showLicenseImages(model.licenseImages);
    }

    /**
     * 添加营业执照图片
     *
     * @param sources 图片列表
     */
    public void addLicenseImages(List<String> sources) {
        // The last entry is taken to be the add slot and is dropped before the new images are
        // appended. A slot is put back only while there are fewer than four entries. For example,
        // [a,""] plus [b,c] gives [a,b,c,""]; [a,b,""] plus [c,d] gives [a,b,c,d] with no slot.
        if (model.licenseImages.size() > 0) {
            model.licenseImages.remove(model.licenseImages.size() - 1);
        }
        model.licenseImages.addAll(sources);
        if (model.licenseImages.size() < 4) {
            model.licenseImages.add("");
        }
        view.showLicenseImages(model.licenseImages);
    }

    public void setStoreUrl(String url) {
        this.model.storeUrl = url;
    }

    /**
     * 选择城市
     */
    public void loadAreas() {
        view.showAreas(areaLiveData.getAreas());
    }

    /**
     * 选择城市
     *
     * @param position 索引
     */
    public void selectArea(int position) {
        // Stores the area's key as the city id and shows its name. Both come from the same entry
        // in the shared list.
        model.cityId = areaLiveData.getAreas().get(position).areaKey;
        view.showCityName(areaLiveData.getAreas().get(position).areaName);
    }

    /**
     * 设置类型
     *
     * @param isMain 类型
     */
    public void setIsMain(int isMain) {
        model.isMain = isMain;
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    public void setName(String name) {
        model.name = name;
    }

    /**
     * 设置联系人
     *
     * @param name 联系人
     */
    public void setContactName(String name) {
        model.contactName = name;
    }

    /**
     * 设置手机
     *
     * @param mobile 手机
     */
    public void setMobile(String mobile) {
        model.mobile = mobile;
    }

    /**
     * 设置地址
     *
     * @param address 地址
     */
    public void setAddress(String address) {
        model.address = address;
    }

    /**
     * 设置营业时间
     *
     * @param time 营业时间
     */
    public void setOpenTime(String time) {
        model.openTime = time;
    }

    /**
     * 设置介绍
     *
     * @param introduce 介绍
     */
    public void setIntroduce(String introduce) {
        model.introduce = introduce;
    }

    /**
     * 保存店铺信息
     */
    public void save() {
        // A non-empty message from validate is shown as a toast, and the save stops before any
        // upload begins.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) {
            return;
        }

        model.save(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object object) {
                onSaved((Integer) object);
            }

            // Editing posts RefreshStoreEvent and closes the screen. A creation from a
            // SupplierLogin with an empty mobile only closes the screen. With a mobile, it marks
            // the session as a supplier, records the new store id on the login, saves it, and
            // opens SettingActivity, without finishing this activity.
            public void onSaved(Integer storeId) {
                if (model.bundleData instanceof StoreBean) {
                    ToastUtils.showToastIfNotEmpty(
                            view.getHostActivity(), "店铺修改成功");

                    EventBus.getDefault().post(new RefreshStoreEvent());
                    view.getHostActivity().finish();
                } else if (model.bundleData instanceof SupplierLogin) {
                    ToastUtils.showToastIfNotEmpty(
                            view.getHostActivity(), "店铺创建成功");

                    SupplierLogin login = (SupplierLogin) model.bundleData;
                    if (Strings.isNullOrEmpty(login.mobile)) {
                        view.getHostActivity().finish();
                    } else {
                        cache.setRole(LoginBean.ROLE_SUPPLIER);
                        login.storeId = storeId;
                        cache.saveLogin(login);

                        ActivityLauncher.startActivityWithBundle(
                                view.getHostActivity(),
                                SettingActivity.class,
                                BundleBuilder.of(new Object[]{"bundle_data", 2})
                        );
                    }
                } else {
                    ToastUtils.showToastIfNotEmpty(
                            view.getHostActivity(), "店铺创建成功");

                    view.getHostActivity().finish();
                }
            }
        }));
    }
}
