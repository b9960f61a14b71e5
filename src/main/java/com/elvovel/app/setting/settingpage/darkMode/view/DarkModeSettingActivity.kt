/*
 * Shows the three night-mode choices as a single-choice list, marks the one equal to the current
 * mode, and on a pick applies that mode through NightModeHelper and sends a Gio tracking event.
 * The list is built lazily the first time buildView hands it to the adapter, so the checked row
 * reflects the mode at that moment. Each item's value carries an AppCompatDelegate night-mode
 * constant, which both the selection check and the click handler read back.
 */
package com.elvovel.app.setting.settingpage.darkMode.view

import android.app.UiModeManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.nc_setting.databinding.ActivitySettingDarkmodeBinding
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.checkbox.simplesinglechecklist.NCSimpleSingleCheckListAdapter
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.NightModeHelper
import unnamed.getNcNightMode
import unnamed.setNightMode

class DarkModeSettingActivity : BaseBindingActivity<ActivitySettingDarkmodeBinding>() {

    /**
     * Built once per activity instance. An item is checked only when its constant equals
     * getNcNightMode(). If the stored mode matches none of the three, no row starts checked.
     */
    private val modeList: ArrayList<NCBaseChooseItem> by lazy {
        val currentNightMode = getNcNightMode()
        val array = arrayListOf<NCBaseChooseItem>()
        NCBaseChooseItem("跟随系统", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).apply {
            // The safe cast yields null for a non-Int value, and the comparison is then false.
            selected = (value as? Int) == currentNightMode
            array.add(this)
        }
        NCBaseChooseItem("浅色模式", AppCompatDelegate.MODE_NIGHT_NO).apply {
            selected = (value as? Int) == currentNightMode
            array.add(this)
        }
        NCBaseChooseItem("深色模式", AppCompatDelegate.MODE_NIGHT_YES).apply {
            selected = (value as? Int) == currentNightMode
            array.add(this)
        }
        array
    }

    private fun initToolBar() {
        with(mBinding.vToolbar) {
            setTitle("深色模式")
            setIcons(
                mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(
                    com.elvovel.app.nc_core.R.drawable.ic_common_back_black,
                    "back")
                ),
                null) { source, _ ->
                if (source == "back") {
                    // Only the "back" source finishes the screen, and no right-side icons are
                    // passed.
                    finish()
                }
            }
        }
    }

    override fun buildView() {
        initToolBar()
        with(mBinding.rvSetting) {
            // With the animator removed, a change in the checked row redraws without the default
            // change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@DarkModeSettingActivity)
            addItemDecoration(
                NCDividerDecoration.Builder(this@DarkModeSettingActivity)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.divider_with_white_bg)
                    .height(1f)
                    .startPadding(16f)
                    .endPadding(16f)
                    .build()
            )
            adapter = NCSimpleSingleCheckListAdapter().also {
                // A picked item whose value is not an Int is skipped entirely, so the mode is not
                // changed and no event is sent.
                it.setData(modeList) { item ->
                    (item.value as? Int)?.let { nightMode ->
                        NightModeHelper.setNightMode(nightMode, true)
                        // Reports the effective appearance rather than the chosen option. For
                        // example, FOLLOW_SYSTEM while UiModeManager reports MODE_NIGHT_YES gives
                        // "dark". If the service cannot be obtained, null is not MODE_NIGHT_YES,
                        // so the result is "light".
                        val contentMode = when (nightMode) {
                            AppCompatDelegate.MODE_NIGHT_NO -> "light"
                            AppCompatDelegate.MODE_NIGHT_YES -> "dark"
                            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                                if ((AppKit.context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.nightMode == UiModeManager.MODE_NIGHT_YES) {
                                    "dark"
                                } else {
                                    "light"
                                }
                            }
                            else -> "unknown"
                        }
                        // Sent after setNightMode. contentName_var is "followSystem" only for
                        // MODE_NIGHT_FOLLOW_SYSTEM, and "manual" for every other constant.
                        Gio.track(
                            "DevProcessChain",
                            hashMapOf(
                                "contentType_var" to "setDarkMode",
                                "contentMode_var" to contentMode,
                                "contentName_var" to if (nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) "followSystem" else "manual",
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Hands the toolbar to the base activity as the view that sits directly below the status bar.
     */
    override fun getViewBelowStatusBar() = mBinding.vToolbar
}
