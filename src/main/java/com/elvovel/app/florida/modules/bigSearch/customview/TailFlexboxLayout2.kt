/*
 * Fills an inflated content area with one tag button per BottomSheetItem and adds a toggle row
 * that switches that area between expanded and shrunk modes, rotating its icon to match. setData
 * rebuilds the buttons and shows the toggle only when the content spans more than one line. Button
 * and toggle clicks are reported through the two callback properties.
 */
package com.elvovel.app.florida.modules.bigSearch.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutTailFlexbox2Binding
import com.elvovel.app.florida.modules.bigSearch.customview.AutoNextLineLinearLayout.ExpendModel
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.tag.NCJumpTagButton
import unnamed.BottomSheetItem

class TailFlexboxLayout2 constructor(
    context: Context,
    attributes: AttributeSet
) : FrameLayout(context, attributes) {

    /**
     * Inflated with this frame as parent, so the layout's views become its children; it is
     * declared before init, so buildView can use it.
     */
    private val mBinding: LayoutTailFlexbox2Binding =
        LayoutTailFlexbox2Binding.inflate(LayoutInflater.from(context), this)

    private var iconRes: Int = 0

    var onToggleStateChanged: ((isExpanded: Boolean) -> Unit)? = null

    var onItemClicked: ((itemIndex: Int, item: BottomSheetItem) -> Unit)? = null

    init {
        buildView()
    }

    private fun buildView() {
        // The mode is flipped first, so refreshIcon and the callback see the new state; the
        // callback gets true only for EXPENDED.
        mBinding.llToggle.setOnClickListener {
            mBinding.llContent.toggleMode()
            refreshIcon()
            onToggleStateChanged?.invoke(mBinding.llContent.currMode == ExpendModel.EXPENDED)
        }
        mBinding.llContent.setMarginHorizontal(DensityUtils.dp2px(12f, mBinding.llContent.context))
        mBinding.llContent.setMarginVertical(DensityUtils.dp2px(12f, mBinding.llContent.context))

        refreshIcon()
    }

    private fun refreshIcon() {
        // A value of 0 means no icon was supplied, so the layout's own image is left in place.
        if (iconRes != 0) {
            mBinding.ivToggle.setImageResource(iconRes)
        }
        if (mBinding.llContent.currMode == ExpendModel.EXPENDED) {
            mBinding.ivToggle.rotation = 180f
        } else {
            mBinding.ivToggle.rotation = 0f
        }
    }

    private fun reset() {
        mBinding.llContent.reset()
        refreshIcon()
    }

    /**
     * Null data only clears the content; each button reports its list position and its item.
     */
    fun setData(data: List<BottomSheetItem>?) {
        reset()
        data?.forEachIndexed { index, item ->
            val button = NCJumpTagButton(context)
            button.setData(item.name, NCTagButtonSizeEnum.NORMAL)
            button.setMaxTextWidth(DensityUtils.dp2px(button.context, 300f))
            val lp = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
            lp.setMargins(0, 0, 0, 0)
            button.layoutParams = lp
            button.setOnClickListener {
                onItemClicked?.invoke(index, item)
            }
            mBinding.llContent.addView(button)
        }
        // Deferred with post so that isMultiLine is read after the new buttons have had a chance
        // to be laid out.
        mBinding.llContent.post {
            if (mBinding.llContent.isMultiLine) {
                mBinding.llToggle.visibility = View.VISIBLE
            } else {
                mBinding.llToggle.visibility = View.GONE
            }
        }
    }

    /**
     * Only sets the mode; the icon is not refreshed and onToggleStateChanged is not called here.
     */
    fun setExpend(isExpend: Boolean) {
        mBinding.llContent.currMode = if (isExpend) ExpendModel.EXPENDED else ExpendModel.SHRINK
    }

    fun setToggleIcRes(@DrawableRes res: Int) {
        iconRes = res
        refreshIcon()
    }
}
