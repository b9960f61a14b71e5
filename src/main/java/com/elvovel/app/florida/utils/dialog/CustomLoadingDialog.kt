/*
 * A transparent dialog that shows an inflated loading layout. The layout's image spins nonstop
 * from the moment the dialog is constructed. When the dialog is dismissed, the animation is
 * cancelled and released. setMessage writes into the layout's text view.
 */
package com.elvovel.app.florida.utils.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.elvovel.app.florida.R

class CustomLoadingDialog(context: Context) : Dialog(context, R.style.common_dialog_transparent) {

    private var view: View? = null
    /**
     * Spins the loading image. It is null after dismissal.
     */
    private var mRotationAnimator: ObjectAnimator? = null

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.dialog_common_loading, null)
        if (view != null) {
            setContentView(view!!)
            // Turns the image from 0 to 360 degrees once per 1000 ms.
            mRotationAnimator = ObjectAnimator
                    .ofFloat(view!!.findViewById<ImageView>(R.id.iv_loading_dialog), "rotation", 0f, 360f)
                    .setDuration(1000)
            // A linear rate with RESTART mode makes each new turn continue without easing or a
            // visible pause.
            mRotationAnimator!!.interpolator = LinearInterpolator()
            mRotationAnimator!!.repeatMode = ValueAnimator.RESTART
            mRotationAnimator!!.repeatCount = ValueAnimator.INFINITE
            // The spin starts at construction, not when show is called.
            mRotationAnimator!!.start()
        }
        // An INFINITE animator would otherwise keep running after the dialog is gone.
        setOnDismissListener {
            mRotationAnimator?.cancel()
            mRotationAnimator = null
        }
    }

    fun setMessage(message: String) {
        // A blank message leaves the layout's existing text unchanged.
        if (message.isNotBlank() && view != null) {
            val textView = view!!.findViewById<TextView>(R.id.tv_loading_dialog)
            textView.text = message
        }
    }

}
