/*
 * Checks that the about-us route reaches InfoActivity from a plain host activity and that the
 * title passed to the route ends up in the screen's top bar. The screen is built from the intent
 * the router started, so the title reaches it only through that intent.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.dortatia.login.GlobalEmptyActivity;
import com.dortatia.mine.activity.InfoActivity;
import com.dortatia.routermodule.api.MineApi;
import com.dortatia.wkcommunity.R;
import com.xiaojinzi.component.impl.Router;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** About us: the route opens it, unguarded, under the opener's title. */
public class InfoTest extends AppTest {
    @Test
    public void aboutUsOpensWithItsTitle() {
        Activity from = Robolectric.buildActivity(GlobalEmptyActivity.class).setup().get();
        // No login is done first, so the route opening at all shows it has no login interceptor.
        Router.withApi(MineApi.class).goToInfo(from, "关于我们").subscribe();
        Intent open = started(from);
        assertEquals(InfoActivity.class.getName(), open.getComponent().getClassName());
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class, open).setup().get();
        assertEquals("关于我们", ((android.widget.TextView) screen.findViewById(R.id.top_bar_title)).getText().toString());
    }
}
