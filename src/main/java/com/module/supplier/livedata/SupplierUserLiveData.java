/*
 * LiveData holder for the current supplier user. Both overrides only forward to the superclass, so
 * postValue still delivers later on the main thread, and setValue must be called on the main
 * thread.
 */
package com.module.supplier.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.supplier.bean.SupplierUserBean;

public class SupplierUserLiveData extends MutableLiveData<SupplierUserBean> {

    @Override
    public void postValue(SupplierUserBean value) {
        super.postValue(value);
    }

    @Override
    public void setValue(SupplierUserBean value) {
        super.setValue(value);
    }
}
