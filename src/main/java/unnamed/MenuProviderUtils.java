/*
 * Static attach and detach hooks taking a MenuProvider and a Menu; both bodies are empty, so calls
 * have no effect.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * Menu hooks that intentionally do nothing.
 */
public final class MenuProviderUtils {
  public static void attachMenu(MenuProvider me, @NonNull Menu prevMenu) {
  }

  public static void detachMenu(MenuProvider me, @NonNull Menu prevMenu) {
  }

}
