/*
 * Shows a debug floating window of type DEBUG_UTIL, but only when a stored preference flag is on
 * and, where the platform requires it, overlay permission has been granted. requestDrawOverLays
 * asks for that permission with a dialog; the dialog either opens system settings or reports false
 * to the callback. Otherwise it goes straight to show, which checks the flag and the permission
 * again before it binds the view. close and isShowing act on the same window type.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatWindowManager

object DevFloatWindow {

    const val OVERLAY_REQUEST_CODE = 1001

    /**
     * Read once, when the object is first used; show measures its offsets from these pixel sizes.
     */
    private val displayMetrics: DisplayMetrics = AppKit.getContext().resources.displayMetrics

    var xPosition = 300
    var yPosition = 300

    const val SP_KEY_DEV_FLOAT = "dev_float_sp_key"

    fun requestDrawOverLays(activity: Activity?, callback: (Boolean)->Unit) {
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
            if(activity != null && !Settings.canDrawOverlays(activity)) {
                // Both buttons close the dialog. The callback gets false only on cancel, and the
                // settings screen's result goes back to the activity under OVERLAY_REQUEST_CODE.
                CommonDialog.with(activity)
                    .title("开启悬浮窗功能")
                    .content("悬浮窗调试功能需要在系统设置中开启悬浮窗权限，是否前往开启权限？")
                    .showClose(true)
                    .dismissOnBtnClick(true)
                    .confirm("去开启",) { dialog ->
                        startOverlaySettings(activity, dialog)
                    }
                    .cancel("取消") { dialog ->
                        notifyDenied(callback, dialog)
                    }.show()
            } else {
                show(activity)
            }
        } else {
            show(activity)
        }
    }

    private fun startOverlaySettings(activity: Activity, dialog: NCBaseDialog) {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )
        activity.startActivityForResult(intent, OVERLAY_REQUEST_CODE)
    }

    private fun notifyDenied(callback: (Boolean)->Unit, dialog: NCBaseDialog) {
        callback(false)
    }

    fun show(activity: Activity?, widthMargin: Int = 300, heightMargin: Int = 300) {
        if (!isShowing()) {
            if (!SPUtils.getBoolean(SP_KEY_DEV_FLOAT)) {
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) { return }
            }

            activity?.let {
                // Passes the screen size minus the margins, e.g. a 1080×2340 screen with the
                // default margins gives 780 and 2040.
                FloatWindowManager.bindView(
                    FloatWindowView(),
                    FloatWindowManager.FloatWindowTypeEnum.DEBUG_UTIL,
                    it,
                    displayMetrics.widthPixels - widthMargin,
                    displayMetrics.heightPixels - heightMargin
                )
            }
        }
    }

    /**
     * 关闭悬浮窗
     */
    fun close() {
        FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.DEBUG_UTIL)
    }

    fun isShowing() = FloatWindowManager.isTypeFloating(FloatWindowManager.FloatWindowTypeEnum.DEBUG_UTIL)
}
