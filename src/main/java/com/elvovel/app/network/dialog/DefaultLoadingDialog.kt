/*
 * Shows a modal loading dialog with a spinning image and an optional message. Callers either use
 * the builder from with(activity), which records message and cancelable settings and applies them
 * on build(), or use LoadingController, which builds, shows and later dismisses one shared dialog.
 * The rotation starts when the dialog is constructed and is cancelled on dismiss. A dialog created
 * with an AppCompatActivity also dismisses itself when that activity is destroyed.
 */
package com.elvovel.app.network.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.ILoading
import com.elvovel.app.network.R
import com.elvovel.app.network.databinding.LayoutLoadingDialogDefaultBinding

class DefaultLoadingDialog constructor(
    context: Context,
    theme: Int = R.style.Theme_NetLoadingDialog
) : Dialog(context, theme) {

    private val binding: LayoutLoadingDialogDefaultBinding

    private var loadingAnimator: ObjectAnimator? = null

    init {
        window?.let {
            it.setBackgroundDrawableResource(R.color.common_translate_bg)
        }
        binding = LayoutLoadingDialogDefaultBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The image makes one full turn every 1000 ms and restarts forever. The linear
        // interpolator keeps the speed even. The animation starts at construction, not at show().
        loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoadingDialog, "rotation", 0f, 360f)
            .setDuration(1000).apply {
                interpolator = LinearInterpolator()
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        // Dismissing cancels the animator and clears it. Because the animator is only created in
        // init, a dismissed instance does not spin if it is shown again.
        setOnDismissListener {
            cancelAnimation()
        }
        (context as? AppCompatActivity)?.let {
            // Runs only for AppCompatActivity contexts: if the dialog is still showing when that
            // activity is destroyed, it is dismissed.
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (isShowing) {
                        dismiss()
                    }
                }
            })
        }
    }

    private fun applyConfig(config: LoadingDialogBuilder.NCLoadingDialogConfig): DefaultLoadingDialog {
        with(binding) {
            with(tvLoadingDialog) {
                // An empty message hides the text view entirely, so no blank line is left.
                if (config.message.isNotEmpty()) {
                    text = config.message
                    isVisible = true
                } else {
                    isGone = true
                }
            }
        }
        setCancelable(config.isCancelable)
        return this
    }

    private fun cancelAnimation() {
        loadingAnimator?.cancel()
        loadingAnimator = null
    }

    class LoadingDialogBuilder(private val context: Context) {

        /**
         * The dialog is created on the first build(), so repeated build() or show() calls on one
         * builder reuse and reconfigure the same dialog.
         */
        private val dialog: DefaultLoadingDialog by lazy {
           DefaultLoadingDialog(context)
        }

        data class NCLoadingDialogConfig constructor(
            var isCancelable: Boolean = false,
            var message: String = "加载中..."
        )

        private val config = NCLoadingDialogConfig()

        fun message(message: String): LoadingDialogBuilder {
            config.message = message
            return this
        }

        fun cancelable(isCancelable: Boolean): LoadingDialogBuilder {
            config.isCancelable = isCancelable
            return this
        }

        fun build(): Dialog {
            return dialog.applyConfig(config)
        }

        fun show() {
            WindowShowInjector.dialogShow(build())
            dialog.show()
        }
    }

    object LoadingController: ILoading {

        private var loadingDialog: Dialog? = null

        private fun createDialog(
            activity: Activity,
            message: String,
            cancelDialog: Boolean = false
        ): Dialog {
            // The inner with is the companion's with(activity), which returns a new builder, not
            // the scope function. The outer with sets further options and returns the built
            // dialog.
            return with(with(activity).message(message).cancelable(cancelDialog).build()) {
                setCanceledOnTouchOutside(false)
                setOwnerActivity(activity)
                this
            }
        }

        override fun closeLoading() {
            try {
                // Dismisses only when the dialog is showing and its owner activity is set, not
                // finishing and not destroyed. In every case the finally block clears the
                // reference, so the next startLoading builds a new dialog.
                if (loadingDialog != null && loadingDialog?.isShowing == true) {
                    if (loadingDialog?.ownerActivity != null) {
                        if (loadingDialog?.ownerActivity?.isFinishing == false) {
                            if (loadingDialog?.ownerActivity?.isDestroyed == false) {
                                loadingDialog?.dismiss()
                            }
                        }
                    }
                }
            }  catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingDialog = null
            }
        }

        override fun startLoading(ac: Activity, message: String) {
            return startLoading(ac, message, false)
        }

        override fun startLoading(ac : Activity) {
            return startLoading(ac, "")
        }

        /**
         * Does nothing for a finishing activity or while the tracked dialog is still showing, so
         * repeated calls do not stack dialogs. For example, two startLoading calls before
         * closeLoading show one dialog, with the first message.
         */
        fun startLoading(ac: Activity, message: String, canCancel: Boolean = false) {
            if (!ac.isFinishing) {
                if (loadingDialog != null && loadingDialog?.isShowing == true) {
                    return
                }
                loadingDialog = createDialog(ac, message, canCancel)
                loadingDialog?.apply {
                    WindowShowInjector.dialogShow(this)
                    show()
                }
            }
        }
    }

    companion object {

        fun with(ac: Activity): LoadingDialogBuilder {
            return LoadingDialogBuilder(ac)
        }
    }

}
