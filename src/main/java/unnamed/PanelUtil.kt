package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object PanelUtil {
    /** Shows the panel in place of the soft keyboard, which is closed. */
    @JvmStatic
    fun showPanel(panel: View) {
        // If the service isn't an InputMethodManager, hiding the keyboard is skipped but the panel
        // still shows.
        val imm = panel.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(panel.windowToken, 0)
        panel.visibility = View.VISIBLE
    }
}
