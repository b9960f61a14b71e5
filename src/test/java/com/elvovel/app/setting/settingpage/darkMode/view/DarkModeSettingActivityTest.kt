package com.elvovel.app.setting.settingpage.darkMode.view

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nowcoderuilibrary.checkbox.simplesinglechecklist.NCSimpleSingleCheckListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.readDarkModeCache

/** The dark-mode page (a binding page) lists the modes as a single-choice list; a tap checks only that row and stores the mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DarkModeSettingActivityTest {

    @Test
    fun aTappedModeIsTheOnlyCheckedRowAndIsStored() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(DarkModeSettingActivity::class.java)
        // The theme is set on the created activity before setup() runs onCreate, so the binding
        // inflates with it.
        controller.get().setTheme(R.style.NowcoderLightAppTheme)
        val list = controller.setup().get().mBinding.rvSetting
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as NCSimpleSingleCheckListAdapter.ViewHolder
        fun tap(i: Int) {
            // A tap clicks the row's text view, and idling runs the posted update before anything
            // is checked.
            row(i).textView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Row 2 stores MODE_NIGHT_YES and row 0 stores MODE_NIGHT_FOLLOW_SYSTEM. The middle row is
        // never tapped.
        tap(2)
        // After each tap, exactly one row is checked: the tapped one.
        assertEquals(listOf(false, false, true), (0..2).map { row(it).textView.isChecked })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, readDarkModeCache())

        tap(0)
        assertEquals(listOf(true, false, false), (0..2).map { row(it).textView.isChecked })
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, readDarkModeCache())
    }
}
