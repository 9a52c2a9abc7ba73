/*
 * Four provider methods marked @Singleton, each building a new object per call: a SupplierApi from
 * Retrofit and three live data holders. The factories in this package call them, which is why the
 * methods can stay package-private.
 */
package com.module.supplier.injection;

import com.module.supplier.api.SupplierApi;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;

import javax.inject.Singleton;

import retrofit2.Retrofit;

public class SupplierModule {
    @Singleton
    SupplierApi provideSupplierApi(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the SupplierApi interface whose methods
        // perform the HTTP calls declared on it.
        return retrofit.create(SupplierApi.class);
    }

    @Singleton
    SupplierUserLiveData provideSupplierUserLiveData() {
        return new SupplierUserLiveData();
    }

    @Singleton
    AppAreaLiveData provideAppAreaLiveData() {
        return new AppAreaLiveData();
    }

    @Singleton
    ServantLiveData provideServantLiveData() {
        return new ServantLiveData();
    }
}
