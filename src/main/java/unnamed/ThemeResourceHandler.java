/*
 * Callback that applies a named value to a view, given the skin manager, the current theme and an
 * int.
 */
package unnamed;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ThemeResourceHandler {
    void handle(@NonNull QMUISkinManager themeHolder, @NonNull View view, @NonNull Resources.Theme theme, @NonNull String name, int i);
}
