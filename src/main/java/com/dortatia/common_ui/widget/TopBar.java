/*
 * Inflates its own layout into itself and keeps each side showing either its text or its image,
 * never both; whichever setter ran last decides. Taps are caught on the two side containers and
 * passed, with their side, to a single listener.
 */
package com.dortatia.common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resource.LayoutIds;
import app.ui.topbar.TopBarSwitchMap;

import com.dortatia.wkcommunity.R;

/**
 * The screens' title bar: a title, and on the left and right either a text or an image; the left
 * shows the back image until set otherwise. A tap on a side reports its {@link Pos}.
 */
public class TopBar extends RelativeLayout {

    public enum Pos { LEFT, RIGHT }

    public enum ELEMENT { TEXT, IMG }

    public interface OnTopBarClickListener {
        void onTopBarClick(View v, Pos pos);
    }

    private final TextView title;
    private final TextView leftText;
    private final ImageView leftImage;
    private final TextView rightText;
    private final ImageView rightImage;
    private OnTopBarClickListener listener;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views under this RelativeLayout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.base_ui_top_bar, this, true);
        title = findViewById(R.id.top_bar_title);
        leftText = findViewById(R.id.top_bar_left_text);
        leftImage = findViewById(R.id.top_bar_left_image);
        rightText = findViewById(R.id.top_bar_right_text);
        rightImage = findViewById(R.id.top_bar_right_image);
        // The listeners sit on the side containers, so a tap on either the text or the image of a
        // side reports the same Pos.
        findViewById(R.id.top_bar_left).setOnClickListener(v -> click(v, Pos.LEFT));
        findViewById(R.id.top_bar_right).setOnClickListener(v -> click(v, Pos.RIGHT));
    }

    private void click(View v, Pos pos) {
        // Until a listener is set, taps do nothing.
        if (listener != null) listener.onTopBarClick(v, pos);
    }

    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTexts(String text, Pos pos) {
        show(ELEMENT.TEXT, pos).setText(text);
    }

    /**
     * Takes a color resource id, not a color value, and, like setTexts, switches that side over to
     * its text.
     */
    public void setTextColor(int colorRes, Pos pos) {
        show(ELEMENT.TEXT, pos).setTextColor(getContext().getColor(colorRes));
    }

    public void setImageRes(int drawableRes, Pos pos) {
        show(ELEMENT.IMG, pos);
        (pos == Pos.LEFT ? leftImage : rightImage).setImageResource(drawableRes);
    }

    /**
     * Hides the whole left container. A later setTexts or setImageRes on the left changes only the
     * children, so the side stays hidden.
     */
    public void goneLeft() {
        findViewById(R.id.top_bar_left).setVisibility(View.GONE);
    }

    /** Shows one element at a side, hides the other, and gives that side's text view. */
    private TextView show(ELEMENT element, Pos pos) {
        TextView text;
        ImageView image;
        // The table's value for the side's ordinal picks the pair of views: 1 gives the left ones,
        // any other value the right ones.
        switch (TopBarSwitchMap.$SwitchMap$com$wkzn$common_ui$widget$TopBar$Pos[pos.ordinal()]) {
            case 1:
                text = leftText;
                image = leftImage;
                break;
            default:
                text = rightText;
                image = rightImage;
                break;
        }
        // Likewise, a table value of 1 for the element means text; any other value shows the
        // image.
        boolean isText = TopBarSwitchMap.$SwitchMap$com$wkzn$common_ui$widget$TopBar$ELEMENT[element.ordinal()] == 1;
        text.setVisibility(isText ? View.VISIBLE : View.GONE);
        image.setVisibility(isText ? View.GONE : View.VISIBLE);
        return text;
    }
}
