package com.elvovel.app.florida.views.widgets;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvovel.app.florida.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The avatar view loads its decoration image from a local file into its ImageView (through Glide's stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderViewTest {

    @Test
    public void decorationImageLoadsFromAFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A real PNG file, so the loader has something it can decode from a path.
        File png = new File(app.getCacheDir(), "decorate.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built under the app theme.
        HeaderView header = new HeaderView(new ContextThemeWrapper(activity, R.style.NowcoderLightAppTheme));
        // Attached with a fixed size, so layout gives the image view real dimensions.
        activity.setContentView(header, new ViewGroup.LayoutParams(100, 100));

        header.setImg(png.getAbsolutePath(), png.getAbsolutePath());

        ImageView decorate = header.findViewById(R.id.decorate_iv);
        // The load finishes off the main thread. This polls up to 250 × 20 ms = 5 s, idling the
        // main looper each time so posted results are delivered.
        for (int i = 0; i < 250 && decorate.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(decorate.getDrawable());
    }
}
