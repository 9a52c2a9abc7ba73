/*
 * Wraps the screen's two network calls, listing sub-tailors and deleting one by id, and hands each
 * response to the caller's observer through subscribeResponse.
 */
package com.module.butler.mvp.subtailor;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.SubTailorBean;

import java.util.List;

import javax.inject.Inject;

public class SubTailorModel extends BaseModelImpl<ButlerApi> implements SubTailorContract.Model {

    @Inject
    SubTailorModel() {
    }

    public void listSubTailor(HandlerObserver<List<SubTailorBean>> observer) {
        subscribeResponse(api.listSubTailor(), observer);
    }

    public void deleteSubTailor(long subTailorId, HandlerObserver<Object> observer) {
        // The id is sent as the subTailorId parameter, and the answer is typed as Object because
        // the presenter's onNext ignores it.
        subscribeResponse(api.delSubTailor(ParamsBuilder.create().put("subTailorId", Long.valueOf(subTailorId)).build()), observer);
    }
}
