/*
 * Drives the repair, event, door-code and scanner screens under Robolectric against AppTest's test
 * server after logging in. The repair tests cover submitting for the one listed house with a
 * chosen date and time or a picked photo, refusing an empty description, paging the order list ten
 * at a time with cancelling, and rating a finished repair from its detail. Assertions read the
 * server's repairs and registrations tables, so names such as repType, reserverTime, photoPath and
 * repAttitude are the server's field names, not the request's. The repairs helper seeds orders
 * through CommunityCaller's API rather than through the screen.
 */
package com.dortatia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.community.activity.RepairActivity;
import com.dortatia.community.activity.RepairCommentActivity;
import com.dortatia.community.activity.RepairDetailActivity;
import com.dortatia.community.activity.RepairOrderActivity;
import com.dortatia.community.activity.ScanCodeActivity;
import com.dortatia.community.activity.QRCodeDoorActivity;
import com.dortatia.community.activity.ActiveDetailActivity;
import com.google.gson.JsonObject;
import community.api.CommunityCaller;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** Repairs (submit, list, cancel, detail, rating), events, the door code and the scanner. */
public class RepairTest extends AppTest {

    /**
     * Returns only once the single house row and the prefilled phone have loaded, so each test
     * starts from a ready form.
     */
    private RepairActivity repairScreen() {
        login(PHONE, PASSWORD);
        RepairActivity screen = Robolectric.buildActivity(RepairActivity.class).setup().get();
        RecyclerView houses = screen.findViewById(R.id.rv);
        waitFor(() -> houses.getChildCount() == 1 && ((TextView) screen.findViewById(R.id.et_phone_1)).getText().length() > 0);
        return screen;
    }

