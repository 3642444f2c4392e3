/*
 * Covers houses and their family members against the test server. It checks the bound house list,
 * binding from three candidates, a member's details and deletion, and adding a member through the
 * invite screen. Lists are filled by requests, so each test waits for an exact child count or a
 * loaded text before acting. The tall h1200dp configuration keeps every row laid out, since the
 * waits count RecyclerView children. The invite test decodes the drawn QR bitmap with ZXing to
 * check the link it carries.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.mine.activity.BindHouseActivity;
import com.dortatia.mine.activity.FamilyDetailActivity;
import com.dortatia.mine.activity.MyFamilyActivity;
import com.dortatia.mine.activity.MyHouseActivity;
import com.dortatia.mine.activity.NewFamilyActivity;
import com.dortatia.wkcommunity.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import testsupport.AppTest;

/** Houses: the bound ones, binding and unbinding, and each house's family members. */
@Config(qualifiers = "h1200dp")
public class HouseTest extends AppTest {

    @Test
    public void aBoundHouseOpensItsFamily() {
        login(PHONE, PASSWORD);
        MyHouseActivity houses = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        RecyclerView list = houses.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 1);
        // The house number is the row's first text.
        assertEquals("房号: 1栋1单元101", texts(list.getChildAt(0)).get(0));
        // tv_detail starts MyFamilyActivity, and the started intent is reused to build that
        // screen.
        list.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent open = started(houses);
        assertEquals(MyFamilyActivity.class.getName(), open.getComponent().getClassName());
        MyFamilyActivity family = Robolectric.buildActivity(MyFamilyActivity.class, open).setup().get();
        RecyclerView members = family.findViewById(R.id.rv);
        waitFor(() -> members.getChildCount() == 1);
        // The one family member row shows name, relation, phone and the detail link.
        assertEquals(List.of("张小三", "家属", "13800000011", "详情"), texts(members.getChildAt(0)));
    }

    @Test
    public void aChosenHouseIsBoundAndUnbindingNothingIsRefused() {
        login(PHONE, PASSWORD);
        BindHouseActivity screen = Robolectric.buildActivity(BindHouseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 3);
        // Unbinding with no house chosen is refused with a toast.
        click(screen, R.id.btn_unBind);
        assertEquals("请选择", toast());
        list.getChildAt(1).performClick();
        click(screen, R.id.btn_bind);
        assertEquals("绑定成功", toast());
        // Row 1 of houses is the second candidate, now flagged as bound.
        assertEquals(1, row("houses", 1).get("appBindFlag").getAsInt());
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    /**
     * Opens member F1 of house H1 and waits for the name text, which appears only once the details
     * have loaded.
     */
    private static FamilyDetailActivity member() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("id", "F1").putExtra("houseId", "H1").putExtra("personId", "PS1");
        FamilyDetailActivity screen = Robolectric.buildActivity(FamilyDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(screen.findViewById(R.id.root)).contains("姓名: 张小三"));
        return screen;
    }

    @Test
    public void aMemberIsShownAndDeleted() {
        FamilyDetailActivity screen = member();
        assertEquals(true, texts(screen.findViewById(R.id.root)).contains("性别: 女"));
        click(screen, R.id.btn_delete);
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        // Deleting removes the only family row on the server.
        assertEquals(0, server().table("family").size());
    }

    @Test
    public void deletingAMemberAlreadyGoneIsRefused() {
        FamilyDetailActivity screen = member();
        // Removing the row on the server first makes the delete fail.
        server().table("family").remove(0);
        click(screen, R.id.btn_delete);
        // The failure toast is consumed; the test only checks that the screen stays open.
        toast();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theInviteQrIsMadeAndAMemberIsAddedWithACode() throws Exception {
        login(PHONE, PASSWORD);
        String house = "{\"houseId\":\"H1\",\"houseNum\":\"1栋1单元101\",\"name\":\"张三\",\"location\":\"阳光花园1栋1单元101\"}";
        NewFamilyActivity screen = Robolectric.buildActivity(NewFamilyActivity.class, new Intent().putExtra("data", house)).setup().get();
        waitFor(() -> ((ImageView) screen.findViewById(R.id.iv)).getDrawable() != null);
        // Opening the screen created exactly one invite on the server.
        assertEquals(1, server().table("invites").size());
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels feed RGBLuminanceSource, and HybridBinarizer turns them into
        // the black-and-white matrix that QRCodeReader decodes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // houseId sits between other parameters, and the name parameter decodes to the owner's
        // name, 张三.
        assertTrue(link, link.contains("&houseId=H1&") && "张三".equals(android.net.Uri.parse(link).getQueryParameter("name")));
        click(screen, R.id.btn_go);
        // Submitting without a name is refused first.
        assertEquals("请输入姓名", toast());
        type(screen, R.id.et_name, "张小四");
        type(screen, R.id.et_phone, "13800000012");
        click(screen, R.id.tv_get_code);
        waitFor(() -> server().smsCode("13800000012") != null);
        type(screen, R.id.et_code, server().smsCode("13800000012"));
        click(screen, R.id.btn_go);
        waitFor(screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        assertEquals("张小四", row("family", 1).get("name").getAsString());
        // The added member is given a personId by the server.
        assertNotNull(row("family", 1).get("personId"));
    }
}
