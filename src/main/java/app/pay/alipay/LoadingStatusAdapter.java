/*
 * Builds the view Gloading shows for a status. Status 1 gets a LoadingProgressView, which inflates
 * view_loading_status into a centered RelativeLayout on an opaque light grey background. Any other
 * status gets an app.ui.status.LoadingStatusView that is set to that status and given the holder's
 * retry task. A convertView of the matching type is reused rather than rebuilt.
 */
package app.pay.alipay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.billy.android.loading.Gloading;

public class LoadingStatusAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder viewHolder, View convertView, int status) {
        switch (status) {
            // status 1: loading
            case 1:
                if (!(convertView instanceof LoadingProgressView)) {
                    convertView = new LoadingProgressView(viewHolder.getContext());
                }
                break;
            default:
                // A reused LoadingStatusView only has setStatus called, so it keeps the retry task
                // it was first built with.
                if (convertView != null && convertView instanceof app.ui.status.LoadingStatusView) {
                    ((app.ui.status.LoadingStatusView) convertView).setStatus(status);
                } else {
                    convertView = new app.ui.status.LoadingStatusView(viewHolder.getContext(), viewHolder.getRetryTask());
                    ((app.ui.status.LoadingStatusView) convertView).setStatus(status);
                }
                break;
        }
        return convertView;
    }

    public class LoadingProgressView extends RelativeLayout {
        public LoadingProgressView(Context context) {
            super(context);
            this.setGravity(Gravity.CENTER);
            this.setBackgroundColor(0xFFF0F0F0);
            LayoutInflater.from(context).inflate(app.pay.alipay.LayoutIds.view_loading_status, this, true);
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }
    }

}
