// Stand-in for the Banner 1.x library's view (com.youth.banner.Banner), which no registry here
// serves: only the members the app calls. It shows its pictures one at a time, turning every two
// seconds, each drawn by the image loader, and reports a tap by the picture's position.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores the XML attributes and only swaps which picture is visible every two seconds, with no
 * swiping or indicator, unlike the library's ViewPager-based banner.
 */
public class Banner extends FrameLayout {
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int current;
    private final Runnable turn = () -> show(current + 1);

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the pictures set, from the first; a later call shows a new set in place of the old. */
    public Banner start() {
        removeCallbacks(turn);
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(i), view);
            int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(position);
            });
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        show(0);
        return this;
    }

    /** The others stay laid out (invisible), so that each picture loads at the banner's size. */
    private void show(int position) {
        current = getChildCount() == 0 ? 0 : position % getChildCount();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
        if (getChildCount() > 1) postDelayed(turn, 2000);
    }
}
