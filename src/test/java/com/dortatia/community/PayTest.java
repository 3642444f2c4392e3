/*
 * Drives the fee screens under Robolectric against AppTest's test server after logging in. It
 * covers the resource list with each resource's arrears, choosing months on the arrears detail,
 * paying them with different pay types, and prepayment. Tests check both what the screens show and
 * the rows the server records in its orders, bills and costTypes tables. The helpers at the top
 * tap list rows, collect the pay fragments, open the month list for resource H1, and open
 * PayActivity with a hand-built month request.
 */
package com.dortatia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.community.activity.ArrearsDetailActivity;
import com.dortatia.community.activity.CommunityPayActivity;
import com.dortatia.community.activity.PayActivity;
import com.dortatia.community.activity.PerPaymentActivity;
import com.dortatia.community.fragment.CommunityPayFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTest;

/** Fees: the resources and their arrears, months chosen and paid, prepayment. */
public class PayTest extends AppTest {

    /**
     * Waits until more than row children are laid out, then clicks one. The index is a child
     * position, so only rows currently attached can be reached.
     */
    public static void tapRow(Activity screen, int list, int row) {
        RecyclerView rv = screen.findViewById(list);
        waitFor(() -> rv.getChildCount() > row);
        rv.getChildAt(row).performClick();
    }

