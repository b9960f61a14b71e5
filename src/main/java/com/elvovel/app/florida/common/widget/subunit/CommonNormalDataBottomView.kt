/*
 * Lays out a 39dp row of up to three short text items separated by dividers, padded 12dp at the
 * sides and 7dp on top. setData always sets the first item and shows or hides the other items and
 * their dividers, so each call fully decides what is visible.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutCommonNormalDataBottomViewBinding
import kotlin.jvm.JvmOverloads

class CommonNormalDataBottomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val mBinding: LayoutCommonNormalDataBottomViewBinding

    init {
        orientation = HORIZONTAL
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 39f))
        layoutParams = params
        setPadding(
                DensityUtils.dp2px(context, 12f),
                DensityUtils.dp2px(context, 7f),
                DensityUtils.dp2px(context, 12f),
                0
        )
        mBinding = LayoutCommonNormalDataBottomViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data1: String, data2: String? = null, data3: String? = null) {
        // The first item gets no visibility handling, so it appears as the layout defines it and
        // data1 is always required.
        mBinding.tvCommonNormalDataBottom1.text = data1
        // The third item shows only when the second is present; a null data2 hides items two and
        // three.
        if (data2 != null) {
            mBinding.dividerCommonNormalDataBottom2.visibility = View.VISIBLE
            mBinding.tvCommonNormalDataBottom2.visibility = View.VISIBLE
            mBinding.tvCommonNormalDataBottom2.text = data2
            // For example setData("a", "b") shows a and b with one divider, and the third divider
            // and text are hidden.
            if (data3 != null) {
                mBinding.dividerCommonNormalDataBottom3.visibility = View.VISIBLE
                mBinding.tvCommonNormalDataBottom3.visibility = View.VISIBLE
                mBinding.tvCommonNormalDataBottom3.text = data3
            } else {
                mBinding.dividerCommonNormalDataBottom3.visibility = View.GONE
                mBinding.tvCommonNormalDataBottom3.visibility = View.GONE
            }
        } else {
            // Every optional item is hidden here, so a row rebound with fewer values does not keep
            // old ones.
            mBinding.dividerCommonNormalDataBottom2.visibility = View.GONE
            mBinding.tvCommonNormalDataBottom2.visibility = View.GONE
            mBinding.dividerCommonNormalDataBottom3.visibility = View.GONE
            mBinding.tvCommonNormalDataBottom3.visibility = View.GONE
        }
    }
}
