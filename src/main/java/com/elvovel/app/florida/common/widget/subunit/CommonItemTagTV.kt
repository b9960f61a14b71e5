/*
 * Draws a single rounded tag: an optional 12dp icon left of a short text, on a background
 * recolored by tint. The general setData takes any icon, text and colors; the enum overload only
 * picks fixed text, icon and color resources for each preset and forwards them to it. Layout
 * params are set for a FlexboxLayout parent, 16dp tall with 4dp right and bottom margins, so
 * wrapping rows of tags keep even gaps. Nothing is reset between calls, so a reused tag keeps any
 * icon or text that a later call does not replace.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCommonItemTagBinding
import kotlin.jvm.JvmOverloads

class CommonItemTagTV @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val mBinding: LayoutCommonItemTagBinding

    companion object {
        /**
         * Read once, when the companion is first used, and used as the default colors of the
         * general setData.
         */
        val normalBgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg)
        val normalTextColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_text)
    }

    /**
     * 目前需要支持的默认tag
     */
    enum class DefaultTagType {
        /**
         * Adding a constant means adding a branch to setData(DefaultTagType), which is what gives
         * each preset its text, icon and colors.
         */
        NEIBUYUANGONG,      // 内部员工回复
        TANG,               // 烫
        LINK,               // 分享链接
        VCOMPANY,           // 企业授权
        COMPANYPAPER,       // 公司真题
        ADOPTED,            // 已采纳
        CERTIFIED,          // 已认证
        UNCERTIFIED,        // 未认证
        REPLYFAST           // 快速反馈
    }

    init {
        orientation = HORIZONTAL
        // This rounded background supplies only the shape; its color comes from backgroundTintList
        // set in setData.
        background = ValuesUtils.getDrawableById(R.drawable.bg_corners_3)
        val flexboxParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(context, 16f)
        ).apply {
            setMargins(
                    0,
                    0,
                    DensityUtils.dp2px(context, 4f),
                    DensityUtils.dp2px(context, 4f)
            )
        }
        layoutParams = flexboxParams
        mBinding = LayoutCommonItemTagBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 当tag为默认时需要用
     */
    fun setData(defaultType: DefaultTagType) {
        // Only LINK, VCOMPANY and COMPANYPAPER carry an icon; the rest pass null and so keep
        // whatever icon the tag already had.
        when (defaultType) {
            DefaultTagType.NEIBUYUANGONG -> {
                setData(
                        null,
                        "内部员工回复",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_text)
                )
            }
            DefaultTagType.TANG -> {
                setData(
                        null,
                        "烫",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_tang_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_tang_text)
                )
            }
            DefaultTagType.LINK -> {
                setData(
                        ValuesUtils.getDrawableById(R.drawable.ic_common_item_tag_link),
                        "分享链接",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                )
            }
            DefaultTagType.VCOMPANY -> {
                setData(
                        ValuesUtils.getDrawableById(R.drawable.ic_common_item_tag_vcompany),
                        "企业授权",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                )
            }
            DefaultTagType.COMPANYPAPER -> {
                setData(
                        ValuesUtils.getDrawableById(R.drawable.ic_common_item_tag_companypaper),
                        "公司真题",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_text)
                )
            }
            DefaultTagType.ADOPTED -> {
                setData(
                        null,
                        "已采纳",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_adopted_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_adopted_text)
                )
            }
            DefaultTagType.CERTIFIED -> {
                setData(
                        null,
                        "已认证",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_certified_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_certified_text)
                )
            }
            DefaultTagType.UNCERTIFIED -> {
                setData(
                        null,
                        "未认证",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_text)
                )
            }
            DefaultTagType.REPLYFAST -> {
                setData(
                        null,
                        "快速反馈",
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_replyfast_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_replyfast_text)
                )
            }
        }
    }

    /**
     * 当tag不是默认时需要用
     */
    fun setData(
            drawable: Drawable?,
            text: String?,
            bgColor: Int = normalBgColor,
            textColor: Int? = normalTextColor
    ) {
        if (drawable != null) {
            // Icons are forced to a 12dp square whatever their intrinsic size; a null drawable
            // leaves the current compound drawable in place.
            drawable.setBounds(0, 0, DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context, 12f))
            mBinding.tvCommonItemTag.setCompoundDrawables(drawable, null, null, null)
        }
        // The 3dp gap is set on every call, even without an icon, where it has no visible effect.
        mBinding.tvCommonItemTag.compoundDrawablePadding = DensityUtils.dp2px(context, 3f)

        // Tinting recolors the rounded background from init instead of replacing it, so the
        // corners are kept.
        backgroundTintList = ColorStateList.valueOf(bgColor)

        // A null text leaves both text and color unchanged, even when textColor is given; a null
        // textColor keeps the current color.
        if (text != null) {
            mBinding.tvCommonItemTag.text = text
            textColor?.let {
                mBinding.tvCommonItemTag.setTextColor(it)
            }
        }
    }

}
