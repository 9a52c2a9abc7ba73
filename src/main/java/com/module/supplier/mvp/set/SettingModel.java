package com.module.supplier.mvp.set;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.ValidatorUtils;
import com.base.net.bean.ParamsBuilder;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.SupplierUserBean;

import javax.inject.Inject;

/**
 * 供应商资料: register (bundle_data 1), or read and modify the profile.
 */
public class SettingModel extends BaseModelImpl<SupplierApi> implements SettingContract.Model {

    @Inject
    Integer bundleData;

    int moduleId;
    int subModuleId;

    @Inject
    SettingModel() {
    }

    public void loadUser(HandlerObserver<SupplierUserBean> observer) {
        subscribeResponse(api.baseInfo(), observer);
    }

    public String validate(String realName, String nickName, String mobile) {
        if (Strings.isNullOrEmpty(realName)) {
            return "请输入真实姓名";
        }
        if (Strings.isNullOrEmpty(nickName)) {
            return "请输入昵称";
        }
        if (bundleData == 1 && !ValidatorUtils.isPhoneNumber(mobile)) {
            return "请填写负责人电话";
        }
        return null;
    }

    public void register(String realName, String nickName, String mobile, String email, String certNo,
                         HandlerObserver<SupplierUserBean> observer) {
        subscribeResponse(api.register(ParamsBuilder.create()
                .put("realName", realName)
                .put("nickName", nickName)
                .put("mobile", mobile)
                .put("email", email)
                .put("certNo", certNo)
                .put("moduleId", moduleId)
                .put("subModuleId", subModuleId)
                .build()), observer);
    }

    public void modify(String realName, String nickName, String email, String certNo,
                       HandlerObserver<SupplierUserBean> observer) {
        subscribeResponse(api.modify(ParamsBuilder.create()
                .put("realName", realName)
                .put("nickName", nickName)
                .put("email", email)
                .put("certNo", certNo)
                .put("moduleId", moduleId)
                .put("subModuleId", subModuleId)
                .build()), observer);
    }
}
