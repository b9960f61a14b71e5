/*
 * Shows whether location, camera and storage permissions are granted. Tapping any of those rows
 * opens the system details page for this app. The status labels are recomputed in onResume, so
 * coming back from the system page shows any change the user made. One shared listener serves all
 * three rows. A separate link opens the privacy URL and ignores rapid repeated taps.
 */
package com.elvovel.app.florida.activity.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarBaseActivity
import com.elvovel.app.florida.utils.CommonUtil
import unnamed.openWebPage

@Route(path = "/setting/permission")
class PermissionsSettingActivity : CommonToolbarBaseActivity() {
    override fun getMainPartView() = R.layout.activity_permissions_setting

    override fun getToolbarTitle() = getString(R.string.setting_permissions_setting)

    override fun onResume() {
        super.onResume()
        // Each label shows the first string when checkSelfPermission returns PERMISSION_GRANTED
        // and the second string otherwise.
        findViewById<TextView>(R.id.tv_permissions_setting_status_location).setText(
            if (PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) "已开启"
            else "去设置"
        )

        findViewById<TextView>(R.id.tv_permissions_setting_status_camera).setText(
            if (PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) "已开启"
            else "去设置"
        )

        findViewById<TextView>(R.id.tv_permissions_setting_status_storage).setText(
            if (PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) "已开启"
            else "去设置"
        )
    }

    override fun setListener() {
        super.setListener()
        // The clicked view v is never read, so every row opens the same page. The "package" scheme
        // with this app's package name makes the system show this app's details.
        val listener = View.OnClickListener { v ->
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
                startActivity(this)
            }
        }
        findViewById<View>(R.id.ll_permissions_setting_location).setOnClickListener(listener)
        findViewById<View>(R.id.ll_permissions_setting_camera).setOnClickListener(listener)
        findViewById<View>(R.id.ll_permissions_setting_storage).setOnClickListener(listener)

        findViewById<View>(R.id.tv_permissions_setting_rules).setOnClickListener {
            // isFastDoubleClick filters a quick second tap, so one burst of taps opens the page
            // only once.
            if (!CommonUtil.isFastDoubleClick()) {
                openWebPage(
                    this,
                    getString(R.string.nk_privacy_url)
                )
            }
        }
    }
}
