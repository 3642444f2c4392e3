/*
 * Hosts the shop page in a WebView. On start it asks the presenter to log in, and on success loads
 * the shop URL with the returned token. A WebViewClient intercepts navigation for four cases: it
 * passes one docking link on to another WebView screen, rewrites payment-page redirect targets
 * behind a custom prefix, launches weixin: URLs in an outside app, and catches the prefixed return
 * URL. The caught URL is parked in pendingUrl and loaded on the next onResume.
 */
package com.dortatia.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.util.LogHelper;
import app.lib.social.UrlParamUtils;
import app.login.social.SocialLoginView;
import app.common.ColorResources;
import com.dortatia.wkcommunity.R;
import app.login.social.ResourceIds;
import app.router.UserProvider;
import app.util.AreaStore;

import com.gyf.immersionbar.ImmersionBar;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dortatia.common.SnBean;
import com.dortatia.common.base.BaseActivity;
import com.dortatia.common_ui.widget.TopBar;
import com.dortatia.routermodule.UserLoginBean;
import com.dortatia.routermodule.api.AppApi;
import com.dortatia.routermodule.api.ServiceApi;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        path = "mallActivity2",
        interceptorNames = {"user.login"}
)
public class WebviewActivity extends BaseActivity implements SocialLoginView {

    public WebView webView;

    // Holds a URL caught by the redirect prefix until onResume loads it. An empty value means
    // nothing is waiting.
    public String pendingUrl = "";

    // Keeps onResume from loading pendingUrl more than once. It is cleared again just before each
    // weixin: intent starts.
    public boolean urlLoaded = false;

    @Override
    public int getLayoutId() {
        return ResourceIds.activity_new_mall;
    }


    public MallPresenter presenter = new MallPresenter();

    @Override
    public View statusWarpView() {
        return webView;
    }

    // A retry from the failed state repeats the whole login, so loginResult either loads the shop
    // or shows the failure again.
    @Override
    public void onLoadRetry() {
        showLoading();
        presenter.login();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume. After a load, pendingUrl is emptied and urlLoaded is set so
        // later resumes don't reload it. While webView is null, both stay as they are for the next
        // resume.
        if (!urlLoaded && !(TextUtils.isEmpty(pendingUrl))) {
            if (webView != null) {
                webView.loadUrl(pendingUrl);
                pendingUrl = "";
                urlLoaded = true;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back steps through page history first. At the start of history it goes to the app's main
        // screen through the router, and never calls super.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {

            Router.withApi(AppApi.class)
                    .goToAppMain(this)
                    .subscribe();
        }


    }

    @SuppressLint("JavascriptInterface")
    public final void addJsBridge() {
        if (webView != null) {
            // Page scripts reach JSBridgeControler under the name WMShopJsCore. It is added here,
            // before the first loadUrl after login, so the shop page sees it.
            webView.addJavascriptInterface(new JSBridgeControler(webView), "WMShopJsCore");
        }
    }

    @Override
    public void initView() {
        ImmersionBar instance = ImmersionBar.with(this);
        instance.statusBarColor(ColorResources.titleColor);
        instance.fitsSystemWindows(true);
        instance.statusBarDarkFont(true);
        instance.keyboardEnable(true);
        instance.init();

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        TopBar topBar = findViewById(R.id.topbar);
        // The listener ignores pos, so any top-bar tap leaves for the app's main screen.
        topBar.setTexts("关闭", TopBar.Pos.LEFT);
        topBar.setTitle("商城");
        topBar.setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
            @Override
            public void onTopBarClick(View v, TopBar.Pos pos) {
                //关闭回到app
                Router.withApi(AppApi.class)
                        .goToAppMain(getHostActivity())
                        .subscribe();
            }
        });

        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        // Pages are always fetched from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //启用数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setBlockNetworkImage(false);

        String dir = getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //开启数据库地址
        webSettings.setGeolocationDatabasePath(dir);


        webSettings.setAppCacheEnabled(true);
        String appCacheDir = getApplication().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        addJsBridge();

        // Mixed-content settings exist only from Lollipop on, hence the guard. With this setting,
        // https pages never load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {

            // The first weixin: launch clears this flag. A weixin: URL that arrives while it is
            // clear makes the WebView go back instead of launching again, and sets the flag once
            // more.
            public boolean needsBack = true;

            // This custom scheme is put in front of the payment page's redirect target. A
            // navigation that starts with it marks the return from payment.
            public String redirectPrefix = "wmsdk.n.wellatra.com://";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("nosdk===>shouldO ", url);

                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                LogHelper.log(url);

                boolean consumed = false;


