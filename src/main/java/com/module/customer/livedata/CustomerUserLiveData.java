package com.module.customer.livedata;

import androidx.lifecycle.MutableLiveData;

import com.module.customer.bean.CustomerUserBean;

/**
 * Overrides a and b only to delegate to MutableLiveData; it adds no behaviour of its own.
 */
public class CustomerUserLiveData extends MutableLiveData<CustomerUserBean> {
    @Override
    public void a(CustomerUserBean customerUserBean) {
        super.a(customerUserBean);
    }

    @Override
    public void b(CustomerUserBean customerUserBean) {
        super.b(customerUserBean);
    }
}
