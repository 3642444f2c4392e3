/*
 * Starts MainActivity after a login and checks what the home tabs, banner, adverts, menu and door
 * button fetch from the server. It also checks the manifest and the logged-out paths. Door tests
 * preload the static nearby map of DoorDevice with serials before pressing the button, then read
 * back its opened list. clearLocks empties both lists and the static token after every test.
 * shows() is the shared check that a tab's fragment, found by its tag, is visible and displays a
 * given text.
 */
package com.dortatia.wkcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.door.DoorDevice;
import com.dortatia.community.CommunityFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** The app starts to its main screen; the tabs and the door button work against the server. */
public class StartTest extends AppTest {

    /**
     * The login must come before the build so that MainActivity's first requests go out with a
     * session.
     */
    private MainActivity start() {
        login(PHONE, PASSWORD);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Resets the statics that the door and token tests set, so their values cannot carry into
     * another test.
     */
    @After
    public void clearLocks() {
        DoorDevice.Companion.getNearby().clear();
        DoorDevice.Companion.getOpened().clear();
        com.dortatia.common.base.BaseApplication.userToken = "";
    }

    @Test
    public void aLeftTokenOpensTheLoginScreenOnceWithoutShowingIt() {
        // A token left in the static makes the login screen restart itself once with the
        // please-log-in toast. The token value itself must never appear in a toast.
        com.dortatia.common.base.BaseApplication.userToken = "T1";
        Robolectric.buildActivity(com.dortatia.login.activity.LoginByPhoneActivity.class).setup();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.dortatia.login.activity.LoginByPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请先登录"));
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("T1"));
        Robolectric.buildActivity(com.dortatia.login.activity.LoginByPhoneActivity.class, login).setup();
        // Built from the intent it started, the second login screen starts nothing, so the restart
        // cannot loop.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void startsOnTheCommunityTabWithTheHomeDataOfTheServer() {
        MainActivity main = start();
        // The home fragment is added under the community tag on start.
        CommunityFragment home = (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("community");
        assertNotNull(home);
        // The home data come in several answers: wait for all of them.
        waitFor(() -> texts(home.requireView()).containsAll(List.of("停水通知：12月20日9时至17时", "阳光花园",
                "元旦游园会  2027-01-01 09:00", "您有1套房屋未绑定，去绑定", "水费")));
    }

    @Test
    public void theManifestDeclaresEveryPermissionAskedForAndOneMainScreen() throws Exception {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // requestedPermissions lists what the manifest declares, and every permission checked here
        // must be among them.
        List<String> declared = List.of(pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(declared.containsAll(List.of(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)));
        android.content.pm.ActivityInfo launcher = pm.getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        // The main screen is singleTask, so a relaunch reuses the running instance instead of
        // stacking a new one.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, launcher.launchMode);
    }

    @Test
    public void eachTabShowsItsFragmentWithItsData() {
        MainActivity main = start();
        main.findViewById(R.id.ll_service).performClick();
        waitFor(() -> shows(main, "service", "生活缴费"));
        main.findViewById(R.id.ll_mall).performClick();
        waitFor(() -> shows(main, "mall", "进入商城"));
        // Switching tabs hides the previous fragment rather than removing it, so its tag still
        // resolves.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("service").isHidden());
        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> shows(main, "mine", "老张"));
        assertTrue(shows(main, "mine", "阳光花园"));
        // The mine tab counts as tab 4 in MainActivity's numbering.
        assertEquals(4, main.getCurrentTab());
    }

    @Test
    public void theHomeBannerAndAdvertShowTheServersPicturesAndOpenTheirPages() {
        MainActivity main = start();
        com.youth.banner.Banner banner = main.findViewById(R.id.banner);
        ViewGroup adverts = main.findViewById(R.id.ll_advert);
        // The test waits for the second banner child and the single advert to have a drawable, so
        // the clicks below act on loaded items.
        waitFor(() -> banner.getChildCount() == 2 && ((ImageView) banner.getChildAt(1)).getDrawable() != null
                && adverts.getChildCount() == 1 && ((ImageView) adverts.getChildAt(0)).getDrawable() != null);
        banner.getChildAt(1).performClick();
        Intent page = started(main);
        assertEquals(com.dortatia.service.activity.WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The banner item opens its own page in the web view for area A1.
        assertEquals("https://community.example/a1/garden", page.getStringExtra("url"));
        adverts.getChildAt(0).performClick();
        assertEquals("https://shop.example/a1/water", started(main).getStringExtra("url"));
        // another community: its own pictures and pages
        app.util.AreaStore.Companion.set(new com.dortatia.routermodule.AreaBean("", "A2", "翠湖苑", "", "1"));
        main.sendBroadcast(new Intent("area"));
        waitFor(() -> adverts.getChildCount() == 1 && ((ImageView) adverts.getChildAt(0)).getDrawable() != null && banner.getChildCount() == 2
                && texts(main.getSupportFragmentManager().findFragmentByTag("community").requireView()).contains("翠湖苑"));
        adverts.getChildAt(0).performClick();
        assertEquals("https://shop.example/a2/flowers", started(main).getStringExtra("url"));
    }

    @Test
    public void aScannedCodeThatIsNoInviteIsRefused() {
        MainActivity main = start();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // Seven menu entries are expected, and the seventh starts the scanner.
        waitFor(() -> menu.getChildCount() == 7);
        menu.getChildAt(6).performClick();
        // Scanned content that is not an invite code is refused with a toast.
        shadowOf(main).receiveResult(started(main), 200, new Intent().putExtra("content", "WIFI:S:x;;"));
        assertEquals("无效的邀请码", toast());
    }

    @Test
    public void loggedOutTheMineHeaderLogsInThenOpensTheFilledProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities(); // the start's request for permissions
        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> shows(main, "mine", "点击登录"));
        main.findViewById(R.id.ll_head).performClick();
        Intent open = started(main);
        assertEquals(com.dortatia.login.activity.LoginByPhoneActivity.class.getName(), open.getComponent().getClassName());
        login(PHONE, PASSWORD); // as the login screen stores it; it answers 200
        // Result 200 with no data is enough. The mine tab then reloads the user from the stored
        // login.
        shadowOf(main).receiveResult(open, 200, null);
        waitFor(() -> shows(main, "mine", "老张") && shows(main, "mine", PHONE));
        // The reload starts no activity, so the next head tap is the only start to read.
        assertNull(started(main));
        main.findViewById(R.id.ll_head).performClick();
        // The second tap now opens the profile with the user filled in.
        com.dortatia.mine.activity.PersonalCenterActivity profile = Robolectric.buildActivity(com.dortatia.mine.activity.PersonalCenterActivity.class, started(main)).setup().get();
        assertEquals("老张", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("修改密码", ((TextView) profile.findViewById(R.id.tv_pwd)).getText().toString());
    }

    /**
     * Package-private so other tests in the package can use it. It returns false while the tag has
     * no fragment, which lets waitFor keep polling.
     */
    static boolean shows(MainActivity main, String tag, String text) {
        androidx.fragment.app.Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible() && texts(fragment.requireView()).contains(text);
    }

    /**
     * Grants location and seeds the nearby map before the start, so the door button finds those
     * serials. Each serial maps to a key built from its last character: SN001 ends in 1, giving
     * EKEY001.
     */
    private MainActivity openDoor(String... locks) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        for (String sn : locks) DoorDevice.Companion.getNearby().put(sn, "EKEY00" + sn.charAt(sn.length() - 1));
        MainActivity main = start();
        main.findViewById(R.id.rbAdd).performClick();
        return main;
    }

