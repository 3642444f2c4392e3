// Stand-in for Matisse (com.zhihu.matisse), which no registry here serves: only the members the app calls.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;

public class PhotoMetadataUtils {
    /** A picture's width and height, read from its header; 0 x 0 when it cannot be read. */
    public static Point getBitmapSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    public static float getSizeInMB(long sizeInBytes) {
        // Not rounded: 1,600,000 bytes gives about 1.526, where Matisse rounds to one decimal and
        // gives 1.5.
        return sizeInBytes / 1024f / 1024f;
    }
}
