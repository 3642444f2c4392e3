/*
 * Takes one address through its whole life against the test server. It is added on
 * AddAddressActivity, listed in MyAddressActivity, edited through the intent its edit icon starts,
 * and deleted after a confirmation dialog. Each step is checked in the server's addresses table
 * rather than on screen.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.mine.activity.AddAddressActivity;
import com.dortatia.mine.activity.MyAddressActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** Addresses: added with the city picker, listed, edited and deleted. */
public class AddressTest extends AppTest {

    /**
     * Clicks one entry of the most recent list dialog; the area picker shows one such dialog per
     * level.
     */
    private static void pick(int index) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(index);
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        login(PHONE, PASSWORD);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        click(add, R.id.btn_submit);
        assertEquals("请输入收货人", toast());
        type(add, R.id.et_name, "张 三");
        type(add, R.id.et_phone, PHONE);
        click(add, R.id.tv_area);
        // Province, city and district in turn: indexes 0, 0 and 1 give 陕西省西安市碑林区.
        pick(0);
        pick(0);
        pick(1);
        type(add, R.id.et_detail, "科技路 1 号");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(200, shadowOf(add).getResultCode());
        assertEquals("陕西省西安市碑林区", row("addresses", 0).get("address").getAsString());
        // The space typed into the name is removed before it is saved.
        assertEquals("张三", row("addresses", 0).get("name").getAsString());

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Rows are read only after the list shows the single saved address.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = started(list);
        AddAddressActivity change = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        type(change, R.id.et_name, "李四");
        click(change, R.id.btn_submit);
        waitFor(change::isFinishing);
        assertEquals("李四", row("addresses", 0).get("name").getAsString());
        // Editing updates the existing row instead of adding another one.
        assertEquals(1, server().table("addresses").size());

        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The delete only goes through once the confirmation dialog's confirm button is clicked.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> server().table("addresses").isEmpty());
    }
}
