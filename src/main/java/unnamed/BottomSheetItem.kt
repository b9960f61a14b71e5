package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils

/**
 * 底部弹窗（NCBottomSheet）中的一项：显示文字 [name]，选中后回传 [value]。
 */
open class BottomSheetItem @JvmOverloads constructor(
    var name: String,
    val value: Any?,
    /** 弱化显示（辅助色文字） */
    var weak: Boolean = false,
    /** 文字左侧图标 */
    val drawableStart: Drawable? = null,
    /** 右侧按钮图标 */
    val rightBtnIcon: Drawable? = null,
    /** 文字过长时的省略位置 */
    val nameEllipsize: TextUtils.TruncateAt? = null,
    /** 文字加粗 */
    val fakeBold: Boolean = false,
) {
    /**
     * The index becomes value, so a click hands back the Int position; an Int second argument
     * picks this overload.
     */
    constructor(iconName: String, index: Int, leftDrawable: Drawable?) : this(iconName, index, drawableStart = leftDrawable)
    constructor(name: String, value: Any?, icon: Drawable?) : this(name, value, drawableStart = icon)

    /**
     * The same drawable as rightBtnIcon, under a second name.
     */
    val rightDrawable: Drawable? get() = rightBtnIcon
}
