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
        subscribeResponse(api.listWorkType(2)
                .flatMap(this::fetchWorkTypes), observer);
    }

    private ObservableSource fetchWorkTypes(ResponseBean responseBean) throws Exception {
        if (responseBean.isSuccess()) {
            return api.listWorkType(1).flatMap(response -> zipWorkTypes(responseBean, response));
        } else {
            throw new ApiException(responseBean.code, responseBean.msg);
        }
    }

    private static ObservableSource zipWorkTypes(ResponseBean responseBean, ResponseBean response) throws Exception {
        if (response.isSuccess()) {
            SparseArray workTypes = new SparseArray<>(2);
            workTypes.put(0, responseBean.data);
            workTypes.put(1, response.data);

            ResponseBean<SparseArray<List<WorkTypeBean>>> result = new ResponseBean<>();
            result.data = workTypes;
            result.code = response.code;
            result.msg = response.msg;
            return Observable.just(result);
        } else {
            throw new ApiException(response.code, response.msg);
        }
    }

    public void submitServant(HandlerObserver<Object> observer) {
        subscribeResponse(api.updateServant(buildParams(paramNames,
                servant.id, 6, servant.tag, servant.profileTab)), observer);
    }
}
