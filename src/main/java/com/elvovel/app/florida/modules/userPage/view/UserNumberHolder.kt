/*
 * A holder that shifts its row vertically by 17 dp per digit step, from the start digit's offset
 * to the end digit's, over SCROLL_DURATION.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.utils.DensityUtils

class UserNumberHolder(itemView: View, val context: Context): RecyclerView.ViewHolder(itemView) {
    fun bind(data: UserNumberBean) {
        // A falling digit instead rolls forward past 9: start 8, end 2 becomes end 12, animating
        // from -8h to -12h. The bean is changed in place.
        if (data.start > data.end) {
            data.end += 10
        }

        val height = DensityUtils.dp2px(17f, context)
        ObjectAnimator.ofFloat(itemView, "translationY", (-data.start.toFloat() * height), (-data.end).toFloat() * height).apply {
            duration = SCROLL_DURATION
            start()
        }
    }
}
