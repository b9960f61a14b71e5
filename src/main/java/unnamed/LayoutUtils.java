/*
 * Applies a new width and/or height to a view's existing layout params, where UNSET_SIZE leaves
 * that dimension as is, and calls setLayoutParams only when a value actually changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {

    /**
     * -100 stays distinct from MATCH_PARENT (-1) and WRAP_CONTENT (-2), so those can still be
     * passed as sizes.
     */
    public final static int UNSET_SIZE = -100;

    public static void updateLayout(View childView, int width, int height) {
        if (childView != null) {
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            // A null view or a view without layout params is left untouched.
            if (lp != null) {
                boolean match = false;
                if (width != UNSET_SIZE) {
                    if (lp.width != width) {
                        lp.width = width;
                        match = true;
                    }
                }
                if (height != UNSET_SIZE) {
                    if (lp.height != height) {
                        lp.height = height;
                        match = true;
                    }
                }
                if (match) {
                    childView.setLayoutParams(lp);
                }
            }
        }
    }
}
