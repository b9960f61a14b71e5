/*
 * File helpers that turn a file or content Uri into a File, copy one path to another, and read the
 * external storage root. getFile relies on resolveFileUri, which passes file Uris through, looks
 * up the DATA column for content Uris, and takes the raw path for any other scheme.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2 {
    private static Uri resolveFileUri(Context context, Uri uri) {
        // Any Uri whose string starts with "file" is returned as is, with no further check of the
        // scheme.
        if (uri.toString().startsWith("file")) {
            return uri;
        }
        String pathName;
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
            // A null or empty cursor yields null; getFile then hits the exception from
            // newuri.getPath(), catches it and also returns null.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                return null;
            }
            pathName = cursor.getString(0);
            cursor.close();
        } else {
            pathName = uri.getPath();
        }
        return Uri.parse("file://"+ pathName);
    }

    public static void copyFile(String oldPath, String newPath) {
        File newfile = new File(newPath);
        // An existing target is deleted first; a failed delete is only logged, and
        // FileOutputStream then truncates the file anyway.
        if (newfile.exists()) {
            boolean success = newfile.delete();
            if (!success) {
                android.util.Log.w("FileUtils2", "failed to delete " + newPath);
            }
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(oldPath);
            outputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File getFile(Context context, Uri uri) {
        Uri newuri = resolveFileUri(context, uri);
        try {
            return new File(newuri.getPath());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * @return sdcard path without / at the end,return null when fail
     */
    public static String getSdcardPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            return sdDir.getAbsolutePath();
        } else
            return null;
    }
}
