package unnamed

import android.content.DialogInterface
import java.lang.ref.WeakReference

/** Holds the dialog's listener weakly, so the dialog's pending message cannot keep a page alive. */
class OnShowListenerWrapper(listener: DialogInterface.OnShowListener?) : DialogInterface.OnShowListener {
    private val ref = WeakReference(listener)

    override fun onShow(dialog: DialogInterface?) {
        ref.get()?.onShow(dialog)
    }
}
