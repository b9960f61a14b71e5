package unnamed

import android.content.DialogInterface
import java.lang.ref.WeakReference

/** Holds the dialog's listener weakly, so the dialog's pending message cannot keep a page alive. */
class OnCancelListenerWrapper(listener: DialogInterface.OnCancelListener?) : DialogInterface.OnCancelListener {
    private val ref = WeakReference(listener)

    override fun onCancel(dialog: DialogInterface?) {
        ref.get()?.onCancel(dialog)
    }
}
