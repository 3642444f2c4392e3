// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls, shown in Android dialogs.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
