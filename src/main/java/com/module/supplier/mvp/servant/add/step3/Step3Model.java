/*
 * Holds the step-three image list and saves it to the servant record. Each entry is a remote URL
 * or a local file path, and the list may end with an empty add slot, which getImages leaves out.
 * save either sends the list at once, or first compresses and uploads each local file in order. As
 * each upload finishes, its local path in the list is swapped for the uploaded URL, and the list
 * is sent once no local paths remain. The presenter fills images and sets imagesChanged and
 * servantInfo before it calls save.
 */
package com.module.supplier.mvp.servant.add.step3;

import android.os.Environment;
import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.FileNameUtils;
import com.base.core.helper.ListReplaceUtils;
import com.base.core.helper.UrlHelper;
import com.base.core.util.BitmapUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.FileUploadBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ServantInfoBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Step3Model extends BaseModelImpl<SupplierApi> implements Step3Contract.Model {

    private static final String[] paramNames = new String[]{"", "", ""};
    /**
     * Shared with the presenter, which appends entries and the add slot to it. Compression and
     * upload change this list in place.
     */
    List<String> images = new ArrayList<>(5);
    boolean imagesChanged = false;
    ServantInfoBean servantInfo;

    @Inject
    Step3Model() {
    }


    public void save(HandlerObserver<Object> observer) {
        Observable<ResponseBean<Object>> observable;
        // A single entry, or a list with no local paths, is sent straight away as one comma-joined
        // list.
        if (images.size() == 1 || !hasPendingUploads()) {
            observable = api.updateServant(buildParams(paramNames,
                    Integer.valueOf(servantInfo.id),
                    Integer.valueOf(3),
                    Joiner.on(",").join(getImages())));
        } else {
            // Compress and upload local images one by one, then save the resulting list.
            observable = Observable.fromIterable(getImages())
                    .filter(path -> !UrlHelper.isRemoteUrl(path))
                    .concatMap(path -> {
                        // This runs inside concatMap, so files are compressed and uploaded one at
                        // a time, in list order.
                        String compressed = BitmapUtils.compressImageFile(
                                path, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(path))
                                        .getAbsolutePath(), 480, 720, 768);
                        // When compression wrote a new file, the list entry is pointed at that
                        // file. The later swap to the upload URL can then find the entry by this
                        // path.
                        if (!TextUtils.equals(compressed, path)) {
                            ListReplaceUtils.replaceListItem(images, path, compressed);
                            path = compressed;
                        }
                        return uploadFile(path);
                    })
                    .flatMap(uploaded -> {
                        if (!Strings.isNullOrEmpty(uploaded.localPath)) {
                            ListReplaceUtils.replaceListItem(images, uploaded.localPath, uploaded.src);
                        }
                        // Each upload swaps one more entry. Only after the last local path is
                        // replaced is the update request sent, and it is sent once. For example,
                        // two local files give one empty result and then the update.
                        if (hasPendingUploads()) {
                            return Observable.empty();
                        } else {
                            return api.updateServant(buildParams(paramNames,
                                    Integer.valueOf(servantInfo.id),
                                    Integer.valueOf(3),
                                    Joiner.on(",").join(this.getImages())));
                        }
                    });
        }
        subscribeResponse(observable, observer);
    }

    /**
     * True if any entry other than the add slot is not a remote URL.
     */
    private boolean hasPendingUploads() {
        for (String image : getImages()) {
            if (!UrlHelper.isRemoteUrl(image)) {
                return true;
            }
        }
        return false;
    }

    private Observable<FileUploadBean> uploadFile(String path) {
        if (UrlHelper.isRemoteUrl(path)) {
            return Observable.just(new FileUploadBean(path, path));
        }
        // A failed response becomes an ApiException, which ends the whole save chain with an
        // error.
        return api.uploadFile(buildFilePart(path)).flatMap((ResponseBean<FileUploadBean> response) -> {
            if (response.isSuccess()) {
                // The local path is kept on the result so that save can find the list entry to
                // replace.
                response.data.localPath = path;
                return Observable.just(response.data);
            }
            throw new ApiException(response.code, response.msg);
        });
    }

    public List<String> getImages() {
        if (!Strings.isNullOrEmpty(images.get(images.size() - 1))) {
            return images;
        } else {
            // The slot is dropped by returning a subList view of images, not a copy.
            return images.subList(0, images.size() - 1);
        }
    }
}
