package unnamed

import android.content.DialogInterface
import java.lang.ref.WeakReference

/** Holds the dialog's listener weakly, so the dialog's pending message cannot keep a page alive. */
class OnDismissListenerWrapper(listener: DialogInterface.OnDismissListener?) : DialogInterface.OnDismissListener {
    private val ref = WeakReference(listener)

    override fun onDismiss(dialog: DialogInterface?) {
        ref.get()?.onDismiss(dialog)
    }
}
