package com.elvovel.app.florida.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Storage helpers of the download and image pages: free and total space, sizes as text, clearing a
 * folder and saving a picture to the gallery.
 */
public final class MemoryUtil {

    /** Below this much free space (bytes) the storage counts as low. */
    private static final long LOW_MEMORY = 100L * 1024 * 1024;

    private MemoryUtil() {
    }

    /** Told whether the picture was saved. */
    public interface SaveCallback {
        void onResult(boolean success);
    }

    /**
     * Size of the volume holding external storage, in bytes: block count times block size,
     * multiplied as longs.
     */
    public static long getTotalExternalStorageSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /**
     * Counts only blocks available to the app. isLowMemory compares this with 100 MB.
     */
    public static long getAvailableExternalStorageSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static String getTotalExternalMemorySize() {
        return formatSize(getTotalExternalStorageSpace());
    }

    public static String getAvailableExternalMemorySize() {
        return formatSize(getAvailableExternalStorageSpace());
    }

    public static boolean isLowMemory() {
        return getAvailableExternalStorageSpace() < LOW_MEMORY;
    }

    /** e.g. 1536 gives "1.5KB", 3 * 1024 * 1024 * 1024 gives "3.0GB". */
    public static String formatSize(long size) {
        // Divides by 1024 until under 1024 or at TB, so larger sizes stay in TB, e.g. 2048 TB
        // gives "2048.0TB".
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Under 1024 the byte count is printed as it is, e.g. 512 gives "512B". The decimal mark
        // follows the default locale, e.g. "1,5KB".
        return unit == 0 ? size + "B" : String.format(Locale.getDefault(), "%.1f%s", value, units[unit]);
    }

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void clearDirectory(File dir) {
        // A null folder, or one listFiles cannot read (not a directory, I/O error), is left alone.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first, because delete() fails on a folder that still has
            // contents. Failed deletes are ignored.
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }

    /** Saves the bitmap as a JPEG into the gallery's pictures. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, SaveCallback callback) {
        boolean success = false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "nc_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // With no inserted row or no bitmap, nothing is written and the callback gets false.
            if (uri != null && bitmap != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // JPEG at quality 95. Try-with-resources closes the stream before the callback
                    // runs.
                    success = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
        } catch (Exception ignored) {
            // Any failure, such as a missing permission or a write error, is reported as false
            // instead of being thrown.
            success = false;
        }
        // Called once, on the caller's thread, whatever the outcome.
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
