/*
 * Drives real app routes through the router from a blank host activity. MallApiRouter opens a
 * login-guarded route. A logged-in user reaches WebviewActivity directly. Otherwise the login
 * screen opens first, and the route resumes when it answers 200. An unknown route reports its
 * error to the subscriber.
 */
package com.xiaojinzi.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dortatia.login.GlobalEmptyActivity;
import com.dortatia.login.activity.LoginByPhoneActivity;
import com.dortatia.mall.WebviewActivity;
import com.dortatia.routermodule.api.CommunityApi;
import com.dortatia.routermodule.api.MallApi;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** The router as the app joins it: a route's interceptors decide whether its activity opens. */
public class RouterTest extends AppTest {

    private Activity from() {
        return Robolectric.buildActivity(GlobalEmptyActivity.class).setup().get();
    }

    @Test
    public void aGuardedRouteOpensForALoggedInUser() {
        login(PHONE, PASSWORD);
        Activity from = from();
        MallApiRouter.open(from);
        assertEquals(WebviewActivity.class.getName(), started(from).getComponent().getClassName());
    }

    @Test
    public void aGuardedRouteAsksForLoginFirstAndGoesOnAfterIt() {
        Activity from = from();
        MallApiRouter.open(from);
        Intent login = started(from);
        assertEquals(LoginByPhoneActivity.class.getName(), login.getComponent().getClassName());
        // The guard opens the login screen with type 2.
        assertEquals(2, login.getIntExtra("type", 0));
        login(PHONE, PASSWORD);
        // A stored login followed by result 200 lets the interceptor continue the original route.
        shadowOf(from).receiveResult(login, 200, null);
        assertEquals(WebviewActivity.class.getName(), started(from).getComponent().getClassName());
    }

    @Test
    public void aCancelledLoginLeavesTheRouteClosed() {
        Activity from = from();
        MallApiRouter.open(from);
        Intent login = started(from);
        shadowOf(from).receiveResult(login, Activity.RESULT_CANCELED, null);
        // A cancelled result ends the route, and nothing else is started.
        assertNull(started(from));
    }

    @Test
    public void anUnknownRouteIsAnError() {
        List<Throwable> errors = new ArrayList<>();
        // The error arrives through the error consumer exactly once. Without that consumer, RxJava
        // would pass it to its global error handler.
        com.xiaojinzi.component.impl.Router.withApi(CommunityApi.class).goToCarparkPay(from()).subscribe(() -> { }, errors::add);
        assertEquals(1, errors.size());
    }

    /** Opens the mall page, a route behind the "user.login" interceptor. */
    static class MallApiRouter {
        static void open(Activity from) {
            com.xiaojinzi.component.impl.Router.withApi(MallApi.class).goToMall2(from).subscribe();
        }
    }
}
