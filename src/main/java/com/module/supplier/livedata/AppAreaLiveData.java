package com.module.supplier.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.common.bean.AppAreaBean;

import java.util.List;

public class AppAreaLiveData extends MutableLiveData<List<AppAreaBean>> {
    /**
     * Holds the last value passed to postValue or setValue, set after the super call. It is null
     * before either call.
     */
    private List<AppAreaBean> areas;

    @Override
    public void postValue(List<AppAreaBean> value) {
        super.postValue(value);
        this.areas = value;
    }

    @Override
    public void setValue(List<AppAreaBean> value) {
        super.setValue(value);
        this.areas = value;
    }

    public List<AppAreaBean> getAreas() {
        return areas;
    }
}
