/*
 * Holds the store form's state and submits it as either a store creation or a store modification,
 * choosing by the type of the injected bundle data. The presenter writes the fields, and save then
 * uploads any local images one at a time. After each upload, save puts the returned URL in place
 * of the local path in storeUrl or licenseImages. Only when every image is a URL does it send the
 * create or modify request. The save pipeline rewrites storeUrl and licenseImages while it runs,
 * so no other code should change them during a save.
 */
package com.module.supplier.mvp.store.add;

import android.os.Environment;
import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.FileNameUtils;
import com.base.core.helper.ListReplaceUtils;
import com.base.core.helper.UrlHelper;
import com.base.core.helper.ValidatorUtils;
import com.base.core.util.BitmapUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.FileUploadBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.StoreBean;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreAddModel
        extends BaseModelImpl<SupplierApi>
        implements StoreAddContract.Model {
    /**
     * Request parameter names for the modify call, matched to the values passed to buildParams by
     * position. Any change to this array must keep the same order as the arguments in
     * requestStore.
     */
    private static final String[] MODIFY_KEYS = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Request parameter names for the create call, matched by position to the twelve values that
     * requestStore passes after CREATE_KEYS.
     */
    private static final String[] CREATE_KEYS = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * A StoreBean means an existing store is being edited. A SupplierLogin means a supplier is
     * creating a store, and it also provides the user id and category.
     */
    @Inject
    Serializable bundleData;

    /**
     * Form fields set through the presenter's setters. Each stays null until it is set.
     */
    Integer isMain;
    String storeUrl;
    String cityId;
    String name;
    String contactName;
    String mobile;
    String address;
    String openTime;
    String introduce;
    /**
     * Image paths, either local files or remote URLs. The presenter may end the list with an empty
     * string as the add slot.
     */
    List<String> licenseImages = new ArrayList<>();

    @Inject
    StoreAddModel() {

    }

    /**
     * 地址
     */
    public void fetchAreas(HandlerObserver<List<AppAreaBean>> observer) {
        // Loads the area list from the API and delivers it to observer.
        subscribeResponse(api.appArea(), observer);
    }

    /**
     * 店铺创建、修改
     */
    public void save(HandlerObserver<Integer> observer) {
        // When no local file remains, the request goes out at once and nothing is uploaded.
        List<String> list = currentImages();
        if (UrlHelper.isAllUrl(list)) {
            subscribeResponse(requestStore(), observer);
            return;
        }

        // concatMap compresses and uploads the images in order, one at a time. After each upload,
        // flatMap checks whether any local path remains. For a local store image plus two local
        // licenses there are three uploads: the first two emit empty, and only the third reaches
        // requestStore, so the observer gets a single result.
        subscribeResponse(
                Observable.fromIterable(list)
                        .filter(path ->
                                !Strings.isNullOrEmpty(path) && !UrlHelper.isRemoteUrl(path))
                        .concatMap(path -> {
                            // Writes a compressed copy into an "uplus" directory on external
                            // storage under the file's own name. A returned path equal to the
                            // input means the original file is uploaded.
                            String compressedPath = BitmapUtils.compressImageFile(
                                    path,
                                    new File(
                                            new File(Environment.getExternalStorageDirectory(), "uplus"),
                                            FileNameUtils.getFileName(path)
                                    ).getAbsolutePath(),
                                    480,
                                    720,
                                    768
                            );
                            // The in-memory reference is moved to the compressed file so that the
                            // localPath coming back from the upload can be matched against
                            // storeUrl or licenseImages below.
                            if (!TextUtils.equals(compressedPath, path)) {
                                if (!TextUtils.isEmpty(storeUrl) && TextUtils.equals(path, storeUrl)) {
                                    storeUrl = compressedPath;
                                } else {
                                    ListReplaceUtils.replaceListItem(licenseImages, path, compressedPath);
                                }

                                path = compressedPath;
                            }

                            return uploadImage(path);
                        })
                        .flatMap(uploaded -> {
                            // storeUrl is checked first. A path that matches neither storeUrl nor
                            // any license entry leaves both unchanged.
                            if (!Strings.isNullOrEmpty(uploaded.localPath)) {
                                if (!TextUtils.isEmpty(storeUrl) && TextUtils.equals(uploaded.localPath, storeUrl)) {
                                    storeUrl = uploaded.src;
                                } else {
                                    ListReplaceUtils.replaceListItem(licenseImages, uploaded.localPath, uploaded.src);
                                }
                            }

                            if (!UrlHelper.isAllUrl(currentImages())) {
                                return Observable.empty();
                            } else {
                                return requestStore();
                            }
                        }),
                observer
        );
    }

    /**
     * Collects storeUrl first, then the license images, leaving out null and empty entries.
     */
    private List<String> currentImages() {
        // The empty add slot and a missing store image are not images to upload.
        List<String> list = new ArrayList<>();
        list.add(storeUrl);
        list.addAll(licenseImages);
        List<String> images = new ArrayList<>();
        for (String path : list) {
            if (!Strings.isNullOrEmpty(path)) {
                images.add(path);
            }
        }
        return images;
    }

    /**
     * Runs the checks in a fixed order: name, contact, mobile number, city, introduction. It
     * returns that check's string at the first failure, and null only when every check passes.
     * Address, open time, isMain and the images are not checked.
     */
    public String validate() {
        if (Strings.isNullOrEmpty(name)) {
            return "";
        }

        if (Strings.isNullOrEmpty(contactName)) {
            return "请填写店铺联系人";
        }

        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            return "请填写负责人电话";
        }

        if (Strings.isNullOrEmpty(cityId)) {
            return "请选择所属城市";
        }

        if (Strings.isNullOrEmpty(introduce)) {
            return "";
        }

        return null;
    }

    /**
     * Null, empty or remote paths make no network call: they come back at once as a bean whose two
     * values are the same string. A response that is not a success becomes an ApiException, which
     * ends the whole save stream with an error.
     */
    private Observable<FileUploadBean> uploadImage(String localPath) {
        if (Strings.isNullOrEmpty(localPath) || UrlHelper.isRemoteUrl(localPath)) {
            return Observable.just(new FileUploadBean(Strings.nullToEmpty(localPath), Strings.nullToEmpty(localPath)));
        }

        return api.uploadFile(buildFilePart(localPath))
                .flatMap(responseBean -> {
                    if (!responseBean.isSuccess()) {
                        throw new ApiException(responseBean.code, responseBean.msg);
                    }

                    // Recording the local path on the returned bean is what lets save know which
                    // entry to replace with data's URL.
                    responseBean.data.localPath = localPath;
                    return Observable.just(responseBean.data);
                });
    }

    private Observable<ResponseBean<Integer>> requestStore() {
        // The cached user's id is the default, and a SupplierLogin bundle overrides it.
        int userId = cache.getId();
        if (bundleData instanceof SupplierLogin) {
            userId = ((SupplierLogin) bundleData).id;
        }
        if (bundleData instanceof StoreBean) {
            return api.modifyStore(buildParams(MODIFY_KEYS,
                    ((StoreBean) bundleData).id,
                    userId,
                    storeUrl,
                    name,
                    contactName,
                    mobile,
                    address,
                    openTime,
                    isMain,
                    cityId,
                    introduce,
                    Joiner.on(",").skipNulls().join(licenseImages)));
        }

        // Any bundle that is not a StoreBean takes this create branch, which reads category from
        // the bundle as a SupplierLogin.
        return api.createStore(buildParams(CREATE_KEYS,
                userId,
                storeUrl,
                name,
                contactName,
                mobile,
                address,
                openTime,
                isMain,
                cityId,
                introduce,
                Joiner.on(",").skipNulls().join(licenseImages),
                ((SupplierLogin) bundleData).category));
    }
}
