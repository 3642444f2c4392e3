/*
 * Opens MainActivity after a login and polls until enough texts and the first banner and advert
 * images are present. It then reads the texts once and draws the decor view into a bitmap saved as
 * PNG, so the printout and the image show the same state.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.dortatia.wkcommunity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import testsupport.AppTest;

/**
 * Starts the app as a user of the seed data would see it: the server stand-in runs, the user is
 * logged in, the launcher activity opens; prints the texts on the screen and writes a screenshot.
 * Run: mvn -B test -Dtest=StartApp (not part of the test run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        android.view.ViewGroup banner = main.findViewById(com.dortatia.wkcommunity.R.id.banner);
        android.view.ViewGroup adverts = main.findViewById(com.dortatia.wkcommunity.R.id.ll_advert);
        // the pictures of the banner and the adverts load after the texts
        waitFor(() -> texts(screen).contains("社区活动") && texts(screen).size() > 20
                && banner.getChildCount() > 0 && ((android.widget.ImageView) banner.getChildAt(0)).getDrawable() != null
                && adverts.getChildCount() > 0 && ((android.widget.ImageView) adverts.getChildAt(0)).getDrawable() != null);
        List<String> texts = texts(screen);
        System.out.println("=== the screen shows ===");
        for (String text : texts) if (!text.isEmpty()) System.out.println(text);
        // The bitmap takes the decor view's laid-out size. The native graphics mode is what makes
        // the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        // mkdirs creates the screenshots folder on first run. Its result is ignored because the
        // folder may already exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
