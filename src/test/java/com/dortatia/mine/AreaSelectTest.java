/*
 * Exercises the community chooser opened with type 1, whose two communities come from the test
 * server. Tapping a row stores that community, broadcasts "area" and finishes with 200. The row's
 * set-as-default control also writes defaultAreaId on the server. The last two tests follow a
 * route behind the "area" guard with no community stored: the chooser opens first, and its result
 * decides whether the original route goes on.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import app.util.AreaStore;
import com.dortatia.login.GlobalEmptyActivity;
import com.dortatia.mine.activity.FacePhotoActivity;
import com.dortatia.routermodule.UserLoginBean;
import com.dortatia.routermodule.api.MineApi;
import com.xiaojinzi.component.impl.Router;
import com.dortatia.mine.activity.AreaSelectActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTest;

/** Choosing the community: stored, broadcast, answered to the "area" guard; set as default on the server. */
public class AreaSelectTest extends AppTest {

    /**
     * Logs in, then waits until both communities are listed, so rows can be clicked by index.
     */
    private AreaSelectActivity screen() {
        login(PHONE, PASSWORD);
        AreaSelectActivity screen = Robolectric.buildActivity(AreaSelectActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 2);
        return screen;
    }

    @Test
    public void aChosenCommunityIsStoredBroadcastAndAnswered() {
        AreaSelectActivity screen = screen();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Row 1 is the second community, 翠湖苑, whose id is A2.
        assertEquals("翠湖苑", texts(list.getChildAt(1)).get(0));
        list.getChildAt(1).performClick();
        assertEquals("A2", AreaStore.Companion.getCurrentArea().getAreaId());
        // The broadcast is sent through the application, so the application's shadow records it.
        assertEquals("area", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCommunitySetAsDefaultIsKeptByTheServer() {
        AreaSelectActivity screen = screen();
        RecyclerView list = screen.findViewById(R.id.rv);
        // tv_state_no makes the row the default; the screen finishes only after the server has
        // recorded it.
        list.getChildAt(1).findViewById(R.id.tv_state_no).performClick();
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        assertEquals("A2", row("users", 0).get("defaultAreaId").getAsString());
    }

    /** Opens a route behind the "area" guard with a logged-in user but no community chosen; gives the chooser's intent. */
    private static Intent guardedRouteWithoutCommunity(Activity from) {
        UserLoginBean user = login(PHONE, PASSWORD);
        // clear() drops the stored community and set(user) puts the login back, so the guard sees
        // a user without a community.
        AreaStore.Companion.clear();
        AreaStore.Companion.set(user);
        // The route only runs once subscribed; the guard answers by starting the chooser instead
        // of FacePhotoActivity.
        Router.withApi(MineApi.class).goToFace(from).subscribe();
        Intent choose = started(from);
        assertEquals(AreaSelectActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(1, choose.getIntExtra("type", 0));
        return choose;
    }

    @Test
    public void theGuardOpensTheChoiceFirstAndGoesOnAfterIt() {
        Activity from = Robolectric.buildActivity(GlobalEmptyActivity.class).setup().get();
        Intent choose = guardedRouteWithoutCommunity(from);
        AreaSelectActivity screen = Robolectric.buildActivity(AreaSelectActivity.class, choose).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Handing the chooser's result back to the caller lets the guard continue the original
        // route.
        shadowOf(from).receiveResult(choose, shadowOf(screen).getResultCode(), null);
        assertEquals(FacePhotoActivity.class.getName(), started(from).getComponent().getClassName());
    }

    @Test
    public void noChoiceLeavesTheGuardedRouteClosed() {
        Activity from = Robolectric.buildActivity(GlobalEmptyActivity.class).setup().get();
        // A cancelled choice ends the route, so nothing further is started.
        shadowOf(from).receiveResult(guardedRouteWithoutCommunity(from), Activity.RESULT_CANCELED, null);
        assertNull(started(from));
    }
}
