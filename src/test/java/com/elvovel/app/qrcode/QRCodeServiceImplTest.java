/*
 * Checks QRCodeServiceImpl.parseQRImageInfo under Robolectric's native graphics: a QR code of a
 * link is drawn pixel by pixel into a 240 by 240 bitmap and must decode back to the same text,
 * while a plain light grey bitmap of that size must give null.
 */
package com.elvovel.app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.qrcode.service.QRCodeServiceImpl;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A picture's QR code: parseQRImageInfo reads the text of a code drawn into a picture; a plain picture has none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class QRCodeServiceImplTest {

    @Test
    public void aPictureWithACodeGivesItsTextAPlainOneNothing() throws Exception {
        String link = "https://example.com/discuss/7";
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Every pixel is written, black for a set module and white otherwise, so the bitmap's
        // initial content never shows; the matrix is assumed to be exactly 240 by 240.
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        QRCodeServiceImpl service = new QRCodeServiceImpl();
        assertEquals(link, service.parseQRImageInfo(picture));
        Bitmap plain = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.LTGRAY);
        // A picture without a code must give null, not an empty string or an exception.
        assertNull(service.parseQRImageInfo(plain));
    }
}
