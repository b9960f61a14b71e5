/*
 * Lays out tag views in wrapping rows and keeps only the first maxLines rows. setData replaces all
 * children with those list items that are Views. The line-trimming override reads config when
 * lines are computed, so a null config or a missing maxLines is treated as 1.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.TagItem
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView.NCTagFlexViewConfig

class NCTagFlexView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null): FlexboxLayout(context, attrs), ConfigBindable<NCTagFlexViewConfig> {
    override var config: NCTagFlexViewConfig? = NCTagFlexViewConfig()

    data class NCTagFlexViewConfig(
        val list: ArrayList<TagItem> = arrayListOf(),
        val maxLines: Int = 1,
    ): DividerConfig

    // Drop every line beyond maxLines
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        // For example, with maxLines 2 and 5 computed lines, subList(2, 5) is cleared, leaving 2.
        // The same list from super is trimmed and then returned.
        val lines = super.getFlexLinesInternal()
        if (lines.size > (config?.maxLines?:1)){
            lines.subList(config?.maxLines?:1, lines.size).clear()
        }
        return lines
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        setPadding(
            DensityUtils.dp2px(context, 12f),
            0,
            DensityUtils.dp2px(context, 12f),
            0
        )
    }
    override fun setData(data: NCTagFlexViewConfig) {
        config = data
        // Old tags are cleared first, so repeated calls don't stack children.
        removeAllViews()
        data.list.forEach {
            // Items that are not Views are skipped silently.
            if (it is View) addView(it)
        }
    }
}
