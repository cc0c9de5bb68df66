/*
 * Checks how HttpManager handles a response's status field against a local HttpServer. The server
 * replies with whatever string the current test put in reply and records each request's zywxtoken
 * header. Each test sets reply and then calls request. That method subscribes an observer through
 * commonRequest and blocks in waitUntil until onFail or onComplete marks the request done. setUp
 * frees the shared port before binding and resets the app once the server is listening.
 */
package com.baijiayun.basic;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The base library's request rules, against a local server on the app's configured port that
 * answers with the body each test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * The Retrofit interface with one GET to api/test, resolved against the app's configured base
     * URL; the server's "/" context catches this path along with any other.
     */
    interface Api {
        @GET("api/test")
        Observable<Result<JsonObject>> get();
    }

    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread rewrites it
     * between requests.
     */
    private volatile String reply;
    /**
     * Gets one entry per request in arrival order, null when the header is absent; it is filled
     * from the server's thread and read by the test after each wait.
     */
    private final List<String> tokens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Stops the shared backend first, as HttpServer.create cannot bind an address that is
        // already in use.
        AppTestSupport.stopBackend();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", AppTestSupport.PORT), 0);
        server.createContext("/", exchange -> {
            tokens.add(exchange.getRequestHeaders().getFirst("zywxtoken"));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // Sending the exact length gives the client a fixed-length body instead of a chunked
            // one.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // tokenHeaderIsSentOnceAUserIsStored expects its first request to carry no token, which
        // rests on this reset.
        AppTestSupport.resetApp();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the listener at once, so the next setUp can bind the same port.
        server.stop(0);
    }

    /** Sends one request and waits for its end; returns the failure, or null on success. */
    private ApiException request(AtomicReference<Result<JsonObject>> success) {
        AtomicReference<ApiException> failure = new AtomicReference<>();
        // An array so the anonymous observer can set it; waitUntil polls it. A success ends the
        // wait through onComplete, which follows onSuccess.
        boolean[] done = {false};
        HttpManager.getInstance().commonRequest(HttpManager.getInstance().getService(Api.class).get(),
                new BJYNetObserver<Result<JsonObject>>() {
                    @Override
                    public void onPreRequest() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Result<JsonObject> result) {
                        success.set(result);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        failure.set(e);
                        done[0] = true;
                    }

                    @Override
                    public void onComplete() {
                        done[0] = true;
                    }
                });
        AppTestSupport.waitUntil(() -> done[0]);
        // null means the request ended without onFail.
        return failure.get();
    }

    @Test
    public void errorStatusReachesOnFailWithTheServersMessage() {
        // 201 is not a success status here: the code and msg must arrive unchanged in the
        // ApiException.
        reply = "{\"status\":201,\"msg\":\"课程不存在\",\"data\":null}";
        ApiException e = request(new AtomicReference<>());
        assertEquals(201, e.getErrorCode());
        assertEquals("课程不存在", e.getMessage());
    }

    @Test
    public void loginExpiredAndAccountInvalidCodesArePostedOnTheBus() {
        List<Object> events = new ArrayList<>();
        // Both subscriptions use this as the owner, so the single unSubscribe below removes both.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, events::add);
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, events::add);
        reply = "{\"status\":203,\"msg\":\"请重新登录\"}";
        request(new AtomicReference<>());
        reply = "{\"status\":207,\"msg\":\"账号已失效\"}";
        request(new AtomicReference<>());
        // Lets pending work run so both bus posts reach the list before it is counted.
        AppTestSupport.idle();
        RxBus.getInstanceBus().unSubscribe(this);
        assertEquals(2, events.size());
        // 203 is posted as an RxLoginBean with login type 777, and 207 as an RxMessageBean
        // carrying 207 itself.
        assertEquals(777, ((RxLoginBean) events.get(0)).getLoginType());
        assertEquals(207, ((RxMessageBean) events.get(1)).getMessageType());
    }

    @Test
    public void tokenHeaderIsSentOnceAUserIsStored() {
        reply = "{\"status\":200,\"msg\":\"ok\",\"data\":{\"name\":\"a\"}}";
        AtomicReference<Result<JsonObject>> result = new AtomicReference<>();
        // null from request means the success path was taken.
        assertNull(request(result));
        assertEquals("a", result.get().getData().get("name").getAsString());
        // Stores the seeded user, so only the second request should carry a token.
        AppTestSupport.logInSeededUser();
        request(new AtomicReference<>());
        assertNull(tokens.get(0));
        // tokens is indexed by request order: 0 is before login, 1 is after.
        assertEquals("zywxseedtoken13800000000", tokens.get(1));
    }
}