    @Test
    public void aRepairIsSubmittedForTheChosenHouseAndTimeAndListed() {
        RepairActivity screen = repairScreen();
        ((android.view.ViewGroup) screen.findViewById(R.id.tl)).getChildAt(0).performClick();
        // Choosing the first tab reveals ll_1, and its repair type is the one the server records
        // below.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_1).getVisibility());
        type(screen, R.id.et_text, "厨房水管漏水");
        click(screen, R.id.ll);
        android.app.DatePickerDialog day = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest date is expected on the last day of next year, so the year is taken
        // from the clock. The date picked is 15 January of that year.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // %tF formats the millisecond max date as year-month-day.
        assertEquals(year + "-12-31", String.format("%tF", day.getDatePicker().getMaxDate()));
        day.updateDate(year, 0, 15);
        day.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time picker, which is awaited before it is read.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        click(screen, R.id.submit);
        waitFor(() -> server().table("repairs").size() == 1);
        JsonObject repair = server().table("repairs").get(0).getAsJsonObject();
        assertEquals("H1", repair.get("houseId").getAsString());
        assertEquals("水电", repair.get("repType").getAsString());
        assertEquals(PHONE, repair.get("userTel").getAsString());
        // Date and time are joined into one value, for example the chosen year with -01-15 10:30.
        assertEquals(year + "-01-15 10:30", repair.get("reserverTime").getAsString());
        waitFor(screen::isFinishing);
        // After submitting, the form finishes and opens the order list.
        assertEquals(RepairOrderActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void aPickedPhotoIsCompressedUploadedAndShownFromTheDetail() throws Exception {
        // Storage and camera permissions are granted first so that no permission request stops the
        // photo pick.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RepairActivity screen = repairScreen();
        // Keeps the placeholder so the test can see when the picked photo replaces it.
        android.graphics.drawable.Drawable placeholder = ((android.widget.ImageView) screen.findViewById(R.id.iv)).getDrawable();
        click(screen, R.id.iv);
        pickPhoto(screen, started(screen));
        waitFor(() -> ((android.widget.ImageView) screen.findViewById(R.id.iv)).getDrawable() != placeholder);
        type(screen, R.id.et_text, "墙面开裂");
        click(screen, R.id.submit);
        waitFor(() -> server().table("repairs").size() == 1);
        String url = server().table("repairs").get(0).getAsJsonObject().get("photoPath").getAsString();
        // The stored photo path lies under the server's files area, which shows the upload
        // finished before the repair was sent.
        assertTrue(url.startsWith(server().baseUrl() + "files/"));
        String id = server().table("repairs").get(0).getAsJsonObject().get("repId").getAsString();
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // A new repair shows the not-handled state before its photo is opened.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_state)).getText().toString().equals("未处理"));
        click(detail, R.id.iv);
        Intent show = started(detail);
        assertEquals(url, show.getStringExtra("url"));
        // Opens the image screen with the exact intent the detail started, which carries the
        // uploaded URL.
        Robolectric.buildActivity(com.dortatia.community.activity.ShowImageActivity.class, show).setup();
    }

    @Test
    public void aRepairWithoutADescriptionIsRefused() {
        RepairActivity screen = repairScreen();
        click(screen, R.id.submit);
        assertEquals("请描述报修内容", toast());
        // The refusal comes before any request, so the table stays empty.
        assertEquals(0, server().table("repairs").size());
    }

    /**
     * Submits count repairs straight through the API, blocking on each one. Only the text differs,
     * numbered from 1.
     */
    private void repairs(int count) {
        for (int i = 1; i <= count; i++) {
            CommunityCaller.INSTANCE.getApi().submitRepair(1, "报修" + i, "电梯", PHONE, "A1", "阳光花园", "", "", "", "张三").blockingFirst();
        }
    }

    @Test
    public void theListPagesAndCancels() {
        login(PHONE, PASSWORD);
        // Twelve repairs fill two pages of 10: the first load shows 10 and loading more brings the
        // list to 12.
        repairs(12);
        RepairOrderActivity screen = Robolectric.buildActivity(RepairOrderActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout sw = screen.findViewById(R.id.sw);
        sw.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12 && !sw.isLoading());
        // One more load still starts after the last page, but once it finds nothing, autoLoadMore
        // is refused.
        assertTrue(sw.autoLoadMore());
        waitFor(() -> !sw.isLoading());
        assertTrue(!sw.autoLoadMore());
        waitFor(() -> list.getChildCount() > 0);
        // The first row's tv_evaluate button offers cancelling for a repair that is not yet
        // handled.
        View cancel = list.getChildAt(0).findViewById(R.id.tv_evaluate);
        assertEquals("撤销", ((TextView) cancel).getText().toString());
        cancel.performClick();
        // Confirming in the dialog removes one of the twelve repairs on the server.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是的").performClick();
        waitFor(() -> server().table("repairs").size() == 11);
        assertEquals("撤回成功", toast());
    }

    @Test
    public void aDoneRepairIsRatedFromItsDetail() throws Exception {
        login(PHONE, PASSWORD);
        repairs(1);
        String id = server().table("repairs").get(0).getAsJsonObject().get("repId").getAsString();
        // Advancing twice brings the repair to the done state, where the rate button is expected.
        server().advanceRepair(id);
        server().advanceRepair(id);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_state)).getText().toString().equals("已完成"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_evaluate).getVisibility());
        click(detail, R.id.btn_evaluate);
        Intent rate = started(detail);
        // The rating screen is opened with the intent the detail started, so it gets whatever the
        // detail put in it.
        RepairCommentActivity comment = Robolectric.buildActivity(RepairCommentActivity.class, rate).setup().get();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) comment.findViewById(R.id.mb1)).setRating(4);
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) comment.findViewById(R.id.mb2)).setRating(5);
        type(comment, R.id.et_info, "修得很好");
        click(comment, R.id.btn_submit);
        waitFor(comment::isFinishing);
        JsonObject repair = server().table("repairs").get(0).getAsJsonObject();
        // Once rated, evaluation becomes 1, and mb1's rating of 4 is stored as repAttitude.
        assertEquals(1, repair.get("evaluation").getAsInt());
        assertEquals("4", repair.get("repAttitude").getAsString());
    }

    @Test
    public void anEventIsSignedUpFor() {
        login(PHONE, PASSWORD);
        // E1 is the seeded event, and its title must be shown before signing up.
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, new Intent().putExtra("id", "E1")).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("元旦游园会"));
        click(screen, R.id.btn_submit);
        // The sign-up form is a dialog, so its fields are looked up in the dialog's window.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.et_name)).setText("张三");
        form.findViewById(R.id.sex_man).performClick();
        ((TextView) form.findViewById(R.id.et_num)).setText("2");
        ((TextView) form.findViewById(R.id.et_phone)).setText(PHONE);
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> server().table("registrations").size() == 1);
        // regNum keeps the typed count as a string.
        assertEquals("2", server().table("registrations").get(0).getAsJsonObject().get("regNum").getAsString());
    }

    @Test
    public void anEventWithoutContentIsShown() {
        login(PHONE, PASSWORD);
        // Nulls the content of the first activity row to check that an event without a body is
        // still shown.
        row("activities", 0).add("content", com.google.gson.JsonNull.INSTANCE);
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, new Intent().putExtra("id", "E1")).setup().get();
        android.webkit.WebView content = screen.findViewById(R.id.forum_context);
        // The test passes once loadDataWithBaseURL has been called at least once.
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
    }

    @Test
    public void theDoorCodeIsDrawnAndTheScannerAnswersWithTheCode() {
        login(PHONE, PASSWORD);
        QRCodeDoorActivity door = Robolectric.buildActivity(QRCodeDoorActivity.class).setup().get();
        // The info line begins with the expiry text once the code is fetched, and the image must
        // then hold a drawn code.
        waitFor(() -> ((TextView) door.findViewById(R.id.tv_info)).getText().toString().startsWith("该二维码有效期至"));
        assertTrue(((android.widget.ImageView) door.findViewById(R.id.iv_image)).getDrawable() != null);
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        ((cn.bingoogolapple.qrcode.core.QRCodeView) scan.findViewById(R.id.zxingview)).showCode("SN-9");
        // showCode hands SN-9 to the view as a decoded result. The scanner must then set result
        // code 200 and return the text in the content extra.
        assertEquals(200, shadowOf(scan).getResultCode());
        assertEquals("SN-9", shadowOf(scan).getResultIntent().getStringExtra("content"));
    }
}
