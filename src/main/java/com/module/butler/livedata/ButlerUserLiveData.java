/*
 * LiveData holder for one ButlerUserBean; both overrides forward unchanged, so postValue works
 * from any thread and setValue needs the main thread.
 */
package com.module.butler.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.butler.bean.ButlerUserBean;

public class ButlerUserLiveData extends MutableLiveData<ButlerUserBean> {
    @Override
    public void postValue(ButlerUserBean value) {
        super.postValue(value);
    }

    @Override
    public void setValue(ButlerUserBean value) {
        super.setValue(value);
    }
}
