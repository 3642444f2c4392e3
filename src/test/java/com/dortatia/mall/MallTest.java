/*
 * Opens the mall's WebView screen after a login and checks three things: the address the page
 * loads, how its WebViewClient treats particular addresses, and how the script bridge answers
 * location requests. open() logs in and fills the shared screen and web fields, so every test must
 * call it before using them. inner() gives the android.webkit.WebView behind web, whose
 * Robolectric shadow records loaded URLs, extra headers and evaluated scripts.
 */
package com.dortatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.util.AreaStore;
import com.dortatia.service.activity.WebViewActivity;
import com.dortatia.wkcommunity.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import testsupport.AppTest;

/** The mall page: its login, the rules for the addresses it opens, and its script bridge. */
public class MallTest extends AppTest {

    /**
     * Set by open(); null until it runs.
     */
    private WebviewActivity screen;
    private WebView web;

    private ActivityController<WebviewActivity> open() {
        login(PHONE, PASSWORD);
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class).setup();
        screen = controller.get();
        web = screen.findViewById(R.id.webView);
        return controller;
    }

    private android.webkit.WebView inner() {
        return innerWebView(web);
    }

    @Test
    public void theMallLoadsWithTheTokenOfTheMallLogin() {
        open();
        // The page address only appears after the mall login has answered, so the wait comes
        // first.
        waitFor(() -> shadowOf(inner()).getLastLoadedUrl() != null);
        // The address must carry a hexadecimal appTicket followed by appClientId.
        assertTrue(shadowOf(inner()).getLastLoadedUrl().matches("https://mall-shop\\.example/saas/retail/.*appTicket=[0-9a-f]+&appClientId=.*"));
        // Mixed content is never allowed, so http resources inside the https page do not load.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, inner().getSettings().getMixedContentMode());
    }

    @Test
    public void addressRulesOfTheMallPage() {
        ActivityController<WebviewActivity> controller = open();
        WebViewClient client = web.getWebViewClient();
        // With no pjmId stored, the docking address is still consumed (true), but no screen is
        // started.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://community-shop.example/ShoppingInterface/suningDocking?url=https://shop.example/item"));
        assertEquals(null, started(screen));
        AreaStore.Companion.setPjmId("PJM1");
        assertTrue(client.shouldOverrideUrlLoading(web, "https://community-shop.example/ShoppingInterface/suningDocking?url=https://shop.example/item"));
        Intent shop = started(screen);
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        // Once a pjmId is stored, the inner url is opened in WebViewActivity with pjmId and appKey
        // appended as query parameters.
        assertEquals("https://shop.example/item?pjmId=PJM1&appKey=YOUR_SN_APP_KEY", shop.getStringExtra("url"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?prepay_id=1&redirect_url=https%3A%2F%2Fm.example%2Fdone"));
        // A pay address is rewritten: its redirect_url is encoded again behind the wmsdk scheme
        // and wmReqModify=1 is appended, while the original redirect is sent as the Referer
        // header.
        assertEquals("https://wx.tenpay.com/pay?prepay_id=1&redirect_url=wmsdk.n.wellatra.com%3A%2F%2Fhttps%253A%252F%252Fm.example%252Fdone&wmReqModify=1",
                shadowOf(inner()).getLastLoadedUrl());
        assertEquals("https://m.example/done", shadowOf(inner()).getLastAdditionalHttpHeaders().get("Referer"));
        // An address that already carries wmReqModify=1 is also consumed by the client.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?prepay_id=1&wmReqModify=1"));
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        // The weixin scheme is handed to another app through an intent instead of being loaded in
        // the page.
        assertEquals("weixin", started(screen).getScheme());
        assertTrue(client.shouldOverrideUrlLoading(web, "wmsdk.n.wellatra.com://https%3A%2F%2Fm.example%2Fdone"));
        controller.pause().resume();
        assertEquals("https://m.example/done", shadowOf(inner()).getLastLoadedUrl());
    }

    @Test
    public void theScriptBridgeAnswersWithTheStoredLocationOrAFailure() {
        open();
        // Built on the same web, so its answers are evaluated in the inner WebView.
        JSBridgeControler bridge = new JSBridgeControler(web);
        bridge.getLocationFromNative("{\"callbackId\":\"c1\"}");
        waitFor(() -> shadowOf(inner()).getLastEvaluatedJavascript() != null);
        // With no stored location, the callback gets code -1.
        assertTrue(shadowOf(inner()).getLastEvaluatedJavascript().contains("\"code\":-1"));
        AreaStore.Companion.setLocation("{\"latitude\":34.2,\"longitude\":108.9}");
        bridge.getLocationFromNative("{\"callbackId\":\"c2\"}");
        // Waits for the c2 answer so that the earlier c1 failure is not mistaken for it.
        waitFor(() -> shadowOf(inner()).getLastEvaluatedJavascript().contains("c2"));
        assertTrue(shadowOf(inner()).getLastEvaluatedJavascript().contains("\"latitude\":34.2"));
    }
}
