/*
 * Holds the order application state and sends it to the server as either a new application or an
 * update of an existing record. The presenter fills price, remark and imgPaths; orderId, mode,
 * bean and employRecord are injected. Before either request, each image path that is neither empty
 * nor http is compressed into an uplus folder on external storage and uploaded one at a time. Each
 * upload swaps its local entry in imgPaths for the returned src. The request carrying the
 * comma-joined list is sent once no local paths remain; with no local images, it is sent at once.
 */
package com.module.supplier.mvp.order.apply;

import android.os.Environment;
import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.ListReplaceUtils;
import com.base.core.util.BitmapUtils;
import com.base.core.helper.FileNameUtils;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.FileUploadBean;
import com.module.common.bean.ServantBean;
import com.module.supplier.api.SupplierApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyOrderModel extends BaseModelImpl<SupplierApi> implements ApplyOrderContract.Model {

    @Inject
    EmployRecordBean employRecord;
    /**
     * 0 makes the presenter call submitNew; any other value makes it call submitUpdate.
     */
    @Inject
    int mode;
    /**
     * An EmployeeProductBean.RecordBean or a ServantBean.RecordBean selects the card shown and the
     * invitationId sent; any other type sends id 0.
     */
    @Inject
    Serializable bean;
    @Inject
    String orderId;

    /**
     * Shared with the presenter, which edits it directly. It holds local or http paths, normally
     * followed by one empty add slot.
     */
    List<String> imgPaths = new ArrayList<>();
    String price;
    String remark;

    @Inject
    ApplyOrderModel() {
    }

    /**
     * 提交新申请.
     */
    public void submitNew(HandlerObserver<Object> observer) {
        if (!hasLocalImages()) {
            subscribeResponse(applyOrderRequest(), observer);
            return;
        }
        // Drops the trailing empty slot when present; the filter below would skip it anyway.
        List<String> list = !Strings.isNullOrEmpty(imgPaths.get(imgPaths.size() - 1)) ? imgPaths :
                imgPaths.subList(0, imgPaths.size() - 1);
        // concatMap uploads one image at a time in list order. flatMap turns each upload result
        // into either nothing or, once no local paths remain, the apply request, so the observer
        // receives a single server response. With two local images, the first result maps to empty
        // and the second to applyOrderRequest.
        subscribeResponse(Observable.fromIterable(list)
                .filter(ApplyOrderModel::isLocalImage)
                .concatMap(this::compressAndUploadImage)
                .flatMap(this::onUploadedThenApply), observer);
    }

    private static boolean isLocalImage(String path) throws Exception {
        return !Strings.isNullOrEmpty(path) && !path.startsWith("http");
    }

    private ObservableSource<FileUploadBean> compressAndUploadImage(String imgPath) throws Exception {
        // Writes the compressed copy into uplus on external storage under the original file name,
        // using the size arguments shown.
        String compressedPath = BitmapUtils.compressImageFile(
                imgPath,
                new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(imgPath)).getAbsolutePath(),
                480,
                720,
                768);
        // When compression produced a new file, imgPaths is pointed at it, so the later swap can
        // find the entry by the path returned with the upload.
        if (!TextUtils.equals(compressedPath, imgPath)) {
            ListReplaceUtils.replaceListItem(imgPaths, imgPath, compressedPath);
            imgPath = compressedPath;
        }
        return uploadImage(imgPath);
    }

    private ObservableSource<ResponseBean<Object>> onUploadedThenApply(FileUploadBean bean) throws Exception {
        // localPath is empty for paths that uploadImage passed through without uploading;
        // otherwise the compressed local entry becomes the server src.
        if (!Strings.isNullOrEmpty(bean.localPath))
            ListReplaceUtils.replaceListItem(imgPaths, bean.localPath, bean.src);
        // Earlier uploads map to empty, so the request goes out once, after the last local path
        // has been replaced.
        if (hasLocalImages()) {
            return Observable.empty();
        }
        return applyOrderRequest();
    }

    /**
     * 提交修改申请.
     */
    public void submitUpdate(HandlerObserver<Object> observer) {
        if (!hasLocalImages()) {
            subscribeResponse(updateOrderRequest(), observer);
            return;
        }
        // Same flow as submitNew but over the whole list, so the filter is what drops the empty
        // slot.
        subscribeResponse(Observable.fromIterable(imgPaths)
                .filter(ApplyOrderModel::isLocalPath)
                .concatMap(this::compressAndUploadPath)
                .flatMap(this::onUploadedThenUpdate), observer);
    }

    private static boolean isLocalPath(String path) throws Exception {
        return !Strings.isNullOrEmpty(path) && !path.startsWith("http");
    }

    private ObservableSource<FileUploadBean> compressAndUploadPath(String imgPath) throws Exception {
        String compressedPath = BitmapUtils.compressImageFile(
                imgPath,
                new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(imgPath)).getAbsolutePath(),
                480,
                720,
                768);
        if (!TextUtils.equals(compressedPath, imgPath)) {
            ListReplaceUtils.replaceListItem(imgPaths, imgPath, compressedPath);
            imgPath = compressedPath;
        }
        return uploadImage(imgPath);
    }

    private ObservableSource<ResponseBean<Object>> onUploadedThenUpdate(FileUploadBean bean) throws Exception {
        if (!Strings.isNullOrEmpty(bean.localPath))
            ListReplaceUtils.replaceListItem(imgPaths, bean.localPath, bean.src);
        if (hasLocalImages()) {
            return Observable.empty();
        }
        return updateOrderRequest();
    }

    /**
     * 只需要验证报价有没有填写，可以不填备注.
     */
    public String validatePrice() {
        // Returns the prompt text when price is null or empty and null when submit may continue.
        return Strings.isNullOrEmpty(price) ? "请填写报价" : null;
    }

    /**
     * 检查是否包含本地图片.
     */
    private boolean hasLocalImages() {
        for (String imgPath : imgPaths) {
            if (!Strings.isNullOrEmpty(imgPath) && !imgPath.startsWith("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 上传图片.
     */
    private Observable<FileUploadBean> uploadImage(String path) {
        // Empty and http paths skip the network and come back wrapped in a FileUploadBean with
        // that path.
        if (Strings.isNullOrEmpty(path) || !Strings.isNullOrEmpty(path) && path.startsWith("http")) {
            return Observable.just(new FileUploadBean(Strings.nullToEmpty(path)));
        }

        return api.uploadFile(buildFilePart(path))
                .flatMap(bean -> handleUploadResponse(path, bean));
    }

    private static ObservableSource<FileUploadBean> handleUploadResponse(String path, ResponseBean<FileUploadBean> bean) throws Exception {
        // On success the local path is stored on the returned bean so the entry can be found and
        // replaced. Otherwise an ApiException carrying the server code and message ends the
        // stream.
        if (bean.isSuccess()) {
            bean.data.localPath = path;
            return Observable.just(bean.data);
        }
        throw new ApiException(bean.code, bean.msg);
    }

    /**
     * 应聘.
     */
    private Observable<ResponseBean<Object>> applyOrderRequest() {
        String supplierAccountCode;
        int invitationId;
        // Both record types send the current account's code as invitee and the record id as
        // invitationId; any other bean sends an empty code and 0.
        if (bean instanceof EmployeeProductBean.RecordBean) {
            EmployeeProductBean.RecordBean record = (EmployeeProductBean.RecordBean) bean;
            supplierAccountCode = String.valueOf(cache.getAccountCode());
            invitationId = record.id;
        } else if (bean instanceof ServantBean.RecordBean) {
            ServantBean.RecordBean record = (ServantBean.RecordBean) bean;
            supplierAccountCode = String.valueOf(cache.getAccountCode());
            invitationId = record.id;
        } else {
            supplierAccountCode = "";
            invitationId = 0;
        }
        // Image paths are joined with commas into addInfo, skipping nulls; by this point uploaded
        // entries hold server src values.
        return api.applyOrder(ParamsBuilder.create()
                .put("orderId", orderId)
                .put("inviteeAccountCode", supplierAccountCode)
                .put("invitationId", invitationId)
                .put("inviteeStoreId", cache.getSupplierSession().getStoreId())
                .put("remark", Strings.nullToEmpty(remark))
                .put("totalPrice", price)
                .put("addInfo", Joiner.on(",").skipNulls().join(imgPaths))
                .build());
    }

    /**
     * 修改.
     */
    private Observable<ResponseBean<Object>> updateOrderRequest() {
        String supplierAccountCode;
        int invitationId;
        // Unlike applyOrderRequest, the invitee code here comes from the record's supplierId.
        if (bean instanceof EmployeeProductBean.RecordBean) {
            EmployeeProductBean.RecordBean record = (EmployeeProductBean.RecordBean) bean;
            supplierAccountCode = record.supplierId;
            invitationId = record.id;
        } else if (bean instanceof ServantBean.RecordBean) {
            ServantBean.RecordBean record = (ServantBean.RecordBean) bean;
            supplierAccountCode = record.supplierId;
            invitationId = record.id;
        } else {
            supplierAccountCode = "";
            invitationId = 0;
        }
        // User type 1 goes to butlerUpdateEmployRecord and any other type to
        // supplierUpdateEmployRecord, with the same parameters.
        if (cache.getUserType() == 1) {
            return api.butlerUpdateEmployRecord(ParamsBuilder.create()
                    .put("orderId", orderId)
                    .put("inviteeAccountCode", supplierAccountCode)
                    .put("invitationId", invitationId)
                    .put("inviteeStoreId", cache.getSupplierSession().getStoreId())
                    .put("remark", Strings.nullToEmpty(remark))
                    .put("totalPrice", price)
                    .put("addInfo", Joiner.on(",").skipNulls().join(imgPaths))
                    .build());
        } else {
            return api.supplierUpdateEmployRecord(ParamsBuilder.create()
                    .put("orderId", orderId)
                    .put("inviteeAccountCode", supplierAccountCode)
                    .put("invitationId", invitationId)
                    .put("inviteeStoreId", cache.getSupplierSession().getStoreId())
                    .put("remark", Strings.nullToEmpty(remark))
                    .put("totalPrice", price)
                    .put("addInfo", Joiner.on(",").skipNulls().join(imgPaths))
                    .build());
        }
    }
}
