/*
 * Changes the account's phone number. A code is sent to the new number, and once the server
 * accepts it the stored login is cleared, so the user must log in again with the new number. A
 * submit with no code, or with a code that was never issued, is refused.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import app.util.AreaStore;
import com.dortatia.login.activity.LoginByPhoneActivity;
import com.dortatia.mine.activity.EditPhoneActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** Changing the phone number: a code to the new number, then logged out and asked to log in. */
public class EditPhoneTest extends AppTest {
    private static final String NEW_PHONE = "13800000099";

    /**
     * The current number is passed as the phone extra.
     */
    private EditPhoneActivity screen() {
        login(PHONE, PASSWORD);
        return Robolectric.buildActivity(EditPhoneActivity.class, new Intent().putExtra("phone", PHONE)).setup().get();
    }

    @Test
    public void theNewNumberReplacesTheOldOneAndTheUserLogsInAgain() {
        EditPhoneActivity screen = screen();
        type(screen, R.id.et_phone, NEW_PHONE);
        click(screen, R.id.tv_get_code);
        waitFor(() -> server().smsCode(NEW_PHONE) != null);
        type(screen, R.id.et_code, server().smsCode(NEW_PHONE));
        click(screen, R.id.btn_submit);
        // Either a started screen or a cleared login ends the wait.
        waitFor(() -> started(screen) != null || AreaStore.Companion.getUserLogin() == null);
        assertNull(AreaStore.Companion.getUserLogin());
        // The old password still works with the new number.
        assertEquals(NEW_PHONE, login(NEW_PHONE, PASSWORD).getMobile());
    }

    @Test
    public void aWrongCodeIsRefused() {
        EditPhoneActivity screen = screen();
        type(screen, R.id.et_phone, NEW_PHONE);
        click(screen, R.id.btn_submit);
        assertEquals("请输入验证码", toast());
        // No code was requested for the new number, so this one has nothing to match.
        type(screen, R.id.et_code, "000000");
        click(screen, R.id.btn_submit);
        waitFor(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
