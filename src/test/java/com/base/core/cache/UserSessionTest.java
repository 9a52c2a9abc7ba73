/*
 * Checks that UserSession, built by UserSessionFactory from the application and NetClient, keeps a
 * login across sessions. A second session created afterwards reads back the role, id, signature,
 * nickname, user type, account code and customer tailor id; logout leaves a later session with
 * defaults; and a supplier login with no categories reads back an empty list.
 */
package com.base.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.base.net.client.NetClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A login saved through the session as the app's component builds it, read back by a new session
 * (as after a restart), then cleared by logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
    }

    private UserSession newSession() {
        // Each call builds a new session from the two suppliers; a second call is what these tests
        // treat as a restart.
        return UserSessionFactory.createSession(() -> application, () -> NetClient.getInstance(application));
    }

    private static CustomerLogin customerLogin() {
        CustomerLogin login = new CustomerLogin();
        login.id = 42;
        login.mobile = "13800000000";
        login.signature = "sig";
        // An empty nickname is what makes getNickname fall back to the mobile number below.
        login.nickName = "";
        login.accountType = 1;
        login.accountId = "A42";
        login.tailorId = "7";
        return login;
    }

    @Test
    public void savedLoginIsReadBackAfterRestart() {
        UserSession session = newSession();
        session.setRole(LoginBean.ROLE_CUSTOMER);
        session.saveLogin(customerLogin());

        UserSession restarted = newSession();
        assertEquals(LoginBean.ROLE_CUSTOMER, restarted.getRole());
        assertEquals(42, restarted.getId());
        assertEquals("sig", restarted.getSignature());
        // No nickname was set, so the mobile number stands in for it.
        assertEquals("13800000000", restarted.getNickname());
        assertEquals(1, restarted.getUserType());
        assertEquals("A42", restarted.getAccountCode());
        assertEquals("7", restarted.getCustomerSession().getTailorId());
    }

    @Test
    public void logoutClearsTheLogin() {
        UserSession session = newSession();
        session.setRole(LoginBean.ROLE_CUSTOMER);
        session.saveLogin(customerLogin());
        session.setCityInfo("City", "100");

        session.logout();

        UserSession restarted = newSession();
        // After logout a new session reads role and id -1, signature "", no city info and tailor
        // id "".
        assertEquals(-1, restarted.getRole());
        assertEquals(-1, restarted.getId());
        assertEquals("", restarted.getSignature());
        assertNull(restarted.getCityInfo());
        assertEquals("", restarted.getCustomerSession().getTailorId());
    }

    @Test
    public void supplierLoginWithoutCategoriesReadsBackNoCategories() {
        UserSession session = newSession();
        session.setRole(LoginBean.ROLE_SUPPLIER);
        // A SupplierLogin with no fields set, so categories were never filled.
        session.saveLogin(new SupplierLogin());

        // The read-back list exists and is empty rather than null.
        assertEquals(0, newSession().getSupplierSession().getCategories().size());
    }
}
