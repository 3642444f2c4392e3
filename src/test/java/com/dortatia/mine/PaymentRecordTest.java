/*
 * Creates a payment record by paying a bill through the community pay screen, then drives the
 * record list built from the server's data. One test follows a row to its detail and checks the
 * item lines and the total. The other taps print, answers the scanner request with a printer code,
 * and checks that the server stored it. Both tests get their screen from records(), so both depend
 * on that payment running first.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.community.PayTest;
import com.dortatia.community.activity.PayActivity;
import com.dortatia.mine.activity.PaymentRecordActivity;
import com.dortatia.mine.activity.RecordDetailActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTest;

/** Payment records: a paid bill is listed, opens its detail, and is sent to a scanned printer. */
public class PaymentRecordTest extends AppTest {

    /**
     * Reuses PayTest's helpers to pick a month, select a row and pay. It waits until the pay
     * screen finishes so the server holds the paid bill before the record screen asks for it.
     */
    private PaymentRecordActivity records() {
        PayActivity pay = PayTest.payMonths("2026-10");
        PayTest.tapRow(pay, R.id.rv, 2);
        click(pay, R.id.btn_pay);
        waitFor(pay::isFinishing);
        // The title extra is passed the way an opener would pass it. The list must show exactly
        // one row, the bill just paid.
        PaymentRecordActivity screen = Robolectric.buildActivity(PaymentRecordActivity.class, new Intent().putExtra("title", "缴费记录")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 1);
        return screen;
    }

    @Test
    public void aPaidBillOpensItsDetail() {
        PaymentRecordActivity screen = records();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertEquals("¥135.50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        list.getChildAt(0).performClick();
        Intent open = started(screen);
        assertEquals(RecordDetailActivity.class.getName(), open.getComponent().getClassName());
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, open).setup().get();
        RecyclerView items = detail.findViewById(R.id.rv);
        // Both conditions are needed. The adapter count proves the data arrived, and the child
        // count proves the rows are laid out before getChildAt is read.
        waitFor(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        // The first item shows 120.00 of the 135.50 total, so the second of the two items accounts
        // for the remaining 15.50.
        assertEquals(java.util.List.of("物业服务费", "2026-10-01 - 2026-10-31", "¥120.00"), texts(items.getChildAt(0)));
        assertEquals("合计: 135.50", ((TextView) detail.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void aBillIsPrintedOnTheScannedPrinter() {
        // Camera permission is granted up front so that the print tap can start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PaymentRecordActivity screen = records();
        RecyclerView list = screen.findViewById(R.id.rv);
        list.getChildAt(0).findViewById(R.id.btn_print).performClick();
        Intent scan = started(screen);
        // The scanner's answer is simulated with result code 200 and the scanned text under
        // content, which the screen takes as the printer serial.
        shadowOf(screen).receiveResult(scan, 200, new Intent().putExtra("content", "PRN-7"));
        assertEquals("已发送打印", toast());
        // The server's printed table holds the serial, showing the print request reached it with
        // the scanned value.
        assertEquals("PRN-7", row("printed", 0).get("printerSn").getAsString());
    }
}
