package com.module.butler.mvp.customer.contact;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.CustomerBean;

import java.util.List;

import javax.inject.Inject;

public class ContactModel extends BaseModelImpl<ButlerApi> implements ContactContract.Model {

    /**
     * 0 when the screen was started to pick a customer for a result; any other value (the home
     * module id) browses the customers.
     */
    @Inject
    int type;

    @Inject
    ContactModel() {
    }

    /**
     * key filters the butler's customers; an empty key lists them all.
     */
    public void loadContacts(String key, HandlerObserver<List<CustomerBean>> observer) {
        subscribeResponse(api.listCustomer(key), observer);
    }
}
