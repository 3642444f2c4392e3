// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls, shown in Android dialogs.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
