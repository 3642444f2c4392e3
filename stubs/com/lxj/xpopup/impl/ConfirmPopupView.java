// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls, shown in Android dialogs.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a text, and cancel / confirm buttons. */
public class ConfirmPopupView extends CenterPopupView {
    private final String title;
    private final String content;
    private final OnConfirmListener listener;
    private String confirmText = "确定";
    private String cancelText = "取消";
    private int layoutId;

    public ConfirmPopupView(Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public ConfirmPopupView setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public ConfirmPopupView setCancelText(String text) {
        cancelText = text;
        return this;
    }

    /** The app's own layout for this popup; the stand-in draws its own. */
    public ConfirmPopupView bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(40, 40, 40, 40);
        column.addView(text(title, null));
        column.addView(text(content, null));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(text(cancelText, v -> dismiss()));
        buttons.addView(text(confirmText, v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        }));
        column.addView(buttons);
        addView(column);
    }

    private TextView text(String text, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(20, 20, 20, 20);
        if (click != null) view.setOnClickListener(click);
        return view;
    }
}
