package com.elvovel.app.florida.commonlib.ability

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows toasts through the IToaster registered for a tag; the untagged one ("default") is the fallback.
 */
object Toaster {
    private const val DEFAULT_TAG = "default"
    private const val FAIL_TAG = "fail_with_img"

    private var context: Context? = null
    private val toasters = HashMap<String, IToaster>()
    private var current: Toast? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context): Toaster {
        this.context = context.applicationContext ?: context
        return this
    }

    fun register(tag: String = DEFAULT_TAG, toaster: IToaster): Toaster {
        toasters[tag] = toaster
        return this
    }

    @JvmOverloads
    fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT, tag: String = DEFAULT_TAG) {
        // Null or empty messages show nothing.
        if (msg.isNullOrEmpty()) return
        // Toasts are built and shown on the main thread; other threads repost the whole call
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showToast(msg, duration, tag) }
            return
        }
        // Before init, the AppKit context is used.
        val ctx = context ?: AppKit.getContext()
        // The showing toast is cancelled so the new one replaces it instead of queuing behind it.
        cancelToast()
        // An unregistered tag falls back to the default toaster. With none at all, a plain text
        // toast is shown.
        val toaster = toasters[tag] ?: toasters[DEFAULT_TAG]
        val view = toaster?.getToastView(msg)
        val toast = if (view != null) {
            Toast(ctx).apply {
                @Suppress("DEPRECATION")
                this.view = view
                this.duration = duration
                toaster.locationInfo.let { setGravity(it.gravity, it.xOffset, it.yOffset) }
            }
        } else {
            Toast.makeText(ctx, msg, duration)
        }
        toaster?.onToast(msg)
        current = toast
        toast.show()
    }

    fun showToastFailed(msg: String?) {
        showToast(msg, Toast.LENGTH_SHORT, FAIL_TAG)
    }

    fun showToastWithDuration(msg: String?, duration: Int) {
        showToast(msg, duration)
    }

    fun cancelToast() {
        current?.cancel()
        current = null
    }
}
