/*
 * Answers location requests from page JavaScript. It reads the stored location string, wraps it in
 * a code, message and data response, and posts that back into the page under the caller's
 * callbackId. Replies go through callJavaScript, which moves to the main thread before evaluating
 * script in the WebView this object was built with.
 */
package com.dortatia.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import app.util.AreaStore;
import app.login.social.MainThreadHelper;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.wellatra.library.groups.wjson.WJSON;

import java.util.HashMap;

@Keep
public class JSBridgeControler {


    public WebView webView;

    public JSBridgeControler(WebView mWebView){

        webView = mWebView;
    }

    @JavascriptInterface
    public void getLocationFromNative(String params){

        // Any failure, such as params that aren't JSON or a callbackId that isn't a String, is
        // only printed. The page then gets no reply at all.
        try {
            HashMap<String, Object> paramsMap = WJSON.parseObject(params, HashMap.class);
            String callbackId = (String) paramsMap.get("callbackId");
            BaseResponse<Location> baseResponse = new BaseResponse<>();
            String local = AreaStore.Companion.getLocation();

            // A null or empty stored location gives code -1 with null data. Otherwise the stored
            // JSON is parsed into Location and returned with code 0.
            if (local == null || TextUtils.isEmpty(local) ) {
                //未获取到定位信息
                baseResponse.setCode(-1);
                baseResponse.setMessage("获取失败");
                baseResponse.setData(null);
            } else {
                Location location = new Gson().fromJson(local, Location.class);
                baseResponse.setCode(0);
                baseResponse.setMessage("获取成功");
                baseResponse.setData(location);

            }


            HashMap<String, Object> resultMap = new HashMap<>();
            resultMap.put("callbackId", callbackId);
            resultMap.put("result", baseResponse);

            // The page receives, for example,
            // wmobJSBridge.handleMsgFromNative({"callbackId":"7","result":{...}}), so the page
            // must define that object and method.
            callJavaScript("handleMsgFromNative", WJSON.toJSONString(resultMap), "wmobJSBridge");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("NewApi")
    private void callJavaScript(final String methodName, final String args, final String jsObjName) {
        // Without a WebView the reply is dropped. Otherwise evaluateJavascript is posted to the
        // main thread, because WebView calls must run there while bridge methods are not called on
        // it.
        if (webView != null) {
            Log.e("callJavaScript===>", "javascript:" + jsObjName + "." + methodName + "(" + args + ")");
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Thread===>", "thread:" + Thread.currentThread().getName() + "  ThreadId: " + Thread.currentThread().getId());
                    webView.evaluateJavascript(("javascript:" + jsObjName + "." + methodName + "(" + args + ")"), null);
                }
            });

        }
    }
}
