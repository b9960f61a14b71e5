package com.elvovel.app.nc_nowpick_c.jobV3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobv3QuickLinkBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.QuickLinkItem
import unnamed.ImageLoader2
import unnamed.SchemeRouter

/**
 * 职位页顶部的金刚区：最多五个入口（图标 + 文字），点击打开入口的 router；没有数据的位置整组隐藏。
 */
class QuickLinkAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutJobv3QuickLinkBinding.inflate(LayoutInflater.from(context), this)

    fun setData(list: List<QuickLinkItem>?) {
        // There are five fixed slots, so list items past the fifth are never shown.
        val slots = listOf(
            Triple(binding.group1, binding.iv1, binding.tv1),
            Triple(binding.group2, binding.iv2, binding.tv2),
            Triple(binding.group3, binding.iv3, binding.tv3),
            Triple(binding.group4, binding.iv4, binding.tv4),
            Triple(binding.group5, binding.iv5, binding.tv5),
        )
        slots.forEachIndexed { index, (group, iv, tv) ->
            val item = list?.getOrNull(index)
            // GONE, so empty slots take no space.
            group.visibility = if (item == null) View.GONE else View.VISIBLE
            if (item != null) {
                ImageLoader2.displayImage(item.icon, iv)
                tv.text = item.content
                // The icon and the text share one listener. The group itself gets none.
                val open = OnClickListener { SchemeRouter.open(item.router, context) }
                iv.setOnClickListener(open)
                tv.setOnClickListener(open)
            }
        }
    }

    companion object {
        /** 有入口数据才展示金刚区 */
        fun isQuickLinkDataEnable(list: List<QuickLinkItem>?): Boolean = !list.isNullOrEmpty()
    }
}
