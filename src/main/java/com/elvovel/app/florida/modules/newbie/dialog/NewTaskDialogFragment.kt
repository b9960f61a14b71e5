/*
 * Gift dialog for the newbie task. The welcome text scrolls inside its own view. The claim button
 * opens the "taskUrl" argument in WebViewActivity only when the URL is non-empty and the activity
 * is attached, and it closes the dialog either way. Building the view also reports a popup-view
 * event to Gio and calls PrefUtils.setNewBeginnerTaskDialog().
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.nc_core.trace.Gio

class NewTaskDialogFragment: NewbieTaskDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.layout_newbie_task_gift
    }

    override fun buildView() {
        requireView().findViewById<TextView>(R.id.tv_welcome_text).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        val taskUrl = arguments?.getString("taskUrl")?:""
        requireView().findViewById<TextView>(R.id.tv_get_now).setOnClickListener {
            if(activity!=null && taskUrl.isNotEmpty()){
                WebViewActivity.openUrl(requireActivity(),taskUrl)
            }
            dismiss()
        }
        Gio.track(
            "popupView",
            mapOf("popupName_var" to "新手任务弹窗", "popupType_var" to "新手任务弹窗")
        )

        // This runs inside buildView, so each time the view is created, the preference call and
        // the tracking event are repeated.
        PrefUtils.setNewBeginnerTaskDialog()
    }

    /**
     * super.onStart() first applies the base 223dp width; this override then replaces it with
     * 277dp, so this dialog ends up wider than its siblings.
     */
    override fun onStart() {
        super.onStart()
        val mDialog = dialog
        if (mDialog != null) {
            val window = mDialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = DensityUtil.dip2px(context, 277f)
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
