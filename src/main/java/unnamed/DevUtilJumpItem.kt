package unnamed

import android.app.Activity
import android.content.Context
import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试面板里点击后跳转的一项：显示 [text] 和说明 [desc]，点击时执行 [cbJump] */
class DevUtilJumpItem(
    title: String,
    type: DevUtilItemType? = DevUtilItemType.JUMP,
    onClick: ((Context) -> Unit)? = null,
    val desc: String? = null,
    val activity: Activity? = null,
) : DevUtilDevItem(type ?: DevUtilItemType.JUMP) {

    /**
     * title and onClick are exposed as text and cbJump. A null type falls back to JUMP.
     */
    val text: String = title

    val cbJump: ((Context) -> Unit)? = onClick

    /**
     * Shorthand for a jump item with no description. Its type is always JUMP.
     */
    constructor(label: String, jumpAction: (Context) -> Unit, activity: Activity?) :
        this(label, DevUtilItemType.JUMP, jumpAction, null, activity)
}
