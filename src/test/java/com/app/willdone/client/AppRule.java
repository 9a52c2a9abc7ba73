package com.app.willdone.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.app.willdone.stub.server.StandInServer;
import com.base.core.cache.ButlerLogin;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.base.core.cache.UserSession;
import com.base.net.config.NetConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: runs the app as it runs from its start (UPlusApplication and its Dagger component) against the
 * server stand-in. Before each test it starts the stand-in with a data file (default stubs/data/start.json) and
 * points the app's base URL setting at it; after the test it stops it.
 */
public class AppRule extends ExternalResource {

    private static final long TIMEOUT_MS = 10000;

    private final String dataFile;
    private JsonObject data;
    private StandInServer server;

    public AppRule() {
        this("stubs/data/start.json");
    }

    public AppRule(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        data = read(new File(dataFile));
        server = StandInServer.start(data);
        NetConfig.setBaseUrl(server.baseUrl());
    }

    private static JsonObject read(File file) throws java.io.IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StandInServer server() {
        return server;
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public UserSession session() {
        return new UserSession(app());
    }

    /** Saves the data file's login of a role (LoginBean.ROLE_*) the way the login screen saves a login. */
    public UserSession loginAs(int role) {
        String path = role == LoginBean.ROLE_BUTLER ? "tailor/user/login"
                : role == LoginBean.ROLE_CUSTOMER ? "customer/user/login" : "supplier/user/login";
        Class<? extends LoginBean> type = role == LoginBean.ROLE_BUTLER ? ButlerLogin.class
                : role == LoginBean.ROLE_CUSTOMER ? CustomerLogin.class : SupplierLogin.class;
        JsonObject responses = data.getAsJsonObject("responses");
        JsonElement login = responses.has(path) ? responses.get(path) : responses.get("POST " + path);
        UserSession session = session();
        session.setRole(role);
        session.saveLogin(new Gson().fromJson(login, type));
        return session;
    }

    /** Builds an activity through its whole start (create, start, resume, visible) and lets the main looper run. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (requests and their answers come on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Waits for the app's request to a path (as the APIs write it, no leading slash) and returns the last one. */
    public StandInServer.Request awaitRequest(String path) {
        await("a request to " + path, () -> server.lastRequest(path) != null);
        StandInServer.Request request = server.lastRequest(path);
        // the answer travels back on another thread: let it reach the main looper
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
        return request;
    }

    /** The next activity the app started, or null. */
    public Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }
}
