/*
 * Fetches the product's images as one string for the injected id and type.
 */
package com.module.common.mvp.product.img;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.LoginBean;
import com.base.net.observer.HandlerObserver;
import com.module.common.api.CommonApi;

import javax.inject.Inject;

public class ProductImgModel extends BaseModelImpl<CommonApi> implements ProductImgContract.ProductImgModelContract {

    @Inject
    long id;
    @Inject
    int type;

    @Inject
    ProductImgModel() {
    }

    /**
     * Butler and customer roles each get their own endpoint, and every other role falls through to
     * supShowDetail. id and type must already be set by the factory, because they are read at call
     * time.
     */
    public void loadImages(HandlerObserver<String> observer) {
        // the cached role picks which detail endpoint is queried
        subscribeResponse(cache.getRole() == LoginBean.ROLE_BUTLER ? api.butShowDetail(id, type)
                : cache.getRole() == LoginBean.ROLE_CUSTOMER ? api.cusShowDetail(id, type) : api.supShowDetail(id, type),
                observer);
    }
}
