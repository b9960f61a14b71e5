/*
 * Shows a full-width header with 10 dp of vertical padding whose description text defaults to
 * three segments, the middle one colored in the common main green. init sets the layout params and
 * padding, then builds that text with RouterText from RouterTextPeriod segments. setData can
 * replace the text later, but it ignores null or empty input and keeps what is already shown.
 */
package com.elvovel.app.florida.modules.userPage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutUserPrivacySettingHeaderBinding
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import unnamed.ColorStringUtils

class UserPrivacySettingHeader @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs) {
    // The binding is initialized in the property declaration, which Kotlin runs before the init
    // block below, so setDefaultContent can already use it.
    private var mBinding: LayoutUserPrivacySettingHeaderBinding = LayoutUserPrivacySettingHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = DensityUtils.dp2px(10f, context)
        setPadding(0, padding, 0, padding)

        setDefaultContent()
    }

    private fun setDefaultContent() {
        // The resolved color int is turned into a color string because the period takes its color
        // in that form.
        val color = ColorStringUtils.toColorString(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_main_green))
        val list: List<RouterTextPeriod> = listOf(
            RouterTextPeriod("以下内容仅自己可见\n"),
            RouterTextPeriod("前往设置中心", color),
            RouterTextPeriod("修改可见状态")
        )
        val routeText = RouterText(list)
        setData(routeText.text())
    }

    fun setData(textBuilder: CharSequence?) {
        // Null or empty text returns early and leaves the current description unchanged.
        if(textBuilder.isNullOrEmpty()) return
        mBinding.tvDesc.text = textBuilder
    }
}
