package com.elvovel.app.florida.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.BottomSheetItem

/**
 * 顶部筛选弹窗里的一个选项：一个勾选框，记着它代表的条目；"不限"按钮不带条目。
 * 选中与未选中的文字颜色由 TopFlowPopWindow 按状态切换。
 */
class NCTopSelectCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    var topListItem: BottomSheetItem? = null

    companion object {
        val checkedTextColor: Int
            get() = ValuesUtils.getColor(R.color.common_green_text)

        val uncheckTextColor: Int
            get() = ValuesUtils.getColor(R.color.common_title_text)
    }
}
