/*
 * Shows one newbie-task badge: its image and name come from the fragment arguments. A state line
 * is green fixed text when the badge is got, or gray text naming the question id that unlocks it
 * otherwise.
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.elvovel.app.florida.R

class BadgeDialogFragment: NewbieTaskDialogFragment() {

    override fun getLayout(): Int {
        return R.layout.layout_newbie_task_dialog_badge
    }

    override fun buildView() {
        // With no host activity, nothing is filled in, because its resources and strings are
        // needed below.
        val badge = activity ?: return
        arguments?.apply {
            val drawable = getInt("drawable")
            requireView().findViewById<ImageView>(R.id.iv_newbie_task_dialog_badge).setImageDrawable(
                ResourcesCompat.getDrawable(badge.resources, drawable, null))
        }
        val name = arguments?.getString("name")?:""
        requireView().findViewById<TextView>(R.id.tv_newbie_task_dialog_badge_name).apply {
            text = badge.getString(R.string.newbie_task_badge_name, name)
        }
        //本徽章对应的问题id，未解锁时显示
        val questionId = arguments?.getInt("questionId")?:0
        // Missing arguments count as unlocked, since null != false. A bundle without "got" reads
        // false and shows the locked state with questionId.
        if (arguments?.getBoolean("got")!=false) {
            requireView().findViewById<TextView>(R.id.tv_newbie_task_dialog_badge_state).apply {
                setTextColor(badge.resources.getColor(R.color.font_green))
                text="已解锁"
            }
        }else{
            requireView().findViewById<TextView>(R.id.tv_newbie_task_dialog_badge_state).apply {
                setTextColor(badge.resources.getColor(R.color.font_gray))
                text = badge.getString(R.string.newbie_task_badge_state, "$questionId")
            }
        }
    }
}
