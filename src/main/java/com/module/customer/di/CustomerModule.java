/*
 * Dagger module methods that supply the customer API and the customer user LiveData. The API is
 * built by Retrofit from the CustomerApi interface, and the LiveData is a fresh instance. Both
 * methods carry @Singleton.
 */
package com.module.customer.di;

import com.module.customer.api.CustomerApi;
import com.module.customer.livedata.CustomerUserLiveData;

import javax.inject.Singleton;

import retrofit2.Retrofit;

public class CustomerModule {

    /**
     * retrofit.create returns an implementation generated from CustomerApi's annotated methods.
     */
    @Singleton
    CustomerApi provideCustomerApi(Retrofit retrofit) {
        return retrofit.create(CustomerApi.class);
    }

    /**
     * Returns a new CustomerUserLiveData on every call.
     */
    @Singleton
    CustomerUserLiveData provideCustomerUserLiveData(){
        return new CustomerUserLiveData();
    }
}
