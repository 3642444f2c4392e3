// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls, shown in Android dialogs.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title over a list of texts; a tap on one reports its position and text. */
public class CenterListPopupView extends CenterPopupView {
    private final String title;
    private final String[] items;
    private final OnSelectListener listener;
    private int layoutId;

    public CenterListPopupView(Context context, String title, String[] items, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    /** The app's own layout for this popup; the stand-in draws its own. */
    public CenterListPopupView bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(40, 40, 40, 40);
        TextView head = new TextView(getContext());
        head.setText(title);
        column.addView(head);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onSelect(position, items[position]);
            });
            column.addView(item);
        }
        addView(column);
    }
}
