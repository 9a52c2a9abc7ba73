package com.module.customer.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.customer.bean.CustomerUserBean;

/**
 * Overrides postValue and setValue only to delegate to MutableLiveData; it adds no behaviour of
 * its own.
 */
public class CustomerUserLiveData extends MutableLiveData<CustomerUserBean> {
    @Override
    public void postValue(CustomerUserBean customerUserBean) {
        super.postValue(customerUserBean);
    }

    @Override
    public void setValue(CustomerUserBean customerUserBean) {
        super.setValue(customerUserBean);
    }
}
