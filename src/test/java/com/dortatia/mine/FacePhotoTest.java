/*
 * Replaces the user's face photo. btn starts a picker and pickPhoto answers it. The picked image
 * is uploaded under the server's files/ path and recorded as faceUrl, and iv then shows it.
 */
package com.dortatia.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;
import com.dortatia.mine.activity.FacePhotoActivity;
import com.dortatia.wkcommunity.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTest;

/** The face photo: a new one is uploaded as the user's face, and shown. */
public class FacePhotoTest extends AppTest {
    @Test
    public void aPickedFacePhotoIsUploadedAndShown() throws Exception {
        // Granted before the screen is built, so the picker is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        login(PHONE, PASSWORD);
        FacePhotoActivity screen = Robolectric.buildActivity(FacePhotoActivity.class).setup().get();
        ImageView photo = screen.findViewById(R.id.iv);
        // Kept so that a new drawable in iv can be detected by identity.
        android.graphics.drawable.Drawable placeholder = photo.getDrawable();
        click(screen, R.id.btn);
        pickPhoto(screen, started(screen));
        waitFor(() -> !row("users", 0).get("faceUrl").getAsString().isEmpty());
        assertTrue(row("users", 0).get("faceUrl").getAsString().startsWith(server().baseUrl() + "files/"));
        waitFor(() -> photo.getDrawable() != placeholder);
    }
}
