/*
 * Drives the login screens under Robolectric against the test server. Each test builds an
 * activity, types into its fields, clicks its buttons and waits for the server's answer. It then
 * checks the stored login, the chosen area or the screen that was started. SMS codes are never
 * guessed: they are read back from the server after the code button has asked for one. Robolectric
 * starts no activity by itself, so the started intent is rebuilt into the next activity, and
 * results are handed back with receiveResult.
 */
package com.dortatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.router.UserProvider;
import app.util.AreaStore;
import com.dortatia.login.activity.EditPwdActivity;
import com.dortatia.login.activity.LoginByPhoneActivity;
import com.dortatia.login.activity.LoginByPwdActivity;
import com.dortatia.wkcommunity.R;
import com.xiaojinzi.component.impl.service.ServiceManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTest;

/** Logging in by SMS code and by password, setting a new password, logging out. */
public class LoginTest extends AppTest {

    /**
     * Built up to the resumed state, so clicks on its views run their handlers.
     */
    private LoginByPhoneActivity phoneScreen() {
        return Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
    }

    @Test
    public void smsLoginStoresTheLoginAndAreaThenOpensTheMainScreen() {
        LoginByPhoneActivity screen = phoneScreen();
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_code);
        // The server only holds a code after tv_code has asked for one, so this wait must come
        // before reading the code on the next line.
        waitFor(() -> server().smsCode(PHONE) != null);
        type(screen, R.id.et_code, server().smsCode(PHONE));
        click(screen, R.id.btn_login);
        // Finishing marks a successful login; the stored login and area are only checked after it,
        // and A1 is the area this user ends up with.
        waitFor(screen::isFinishing);
        assertEquals(PHONE, AreaStore.Companion.getUserLogin().getMobile());
        assertEquals("A1", AreaStore.Companion.getCurrentArea().getAreaId());
        // Fully qualified because this package has its own MainActivity, which the last test uses
        // unqualified.
        assertEquals(com.dortatia.wkcommunity.MainActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void loginChecksItsInputAndTheCode() {
        LoginByPhoneActivity screen = phoneScreen();
        // With both fields empty the phone number is checked first; the code is checked only once
        // a number is present.
        click(screen, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.tv_code);
        waitFor(() -> server().smsCode(PHONE) != null);
        // Picks a code that cannot match: if the issued code is 000000 it types 111111, otherwise
        // it types 000000.
        type(screen, R.id.et_code, "000000".equals(server().smsCode(PHONE)) ? "111111" : "000000");
        click(screen, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code stores no login and leaves the screen open for another try.
        assertNull(AreaStore.Companion.getUserLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordLoginAnswersTheSmsScreenThroughTheRouter() {
        LoginByPhoneActivity phone = phoneScreen();
        click(phone, R.id.tv_pwd);
        // tv_pwd starts the password screen with type 2; this same intent both builds that screen
        // and routes its result back.
        Intent open = started(phone);
        assertEquals(LoginByPwdActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("type", 0));
        LoginByPwdActivity pwd = Robolectric.buildActivity(LoginByPwdActivity.class, open).setup().get();
        type(pwd, R.id.et_phone, PHONE);
        type(pwd, R.id.et_pwd, PASSWORD);
        click(pwd, R.id.btn_login);
        waitFor(pwd::isFinishing);
        // 200 is the code a successful password login finishes with; the phone screen finishes
        // with the same code once it receives that result.
        assertEquals(200, shadowOf(pwd).getResultCode());
        shadowOf(phone).receiveResult(open, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        waitFor(phone::isFinishing);
        assertEquals(200, shadowOf(phone).getResultCode());
        assertTrue(ServiceManager.get(UserProvider.class).isLogin());
    }

    @Test
    public void forgottenPasswordIsSetByCodeAndThenLogsIn() {
        Intent intent = new Intent().putExtra("title", "忘记密码");
        EditPwdActivity screen = Robolectric.buildActivity(EditPwdActivity.class, intent).setup().get();
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_code);
        waitFor(() -> server().smsCode(PHONE) != null);
        type(screen, R.id.et_code, server().smsCode(PHONE));
        click(screen, R.id.btn_next);
        // The new-password fields in ll2 become visible only after the server accepts the code.
        waitFor(() -> screen.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_newPwd, "abc123");
        type(screen, R.id.et_newPwd2, "abc124");
        click(screen, R.id.btn_complete);
        // Two different passwords, abc123 and abc124, are refused with a toast, and the screen
        // stays open for a second try.
        assertEquals("两次输入的密码不一致", toast());
        type(screen, R.id.et_newPwd2, "abc123");
        click(screen, R.id.btn_complete);
        waitFor(screen::isFinishing);
        // pwdState 1 in the result intent reports the change, and the new password then works for
        // a direct login.
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("pwdState"));
        assertEquals(PHONE, login(PHONE, "abc123").getMobile());
    }

    @Test
    public void logOutClearsTheStoredLogin() {
        // Logs in without any screen, so only the provider's state is exercised.
        login(PHONE, PASSWORD);
        UserProvider users = ServiceManager.get(UserProvider.class);
        assertTrue(users.isLogin());
        users.loginOut();
        assertFalse(users.isLogin());
        // Logging out also clears the chosen community, not only the login.
        assertNull(AreaStore.Companion.getCurrentArea());
    }

    @Test
    public void moduleTestScreensRouteToTheMainScreen() {
        // Unqualified, this is the login package's own MainActivity, which at once starts
        // GlobalEmptyActivity; that screen's button then opens the app's main screen.
        MainActivity module = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent test = started(module);
        assertEquals(GlobalEmptyActivity.class.getName(), test.getComponent().getClassName());
        GlobalEmptyActivity empty = Robolectric.buildActivity(GlobalEmptyActivity.class, test).setup().get();
        click(empty, R.id.btn);
        assertEquals(com.dortatia.wkcommunity.MainActivity.class.getName(), started(empty).getComponent().getClassName());
    }
}
