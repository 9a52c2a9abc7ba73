/*
 * Holds the servant bean being edited and saves its two identity-card images. When both image
 * fields are already remote URLs, save sends the update at once. Otherwise each local image is
 * compressed, uploaded in turn, and its field replaced by the returned URL, and the update is sent
 * once both fields are remote. The presenter sets servantInfo and imagesChanged before save runs.
 */
package com.module.supplier.mvp.servant.add.step2;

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
import java.util.Arrays;

import javax.inject.Inject;

public class Step2ModelImpl extends BaseModelImpl<SupplierApi> implements Step2Contract.Model {
    private static final String[] paramNames = {"", "", "", ""};
    /**
     * Shared with the presenter, which sets it from live data and writes picked paths into it; it
     * must be non-null before save or validate.
     */
    ServantInfoBean servantInfo;
    boolean imagesChanged = false;

    @Inject
    Step2ModelImpl() {

    }

    /**
     * Example: front local, reverse remote. The filter keeps only the front path, which is
     * compressed and uploaded. onUploaded then swaps in the URL and, with both sides remote, sends
     * the update. concatMap uploads one file at a time.
     */
    public void save(HandlerObserver<Object> observer) {
        if (UrlHelper.isRemoteUrl(servantInfo.idcardFront) && UrlHelper.isRemoteUrl(servantInfo.idcardReverse)) {
            subscribeResponse(api.updateServant(buildParams(paramNames,servantInfo.id,2, servantInfo.idcardFront, servantInfo.idcardReverse)), observer);
        } else {
            subscribeResponse(Observable.fromIterable(Arrays.asList(servantInfo.idcardFront, servantInfo.idcardReverse))
                    .filter(Step2ModelImpl::needsUpload)
                    .concatMap(this::compressAndUpload)
                    .flatMap(this::onUploaded), observer);
        }
    }

    private static boolean needsUpload(String path) throws Exception {
        return !UrlHelper.isRemoteUrl(path);
    }

    private ObservableSource<FileUploadBean> compressAndUpload(String path) throws Exception {
        String compressedPath = BitmapUtils.compressImageFile(path, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(path)).getAbsolutePath(), 480, 720, 768);
        // When compression wrote a new file, the bean field switches to that path so onUploaded
        // can match the upload's local path to the right side.
        if (!TextUtils.equals(compressedPath, path)) {
            //已经压缩过
            if (TextUtils.equals(path, servantInfo.idcardFront)) {
                servantInfo.idcardFront = compressedPath;
            } else {
                servantInfo.idcardReverse = compressedPath;
            }
            path = compressedPath;
        }
        return uploadIfNeeded(path);
    }

    private ObservableSource onUploaded(FileUploadBean data) throws Exception {
        if (!Strings.isNullOrEmpty(data.localPath)) {
            if (TextUtils.equals(data.localPath, servantInfo.idcardFront)) {
                servantInfo.idcardFront = data.src;
            } else {
                servantInfo.idcardReverse = data.src;
            }
        }
        // With two local images, the first result still leaves one side local, so nothing is sent
        // and the stream waits for the second result.
        if (UrlHelper.isRemoteUrl(servantInfo.idcardFront) && UrlHelper.isRemoteUrl(servantInfo.idcardReverse)) {
            //all uploaded
            return api.updateServant(buildParams(paramNames,servantInfo.id,2, servantInfo.idcardFront, servantInfo.idcardReverse));
        }
        return Observable.empty();
    }

    public String validate() {
        if (Strings.isNullOrEmpty(servantInfo.idcardFront)) {
            return "";
        }
        if (Strings.isNullOrEmpty(servantInfo.idcardReverse)) {
            return "";
        }
        return null;
    }

    /**
     * A path that is already remote is wrapped without uploading.
     */
    private Observable<FileUploadBean> uploadIfNeeded(String path) {
        if (UrlHelper.isRemoteUrl(path)) {
            return Observable.just(new FileUploadBean(path, path));
        } else {
            return api.uploadFile(buildFilePart(path))
                    .flatMap((ResponseBean<FileUploadBean> response) -> checkUploadResult(path, response));
        }
    }

    private static ObservableSource<FileUploadBean> checkUploadResult(String path, ResponseBean<FileUploadBean> response) throws Exception {
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        // Recording the uploaded path lets onUploaded tell which side this result belongs to; a
        // failed response ends the stream with ApiException instead.
        response.data.localPath = path;
        return Observable.just(response.data);
    }
}
