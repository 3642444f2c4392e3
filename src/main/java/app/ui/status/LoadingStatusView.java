/*
 * Shows a load state as an icon above a message on a light grey vertical panel, switched by
 * setStatus among loading, hidden, failed and empty. The retry task given at construction runs
 * only from a tap while the failed state is shown. That is the only state in which setStatus
 * registers the panel as its own click listener.
 */
package app.ui.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pay.alipay.DrawableRes;
import app.pay.alipay.R;
import app.pay.alipay.LayoutIds;

@SuppressLint("ViewConstructor")
public class LoadingStatusView extends LinearLayout implements View.OnClickListener {
  public final ImageView icon;
  public final TextView messageView;
  /**
   * May be null, in which case a tap in the failed state does nothing.
   */
  public final Runnable retryTask;

  public LoadingStatusView(Context context, Runnable retryTask) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);

    // Attaching the inflated children to this panel before the lookups is what lets findViewById
    // find the image and text views.
    LayoutInflater.from(context).inflate(LayoutIds.view_global_loading_status, this, true);
    icon = findViewById(R.id.image);
    messageView = findViewById(R.id.text);
    this.retryTask = retryTask;

    // 0xfff0f0f0 is an opaque light grey in ARGB.
    setBackgroundColor(0xfff0f0f0);
  }

  /**
   * Uses GONE rather than INVISIBLE, so a hidden message leaves no blank space. setStatus later
   * changes only the text, never this visibility.
   */
  public void setMsgViewVisibility(boolean visibility) {
    messageView.setVisibility(visibility ? View.VISIBLE : View.GONE);
  }

  public void setStatus(int status) {
    int iconRes = DrawableRes.loading;
    OnClickListener listener = null;
    CharSequence text = "";
    boolean visible = true;
    // A status outside 1 to 4 keeps the defaults above: loading icon, empty text, no retry on tap,
    // panel visible. Status 2 hides the whole panel instead of changing its content.
    switch (status) {
      case 1:
        text = "加载中";
        break;
      case 2:
        visible = false;
        break;
      case 3:
        iconRes = DrawableRes.icon_failed;
        listener = this;
        text = "加载失败,点击再试一次";
        break;
      case 4:
        iconRes = DrawableRes.icon_empty;
        text = "什么都没有";
        break;
    }
    icon.setImageResource(iconRes);
    // Passing null in every state but 3 removes a retry listener left over from an earlier failed
    // state.
    setOnClickListener(listener);
    messageView.setText(text);
    setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void onClick(View v) {
    if (retryTask != null) retryTask.run();
  }
}
