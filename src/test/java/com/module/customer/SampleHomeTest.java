package com.module.customer;

import static org.junit.Assert.assertNotNull;

import com.app.willdone.client.AppRule;
import com.base.core.cache.LoginBean;
import com.module.customer.mvp.main.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleHomeTest {
    @Rule public AppRule app = new AppRule();

    @Test
    public void homeLoadsModules() {
        app.loginAs(LoginBean.ROLE_CUSTOMER);
        app.start(HomeActivity.class);
        assertNotNull(app.awaitRequest("customer/module/list-topic-module"));
        System.out.println("REQS " + app.server().requests());
    }
}
