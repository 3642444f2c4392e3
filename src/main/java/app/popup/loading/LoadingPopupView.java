/*
 * A centred XPopup dialog that shows the layout LayoutIds.loading as its content. Its onDismiss
 * adds nothing to the superclass behaviour.
 */
package app.popup.loading;

import android.content.Context;

import androidx.annotation.NonNull;

import app.pay.alipay.LayoutIds;

public class LoadingPopupView extends com.lxj.xpopup.core.CenterPopupView {
  public LoadingPopupView(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return LayoutIds.loading;
  }

  @Override
  public void onDismiss() {
    super.onDismiss();
  }
}
