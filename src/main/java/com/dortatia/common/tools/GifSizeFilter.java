/*
 * Rejects GIF items in a Matisse picker that are narrower or shorter than a minimum, or larger
 * than a byte limit. A rejected item gets a cause shown as a dialog, and an accepted item gets
 * null.
 */
package com.dortatia.common.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;

import app.pay.alipay.StringIds;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    public int minWidth;
    public int minHeight;
    public int maxSizeInBytes;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSizeInBytes = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // Limits this filter to the GIF MIME type, and needFiltering checks each item against this
        // set.
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item))
            return null;

        Point size = PhotoMetadataUtils.getBitmapSize(context.getContentResolver(), item.getContentUri());
        // Any one failing check rejects the item: with a 320x320 minimum, a 300x400 GIF fails on
        // width alone.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSizeInBytes) {
            // The message is formatted with the minimum width and the byte limit converted to
            // megabytes.
            return new IncapableCause(IncapableCause.DIALOG, context.getString(StringIds.error_gif, Integer.valueOf(minWidth), String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSizeInBytes))));
        }
        return null;
    }
}
