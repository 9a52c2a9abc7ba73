/*
 * On creation, asks the model for the image string and turns it into the view's list or its empty
 * state.
 */
package com.module.common.mvp.product.img;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;

import java.util.Arrays;

import javax.inject.Inject;

public class ProductImgPresenter extends BasePresenterImpl<ProductImgContract.ProductImgView, ProductImgModel>
        implements ProductImgContract.Presenter<ProductImgModel> {

    @Inject
    ProductImgPresenter() {
    }

    @Override
    public void onCreate() {
        model.loadImages(HandlerObserver.observer(new ViewObserver<String>(view) {
            @Override
            public void onNext(String result) {
                this.handleImages(result);
            }

            void handleImages(String result) {
                // The response is one comma-separated string. "a.jpg,b.jpg" gives two rows, a
                // trailing comma is dropped by split, and null or "" shows the empty layout.
                if (!Strings.isNullOrEmpty(result)) {
                    view.showImages(Arrays.asList(result.split(",")));
                } else {
                    view.showEmpty();
                }

            }
        }));
    }
}
