/*
 * Feeds a FlowLayout with the followed tags plus one trailing new-tag item. getCount reports one
 * more than datas, and getItem returns a freshly built FollowTag for that extra position. getView
 * checks position == datas.size to draw that item with an add icon and fixed colours, while real
 * tags get their name and selection colours.
 */
package com.elvovel.app.florida.views.adapter.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.question.FollowTag
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 关注标签流式布局适配器，末尾附加“新建标签”项
 */
class FollowTagFlowAdapterV2(
    val ac: BaseActivity,
    val datas: List<FollowTag>
) : TagAdapter<FollowTag>(datas) {

    /**
     * Pixel padding for both sides of normal tags and the right side of the add item, converted
     * once from 16dp.
     */
    private val tagPaddingH = DensityUtils.dp2px(ac, 16f)

    override fun getCount(): Int {
        // The extra slot is the add item, so an empty datas still shows one view.
        return datas.size + 1
    }

    override fun getItem(position: Int): FollowTag {
        return if (position == datas.size) {
            // A new object on every call, not stored in datas.
            FollowTag()
        } else {
            datas[position]
        }
    }

    override fun getView(parent: FlowLayout?, position: Int, item: FollowTag): View {
        val tv = LayoutInflater.from(ac).inflate(R.layout.textview_follow_tag, parent, false) as NCTextView
        // Set for both kinds of item; for the add item it comes from the freshly built FollowTag.
        tv.isSelected = item.isSelected
        if (position == datas.size) {
            val drawable: Drawable? = ValuesUtils.getDrawableById(
                R.drawable.ic_follow_add,
                ac
            )
            drawable?.setTint(ValuesUtils.getColor(R.color.common_green_text, ac))
            // setCompoundDrawables draws with the drawable's own bounds, so without this 20dp
            // square the icon could have empty bounds and not appear.
            drawable?.setBounds(0, 0, DensityUtils.dp2px(ac, 20f), DensityUtils.dp2px(ac, 20f))
            tv.text = "新建标签"
            tv.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_tag_unselect_bg, ac))
            tv.setTextColor(ValuesUtils.getColor(R.color.common_green_text, ac))
            tv.compoundDrawablePadding = DensityUtils.dp2px(ac, 1f)
            tv.setCompoundDrawables(drawable, null, null, null)
            tv.setPadding(
                if (drawable != null) DensityUtils.dp2px(ac, 9f) else tagPaddingH,
                0,
                tagPaddingH,
                0
            )
        } else {
            if (item.isSelected) {
                tv.backgroundTintList = ColorStateList.valueOf(
                    ValuesUtils.getColor(
                        R.color.common_green_bg,
                        ac
                    )
                )
                tv.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text, ac))
            } else {
                tv.backgroundTintList = ColorStateList.valueOf(
                    ValuesUtils.getColor(
                        com.elvovel.app.nowcoderuilibrary.R.color.common_tag_unselect_bg,
                        ac
                    )
                )
                tv.setTextColor(ValuesUtils.getColor(R.color.common_green_text, ac))
            }
            tv.text = item.tagName
            tv.setPadding(tagPaddingH, 0, tagPaddingH, 0)
        }
        return tv
    }

}
