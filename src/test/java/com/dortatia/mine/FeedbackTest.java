/*
 * Sends feedback from FeedbackActivity. An empty submit only shows a toast; filled text is stored
 * in the server's feedback table and the screen closes.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;

import com.dortatia.mine.activity.FeedbackActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** Feedback: sent and kept by the server; an empty one is refused. */
public class FeedbackTest extends AppTest {
    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        login(PHONE, PASSWORD);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(screen, R.id.btn_submit);
        // The empty-text toast is read at once, with no wait.
        assertEquals("请输入反馈内容", toast());
        type(screen, R.id.tv_info, "电梯经常故障");
        click(screen, R.id.btn_submit);
        waitFor(screen::isFinishing);
        assertEquals("电梯经常故障", row("feedback", 0).get("text").getAsString());
    }
}
