/*
 * Covers the service screens that depend on the server. These are a sub-item list that hands its
 * rows to WebViewActivity, WebViewActivity in three of its type modes, the JavaScript bridge's pay
 * entry, the bank-pay test page, and a payment result returned from a mini program. Loads are
 * checked on the view that innerWebView returns, whose Robolectric shadow records the last URL or
 * data loaded. The pay SDK's static result is changed for a single call and restored in finally,
 * so other tests see the default.
 */
package com.dortatia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.dortatia.service.activity.ItemGDActivity;
import com.dortatia.service.activity.TestActivity;
import com.dortatia.service.activity.WebViewActivity;
import com.tencent.smtt.sdk.WebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** City services: sub-items, the H5 web view and its bridge, the bank-pay test page. */
public class ServiceTest extends AppTest {

    @Test
    public void subItemsComeFromTheServerAndOpenInTheWebView() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("title", "光大便民").putExtra("id", "S2");
        ItemGDActivity screen = Robolectric.buildActivity(ItemGDActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Two sub-items come back for S2. Waiting on both counts makes sure the rows exist before
        // one is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(texts(list).contains("燃气缴费"));
        list.getChildAt(0).performClick();
        Intent open = started(screen);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // A row opens the web view in type 3 with that row's own URL.
        assertEquals(3, open.getIntExtra("type", 0));
        assertEquals("https://everbright.example/gas", open.getStringExtra("url"));
    }

    @Test
    public void everbrightPagesOpenWithATokenFromTheServer() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("type", 3).putExtra("title", "燃气缴费").putExtra("url", "https://everbright.example/gas");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        waitFor(() -> shadowOf(innerWebView(web)).getLastLoadedUrl() != null);
        // Type 3 does not load the URL as given. A token fetched from the server is appended as a
        // hex query parameter, so the test waits for the load first.
        assertTrue(shadowOf(innerWebView(web)).getLastLoadedUrl().matches("https://everbright\\.example/gas\\?token=[0-9a-f]+"));
    }

    @Test
    public void messagesAndNoticesAreReadFromTheServer() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("type", 4).putExtra("title", "缴费提醒").putExtra("id", "M1").putExtra("resourceType", 1);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // Type 4 loads no URL. The message body is fetched by id and rendered as HTML data, and
        // opening it sets the server's read flag to 1.
        waitFor(() -> shadowOf(innerWebView(web)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(innerWebView(web)).getLastLoadDataWithBaseURL().data.contains("您有物业费待缴，请及时缴纳。"));
        assertEquals(1, server().table("messages").get(0).getAsJsonObject().get("readFlag").getAsInt());
    }

    @Test
    public void theBridgeAnswersAnEmptyPaymentAndHandsAnOrderToItsPayType() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("type", 1).putExtra("url", "https://water.example/pay");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // The bridge is built directly on the screen's view, so its methods can be called as the
        // page's script would call them.
        app.resource.ids.WebBridge bridge = new app.resource.ids.WebBridge(web, screen, screen);
        bridge.goPay("");
        // An empty payment string is answered to the page through payResult with code 500.
        assertTrue(shadowOf(innerWebView(web)).getLastLoadedUrl().startsWith("javascript:payResult('{\"code\":500"));
        // Result 4000 makes the SDK's pay call fail. payType 1 routes the order to that SDK, and
        // the failure shows as a toast.
        com.alipay.sdk.app.PayTask.resultStatus = "4000";
        try {
            bridge.goPay("{\"payType\":1,\"aliStr\":\"out_trade_no=O1\",\"appid\":\"\",\"noncestr\":\"\",\"partnerid\":\"\",\"prepayid\":\"\",\"sign\":\"\",\"timestamp\":\"\",\"path\":\"\"}");
            assertEquals("订单支付失败", toast());
        } finally {
            // The default of 6001 is restored even if the assertion fails, because the field is
            // static and later tests read it.
            com.alipay.sdk.app.PayTask.resultStatus = "6001";
        }
    }

    @Test
    public void theBankPayTestOpensThePayPageFromTheServer() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(screen, R.id.bbb);
        // The pay page URL comes from the server asynchronously, so the test waits for the start
        // before reading it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = started(screen);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The URL points at the server's bank pay path with an order parameter.
        assertTrue(open.getStringExtra("url").startsWith(server().baseUrl() + "pay/bank?order="));
    }

    @Test
    public void aMiniProgramPaymentResultIsBroadcast() {
        com.dortatia.wkcommunity.wxapi.WXEntryActivity entry = Robolectric.buildActivity(com.dortatia.wkcommunity.wxapi.WXEntryActivity.class).setup().get();
        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp resp = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp();
        // An extMsg of 1 is reported as a PaySuccess broadcast with payCode 0, and the entry
        // activity finishes.
        resp.extMsg = "1";
        entry.onResp(resp);
        Intent paid = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("PaySuccess", paid.getAction());
        assertEquals(0, paid.getIntExtra("payCode", -1));
        assertTrue(entry.isFinishing());
        com.dortatia.wkcommunity.wxapi.WXEntryActivity empty = Robolectric.buildActivity(com.dortatia.wkcommunity.wxapi.WXEntryActivity.class).setup().get();
        // A response without extMsg adds no broadcast, so the count stays at 1, but that activity
        // also finishes.
        empty.onResp(new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp());
        assertEquals(1, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertTrue(empty.isFinishing());
    }
}
