/*
 * Keeps at most one floating overlay view per FloatWindowTypeEnum in an EnumMap and attaches each
 * view to the window manager of the activity that binds it. bindView replaces any view already
 * registered for the type, and both removal calls drop the map entry and call the view's remove.
 */
package com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import java.util.EnumMap

/**
 * 悬浮窗管理
 */
object FloatWindowManager {

    enum class FloatWindowTypeEnum {
        LIVE,
        DEBUG_UTIL,
    }

    const val OVERLAY_REQUEST_CODE = 1000

    private val floatViews = EnumMap<FloatWindowTypeEnum, FloatView>(
        FloatWindowTypeEnum::class.java
    )

    private fun getWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun bindView(adapter: FloatView.FloatViewAdapter, type: FloatWindowTypeEnum, ac: Activity, x: Int, y: Int) {
        // On Android 6.0 and above without overlay permission, the settings screen is opened and
        // nothing is bound; the caller must call bindView again, e.g. after the result for
        // OVERLAY_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(ac)) {
            requestOverlayPermission(ac)
            return
        }
        // 如果之前有，先移除
        removeViewByType(type)
        val floatView = FloatView(ac)
        floatView.setAdapter(adapter)
        floatView.move(x, y)
        floatViews[type] = floatView
        floatView.addWindow(getWindowManager(ac))
    }

    private fun requestOverlayPermission(activity: Activity) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        activity.startActivityForResult(intent, OVERLAY_REQUEST_CODE)
    }

    fun isTypeFloating(type: FloatWindowTypeEnum): Boolean {
        // Only checks whether the map holds an entry for the type.
        return floatViews.keys.contains(type)
    }

    fun removeAllViews() {
        floatViews.forEach { (_, u) ->
            u.remove()
        }
        floatViews.clear()
    }

    fun removeViewByType(type: FloatWindowTypeEnum) {
        floatViews.remove(type)?.remove()
    }

}
