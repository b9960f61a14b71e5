package unnamed

import android.widget.CompoundButton

object SwitchUtils {
    /** Sets the switch without telling its listener; the listener is set again afterwards. */
    fun switchButtonSilent(button: CompoundButton?, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
        button ?: return
        // The listener is removed first, or setting isChecked would fire it. A null listener
        // leaves none set afterwards.
        button.setOnCheckedChangeListener(null)
        button.isChecked = checked
        button.setOnCheckedChangeListener(listener)
    }
}
