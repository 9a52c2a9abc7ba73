package com.module.supplier.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.supplier.bean.ServantInfoBean;

public class ServantLiveData extends MutableLiveData<ServantInfoBean> {

    /**
     * Holds the last value passed to a or b, recorded after the super call. It is null before
     * either call.
     */
    private ServantInfoBean servant;

    @Override
    public void a(ServantInfoBean value) {
        super.a(value);
        this.servant = value;
    }

    @Override
    public void b(ServantInfoBean value) {
        super.b(value);
        this.servant = value;
    }

    public ServantInfoBean getServant() {
        return servant;
    }
}
