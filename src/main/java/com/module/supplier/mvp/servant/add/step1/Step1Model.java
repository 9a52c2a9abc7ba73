/*
 * Holds the servant being edited and sends the add request. validate checks that all three fields
 * are present. addServant then compresses a local avatar and uploads it, unless it is already a
 * remote URL. It replaces avatar with the uploaded src and posts avatar, idcardNo and realName to
 * the add endpoint. servantInfo is assigned by the presenter before any of this runs.
 */
package com.module.supplier.mvp.servant.add.step1;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.FileNameUtils;
import com.base.core.helper.UrlHelper;
import com.base.core.util.BitmapUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.common.bean.FileUploadBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ServantInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

import javax.inject.Inject;

public class Step1Model extends BaseModelImpl<SupplierApi> implements Step1Contract.Model {

    /**
     * The order must match the values passed to buildParams in requestAddServant: avatar,
     * idcardNo, realName.
     */
    private static final String[] servantFieldNames = {"avatar", "idcardNo", "realName"};

    @Inject
    Bundle bundle;

    /**
     * Stays null until the presenter's onActivityCreate assigns it, and every method here
     * dereferences it.
     */
    ServantInfoBean servantInfo;

    @Inject
    Step1Model() {

    }

    public void addServant(HandlerObserver<ServantInfoBean> observer) {
        // Call this only after validate returns null, because Observable.just rejects a null
        // avatar. Compress, upload and add run in that order, and an upload error stops the chain
        // before the add request.
        subscribeResponse(
                Observable.just(servantInfo.avatar)
                        .flatMap(this::compressImage)
                        .flatMap(this::requestAddServant),
                observer
        );

    }

    private ObservableSource<FileUploadBean> compressImage(String imagePath) throws Exception {
        // Remote URLs skip compression and reach uploadImage, which returns them without
        // uploading.
        if (!UrlHelper.isRemoteUrl(imagePath)) {
            File file = new File(Environment.getExternalStorageDirectory(), "acme");
            file = new File(file, FileNameUtils.getFileName(imagePath));
            // The compressed copy goes to a folder on external storage under the original file
            // name. If a different path comes back, that copy is uploaded instead of the original.
            String compressedPath = BitmapUtils.compressImageFile(
                    imagePath, file.getAbsolutePath(), 480, 720, 768);
            if (!TextUtils.equals(compressedPath, imagePath))
                imagePath = compressedPath;
        }

        return uploadImage(imagePath);
    }

    private ObservableSource<ResponseBean<ServantInfoBean>> requestAddServant(FileUploadBean fileUploadBean) throws Exception {
        // The uploaded src overwrites avatar, so a retry after a failed add sends the remote URL
        // and skips a second upload.
        servantInfo.avatar = fileUploadBean.src;
        return api.addServant(buildParams(servantFieldNames, servantInfo.avatar, servantInfo.idcardNo, servantInfo.realName));
    }

    public String validate() {
        // Checks realName, then idcardNo, then avatar, and returns the message for the first one
        // that is null or empty. A null result means all three are set.
        if (Strings.isNullOrEmpty(servantInfo.realName)) {
            return "请输入阿姨真实姓名";
        }
        if (Strings.isNullOrEmpty(servantInfo.idcardNo)) {
            return "请输入阿姨身份证号码";
        }
        if (Strings.isNullOrEmpty(servantInfo.avatar)) {
            return "请添加头像";
        }
        return null;
    }

    private Observable<FileUploadBean> uploadImage(final String imagePath) {
        //判断url或本地路径
        if (UrlHelper.isRemoteUrl(imagePath)) {
            return Observable.just(new FileUploadBean(imagePath, imagePath));
        } else {
            // The local file is sent as a file part, and the response is checked before the chain
            // continues.
            return api.uploadFile(buildFilePart(imagePath)).flatMap(it -> checkUploadResponse(imagePath, it));
        }
    }

    private static ObservableSource<FileUploadBean> checkUploadResponse(String imagePath, ResponseBean<FileUploadBean> response) throws Exception {
        // A failed response becomes an ApiException carrying the server's code and message, so
        // requestAddServant never runs.
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        // Keeps the local path next to the server's result.
        response.data.localPath = imagePath;
        return Observable.just(response.data);
    }



}
