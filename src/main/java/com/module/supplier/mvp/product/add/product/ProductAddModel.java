/*
 * Holds the state of a product being added or edited and sends it to SupplierApi. The runtime type
 * of the injected source picks the mode: a SupplierLogin.CategoryBean means a new product, and
 * anything else is treated as a ServiceDetailBean being edited. The presenter writes the form
 * fields directly and calls validate before saveProduct. saveProduct runs one RxJava chain that
 * first compresses and uploads the main image, then each local gallery image, then each local
 * image in the sub-module contents. It rewrites local paths to the returned URLs and sends the add
 * or modify request only after the last upload has come back.
 */
package com.module.supplier.mvp.product.add.product;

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
import com.google.gson.Gson;
import com.module.common.bean.AppAreaBean;
import com.module.common.bean.FileUploadBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductAddModel extends BaseModelImpl<SupplierApi> implements ProductAddContract.Model {
    /**
     * Holds 16 entries, one for each value addRequest passes after it, in the same order;
     * modifyParams holds 17, matching modifyRequest.
     */
    private final static String[] addParams = new String[]{
            "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            "", "", ""};
    private final static String[] modifyParams = new String[]{
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", ""};
    /**
     * Set through ProductAddModelInjector from the intent's "bundle_data" extra; its runtime type
     * chooses between add and modify in submitProduct.
     */
    @Inject
    Serializable source;

    /**
     * -1 marks productType, payable, templateId, startDate and endDate as not yet chosen; validate
     * rejects each one while it is still -1.
     */
    int productType = -1;
    int payable = -1;
    int templateId = -1;
    /**
     * Cached by unwrapResponse so the presenter can list templates and map a picked position to
     * its id.
     */
    List<ProductFormTemplateBean> templates;
    String mainImage;
    String title;
    String subTitle;
    String price = "";
    String costPrice = "";
    String areaKey;
    /**
     * Gallery entries, each a local path or a remote URL; the presenter keeps an empty string as a
     * trailing add-slot while there are fewer than 4 entries.
     */
    List<String> images = new ArrayList<>();
    long startDate = -1;
    long endDate = -1;
    List<ProductSubModuleBean> subModules;

    @Inject
    ProductAddModel() {
    }

    public void loadAppAreas(HandlerObserver<List<AppAreaBean>> observer) {
        subscribeResponse(api.appArea(), observer);
    }

    public void loadFormTemplates(HandlerObserver<List<ProductFormTemplateBean>> observer) {
        subscribeResponse(api.listFormTemplate().flatMap(this::unwrapResponse), observer);
    }

    /**
     * Runs inside loadFormTemplates before the observer sees the list, so an edited
     * ServiceDetailBean already carries its template and category names when the presenter shows
     * it. Category names come from the cached supplier session.
     */
    private ObservableSource<ResponseBean<List<ProductFormTemplateBean>>> unwrapResponse(
            ResponseBean<List<ProductFormTemplateBean>> response) throws Exception {
        templates = response.data;
        if (source instanceof ServiceDetailBean) {
            for (ProductFormTemplateBean templateBean : templates) {
                if (templateBean.id == ((ServiceDetailBean) source).templateId) {
                    ((ServiceDetailBean) source).templateName = templateBean.name;
                }
            }
            for (SupplierLogin.CategoryBean categoryBean : cache.getSupplierSession().getCategories()) {
                if (categoryBean.id == ((ServiceDetailBean) source).productCategory) {
                    ((ServiceDetailBean) source).categoryName = categoryBean.modName;
                }
            }
        }
        return Observable.just(response);
    }

    /**
     * Requires validate to have passed, since collectImages walks subModules without a null check.
     * The sub-module image beans are collected once here, and the later stages share and change
     * them.
     */
    public void saveProduct(HandlerObserver<Integer> observer) {
        final List<FileUploadBean> imageBeans = collectImages();
        subscribeResponse(
                Observable.just(mainImage)
                        .flatMap(this::prepareMainImage)
                        .flatMap(this::uploadImages)
                        .flatMap(uploadBean -> uploadSubImages(imageBeans, uploadBean))
                        .flatMap(uploadBean -> replaceImageUrls(imageBeans, uploadBean)),
                observer);
    }

    /**
     * A local main image is compressed to a file named after it in an "uplus" folder on external
     * storage, and mainImage is pointed at that file before upload; a remote URL goes straight to
     * upload, which passes it through without a request.
     */
    private ObservableSource<FileUploadBean> prepareMainImage(String path) throws Exception {
        if (!UrlHelper.isRemoteUrl(path)) {
            File file = new File(
                    new File(Environment.getExternalStorageDirectory(),
                            "uplus"),
                    FileNameUtils.getFileName(path));
            mainImage = path = BitmapUtils.compressImageFile(path, file.getAbsolutePath(),
                    480, 720, 768);
        }
        return upload(path);
    }

    /**
     * Receives the main image result and stores its returned src as mainImage. With local gallery
     * images pending it emits one upload per local image; otherwise it emits a single placeholder
     * from upload("") so the chain still reaches the next stage.
     */
    private ObservableSource<FileUploadBean> uploadImages(FileUploadBean uploadBean) throws Exception {
        mainImage = uploadBean.src;
        if (hasPendingImages()) {
            return Observable.fromIterable(images)
                    .filter(ProductAddModel::isLocalPath).flatMap(this::compressAndUpload);
        } else {
            return upload("");
        }
    }

    private static boolean isLocalPath(String path) throws Exception {
        return !Strings.isNullOrEmpty(path) && !UrlHelper.isRemoteUrl(path);
    }

    /**
     * The compressed path replaces the original in images so that uploadSubImages can later find
     * it by the localPath that checkUploadResponse sets to this same path.
     */
    private ObservableSource<FileUploadBean> compressAndUpload(String path) throws Exception {
        File file = new File(
                new File(Environment.getExternalStorageDirectory(),
                        "uplus"),
                FileNameUtils.getFileName(path));
        String compressPath = BitmapUtils.compressImageFile(path, file.getAbsolutePath(),
                480, 720, 768);
        if (!TextUtils.equals(compressPath, path)) {
            ListReplaceUtils.replaceListItem(images, path, compressPath);
            path = compressPath;
        }
        return upload(path);
    }

    /**
     * Called once per gallery upload result. Each result swaps its local path in images for the
     * returned src, and the stage emits nothing while any local path remains. So only the call for
     * the last gallery upload starts the sub-module uploads. Example: two local images give two
     * calls; the first emits nothing and the second goes on.
     */
    private ObservableSource<FileUploadBean> uploadSubImages(List<FileUploadBean> imageBeans,
            FileUploadBean uploadBean) throws Exception {
        if (!Strings.isNullOrEmpty(uploadBean.localPath) && !UrlHelper.isRemoteUrl(uploadBean.localPath)) {
            ListReplaceUtils.replaceListItem(images, uploadBean.localPath, uploadBean.src);
        }
        if (hasPendingImages()) return Observable.empty();
        if (hasUnuploaded(imageBeans)) {
            return Observable.fromIterable(imageBeans).filter(ProductAddModel::isLocal)
                    .flatMap(this::compressFile);
        } else {
            return upload("");
        }
    }

    private static boolean isLocal(FileUploadBean uploadBean) throws Exception {
        return !UrlHelper.isRemoteUrl(uploadBean.localPath);
    }

    /**
     * Stores the compressed path on the bean so replaceImageUrls can match the returned upload,
     * whose compressPath checkUploadResponse sets to this same path.
     */
    private ObservableSource<FileUploadBean> compressFile(FileUploadBean uploadBean) throws Exception {
        File file = new File(
                new File(Environment.getExternalStorageDirectory(),
                        "uplus"),
                FileNameUtils.getFileName(uploadBean.localPath));
        uploadBean.compressPath = BitmapUtils.compressImageFile(uploadBean.localPath, file.getAbsolutePath(),
                480, 720, 768);
        return upload(uploadBean.compressPath);
    }

    /**
     * Called once per sub-module upload result. It copies the returned src onto the bean with the
     * same compressPath and emits nothing until every bean has a remote src. The final call
     * rewrites each "img" content to its URL and submits the product.
     */
    private ObservableSource<ResponseBean<Integer>> replaceImageUrls(List<FileUploadBean> imageBeans,
            FileUploadBean uploadBean) throws Exception {
        if (!Strings.isNullOrEmpty(uploadBean.src)) {
            for (FileUploadBean imageBean : imageBeans) {
                if (uploadBean.compressPath.equals(imageBean.compressPath)) {
                    imageBean.src = uploadBean.src;
                    break;
                }
            }
        }
        if (hasUnuploaded(imageBeans)) return Observable.empty();
        for (ProductSubModuleBean subModuleBean : subModules) {
            for (ProductSubModuleBean.SubModuleContentBean content : subModuleBean.subModuleContent) {
                if ("img".equals(content.type)) {
                    for (FileUploadBean imageBean : imageBeans) {
                        // Matches on the original local path. Removing the bean after use means
                        // two contents with the same path each take a separate bean, in order.
                        if (imageBean.localPath.equals(content.value)) {
                            // Width and height are read from the bitmap bounds only when a
                            // compressed file path is set on the bean.
                            if (imageBean.compressPath != null) {
                                BitmapFactory.Options options = BitmapUtils.getBitmapBounds(imageBean.compressPath);
                                content.width = options.outWidth;
                                content.height = options.outHeight;
                            }
                            content.value = imageBean.src;
                            imageBeans.remove(imageBean);
                            break;
                        }
                    }
                }
            }
        }
        return submitProduct();
    }

    /**
     * Returns null when every field is set, otherwise the message for the first missing field in
     * the order checked. The presenter shows a non-empty result as a toast and stops the submit.
     */
    public String validate() {
        if (productType == -1)
            return "";

        if (Strings.isNullOrEmpty(mainImage))
            return "请添加产品主图";

        if (Strings.isNullOrEmpty(title))
            return "";

        if (Strings.isNullOrEmpty(subTitle))
            return "";

        if (subModules == null || subModules.isEmpty())
            return "";

        // images keeps a trailing empty add-slot, so a size of 1 means only that slot is present
        // and no gallery image was picked.
        if (images == null || images.size() == 1)
            return "";
        if (startDate == -1) {
            return "请填选择产品有效期开始时间";
        }
        if (endDate == -1) {
            return "请填选择产品有效期结束时间";
        }
        if (payable == -1) {
            return "请填选择产品是否需要支付";
        }

        if (templateId == -1) {
            return "";
        }

        if (Strings.isNullOrEmpty(areaKey))
            return "";
        return null;
    }

    /**
     * True while any gallery entry is a non-empty local path, that is, one not yet replaced by an
     * uploaded URL.
     */
    private boolean hasPendingImages() {
        for (String image : images) {
            if (!Strings.isNullOrEmpty(image) && !UrlHelper.isRemoteUrl(image)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each "img" content of every sub-module gives one bean built from its current value, in
     * sub-module order, duplicates included.
     */
    private List<FileUploadBean> collectImages() {
        List<FileUploadBean> fileUploadBeans = new ArrayList<>();
        for (ProductSubModuleBean subModuleBean : subModules) {
            for (ProductSubModuleBean.SubModuleContentBean content : subModuleBean.subModuleContent) {
                if ("img".equals(content.type)) {
                    fileUploadBeans.add(new FileUploadBean(content.value, content.value));
                }
            }
        }
        return fileUploadBeans;
    }

    /**
     * True if any bean's src is not yet a remote URL; an empty list gives false.
     */
    private boolean hasUnuploaded(List<FileUploadBean> fileUploadBeans) {
        for (FileUploadBean imageBean : fileUploadBeans) {
            if (!UrlHelper.isRemoteUrl(imageBean.src)) return true;
        }
        return false;
    }

    /**
     * Empty or already remote URLs return a bean without a network call, which lets the stages
     * above emit a placeholder through upload("").
     */
    private Observable<FileUploadBean> upload(String url) {
        if (Strings.isNullOrEmpty(url) || UrlHelper.isRemoteUrl(url)) {
            return Observable.just(new FileUploadBean(url, url));
        }
        return api.uploadFile(buildFilePart(url)).flatMap(r -> checkUploadResponse(url, r));
    }

    /**
     * On success the returned bean gets the uploaded local path in both compressPath and
     * localPath, which the later stages use to match it to the images list and the sub-module
     * beans. A failed response becomes an ApiException that ends the whole save chain.
     */
    private static ObservableSource<FileUploadBean> checkUploadResponse(String url,
            ResponseBean<FileUploadBean> response) throws Exception {
        if (response.isSuccess()) {
            response.data.compressPath = url;
            response.data.localPath = url;
            return Observable.just(response.data);
        }
        throw new ApiException(response.code, response.msg);
    }

    /**
     * Any source that is not a CategoryBean is treated as an edit and cast to ServiceDetailBean.
     */
    private Observable<ResponseBean<Integer>> submitProduct() {
        if (source instanceof SupplierLogin.CategoryBean) {
            return addRequest();
        } else {
            return modifyRequest();
        }
    }

    /**
     * Gallery entries are joined with commas, skipping nulls, and the sub-modules are sent as one
     * JSON string.
     */
    private Observable<ResponseBean<Integer>> modifyRequest() {
        ServiceDetailBean serviceDetailBean = (ServiceDetailBean) source;
        return api.modifyProduct(buildParams(modifyParams,
                serviceDetailBean.id,
                serviceDetailBean.moduleId,
                serviceDetailBean.subModuleId,
                serviceDetailBean.productCategory, productType, mainImage,
                Joiner.on(",").skipNulls().join(images), title, subTitle, price, costPrice,
                startDate,
                endDate,
                payable,
                templateId,
                new Gson().toJson(subModules), areaKey
                ));
    }

    /**
     * The CategoryBean's modUpUpKey, modUpKey and id come first among the positional values, ahead
     * of the form fields.
     */
    private Observable<ResponseBean<Integer>> addRequest() {
        return api.addProduct(
                buildParams(addParams,
                ((SupplierLogin.CategoryBean) source).modUpUpKey,
                ((SupplierLogin.CategoryBean) source).modUpKey,
                ((SupplierLogin.CategoryBean) source).id,
                productType, mainImage,
                Joiner.on(",").skipNulls().join(images), title, subTitle, price, costPrice,
                startDate,
                endDate,
                payable,
                templateId,
                new Gson().toJson(subModules), areaKey
        ));
    }
}
