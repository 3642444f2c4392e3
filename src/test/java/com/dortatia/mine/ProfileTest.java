/*
 * Exercises the personal centre screen, which is built from a UserInfo serialized to JSON under
 * the user extra. user() logs in and fetches the profile straight from the API, so every test
 * starts from the server's record. Each test then edits that record or acts on the screen, and
 * checks both the text shown and the server's stored row. Results that child screens would return
 * are fed in with receiveResult, and the screen's own result code 200 is checked after each
 * change.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.mine.api.MineApiCaller;
import app.util.AreaStore;
import com.dortatia.login.activity.EditPwdActivity;
import com.dortatia.mine.activity.EditUserInfoActivity;
import com.dortatia.mine.activity.PersonalCenterActivity;
import com.dortatia.mine.module.UserInfo;
import com.dortatia.wkcommunity.R;
import com.google.gson.Gson;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** The personal info page: the profile, its edits (avatar, password, info), and logging out. */
public class ProfileTest extends AppTest {

    /**
     * Blocks on the first emission of the profile call for A1. The login must come first, because
     * a logged-out submit is refused, as the last test shows.
     */
    private static UserInfo user() {
        login(PHONE, PASSWORD);
        return MineApiCaller.INSTANCE.getApi().findUserInfoApp("A1").blockingFirst().data;
    }

    /**
     * Any change made to the object before this call, such as the password state in one test, is
     * what the screen displays.
     */
    private static PersonalCenterActivity profile(UserInfo user) {
        return Robolectric.buildActivity(PersonalCenterActivity.class, new Intent().putExtra("user", new Gson().toJson(user))).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileIsShownAndLogoutEndsTheSession() {
        PersonalCenterActivity screen = profile(user());
        assertEquals("老张", text(screen, R.id.tv_nickname));
        assertEquals("男", text(screen, R.id.tv_sex));
        assertEquals("修改密码", text(screen, R.id.tv_pwd));
        // Logging out must finish the screen, return 200, clear the stored login and send the area
        // broadcast, which is the first broadcast sent in this test.
        click(screen, R.id.btn_login_out);
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        assertNull(AreaStore.Companion.getUserLogin());
        assertEquals("area", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void aNewAvatarIsUploadedAndSavedOnTheUser() throws Exception {
        // Storage and camera are granted so the avatar tap can go on to the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PersonalCenterActivity screen = profile(user());
        click(screen, R.id.rl_head);
        // pickPhoto answers the intent the tap started, and the upload then runs against the
        // server.
        pickPhoto(screen, started(screen));
        assertEquals("头像上传成功", toast());
        // The stored avatar is a URL under the server's files path, showing the picked image was
        // uploaded.
        assertTrue(row("users", 0).get("headPic").getAsString().startsWith(server().baseUrl() + "files/"));
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void aPasswordSetOnItsScreenChangesTheLabel() {
        UserInfo user = user();
        // A status of 0 makes the screen offer to set a password. The returned state of 1 then
        // switches the label to the change-password wording.
        user.setPwdStatus("0");
        PersonalCenterActivity screen = profile(user);
        assertEquals("设置密码", text(screen, R.id.tv_pwd));
        click(screen, R.id.rl_pwd);
        Intent edit = started(screen);
        assertEquals(EditPwdActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(screen).receiveResult(edit, 200, new Intent().putExtra("pwdState", "1"));
        assertEquals("修改密码", text(screen, R.id.tv_pwd));
    }

    @Test
    public void editedInfoIsSavedWithoutSpacesAndHandedBack() {
        PersonalCenterActivity screen = profile(user());
        click(screen, R.id.rl_name);
        Intent open = started(screen);
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, open).setup().get();
        // The spaces typed here are stripped on submit, as the saved nickname shows.
        type(edit, R.id.et_nikeName, "张 老 三");
        click(edit, R.id.tv_sex);
        android.app.Dialog sex = ShadowDialog.getLatestDialog();
        // The sex picker is a dialog. The option is chosen by its text and then confirmed with
        // tv_ok.
        findText(sex.getWindow().getDecorView(), "女").performClick();
        sex.findViewById(R.id.tv_ok).performClick();
        assertEquals("女", text(edit, R.id.tv_sex));
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals("张老三", row("users", 0).get("nickName").getAsString());
        // The female choice is stored as gender code 2.
        assertEquals("2", row("users", 0).get("gender").getAsString());
        // The edit screen's result is relayed to the profile by hand, because Robolectric does not
        // deliver results between separately built activities.
        shadowOf(screen).receiveResult(open, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("张老三", text(screen, R.id.tv_nickname));
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void anEditTheServerRefusesKeepsTheScreen() {
        UserInfo user = user();
        // Logging out through the API means the server refuses the later submit, while the screen
        // still holds the user data.
        MineApiCaller.INSTANCE.getApi().logout().blockingFirst();
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, new Intent().putExtra("user", new Gson().toJson(user))).setup().get();
        click(edit, R.id.btn_submit);
        assertEquals("请先登录", toast());
        // On refusal the toast shows the server's message and the screen stays open.
        assertFalse(edit.isFinishing());
    }
}
