package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AreaStore;
import com.dortatia.mine.activity.AreaSelectActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTest;

/** Choosing the community: stored, broadcast, answered to the "area" guard; set as default on the server. */
public class AreaSelectTest extends AppTest {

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
        assertEquals("翠湖苑", texts(list.getChildAt(1)).get(0));
        list.getChildAt(1).performClick();
        assertEquals("A2", AreaStore.Companion.getCurrentArea().getAreaId());
        assertEquals("area", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCommunitySetAsDefaultIsKeptByTheServer() {
        AreaSelectActivity screen = screen();
        RecyclerView list = screen.findViewById(R.id.rv);
        list.getChildAt(1).findViewById(R.id.tv_state_no).performClick();
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        assertEquals("A2", server().table("users").get(0).getAsJsonObject().get("defaultAreaId").getAsString());
    }
}
