/*
 * Checks the invite screen. After login, the download link from the server is drawn into iv_image.
 * Choosing SMS sharing from the submit dialog then starts an smsto: intent whose body is a fixed
 * prefix followed by that link.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import com.dortatia.mine.activity.AddFriendsActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** Inviting friends: the download link from the server, drawn as a QR code and shared by SMS. */
public class AddFriendsTest extends AppTest {
    @Test
    public void theDownloadLinkIsDrawnAndSharedBySms() {
        login(PHONE, PASSWORD);
        AddFriendsActivity screen = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        waitFor(() -> ((ImageView) screen.findViewById(R.id.iv_image)).getDrawable() != null);
        click(screen, R.id.btn_submit);
        // The share choice lives in the latest dialog's view tree, so it is found by its text.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "短信分享").performClick();
        Intent sms = started(screen);
        assertEquals("smsto:", sms.getDataString());
        assertEquals("物业社区https://app.example/download", sms.getStringExtra("sms_body"));
    }
}
