/*
 * Base for the four newbie-task dialogs. getInstance picks a subclass by type constant and
 * attaches the bundle as arguments. onCreateView inflates the subclass layout from getLayout, and
 * onViewCreated wires the shared cancel icon before calling buildView to fill the rest. Each
 * dialog is non-cancelable, 223dp wide with a transparent window, and every dismiss() call also
 * calls HomePopManager.next().
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.utils.DensityUtil

abstract class NewbieTaskDialogFragment: DialogFragment() {
    companion object{
        const val TYPE_NEW_GIFT = 0
        const val TYPE_WELCOME = 1
        const val TYPE_HINT = 2
        const val TYPE_BADGE = 3

        /**
         * Any type outside 0 to 2, including TYPE_BADGE, yields a BadgeDialogFragment. A null
         * bundle leaves arguments null, which subclasses read as empty defaults.
         */
        fun getInstance(type: Int,bundle: Bundle?=null):NewbieTaskDialogFragment{
            val fragment = when (type) {
                TYPE_NEW_GIFT -> NewTaskDialogFragment()
                TYPE_WELCOME -> WelcomeDialogFragment()
                TYPE_HINT -> HintDialogFragment()
                else -> BadgeDialogFragment()
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun dismiss() {
        super.dismiss()
        HomePopManager.next()
    }
    @LayoutRes
    abstract fun getLayout():Int
    abstract fun buildView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside touches do not close the dialog, so only explicit dismiss()
        // calls end it and reach HomePopManager.next().
        this.isCancelable = false

        return inflater.inflate(getLayout(), null)
    }

    override fun onStart() {
        super.onStart()
        val mDialog: Dialog? = dialog
        if (mDialog != null) {
            val window = mDialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = DensityUtil.dip2px(context, 223f)
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout must contain iv_newbie_dialog_cancel, because this lookup runs for
        // all of them before buildView.
        requireView().findViewById<ImageView>(R.id.iv_newbie_dialog_cancel).setOnClickListener {
            dismiss()
        }
        buildView()
    }
}
