/*
 * Logs in, builds the message list, and checks the first row's texts and its unread dot before
 * tapping it. The tap must start the web view with that message's id. The dot then turning
 * invisible shows the read mark came back into the list.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.mine.activity.MyMessageActivity;
import com.dortatia.service.activity.WebViewActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** My messages: listed, and a message opens in the web view, marked read. */
public class MyMessageTest extends AppTest {
    @Test
    public void aMessageOpensItsDetailAndIsMarkedRead() {
        login(PHONE, PASSWORD);
        MyMessageActivity screen = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // The seed data hold two messages and the list fills asynchronously, so the test waits
        // rather than asserting at once.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(java.util.List.of("缴费提醒", "2026-12-01 10:00", "您有物业费待缴"), texts(list.getChildAt(0)));
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_dot).getVisibility());
        list.getChildAt(0).performClick();
        Intent open = started(screen);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("M1", open.getStringExtra("id"));
        // Polled, because the read state updates some time after the click.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.v_dot).getVisibility() == android.view.View.INVISIBLE);
    }
}
