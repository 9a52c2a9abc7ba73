/*
 * Sets SettingPresenter's package-visible LiveData field, which the shared PresenterInjector does
 * not cover.
 */
package com.module.customer.mvp.setting.normal;

import com.module.customer.livedata.CustomerUserLiveData;

// 静态注入区域， 注入类中那些不是直接注入到父类，又需要注入的数据
public final class SettingPresenterInjector {

    public static void injectLiveData(SettingPresenter instance, CustomerUserLiveData liveData){
        instance.userLiveData = liveData;
    }

}
