/*
 * Starts an Alipay payment on a background thread and reports its outcome on the thread that
 * created the object. pay stores the order string and runs payRunnable, which calls the SDK's
 * payV2 and posts the resultStatus code to resultHandler. The handler then sends a broadcast on
 * success or shows a toast.
 */
package app.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayPayer {

    public Context context;
    public String orderInfo = "info";

    public int messageWhat = 1;

    /**
     * 用于异步处理返回支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        // The Handler is built with no looper argument, so this method runs on the looper of the
        // thread that constructed the object. Code 9000 broadcasts PaySuccess with payCode 0,
        // limited to this app's package. Codes 8000, 4000 and 5000 only log and toast, and any
        // other code does nothing.
        @Override
        public void handleMessage(Message msg) {
            String resultcode = msg.obj.toString();
            if (resultcode.equals("9000")) {
                //支付成功，发送成功广播
                Intent intent = new Intent();
                intent.setAction("PaySuccess");
                intent.setPackage(context.getPackageName());
                intent.putExtra("payCode", 0);
                context.sendBroadcast(intent);
            } else if (resultcode.equals("8000")) {
                Log.e("ttt", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                Toast.makeText(context, "正在处理中，支付结果未知", Toast.LENGTH_SHORT).show();
            } else if (resultcode.equals("4000")) {
                Log.e("ttt", "订单支付失败");
                Toast.makeText(context, "订单支付失败", Toast.LENGTH_SHORT).show();
            } else if (resultcode.equals("5000")) {
                Log.e("ttt", "重复请求");
                Toast.makeText(context, "重复请求", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public AlipayPayer(Context context) {
        this.context = context;
    }

    public void pay(String orderInfo) {
        this.orderInfo = orderInfo;
        Thread alipay = new Thread(payRunnable);

        alipay.start();
    }

    /**
     * 通过支付宝SDK拉起支付
     */
    public Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // context must be an Activity here, or this cast throws ClassCastException.
            PayTask alipay = new PayTask((Activity) context);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            String resultCode = result.get("resultStatus");
            Message msg = new Message();
            msg.what = messageWhat;
            msg.obj = resultCode;
            resultHandler.sendMessage(msg);

        }

    };

}
