/*
 * Single callback that opens a camera from a fragment, given request code and lens.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface CameraOpener {
    /**
     * 打开相机
     */
    void openCamera(
        Fragment fragment,
            int requestCode,
        int lens
    );
}
