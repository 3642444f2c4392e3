/*
 * Checks under Robolectric that the ids in LayoutIds, StringResources and ColorResources reach
 * real compiled resources. One layout must inflate to a TextView showing the expected string, and
 * one colour must resolve.
 */
package app.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import app.common.ColorResources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numbers in the resource tables reach the resources that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void tableIdsInflateLayoutsAndResolveColours() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflating with a null parent is enough here, since only the root view's type and text
        // are checked.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_empty, null);
        assertTrue(view instanceof TextView);
        assertEquals(context.getString(StringResources.empty_text), ((TextView) view).getText().toString());
        // The colour is compared as a full ARGB int, alpha included, so a wrong id fails here or
        // throws.
        assertEquals(0xFF999999, context.getColor(ColorResources.text_gray));
    }
}
