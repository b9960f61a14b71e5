/*
 * Parcelable wrapper around one settings key, so it can travel in an Intent or Bundle.
 */
package com.elvovel.app.florida.modules.settings.entity

import android.os.Parcelable
import com.elvovel.app.florida.modules.settings.SettingsV2Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingItemConfig(
    val settingKey: SettingsV2Constants.SettingKey
) : Parcelable