    @Test
    public void oneLockFoundOpensAndIsRecorded() {
        openDoor("SN001");
        // With one lock found it opens without a choice, and the server records the opening with
        // that serial.
        waitFor(() -> server().table("doorRecords").size() == 1);
        assertEquals(List.of("SN001"), DoorDevice.Companion.getOpened());
        assertEquals("SN001", server().table("doorRecords").get(0).getAsJsonObject().get("doorlockSn").getAsString());
    }

    @Test
    public void severalLocksAreListedByNameAndTheChosenOneOpens() {
        openDoor("SN001", "SN002");
        // Two locks bring up a dialog that lists them by name, and the dialog appears
        // asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("西门"));
        Dialog list = ShadowDialog.getLatestDialog();
        View west = findText(list.getWindow().getDecorView(), "西门");
        // Choosing the named entry opens SN002 alone, which matches the name to its serial.
        west.performClick();
        waitFor(() -> !DoorDevice.Companion.getOpened().isEmpty());
        assertEquals(List.of("SN002"), DoorDevice.Companion.getOpened());
    }

    @Test
    public void noLockFoundSaysSo() {
        openDoor();
        // With no lock nearby, the button reports it with a toast.
        assertEquals("匹配不到门禁，尝试靠近点再试一次", toast());
    }
}
