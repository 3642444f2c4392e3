/*
 * Checks the car and car-park screens against the test server's cars, carParks and carParkCars
 * tables. Each screen's list is filled by a request, so tests wait for an exact row count before
 * clicking a row by index. Results between screens are handed on with receiveResult, and server
 * rows are read back to confirm each change. The tall h1200dp configuration lets every row be laid
 * out: RecyclerView has child views only for rows on screen, and the waits count children.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.mine.activity.BindCarActivity;
import com.dortatia.mine.activity.BindCarParkActivity;
import com.dortatia.mine.activity.CarParkCarActivity;
import com.dortatia.mine.activity.CarParkDetailActivity;
import com.dortatia.mine.activity.MyCarActivity;
import com.dortatia.mine.activity.MyCarParkActivity;
import com.dortatia.wkcommunity.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import testsupport.AppTest;

/** Cars and car parks: the bound ones, binding, a car park's cars and arrears switch, adding a car. */
@Config(qualifiers = "h1200dp")
public class CarTest extends AppTest {

    /**
     * Returns the list once it shows exactly rows children, so callers can index into it.
     */
    private static RecyclerView list(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void aChosenCarIsBoundAndThenListed() {
        login(PHONE, PASSWORD);
        // One car is bound at the start, and its first text is the plate.
        assertEquals("车牌号: 陕A12345", texts(list(Robolectric.buildActivity(MyCarActivity.class).setup().get(), 1).getChildAt(0)).get(0));
        BindCarActivity screen = Robolectric.buildActivity(BindCarActivity.class).setup().get();
        // The second of three cars is chosen before binding.
        list(screen, 3).getChildAt(1).performClick();
        click(screen, R.id.btn_bind);
        assertEquals("绑定成功", toast());
        assertEquals(1, row("cars", 1).get("appBindFlag").getAsInt());
        // After binding, the bound list grows from one car to two.
        list(Robolectric.buildActivity(MyCarActivity.class).setup().get(), 2);
    }

    @Test
    public void aChosenCarParkIsUnbound() {
        login(PHONE, PASSWORD);
        BindCarParkActivity screen = Robolectric.buildActivity(BindCarParkActivity.class).setup().get();
        // Choosing the first car park and unbinding it sets its status to 0 on the server.
        list(screen, 3).getChildAt(0).performClick();
        click(screen, R.id.btn_unBind);
        assertEquals("解绑成功", toast());
        assertEquals(0, row("carParks", 0).get("status").getAsInt());
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCarParkShowsItsCarsSwitchesArrearsAndDeletesACar() {
        login(PHONE, PASSWORD);
        MyCarParkActivity parks = Robolectric.buildActivity(MyCarParkActivity.class).setup().get();
        list(parks, 1).getChildAt(0).findViewById(R.id.tv_details).performClick();
        Intent open = started(parks);
        CarParkDetailActivity screen = Robolectric.buildActivity(CarParkDetailActivity.class, open).setup().get();
        RecyclerView cars = list(screen, 2);
        // Child 1 is the car row; its fourth text is the delete control, which is clicked below
        // through tv_details.
        assertEquals(List.of("车牌号: 陕A12345", "所属人: 张三", "电话: 13800000001", "删除车辆"), texts(cars.getChildAt(1)));
        Switch arrears = screen.findViewById(R.id.sw);
        // Marked as pressed, as a touch would leave it, before the click toggles the switch.
        arrears.setPressed(true);
        arrears.performClick();
        assertEquals("设置成功", toast());
        assertEquals(1, row("carParks", 0).get("sendFlag").getAsInt());
        // The result intent carries reType 1, which is then passed back to the car-park list with
        // result 200.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("reType", 0));
        shadowOf(parks).receiveResult(open, 200, shadowOf(screen).getResultIntent());
        cars.getChildAt(1).findViewById(R.id.tv_details).performClick();
        // Deleting removes the car on the server, after which the screen shows one child.
        waitFor(() -> server().table("carParkCars").size() == 0);
        list(screen, 1);
    }

    @Test
    public void aCarIsAddedToACarParkWithTheOwnersCode() {
        login(PHONE, PASSWORD);
        // The car park P1 is passed under the carParId key.
        CarParkCarActivity screen = Robolectric.buildActivity(CarParkCarActivity.class, new Intent().putExtra("carParId", "P1")).setup().get();
        click(screen, R.id.btn_submit);
        assertEquals("请输入车牌号", toast());
        type(screen, R.id.et_num, "陕A00001");
        type(screen, R.id.et_name, "王五");
        type(screen, R.id.et_phone, "13700000005");
        click(screen, R.id.tv_code);
        // The code goes to the owner's number typed above, not to the logged-in phone.
        waitFor(() -> server().smsCode("13700000005") != null);
        type(screen, R.id.et_code, server().smsCode("13700000005"));
        click(screen, R.id.btn_submit);
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        assertEquals("陕A00001", row("carParkCars", 1).get("num").getAsString());
    }
}