                // For the docking link, the target comes from its url query parameter, and the
                // navigation is consumed even when no user is logged in. With a stored pjmId, the
                // target gets pjmId and appKey appended and opens in another WebView screen.
                // Without one, presenter.uniteLogin runs, and snLoginResult completes the
                // hand-off.
                if (url.startsWith("https://community-shop.example/ShoppingInterface/suningDocking")) {
                    UserLoginBean bean = ServiceManager.get(UserProvider.class).getUserLogin();
                    Uri tempUrl = Uri.parse(url);
                    String jumpUrl = tempUrl.getQueryParameter("url");

                    if (bean != null) {
                        String snApiKey = "YOUR_SN_APP_KEY";
                        String sn = AreaStore.Companion.getPjmId();
                        if (TextUtils.isEmpty(sn)) {
                            presenter.uniteLogin(bean.getTokenId(), bean.getUserId(), jumpUrl);
                        } else {
                            // For example, a/b?x=1 becomes a/b?x=1&pjmId=P&appKey=K, and a/b
                            // becomes a/b?pjmId=P&appKey=K.
                            jumpUrl = jumpUrl + (jumpUrl != null && jumpUrl.contains("?") ? "&" : "?") + "pjmId=" + sn + "" +
                                    "&appKey=" + snApiKey;
                            Router.withApi(ServiceApi.class).goToWebView(WebviewActivity.this, 1, "", jumpUrl, "", 0, "http://pinjiamall.suning.com/order/").subscribe();

                        }
                    }
                    consumed = true;
                } else {

                    //如果需要跳转微信需要修改redirect_url
                    if (url.startsWith("https://wx.tenpay.com/") && url.contains("wmReqModify=1")) {
                        if (view.canGoBack()) {
                            view.goBack();
                        }
                        consumed = true;
                    } else if (url.startsWith("https://wx.tenpay.com/") && !url.contains("wmReqModify=1")) {

                        // The rewrite keeps the text before the first ?, rebuilds the query with
                        // redirect_url replaced by the URL-encoded prefix plus the original value,
                        // and adds wmReqModify=1. For example, pay?id=5&redirect_url=R becomes
                        // pay? followed by id=5, redirect_url=encode(prefix+R) and wmReqModify=1.
                        String redirect_url_key = "redirect_url";

                        String targetUrl = "";
                        String[] tempStr = url.split("\\?");
                        if (tempStr != null && tempStr.length > 0) {
                            targetUrl = tempStr[0];
                        }
                        consumed = true;


                        Map<String, String> paramsMap = UrlParamUtils.parseParams(url, false);
                        String redirectUrl = paramsMap.get(redirect_url_key);

                        if (paramsMap != null) {
                            try {

                                if (redirectUrl != null) {
                                    String newRedirectUrl = URLEncoder.encode(redirectPrefix + redirectUrl, "utf-8");
                                    paramsMap.put(redirect_url_key, newRedirectUrl);
                                }
                                paramsMap.put("wmReqModify", "1");

                                String insertParamsStr = UrlParamUtils.buildQuery(paramsMap);
                                if (!TextUtils.isEmpty(insertParamsStr)) {
                                    url = targetUrl + "?" + insertParamsStr;
                                }

                                // Referer is sent only when the original URL had a redirect_url,
                                // and it carries that value decoded.
                                Map<String, String> extraHeaders = new HashMap();
                                if (redirectUrl != null) {
                                    extraHeaders.put("Referer", URLDecoder.decode(redirectUrl, "utf-8"));
                                }

                                view.loadUrl(url, extraHeaders);
                                // Setting needsBack here means the next weixin: URL launches the
                                // outside app rather than going back.
                                needsBack = true;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    } else if (url.startsWith("weixin://")) {

                        // 如果有两次链接需要调整到微信的处理方式
                        if (!needsBack) {
                            needsBack = true;
                            view.goBack();
                            return true;
                        } else {
                            // Clearing urlLoaded lets the next onResume load the return URL caught
                            // below.
                            urlLoaded = false;
                            needsBack = false;
                            try {
                                consumed = true;
                                Intent intent;
                                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                // The intent resolves like a browser link. Only activities that
                                // declare BROWSABLE match, and the cleared component and selector
                                // leave the choice to that resolution.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                            } catch (Exception e) {
                                // If no app handles the scheme, startActivity throws and the error
                                // is only printed. consumed is already true, so the WebView
                                // doesn't try to load the URL itself.
                                e.printStackTrace();

                            }
                        }

                    } else if (url.startsWith(redirectPrefix)) {
                        consumed = true;

                        try {
                            //解码后剪切前缀
                            url = URLDecoder.decode(url, "utf-8").substring(redirectPrefix.length());
                            pendingUrl = url;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                // Only URLs that none of the branches consumed go to the superclass decision.
                return consumed ? consumed : super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The view is attached before login starts so that the presenter has this view to report
        // its result to.
        presenter.attachView(this);
        showLoading();
        presenter.login();

    }

    @Override
    public void closeMvp() {
        presenter.detachView();
    }

    @Override
    public void loginResult(boolean success, String token) {
        if (success) {
            showLoadSuccess();
            // The login token goes into the shop URL as appTicket. This is the first page load, so
            // the bridge from initView is already registered.
            webView.loadUrl("https://mall-shop.example/saas/retail/100000000000/0/shop/index?id=1000000&appTicket=" + token + "&appClientId=YOUR_WELLATRA_CLIENT_ID");
        } else {
            showLoadFailed();
        }

    }

    public void error(int code, String error) {

    }

    @Override
    public void snLoginResult(boolean success, String response, String url) {
        if (success) {
            SnBean bean = new Gson().fromJson(response, SnBean.class);
            Boolean suc = bean.getSuccess();
            if (suc) {
                String pjmId = bean.getData().getCipher();
                AreaStore.Companion.setPjmId(pjmId);
                String snApiKey = "YOUR_SN_APP_KEY";
                url = url + (url != null && url.contains("?") ? "&" : "?") + "pjmId=" + pjmId +
                        "&appKey=" + snApiKey;


                Router.withApi(ServiceApi.class).goToWebView(WebviewActivity.this, 1, "", url, "", 0, "http://pinjiamall.suning.com/order/").subscribe();


            }
        }

    }
}
