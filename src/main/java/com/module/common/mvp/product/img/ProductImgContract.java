/*
 * Declares the view, model and presenter types that make up the product image screen. The view
 * only has to show a list of image URLs or an empty state.
 */
package com.module.common.mvp.product.img;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

import java.util.List;

/**
 * <pre>
 *     desc    : Mvp的接口
 * </pre>
 */
public interface ProductImgContract {

    interface ProductImgView extends BaseView {
        /**
         * 显示空页面
         */
        void showEmpty();

        /**
         * 显示图片
         *
         * @param images 图片地址集合
         */
        void showImages(List<String> images);
    }

    interface ProductImgModelContract extends BaseModel {
    }

    interface Presenter<M extends ProductImgModelContract> extends BasePresenter<ProductImgView, M> {
    }
}
