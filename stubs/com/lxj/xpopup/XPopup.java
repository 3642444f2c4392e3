// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls, shown in Android dialogs.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds popups and copies only the touch-outside dismiss flag onto each one in this stub, unlike
 * XPopup, whose builder carries many more popup options.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, listener));
        }

        public CenterListPopupView asCenterList(String title, String[] items, OnSelectListener listener) {
            return (CenterListPopupView) asCustom(new CenterListPopupView(context, title, items, listener));
        }
    }
}
