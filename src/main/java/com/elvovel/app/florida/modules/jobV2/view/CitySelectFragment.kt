/*
 * A Flutter-hosted fragment that keeps a channel plugin registered with ChannelDispatcher from
 * onCreate to onDestroy and answers two calls from Flutter. A "selectedCity" call posts a
 * SelectCityEvent tagged with the shared companion value from, then posts a sheet-close event,
 * then hands the cities to EventService. A "requestLocationPermission" call stores a callback in
 * permissionCallback, may show a one-time rationale dialog and then a system permission request,
 * and onRequestPermissionsResult with request code 34 completes that stored callback.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.modules.jobV2.event.SelectCityEvent
import com.elvovel.app.florida.modules.userInfo.UserSettingFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.router.app.service.EventService
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtil
import java.util.HashMap

class CitySelectFragment : NCFlutterFragment() {
    /**
     * Created in onCreate and removed from the dispatcher in onDestroy; the inner class also holds
     * this fragment.
     */
    private var flutterPlugin: CitySelectFlutterPlugin? = null
    /**
     * Set on each requestPermissions call; a later call replaces the earlier callback, so only the
     * latest request is answered.
     */
    private lateinit var permissionCallback: (Boolean) -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterPlugin = CitySelectFlutterPlugin(uniqueId)
        // Must stay paired with the removal in onDestroy, or the dispatcher keeps the plugin and,
        // through the inner class, this fragment.
        ChannelDispatcher.instance.addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.instance.removeChannelHandler(flutterPlugin)
    }

    private inner class CitySelectFlutterPlugin(pluginId: String = "default") :
        UserSettingFlutterPlugin(pluginId) {
        override fun handler(
            methodName: String, params: HashMap<*, *>?,
            result: MethodChannel.Result
        ) {
            when (methodName) {
                "selectedCity" -> {
                    // Null params or a missing cities key skips all three posts below.
                    val cities = params?.get("cities") as String?
                    if (cities != null) {
                        EventBus.getDefault().post(
                            SelectCityEvent(
                                cities,
                                from,
                                (params["syncWantJobCity"] as? Int) ?: 1
                            )
                        )
                        EventBus.getDefault().post(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent())
                        // The navigation result is nullable, so with no EventService found the
                        // forward is skipped.
                        ARouter.getInstance()
                            .navigation(EventService::class.java)?.postSelectCityEvent(cities)
                    }
                }

                "requestLocationPermission" -> {
                    // The result is answered only through the callback; if the rationale dialog is
                    // cancelled, it is answered with false.
                    requestPermissions {
                        result.success(it)
                    }
                }
            }
        }
    }

    private fun requestPermissions(permissionCallback: (Boolean) -> Unit) {
        this.permissionCallback = permissionCallback
        // The dialog path runs only with a context, without coarse location granted, and with the
        // stored flag still unset; any other case, including a missing context or a flag already
        // set, answers true at once.
        if (context != null && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && !PrefUtils.getLocationPermissionRequested()
        ) {
            // Set before the dialog shows, so a cancelled dialog still counts as asked and the
            // dialog will not appear again.
            PrefUtils.setLocationPermissionRequested(true)
            activity?.let {
                val dialog: Dialog = DialogUtil
                    .createAlertDialogWithButtonTitle(
                        it,
                        0,
                        "权限申请",
                        "\"示例应用\"想获取您的地址位置 用于定位意向地点选择",
                        "取消",
                        "确定",
                        object : DialogUtil.DialogCallback {
                            override fun onDialogOK(i: Int) {
                                // Runtime permission requests exist only from Android M, so below
                                // it OK requests nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The array-and-Int arguments select Fragment's own
                                    // requestPermissions, not the private method, and 34 must
                                    // match the code checked in onRequestPermissionsResult.
                                    requestPermissions(
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ),
                                        34
                                    )
                                }
                            }

                            override fun onDialogCancel(i: Int) {
                                // This is the parameter, the same lambda just stored in the field.
                                permissionCallback.invoke(false)
                            }
                        })
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        } else {
            permissionCallback.invoke(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            34 -> {
                // Guards a result arriving when no request in this instance has set the callback.
                if (!::permissionCallback.isInitialized) return
                // Only the first result is checked, which is fine location; for example, fine
                // denied with coarse granted answers false, and an empty result array also answers
                // false.
                if (permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback.invoke(true)
                } else {
                    permissionCallback.invoke(false)
                }
            }
        }
    }

    companion object {
        /**
         * Companion state shared by every instance, read when posting SelectCityEvent; it starts
         * as an empty string until assigned.
         */
        var from = ""
    }
}
