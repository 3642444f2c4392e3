// Stand-in for Matisse (com.zhihu.matisse), which no registry here serves: only the members the app calls.
// Picking hands on to Android's own image picker; the picked files come back in the result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** The result's list of picked file paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The paths of the pictures picked, from the picker's result. */
    public static List<String> obtainPathResult(Intent data) {
        // With no such extra, as from Android's picker, this stub falls back to the path part of
        // the single data URI; real Matisse reads only the extra.
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        List<String> single = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri != null && uri.getPath() != null) single.add(uri.getPath());
        return single;
    }
}
