/*
 * Sends one GET through the app's network stack (NetClient's client builder with its interceptors,
 * NetConfig's Retrofit, BaseModelImpl's response handling and HandlerObserver) to a JDK HttpServer
 * on localhost, and records what reaches the callback. A success envelope must give onNext and
 * onComplete, an error envelope only onFailure with the server's msg, and a closed port only
 * onFailure with a non-empty message. The request runs on a new thread while the test thread pumps
 * the main looper until a result arrives or ten seconds pass.
 */
package com.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.client.NetClient;
import com.base.net.config.NetConfig;
import com.base.net.interceptor.HttpLoggingInterceptor;
import com.base.net.interceptor.RequestInterceptor;
import com.base.net.observer.HandlerObserver;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

/**
 * A request through the app's stack (NetClient's config, Retrofit, BaseModelImpl's envelope check,
 * HandlerObserver) against a local server, to the callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerObserverTest {

    interface TestApi {
        @GET("test/envelope")
        Observable<ResponseBean<String>> envelope();
    }

    static class TestModel extends BaseModelImpl<TestApi> {
        TestModel(TestApi testApi) {
            api = testApi;
            // Each command runs on a new thread, which leaves the test thread free to pump the
            // main looper.
            threadConfig = command -> new Thread(command).start();
        }

        void load(HandlerObserver<String> observer) {
            subscribeResponse(api.envelope(), observer);
        }
    }

    private HttpServer server;
    /**
     * Written by the callbacks on the main looper, which this test thread runs, so the asserts
     * read them on the same thread.
     */
    private final List<String> values = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private boolean completed;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void successEnvelopeReachesOnNext() throws Exception {
        // Code "200" passes the data field "hello" to onNext, then completes.
        load(serverAnswering("{\"code\":\"200\",\"msg\":\"\",\"data\":\"hello\"}"));
        assertEquals(Collections.singletonList("hello"), values);
        assertTrue(completed);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void errorEnvelopeMessageReachesOnFailure() throws Exception {
        // Code "500" passes the msg to onFailure; onNext and onComplete are never called.
        load(serverAnswering("{\"code\":\"500\",\"msg\":\"out of stock\",\"data\":null}"));
        assertEquals(Collections.singletonList("out of stock"), failures);
        assertTrue(values.isEmpty());
        assertFalse(completed);
    }

    @Test
    public void connectionRefusedReachesOnFailure() throws Exception {
        int closedPort;
        // Binding to port 0 picks a free port, and closing the socket frees it, so the request
        // meets a refused connection.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        load(closedPort);
        assertEquals(1, failures.size());
        assertFalse(failures.get(0).isEmpty());
        assertTrue(values.isEmpty());
        assertFalse(completed);
    }

    private int serverAnswering(String body) throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // Passing the body length makes the response use a fixed Content-Length rather than
            // chunked transfer.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private void load(int port) throws InterruptedException {
        // The base URL ends in a slash, which Retrofit requires of a base URL.
        NetConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
        NetClient netClient = NetClient.getInstance(RuntimeEnvironment.getApplication());
        // The client comes from the app's config builder with the app's request and logging
        // interceptors added.
        OkHttpClient client = netClient.getConfig().newClientBuilder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        TestModel model = new TestModel(NetConfig.newRetrofit(client).create(TestApi.class));
        model.load(HandlerObserver.observer(new HandlerObserver.Callback<String>() {
            @Override
            public void onNext(String value) {
                values.add(value);
            }

            @Override
            public void onFailure(String msg) {
                failures.add(msg);
            }

            @Override
            public void onComplete() {
                completed = true;
            }
        }));
        // Results are posted to the main looper, which this test thread drives.
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops at the first completion or failure, or after ten seconds; since onNext comes
        // before onComplete, values are already filled when a success ends the loop.
        while (!completed && failures.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
