package com.module.supplier.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.common.bean.AppAreaBean;

import java.util.List;

public class AppAreaLiveData extends MutableLiveData<List<AppAreaBean>> {
    /**
     * Holds the last value passed to a or b, set after the super call. It is null before either
     * call.
     */
    private List<AppAreaBean> areas;

    @Override
    public void a(List<AppAreaBean> value) {
        super.a(value);
        this.areas = value;
    }

    @Override
    public void b(List<AppAreaBean> value) {
        super.b(value);
        this.areas = value;
    }

    public List<AppAreaBean> getAreas() {
        return areas;
    }
}
