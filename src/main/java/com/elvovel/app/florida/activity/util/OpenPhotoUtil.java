/*
 * Singleton that starts the camera or the gallery for a result. takePhoto first inserts a
 * MediaStore image row and gives its Uri to the camera as the output target. It returns that Uri
 * so the caller can read the photo when the result returns with the same requestCode. viewPhoto
 * opens a picker over external images.
 */
package com.elvovel.app.florida.activity.util;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 打开相机以及相册
 */
public final class OpenPhotoUtil {
    @NotNull
    public static final OpenPhotoUtil INSTANCE = new OpenPhotoUtil();

    private OpenPhotoUtil() {
    }

    @Nullable
    public final Uri takePhoto(final @NotNull AppCompatActivity ac, final int requestCode) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        // Creates the Pictures folder under the external storage root when it is absent; its path
        // is used only on versions below Android 10.
        File picDir = new File(Environment.getExternalStorageDirectory(),  Environment.DIRECTORY_PICTURES);
        if(!picDir.exists()){
            picDir.mkdir();
        }
        // Names the file from the current time in milliseconds, as IMG_<millis>.jpg.
        String photoName = "IMG_" + System.currentTimeMillis() + ".jpg";
        String absolutePath = picDir.getAbsolutePath();
        String path = absolutePath + '/' + photoName;

        Uri photoUri;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, photoName);

        // Below Android 10 the row points at an absolute file path; from Android 10 on, MediaStore
        // places the file itself under the relative folder DCIM/Pictures.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            values.put(MediaStore.Files.FileColumns.DATA, path);
        } else {
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "DCIM/Pictures");
        }

        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/JPEG");
        // insert returns null if no row can be made, and that null is then put in the intent and
        // returned.
        photoUri = ac.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        ac.startActivityForResult(takePictureIntent, requestCode);
        return photoUri;
    }

    public final void viewPhoto(final @NotNull AppCompatActivity ac, final int requestCode) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        ac.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }
}
