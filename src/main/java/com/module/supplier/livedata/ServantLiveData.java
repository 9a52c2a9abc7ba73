package com.module.supplier.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.supplier.bean.ServantInfoBean;

public class ServantLiveData extends MutableLiveData<ServantInfoBean> {

    /**
     * Holds the last value passed to postValue or setValue, recorded after the super call. It is
     * null before either call.
     */
    private ServantInfoBean servant;

    @Override
    public void postValue(ServantInfoBean value) {
        super.postValue(value);
        this.servant = value;
    }

    @Override
    public void setValue(ServantInfoBean value) {
        super.setValue(value);
        this.servant = value;
    }

    public ServantInfoBean getServant() {
        return servant;
    }
}
