// Stand-in for the Banner 1.x library's image loader (com.youth.banner.loader), which no registry
// here serves: the app's loader draws one banner image into a view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