    @Test
    public void theResourcesShowTheArrearsOfTheChosenOne() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("requestType", 1).putExtra("type", 1).putExtra("title", "物业缴费");
        CommunityPayActivity screen = Robolectric.buildActivity(CommunityPayActivity.class, intent).setup().get();
        RecyclerView resources = screen.findViewById(R.id.rv);
        // The seeded data is expected to give exactly two resources, listed in this order.
        waitFor(() -> resources.getChildCount() == 2);
        assertEquals(java.util.List.of("1栋1单元101", "B1-023"), texts(resources));
        // One CommunityPayFragment per resource is expected, and the first must have loaded its
        // fee rows before its texts are read.
        waitFor(() -> payFragments(screen).size() == 2 && texts(payFragments(screen).get(0).requireView()).contains("物业费"));
        // The second text of the first fragment is taken as the amount. It must have exactly two
        // decimals and be positive, so "135.50" passes and "135.5" does not.
        String count = texts(payFragments(screen).get(0).requireView()).get(1);
        assertTrue(count.matches("\\d+\\.\\d\\d") && Double.parseDouble(count) > 0);
    }

    /**
     * Gathers only the CommunityPayFragment instances, in the fragment manager's order, and skips
     * any other fragments.
     */
    static java.util.List<CommunityPayFragment> payFragments(CommunityPayActivity screen) {
        java.util.List<CommunityPayFragment> list = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityPayFragment) list.add((CommunityPayFragment) f);
        }
        return list;
    }

    /**
     * Opens the month list for cost type CT1 on resource H1, the same pair that payMonths puts
     * into its request.
     */
    private ArrearsDetailActivity monthsOfH1() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("name", "张三").putExtra("num", "1栋1单元101").putExtra("costTypeId", "CT1").putExtra("resourceId", "H1");
        return Robolectric.buildActivity(ArrearsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAMonthChoosesTheEarlierOnesAndSumsThem() {
        ArrearsDetailActivity screen = monthsOfH1();
        // Per the test name, tapping the second row also selects the earlier one, so two months at
        // 135.50 each give 271.00.
        tapRow(screen, R.id.rv, 1);
        assertEquals("271.00", ((android.widget.TextView) screen.findViewById(R.id.tv_amount_bottom)).getText().toString());
        click(screen, R.id.tv_pay);
        Intent pay = started(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // PayActivity gets type 2 for paying months, the same value payMonths passes. Prepayment
        // below uses 3.
        assertEquals(2, pay.getIntExtra("type", 0));
        JsonObject request = JsonParser.parseString(pay.getStringExtra("data")).getAsJsonObject();
        assertEquals("271.00", request.get("payment").getAsString());
        // timeList holds one entry per chosen month, two in this case.
        assertEquals(2, request.getAsJsonArray("timeList").size());
    }

    @Test
    public void nothingChosenIsNotPaid() {
        ArrearsDetailActivity screen = monthsOfH1();
        // Tapping the first row twice selects it and then clears it, leaving nothing chosen.
        tapRow(screen, R.id.rv, 0);
        tapRow(screen, R.id.rv, 0);
        click(screen, R.id.tv_pay);
        assertEquals("请选择费用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the request that the month list would pass on, at 135.5 per month. For example,
     * payMonths("2026-10") gives payment "135.50" and timeList ["2026-10"].
     */
    public static PayActivity payMonths(String... months) {
        login(PHONE, PASSWORD);
        String data = "{\"resourceId\":\"H1\",\"costTypeId\":\"CT1\",\"payment\":\"" + String.format("%.2f", 135.5 * months.length)
                + "\",\"timeList\":[\"" + String.join("\",\"", months) + "\"]}";
        Intent intent = new Intent().putExtra("type", 2).putExtra("data", data);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void paidWithTheBalanceTheMonthIsSettledAndBilled() {
        PayActivity screen = payMonths("2026-10");
        // Paying before any pay type is chosen must only raise the prompt.
        click(screen, R.id.btn_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Per the test name, row 2 of the pay-type list is the balance, which settles at once.
        tapRow(screen, R.id.rv, 2);
        click(screen, R.id.btn_pay);
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        // The bill total equals the one-month payment that payMonths built.
        assertEquals("135.50", server().table("bills").get(0).getAsJsonObject().get("totalMoney").getAsString());
    }

    @Test
    public void paidWithAlipayTheOrderStaysUnpaid() {
        PayActivity screen = payMonths("2026-10");
        // Per the test name, row 1 is Alipay: an order is created but stays unpaid, the screen
        // stays open and no bill is written.
        tapRow(screen, R.id.rv, 1);
        click(screen, R.id.btn_pay);
        waitFor(() -> server().table("orders").size() == 1);
        waitFor(() -> true);
        assertFalse(screen.isFinishing());
        assertFalse(server().table("orders").get(0).getAsJsonObject().get("paid").getAsBoolean());
        assertEquals(0, server().table("bills").size());
    }

    @Test
    public void aPayTypeTheAppHasNoStepForLeavesTheOrderUnpaid() {
        PayActivity screen = payMonths("2026-10");
        // Row 3 is a pay type the app has no step for, so the order is placed but nothing is
        // billed and the screen stays open.
        tapRow(screen, R.id.rv, 3);
        click(screen, R.id.btn_pay);
        waitFor(() -> server().table("orders").size() == 1);
        assertFalse(screen.isFinishing());
        assertEquals(0, server().table("bills").size());
    }

    @Test
    public void aMonthNotDueIsRefused() {
        // A month that is not due is refused, and the toast names that month.
        PayActivity screen = payMonths("2020-01");
        tapRow(screen, R.id.rv, 2);
        click(screen, R.id.btn_pay);
        assertEquals("2020-01 无需缴费", toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void prepaymentComputesTheCycleAndPaysIt() {
        login(PHONE, PASSWORD);
        // With no extras the screen loads a one-cycle total of 135.50 and shows the paid-up date.
        PerPaymentActivity screen = Robolectric.buildActivity(PerPaymentActivity.class).setup().get();
        waitFor(() -> ((android.widget.TextView) screen.findViewById(R.id.tv_total)).getText().toString().equals("合计: 135.50"));
        assertTrue(((android.widget.TextView) screen.findViewById(R.id.tv_endDate)).getText().toString().startsWith("已缴至: 2026-09-30"));
        // Choosing a cycle of 3 recomputes the total as 3 × 135.50 = 406.50.
        click(screen, R.id.tv_cycle);
        android.app.Dialog list = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        findText(list.getWindow().getDecorView(), "3").performClick();
        waitFor(() -> ((android.widget.TextView) screen.findViewById(R.id.tv_total)).getText().toString().equals("合计: 406.50"));
        click(screen, R.id.btn_pay);
        Intent pay = started(screen);
        // Type 3 marks a prepayment for PayActivity, and totalNum carries the recomputed total.
        assertEquals(3, pay.getIntExtra("type", 0));
        assertEquals("406.50", JsonParser.parseString(pay.getStringExtra("data")).getAsJsonObject().get("totalNum").getAsString());
    }

    @Test
    public void anotherResourceWithoutFeeTypesIsNotPaidWithTheFeeOfTheFirst() {
        login(PHONE, PASSWORD);
        // Per the test name, removing the second cost type leaves the second resource with no fee
        // types.
        server().table("costTypes").remove(1);
        PerPaymentActivity screen = Robolectric.buildActivity(PerPaymentActivity.class).setup().get();
        waitFor(() -> ((android.widget.TextView) screen.findViewById(R.id.tv_total)).getText().toString().equals("合计: 135.50"));
        // Switching to that resource must drop the first resource's fee rather than keep it.
        // Paying is then refused and no screen is started.
        tapRow(screen, R.id.rv, 1);
        assertEquals("没有找到费用类型", toast());
        click(screen, R.id.btn_pay);
        assertEquals("请先选择费用类型", toast());
        assertEquals(null, started(screen));
    }
}
