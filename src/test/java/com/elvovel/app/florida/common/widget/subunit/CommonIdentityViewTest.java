/*
 * Checks that CommonIdentityView, given a level and a name-icon file, sets one joined bitmap as
 * the name TextView's end drawable, with bounds equal to that bitmap's size. The test writes a red
 * 13x13 PNG to a temporary folder and hosts the view in an activity. It then calls setData and
 * polls until the drawable shows up, because the drawable is set only after the call returns.
 */
package com.elvovel.app.florida.common.widget.subunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import com.elvovel.app.florida.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A level icon and a name icon shown together are drawn at the joined picture's own size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonIdentityViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLevelAndANameIconKeepTheJoinedPicturesSize() throws Exception {
        File icon = folder.newFile("name_icon.png");
        Bitmap square = Bitmap.createBitmap(13, 13, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // PNG is lossless, so the quality of 100 has no effect and the file holds exactly the
            // 13x13 red pixels.
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonIdentityView view = new CommonIdentityView(activity);
        activity.setContentView(view);

        // Only the name, the 3 and the icon path carry values; every other argument is an empty
        // string, a zero or null.
        view.setData("", "", "小明", "", 3, 0, 0, null, null, icon.getAbsolutePath(), null, null);
        TextView name = view.findViewById(R.id.tv_common_identity_name);
        Drawable end = null;
        // The loop polls up to 200 times, 50 ms apart (about 10 s in all), and idles the main
        // looper each round so that posted work runs. It stops as soon as index 2 of the compound
        // drawables (left, top, right, bottom), the end drawable, is set.
        for (int i = 0; i < 200 && end == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            end = name.getCompoundDrawables()[2];
            if (end == null) Thread.sleep(50);
        }

        assertNotNull("the name icon is shown", end);
        // The cast fails the test if the end drawable is not a BitmapDrawable.
        Bitmap joined = ((BitmapDrawable) end).getBitmap();
        // Bounds that start at 0,0 and match the bitmap's width and height mean the drawable is
        // drawn at its own pixel size, with no scaling to the text.
        assertEquals(new Rect(0, 0, joined.getWidth(), joined.getHeight()), end.getBounds());
    }
}
