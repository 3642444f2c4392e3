/*
 * Receives WeChat SDK callbacks: on creation and on each new intent it builds an IWXAPI for a
 * fixed app id and passes the intent to handleIntent with itself as the handler, so the SDK calls
 * back onReq or onResp. Only mini-program launch responses are acted on. Their extMsg picks a
 * package-local "PaySuccess" broadcast with a payCode and a toast, and the activity then finishes
 * without a transition animation. Any other response type leaves the activity open.
 */
package com.dortatia.wkcommunity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util.LogHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The api is built again here because a reused instance receives its new intent through
        // this method, not through onCreate.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(intent, this);
    }

    @Override
    public void finish() {
        // 重写Activity的finish方法，去除Activity的切换动画
        overridePendingTransition(0, 0);

        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * Incoming requests from WeChat are accepted and ignored; nothing is shown and the activity is
     * not finished.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogHelper.log("onResp");
        // The cast below relies on this type arriving only as a WXLaunchMiniProgram.Resp.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {// 小程序返回的响应
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            Log.e("onResp", String.valueOf(extraData));
            // Both outcomes send the same "PaySuccess" action, and receivers tell them apart by
            // payCode: extMsg "1" gives 0 and extMsg "0" gives 2. Any other extMsg, or none, sends
            // nothing but still finishes.
            if ("1".equals(extraData)) {
                Intent intent = new Intent();
                intent.setAction("PaySuccess");
                // Setting the package keeps the broadcast within this app, so only its own
                // receivers get the payCode.
                intent.setPackage(getPackageName());
                intent.putExtra("payCode",0);
                sendBroadcast(intent);
                Toast.makeText(WXEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else if ("0".equals(extraData)) {
                Intent intent = new Intent();
                intent.setAction("PaySuccess");
                intent.setPackage(getPackageName());
                intent.putExtra("payCode",2);
                sendBroadcast(intent);
                Toast.makeText(WXEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // Every mini-program response reaches this call, matched or not, and it goes through
            // the overridden finish, so no exit animation plays.
            finish();
        }
    }
}
