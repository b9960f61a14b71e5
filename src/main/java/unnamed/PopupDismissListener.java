/*
 * Marker type that adds nothing to PopupWindow.OnDismissListener, so implementers supply only
 * onDismiss.
 */
package unnamed;

import android.widget.PopupWindow;

public interface PopupDismissListener extends PopupWindow.OnDismissListener {

}
