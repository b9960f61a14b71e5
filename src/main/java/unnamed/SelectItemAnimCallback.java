/*
 * Callback that receives an item view and its selected state so it can animate it.
 */
package unnamed;

import android.view.View;

public interface SelectItemAnimCallback {
    void onSelectItemAnim(View itemView, boolean isSelected);
}
