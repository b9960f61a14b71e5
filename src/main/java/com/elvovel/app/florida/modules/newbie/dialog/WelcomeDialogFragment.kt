/*
 * Welcome dialog that greets the user by name and offers to start the newbie questions now or
 * later. Either button closes the dialog.
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.newbie.NewbieTaskActivity

/**
 * description ：显示回答问题的弹框
 */
class WelcomeDialogFragment: NewbieTaskDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.layout_newbie_task_welcome
    }

    override fun buildView() {
        val userName = arguments?.getString("userName")?:""
        // A missing userName becomes an empty name, and a detached fragment yields an empty
        // string.
        val string =(activity?.getString(R.string.newbie_task_welcome,userName)?:"")
        // The green span covers the first userName.length characters. This colors the name only
        // when the resource text begins with it; with "Ann" it colors characters 0 to 2.
        val content = SpannableStringBuilder(string).apply {
            setSpan(
                ForegroundColorSpan(ValuesUtils.getColor(R.color.green)),
                0,
                userName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requireView().findViewById<TextView>(R.id.tv_welcome).text = content

        requireView().findViewById<TextView>(R.id.tv_do_now).setOnClickListener {
            val intent = Intent(activity, NewbieTaskActivity::class.java)
            // The list is forwarded only when present; otherwise NewbieTaskActivity starts without
            // "questionInfo".
            arguments?.getSerializable("questionList")?.apply {
               intent.putExtra("questionInfo",this)
            }
            activity?.startActivity(intent)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_do_later).setOnClickListener {
            dismiss()
        }
    }
}
