/*
 * Receives either the cropped image's Uri and its region, or the failure cause.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface CropCallback2 {
    void onBitmapCropped(@NonNull Uri uri, int x, int y, int width, int height);

    void onCropFailure(@NonNull Throwable throwable);
}
