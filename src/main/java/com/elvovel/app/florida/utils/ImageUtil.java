package com.elvovel.app.florida.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers for uploads: bitmaps shrunk to a bounded size, and bitmaps as JPEG bytes.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * The bitmap shrunk, keeping its proportions, to fit in maxWidth x maxHeight; a smaller bitmap
     * is returned as is.
     */
    public static Bitmap scaleBitMap(Bitmap bitmap, Context context, int maxWidth, int maxHeight) {
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        // The smaller ratio keeps the proportions. 4000x3000 into 1080x1080 uses 0.27 and gives
        // 1080x810.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // At least 1 pixel each side, since createScaledBitmap rejects a size of 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The bitmap as JPEG bytes of quality 90. */
    public static byte[] readFileToByte(Bitmap bitmap) {
        return convertBitmapToJPEGByteArray(bitmap, 90);
    }

    public static byte[] convertBitmapToJPEGByteArray(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            // null gives an empty array, not null.
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
