/*
 * Runs LoginHttpApi through BaseCaller against a local HttpServer that answers every path with the
 * JSON held in body. It then checks how BaseResponseRx.validateToMain and ErrorHandler turn the
 * envelope into a value or a message. The stored login token must reach the server in a token
 * header, and code 300 must wipe the stored login and area. Other codes, unparseable bodies and a
 * stopped server must each give their own message. The server starts on a free port for each test,
 * and results are awaited by idling the Robolectric main looper.
 */
package com.dortatia.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.login.api.LoginHttpApi;
import app.util.AreaStore;
import com.dortatia.common.base.BaseApplication;
import com.dortatia.routermodule.AreaBean;
import com.dortatia.routermodule.UserLoginBean;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope rules every request rests on, through BaseCaller, PlatformConverterFactory and BaseResponseRx. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    private HttpServer server;
    private String body;
    private String tokenSeen;
    private LoginHttpApi api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Keeps the token header of the latest request so a test can assert on it.
            tokenSeen = exchange.getRequestHeaders().getFirst("token");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length must be the byte count rather than the character count, because the
            // Chinese messages take several UTF-8 bytes per character.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The base URL ends in a slash so Retrofit resolves the interface's relative paths under
        // it.
        api = new BaseCaller<>("http://127.0.0.1:" + server.getAddress().getPort() + "/", LoginHttpApi.class, false).getApi();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 seconds, idling the main looper so work
     * posted there can run. It stops once a value or an error arrives and returns the observer
     * either way, so callers must assert on it.
     */
    static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    /**
     * Sets the server's answer, sends one request and maps the first error through ErrorHandler.
     * If the request succeeds instead, get(0) throws on the empty error list and fails the test.
     */
    private String error(String answer) throws InterruptedException {
        body = answer;
        TestObserver<String> observer = await(api.sendLoginSmsCode("13800000000").compose(BaseResponseRx.validateToMain()));
        return ErrorHandler.handle(observer.errors().get(0)).errorMsg;
    }

    @Test
    public void successGivesTheDataAndSendsTheStoredToken() throws Exception {
        // The second constructor argument is the token that the header check below expects.
        AreaStore.Companion.set(new UserLoginBean(Collections.emptyList(), "tok-1", 0, "u1", "name", "", "13800000000"));
        body = "{\"code\":200,\"msg\":\"ok\",\"data\":\"sent\"}";
        TestObserver<String> observer = await(api.sendLoginSmsCode("13800000000").compose(BaseResponseRx.validateToMain()));
        observer.assertValue("sent");
        assertEquals("tok-1", tokenSeen);
    }

    @Test
    public void code300ClearsTheStoredLoginAndArea() throws Exception {
        AreaStore.Companion.set(new UserLoginBean(Collections.emptyList(), "tok-1", 0, "u1", "name", "", "13800000000"));
        AreaStore.Companion.set(new AreaBean("addr", "a1", "area", "company", "1"));
        // The server's msg comes back as the error text, and the next asserts require both the
        // stored login and the current area to be cleared.
        assertEquals("请先登录", error("{\"code\":300,\"msg\":\"请先登录\"}"));
        assertNull(AreaStore.Companion.getUserLogin());
        assertNull(AreaStore.Companion.getCurrentArea());
    }

    @Test
    public void otherCodesAndBrokenAnswersAndNetworkFailuresGiveTheirMessages() throws Exception {
        assertEquals("手机号不正确", error("{\"code\":500,\"msg\":\"手机号不正确\"}"));
        // A body that is not JSON fails conversion and yields the parse message rather than the
        // raw text.
        assertEquals("数据解析异常", error("<html>not json</html>"));
        // With the server stopped the connection fails, so the body passed next is never read.
        server.stop(0);
        assertEquals("网络连接异常，请稍后再试", error("{}"));
    }
}
