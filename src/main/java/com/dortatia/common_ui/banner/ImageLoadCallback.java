/*
 * Lets banner code pass an image URL and target ImageView to whichever loader the app supplies.
 */
package com.dortatia.common_ui.banner;

import android.widget.ImageView;

import androidx.annotation.Keep;

@Keep
public interface ImageLoadCallback {
    void loadImage(ImageView imageView, String url);
}
