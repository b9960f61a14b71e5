/*
 * Abstraction for checking and requesting runtime permissions from a Fragment, with the result of
 * a request reported through an OnRequestPermissionListener.
 */
package unnamed;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
  boolean hasPermissions(Fragment fragment, String[] permissions);

  void requestPermission(
      Fragment fragment, String[] permissions, OnRequestPermissionListener callback);
}
