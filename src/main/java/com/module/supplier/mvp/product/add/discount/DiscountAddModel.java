/*
 * Holds the state of the discount add/edit form and turns it into an upload-then-submit chain. The
 * presenter writes the form fields directly, getValidationError checks them, and submitDiscount
 * runs one RxJava chain: brand image, then license images, then each banner's images, and finally
 * an add or modify request. Each stage after the first may get several emissions, one per finished
 * upload, and returns an empty Observable while its list still has a pending local file, so only
 * an emission that finds nothing pending passes on. Local files are compressed into an "uplus"
 * folder before upload, while remote URLs and empty paths pass through without a request. A
 * SupplierLogin.CategoryBean in bundleData means add; anything else is treated as a
 * DiscountDetailBean to modify.
 */
package com.module.supplier.mvp.product.add.discount;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.FileNameUtils;
import com.base.core.helper.ListReplaceUtils;
import com.base.core.helper.UrlHelper;
import com.base.core.util.BitmapUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.FileUploadBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountAddModel extends BaseModelImpl<SupplierApi> implements DiscountAddContract.Model {

    // Parameter keys for addDiscount, one per value passed to buildParams
    private static final String[] ADD_FIELD_KEYS = {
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
            "",
            "",
            ""
    };

    // Parameter keys for modifyDiscount, one per value passed to buildParams
    private static final String[] MODIFY_FIELD_KEYS = {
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
            "",
            "",
            "",
            ""
    };

    /**
     * Input object set by the factory: a SupplierLogin.CategoryBean when adding a discount, a
     * DiscountDetailBean when editing one; submitRequest and the presenter branch on its type.
     */
    @Inject
    Serializable bundleData;
    /**
     * -1 means no template chosen, which getValidationError rejects; selectTemplate or the loaded
     * detail sets a real id.
     */
    int templateId = -1;
    /**
     * Local path or remote URL of the brand image; during submit it is replaced first by the
     * compressed path and then by the uploaded URL.
     */
    String brandImg;
    String brandName;
    String subTitle;
    String discount;
    String discountDetail;
    String cityId;
    /**
     * License image paths as edited by the presenter, which keeps an empty placeholder string at
     * the end while fewer than four entries exist, so a list of size one holds no image; during
     * upload local entries are swapped for compressed paths and then for URLs.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Content of the first sub-banner, sent under key sub_banner_0; its "img" items hold local
     * paths until submit rewrites them to URLs.
     */
    List<ProductSubModuleBean> subBannerOne;
    /**
     * Second sub-banner, sent under key sub_banner_1 and handled like subBannerOne in a later
     * stage.
     */
    List<ProductSubModuleBean> subBannerTwo;

    /**
     * Last list loaded by fetchTemplates; the presenter indexes into it when a template is picked.
     */
    List<ProductFormTemplateBean> templates;

    /**
     * -1 marks an unset start date for getValidationError.
     */
    long startDate = -1L;

    /**
     * Same -1 sentinel for the end date.
     */
    long endDate = -1L;

    @Inject
    DiscountAddModel() {

    }

    /**
     * The presenter stores the loaded areas in shared live data.
     */
    public void fetchAppAreas(HandlerObserver<List<AppAreaBean>> handlerObserver) {
        subscribeResponse(api.appArea(), handlerObserver);
    }

    /**
     * Routed through unwrapResponse so the list is cached in templates before the observer sees
     * it.
     */
    public void fetchTemplates(HandlerObserver<List<ProductFormTemplateBean>> handlerObserver) {
        subscribeResponse(api.listFormTemplate().flatMap(this::unwrapResponse), handlerObserver);
    }

    /**
     * Stores the template list and, when editing, copies the name of the template whose id equals
     * the detail's templateId into the detail; the response is re-emitted unchanged.
     */
    private ObservableSource<ResponseBean<List<ProductFormTemplateBean>>> unwrapResponse(ResponseBean<List<ProductFormTemplateBean>> templateList) throws Exception {
        templates = templateList.data;
        if (bundleData instanceof DiscountDetailBean) {
            for (ProductFormTemplateBean templateBean : templates) {
                if (templateBean.id == ((DiscountDetailBean) bundleData).templateId) {
                    ((DiscountDetailBean) bundleData).templateName = templateBean.name;
                }
            }
        }
        return Observable.just(templateList);
    }

    // Uploads the brand image, the license images and the images of both banners in turn, then submits the form
    public void submitDiscount(HandlerObserver<Integer> handlerObserver) {
        // Both banner lists are collected before the chain starts, so every stage works on the
        // same FileUploadBean objects and marks them uploaded by setting src.
        List<FileUploadBean> subBannerOneImageList = collectImages(subBannerOne);
        List<FileUploadBean> subBannerTwoImageList = collectImages(subBannerTwo);
        // Each flatMap may fan out to one emission per upload, and an ApiException thrown by
        // checkUploadResult fails the whole chain through handlerObserver.
        subscribeResponse(Observable.just(brandImg)
                .flatMap(this::compressAndUploadBrandImage)
                .flatMap(this::uploadImages)
                .flatMap(fileUploadBean -> uploadSubBannerImage(subBannerOneImageList, fileUploadBean))
                .flatMap(fileUploadBean -> syncBannerImages(subBannerOneImageList, subBannerTwoImageList, fileUploadBean))
                .flatMap(bean -> syncSubBannerImages(subBannerTwoImageList, bean)), handlerObserver);
    }

    private ObservableSource<FileUploadBean> compressAndUploadBrandImage(String fileWithSchema) throws Exception {
        // A remote URL is already uploaded and goes straight to uploadFile, which then emits it
        // without a request.
        if (!UrlHelper.isRemoteUrl(fileWithSchema)) {
            // A local file is compressed into the "uplus" folder of external storage under its own
            // file name, with the same size arguments used for every image here; brandImg then
            // points at the compressed copy.
            fileWithSchema = BitmapUtils.compressImageFile(fileWithSchema, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(fileWithSchema)).getAbsolutePath(), 480, 720, 768);
            brandImg = fileWithSchema;
        }
        return uploadFile(fileWithSchema);
    }

    private ObservableSource<FileUploadBean> uploadImages(FileUploadBean fileUploadBean) throws Exception {
        // The uploaded URL, or the unchanged path when nothing was sent, is what the request later
        // carries.
        brandImg = fileUploadBean.src;
        // With at least one local license image, one upload is emitted per local path, so the next
        // stage runs once per finished upload; otherwise a single placeholder bean with an empty
        // path keeps the chain going.
        if (hasImages()) {
            return Observable
                    .fromIterable(imagePaths)
                    .filter(imagePath -> !Strings.isNullOrEmpty(imagePath) && !UrlHelper.isRemoteUrl(imagePath))
                    .flatMap(imagePath -> {
                        String compressedPath = BitmapUtils.compressImageFile(imagePath, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(imagePath)).getAbsolutePath(), 480, 720, 768);
                        // When compression made a new file, the list entry is replaced so the next
                        // stage can find it by the uploaded path and swap in the URL.
                        if (!TextUtils.equals(compressedPath, imagePath)) {
                            ListReplaceUtils.replaceListItem(imagePaths, imagePath, compressedPath);
                            imagePath = compressedPath;
                        }
                        return uploadFile(imagePath);
                    });
        } else {
            return uploadFile("");
        }
    }

    private ObservableSource<FileUploadBean> uploadSubBannerImage(List<FileUploadBean> subBannerImageList, FileUploadBean fileUploadBean) throws Exception {
        // The bean's localPath is the path that was uploaded, so this swaps that entry for its
        // URL; the placeholder bean has an empty path and is skipped.
        if (!Strings.isNullOrEmpty(fileUploadBean.localPath) && !UrlHelper.isRemoteUrl(fileUploadBean.localPath)) {
            ListReplaceUtils.replaceListItem(imagePaths, fileUploadBean.localPath, fileUploadBean.src);
        }
        // Emissions that arrive while other license images are still local stop here; only one
        // that leaves no local path goes on to the banner uploads.
        if (hasImages()) {
            return Observable.empty();
        }
        // Each banner-one image not yet remote is compressed and uploaded, with compressPath
        // stored on the list item so syncBannerImages can match the result back; with none pending
        // a placeholder is emitted.
        if (hasPendingUploads(subBannerImageList)) {
            return Observable.fromIterable(subBannerImageList).filter(pendingImage -> !UrlHelper.isRemoteUrl(pendingImage.localPath)).flatMap(pendingImage -> {
                pendingImage.compressPath = BitmapUtils.compressImageFile(pendingImage.localPath, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(pendingImage.localPath)).getAbsolutePath(), 480, 720, 768);
                return uploadFile(pendingImage.compressPath);
            });
        } else {
            return uploadFile("");
        }
    }

    private ObservableSource<FileUploadBean> syncBannerImages(List<FileUploadBean> subBannerOneImageList, List<FileUploadBean> subBannerTwoImageList, FileUploadBean fileUploadBean) throws Exception {
        // The uploaded bean's compressPath is the path that was sent, so the first list item
        // compressed with that path gets the URL.
        if (!Strings.isNullOrEmpty(fileUploadBean.src)) {
            for (FileUploadBean fileUpload : subBannerOneImageList) {
                if (fileUploadBean.compressPath.equals(fileUpload.compressPath)) {
                    fileUpload.src = fileUploadBean.src;
                    break;
                }
            }
        }
        // Stops while banner-one uploads remain.
        if (hasPendingUploads(subBannerOneImageList)) {
            return Observable.empty();
        }
        // Rewrites each "img" content item whose value equals a collected item's localPath: width
        // and height come from the compressed file's bounds when a compressed copy exists, value
        // becomes the URL, and the matched item is removed so a second content with the same path
        // takes the next item; the break right after remove keeps the loop off the changed list.
        for (ProductSubModuleBean subModuleBean : subBannerOne) {
            for (ProductSubModuleBean.SubModuleContentBean subModuleContentBean : subModuleBean.subModuleContent) {
                if ("img".equals(subModuleContentBean.type)) {
                    for (FileUploadBean image : subBannerOneImageList) {
                        if (image.localPath.equals(subModuleContentBean.value)) {
                            if (image.compressPath != null) {
                                BitmapFactory.Options bitmapOptions = BitmapUtils.getBitmapBounds(image.compressPath);
                                subModuleContentBean.width = bitmapOptions.outWidth;
                                subModuleContentBean.height = bitmapOptions.outHeight;
                            }
                            subModuleContentBean.value = image.src;
                            subBannerOneImageList.remove(image);
                            break;
                        }
                    }
                }
            }
        }
        // Same compress-and-upload step as for banner one, now for banner two.
        if (hasPendingUploads(subBannerTwoImageList)) {
            return Observable.fromIterable(subBannerTwoImageList).filter(pendingImage -> !UrlHelper.isRemoteUrl(pendingImage.localPath)).flatMap(pendingImage -> {
                pendingImage.compressPath = BitmapUtils.compressImageFile(pendingImage.localPath, new File(new File(Environment.getExternalStorageDirectory(), "uplus"), FileNameUtils.getFileName(pendingImage.localPath)).getAbsolutePath(), 480, 720, 768);
                return uploadFile(pendingImage.compressPath);
            });
        } else {
            return uploadFile("");
        }
    }

    private ObservableSource<ResponseBean<Integer>> syncSubBannerImages(List<FileUploadBean> subBannerTwoImageList, FileUploadBean fileUploadBean) throws Exception {
        // Unlike the banner-one step, every item with the same compressPath receives the URL.
        if (!Strings.isNullOrEmpty(fileUploadBean.src)) {
            for (FileUploadBean fileUpload : subBannerTwoImageList) {
                if (fileUploadBean.compressPath.equals(fileUpload.compressPath)) {
                    fileUpload.src = fileUploadBean.src;
                }
            }
        }
        // Waits until no banner-two item is pending.
        if (hasPendingUploads(subBannerTwoImageList)) {
            return Observable.empty();
        }
        // Same rewrite of "img" content values and sizes as for banner one.
        for (ProductSubModuleBean subModuleBean : subBannerTwo) {
            for (ProductSubModuleBean.SubModuleContentBean subModuleContentBean : subModuleBean.subModuleContent) {
                if ("img".equals(subModuleContentBean.type)) {
                    for (FileUploadBean image : subBannerTwoImageList) {
                        if (image.localPath.equals(subModuleContentBean.value)) {
                            if (image.compressPath != null) {
                                BitmapFactory.Options bitmapOptions = BitmapUtils.getBitmapBounds(image.compressPath);
                                subModuleContentBean.width = bitmapOptions.outWidth;
                                subModuleContentBean.height = bitmapOptions.outHeight;
                            }
                            subModuleContentBean.value = image.src;
                            subBannerTwoImageList.remove(image);
                            break;
                        }
                    }
                }
            }
        }
        // Reached only once all uploads are done.
        return submitRequest();
    }

    /**
     * Checks fields in a fixed order and returns the message of the first failing check, or null
     * when all pass; the presenter hands the result to a toast helper and stops if it reports a
     * message.
     */
    public String getValidationError() {
        if (Strings.isNullOrEmpty(brandImg)) {
            return "";
        }
        if (Strings.isNullOrEmpty(brandName)) {
            return "";
        }
        if (Strings.isNullOrEmpty(subTitle)) {
            return "";
        }
        if (Strings.isNullOrEmpty(discount)) {
            return "";
        }
        if (Strings.isNullOrEmpty(discountDetail)) {
            return "";
        }
        if (subBannerOne == null || subBannerOne.isEmpty()) {
            return "";
        }
        if (subBannerTwo == null || subBannerTwo.isEmpty()) {
            return "";
        }
        // Size 1 means only the placeholder string is left, so no license image was added.
        if (imagePaths == null || imagePaths.size() == 1) {
            return "";
        }
        // The two date checks return the only non-empty messages here.
        if (startDate == -1) {
            return "请填选择产品有效期开始时间";
        }
        if (endDate == -1) {
            return "请填选择产品有效期结束时间";
        }
        if (templateId == -1) {
            return "";
        }
        if (Strings.isNullOrEmpty(cityId)) {
            return "";
        }
        return null;
    }

    /**
     * True when any license path is non-empty and not remote, i.e. a local file still awaits
     * upload.
     */
    private boolean hasImages() {
        for (String imagePath : imagePaths) {
            if (!Strings.isNullOrEmpty(imagePath) && !UrlHelper.isRemoteUrl(imagePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one FileUploadBean per "img" content item, passing its value for both constructor
     * arguments; other content types are skipped.
     */
    private List<FileUploadBean> collectImages(List<ProductSubModuleBean> subModuleBeanList) {
        List<FileUploadBean> images = new ArrayList<>();
        for (ProductSubModuleBean subModuleBean : subModuleBeanList) {
            for (ProductSubModuleBean.SubModuleContentBean subModuleContentBean : subModuleBean.subModuleContent) {
                if ("img".equals(subModuleContentBean.type)) {
                    images.add(new FileUploadBean(subModuleContentBean.value, subModuleContentBean.value));
                }
            }
        }
        return images;
    }

    /**
     * True while any item's src is not a remote URL; the sync stages set src to the URL after each
     * upload.
     */
    private boolean hasPendingUploads(List<FileUploadBean> images) {
        for (FileUploadBean fileUploadBean : images) {
            if (!UrlHelper.isRemoteUrl(fileUploadBean.src)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty paths and remote URLs give a bean built from the path alone with no request; any other
     * path is posted as a file part.
     */
    private Observable<FileUploadBean> uploadFile(String fileWithSchema) {
        if (Strings.isNullOrEmpty(fileWithSchema) || UrlHelper.isRemoteUrl(fileWithSchema)) {
            return Observable.just(new FileUploadBean(fileWithSchema, fileWithSchema, fileWithSchema));
        } else {
            return api.uploadFile(buildFilePart(fileWithSchema)).flatMap(response -> checkUploadResult(fileWithSchema, response));
        }
    }

    /**
     * On success records the sent path as both compressPath and localPath on the returned bean so
     * later stages can match it to their list items; otherwise throws ApiException with the
     * server's code and message.
     */
    private static ObservableSource checkUploadResult(String fileWithSchema, ResponseBean<FileUploadBean> response) throws Exception {
        if (response.isSuccess()) {
            response.data.compressPath = fileWithSchema;
            response.data.localPath = fileWithSchema;
            return Observable.just(response.data);
        } else {
            throw new ApiException(response.code, response.msg);
        }
    }

    /**
     * Any bundleData other than a CategoryBean is cast to DiscountDetailBean in
     * buildModifyRequest.
     */
    private Observable<ResponseBean<Integer>> submitRequest() {
        if (bundleData instanceof SupplierLogin.CategoryBean) {
            return buildAddRequest();
        } else {
            return buildModifyRequest();
        }
    }

    private Observable<ResponseBean<Integer>> buildModifyRequest() {
        // Both banners are wrapped with fixed keys sub_banner_0 and sub_banner_1 and sent together
        // as one Gson JSON string.
        List<DiscountDetailBean.SubBannerBean> subBannerList = new ArrayList<>(2);
        DiscountDetailBean.SubBannerBean subBannerBeanOne = new DiscountDetailBean.SubBannerBean();
        subBannerBeanOne.subBannerContent = subBannerOne;
        subBannerBeanOne.subBannerKey = "sub_banner_0";
        subBannerBeanOne.subBannerTitle = "";
        subBannerList.add(subBannerBeanOne);
        DiscountDetailBean.SubBannerBean subBannerBeanTwo = new DiscountDetailBean.SubBannerBean();
        subBannerBeanTwo.subBannerContent = subBannerTwo;
        subBannerBeanTwo.subBannerKey = "sub_banner_1";
        subBannerBeanTwo.subBannerTitle = "";
        subBannerList.add(subBannerBeanTwo);
        DiscountDetailBean detailBean = ((DiscountDetailBean) bundleData);
        // Fifteen values in MODIFY_FIELD_KEYS order, starting with the edited discount's ids;
        // license paths are joined with commas, skipping nulls.
        return api.modifyDiscount(buildParams(
                MODIFY_FIELD_KEYS,
                detailBean.id,
                detailBean.moduleId,
                detailBean.subModuleId,
                detailBean.brandCategory,
                brandImg,
                brandName,
                subTitle,
                Joiner.on(",").skipNulls().join(imagePaths),
                discount,
                discountDetail,
                startDate,
                endDate,
                templateId,
                new com.google.gson.Gson().toJson(subBannerList),
                cityId));

    }

    private Observable<ResponseBean<Integer>> buildAddRequest() {
        List<DiscountDetailBean.SubBannerBean> subBannerList = new ArrayList<>(2);
        DiscountDetailBean.SubBannerBean subBannerBeanOne = new DiscountDetailBean.SubBannerBean();
        subBannerBeanOne.subBannerContent = subBannerOne;
        subBannerBeanOne.subBannerKey = "sub_banner_0";
        subBannerBeanOne.subBannerTitle = "";
        subBannerList.add(subBannerBeanOne);
        DiscountDetailBean.SubBannerBean subBannerBeanTwo = new DiscountDetailBean.SubBannerBean();
        subBannerBeanTwo.subBannerContent = subBannerTwo;
        subBannerBeanTwo.subBannerKey = "sub_banner_1";
        subBannerBeanTwo.subBannerTitle = "";
        subBannerList.add(subBannerBeanTwo);
        // Fourteen values in ADD_FIELD_KEYS order, starting with the category's modUpUpKey,
        // modUpKey and id; a new field must go into the key array and the argument list at the
        // same position.
        return api.addDiscount(
                buildParams(
                        ADD_FIELD_KEYS,
                        ((SupplierLogin.CategoryBean) bundleData).modUpUpKey,
                        ((SupplierLogin.CategoryBean) bundleData).modUpKey,
                        ((SupplierLogin.CategoryBean) bundleData).id,
                        brandImg,
                        brandName,
                        subTitle,
                        Joiner.on(",").skipNulls().join(imagePaths),
                        discount,
                        discountDetail,
                        startDate,
                        endDate,
                        templateId,
                        new com.google.gson.Gson().toJson(subBannerList),
                        cityId));
    }
}
