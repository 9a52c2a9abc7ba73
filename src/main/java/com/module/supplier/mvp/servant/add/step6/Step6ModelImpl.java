/*
 * Fetches the two tag lists for this step and merges them into one response for the presenter:
 * work types with category 2 first, then skills with category 1, one request after the other. It
 * also sends the chosen tags to the server as the sixth step's update.
 */
package com.module.supplier.mvp.servant.add.step6;

import android.util.SparseArray;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.ServantTagDao;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ServantInfoBean;
import com.module.supplier.bean.WorkTypeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class Step6ModelImpl
        extends BaseModelImpl<SupplierApi>
        implements Step6Contract.Step6Model {

    private static final String[] paramNames = {"", "", "", ""};

    ServantInfoBean servant;
    @Inject ServantTagDao servantTagDao;

    @Inject
    Step6ModelImpl() {
    }

    public void loadWorkTypes(HandlerObserver<SparseArray<List<WorkTypeBean>>> observer) {
        // The skill request starts only after the work-type response has arrived and passed
        // isSuccess.
        subscribeResponse(api.listWorkType(2)
                .flatMap(this::fetchWorkTypes), observer);
    }

    private ObservableSource fetchWorkTypes(ResponseBean workTypeResponse) throws Exception {
        if (workTypeResponse.isSuccess()) {
            return api.listWorkType(1).flatMap(skillResponse -> zipWorkTypes(workTypeResponse, skillResponse));
        } else {
            // Thrown inside flatMap, the ApiException ends the stream with an error carrying the
            // server's code and message, and the skill list is never requested.
            throw new ApiException(workTypeResponse.code, workTypeResponse.msg);
        }
    }

    private static ObservableSource zipWorkTypes(ResponseBean workTypeResponse, ResponseBean skillResponse) throws Exception {
        if (skillResponse.isSuccess()) {
            // Key 0 holds the work-type list and key 1 the skill list; the presenter reads them
            // back by these keys.
            SparseArray workTypes = new SparseArray<>(2);
            workTypes.put(0, workTypeResponse.data);
            workTypes.put(1, skillResponse.data);

            ResponseBean<SparseArray<List<WorkTypeBean>>> result = new ResponseBean<>();
            result.data = workTypes;
            // The merged response takes its code and message from the skill response, which has
            // just passed isSuccess.
            result.code = skillResponse.code;
            result.msg = skillResponse.msg;
            return Observable.just(result);
        } else {
            throw new ApiException(skillResponse.code, skillResponse.msg);
        }
    }

    public void submitServant(HandlerObserver<Object> observer) {
        // The update sends the servant id, step number 6, the skill ids held in tag and the
        // work-type ids held in profileTab.
        subscribeResponse(api.updateServant(buildParams(paramNames,
                servant.id, 6, servant.tag, servant.profileTab)), observer);
    }
}
