/*
 * Color filter that tints drawing with the given color in SRC_ATOP mode, so only existing pixels
 * are colored and their alpha is kept.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
    public SrcAtopColorFilter(@ColorInt int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
