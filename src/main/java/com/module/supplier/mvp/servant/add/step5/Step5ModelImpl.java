/*
 * Holds the servant being edited and a changed flag, checks that the experience text is filled,
 * and sends it to the server as the fifth step's update.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ServantInfoBean;

import javax.inject.Inject;

public class Step5ModelImpl extends BaseModelImpl<SupplierApi>
        implements Step5Contract.Step5Model {

    private static final String[] paramNames = {"", "", ""};

    ServantInfoBean servant;
    boolean dirty = false;

    @Inject
    Step5ModelImpl() {
    }

    public void submitServant(HandlerObserver<Object> observer) {
        // The update carries the servant id, step number 5 and the experience text currently held
        // in the model.
        subscribeResponse(api.updateServant(buildParams(paramNames,
                servant.id, 5, servant.experience)), observer);
    }

    public String getExperienceError() {
        // Only null or empty counts as missing, so text made only of spaces passes and the method
        // returns null.
        if (Strings.isNullOrEmpty(servant.experience)) {
            return "请填写阿姨工作经验";
        }
        return null;
    }

}
