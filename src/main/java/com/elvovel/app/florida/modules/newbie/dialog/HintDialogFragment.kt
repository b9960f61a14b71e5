/*
 * A hint dialog shows the "hint" argument, empty if absent, and closes on the OK text; through the
 * base dismiss() this also calls HomePopManager.next().
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.widget.TextView
import com.elvovel.app.florida.R

/**
 * description ：新手任务的提示弹框
 */
class HintDialogFragment: NewbieTaskDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.layout_newbie_task_hint
    }

    override fun buildView() {
        requireView().findViewById<TextView>(R.id.tv_newbie_task_ok).setOnClickListener {
            dismiss()
        }
        val hint = arguments?.getString("hint")?:""
        requireView().findViewById<TextView>(R.id.tv_newbie_task_hint).text = hint
    }
}
