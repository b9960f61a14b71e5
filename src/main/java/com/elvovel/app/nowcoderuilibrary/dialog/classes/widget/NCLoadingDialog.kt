/*
 * Shows a modal loading spinner. It inflates its layout, starts an endless one-second rotation of
 * the icon, and cancels that animation when dismissed. Callers get the nested Builder from with,
 * set the message and cancelability, then call build or show. The builder lazily creates one
 * dialog and reapplies its config on every build. When the context is an AppCompatActivity, the
 * dialog also dismisses itself when that activity is destroyed.
 */
package com.elvovel.app.nowcoderuilibrary.dialog.classes.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogLoadingBinding

class NCLoadingDialog(context: Context, theme: Int = R.style.NCDialog) : Dialog(context, theme) {

    private var binding: LayoutDialogLoadingBinding

    private var animator: ObjectAnimator? = null

    init {
        window?.setBackgroundDrawableResource(R.color.common_translate_bg)
        binding = LayoutDialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        //0-360度 旋转
        animator = ObjectAnimator.ofFloat(
            binding.ivLoadingDialog,
            "rotation",
            0f,
            360f
        ).setDuration(1000).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        // Dismissal cancels the rotation and clears the animator reference.
        setOnDismissListener { handleDismiss(this, it) }

        //自动取消
        (context as? AppCompatActivity)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@NCLoadingDialog.isShowing) this@NCLoadingDialog.dismiss()
            }
        })
    }

    private fun handleDismiss(dialog: NCLoadingDialog, di: DialogInterface) {
        dialog.cancelAnimation()
    }

    private fun applyConfig(config: Builder.NCLoadingDialogConfig): NCLoadingDialog {
        binding.tvLoadingDialog.apply {
            // An empty message hides the text view entirely instead of leaving blank space.
            if(config.message.isNotEmpty()) {
                visibility = View.VISIBLE
                text = config.message
            } else {
                visibility = View.GONE
            }
        }

        setCancelable(config.isCancelable)

        return this
    }

    private fun cancelAnimation() = animator?.cancel().also { animator = null }

    class Builder(private val context: Context) {

        /**
         * By default the dialog is not cancelable and shows the built-in loading text.
         */
        data class NCLoadingDialogConfig(var isCancelable: Boolean = false, var message: String = "加载中...")

        private fun createDialog(builder: Builder): NCLoadingDialog = NCLoadingDialog(builder.context)

        /**
         * Because creation is lazy, repeated build or show calls on one builder reuse the same
         * dialog instance.
         */
        private val dialog: Lazy<NCLoadingDialog> = lazy { createDialog(this) }
        private fun getDialog(): NCLoadingDialog = dialog.value

        private val config = NCLoadingDialogConfig()

        fun build(): Dialog = getDialog().applyConfig(config)

        fun cancelable(cancelable: Boolean): Builder = this.also { config.isCancelable = cancelable }
        fun message(message: String): Builder = this.also { config.message = message }

        fun show(): Unit = build().show()
    }

    //伴生
    companion object {
        /**
         * The Activity passed here enables auto-dismissal only if it is also an AppCompatActivity.
         */
        fun with(ac: Activity): Builder = NCLoadingDialog.Builder(ac)
    }
}
