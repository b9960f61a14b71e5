package com.elvovel.app.florida.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The blur at its default scale (0) writes into a bitmap of its own, not into the caller's picture; a picture
 * address that is no URL gives no picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlurUtilsTest {

    @Test
    public void theDefaultScaleBlursACopyOfThePicture() {
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        assertNotSame(picture, BlurUtils.Companion.getBlurBitmap(RuntimeEnvironment.getApplication(), picture, 10f, 0));
    }

    @Test
    public void anAddressThatIsNoUrlGivesNoPicture() {
        assertNull(BlurUtils.Companion.transformBitmap("picture.png"));
    }
}
