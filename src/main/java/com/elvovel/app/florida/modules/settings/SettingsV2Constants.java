/*
 * Holds the fixed settings rows and their display titles as a singleton. getSettingConfigs hands
 * out the one shared list, built once when the class loads. Each SettingItemConfig wraps a
 * SettingKey, whose enum title is the text a row shows.
 */
package com.elvovel.app.florida.modules.settings;

import com.elvovel.app.florida.modules.settings.entity.SettingItemConfig;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public final class SettingsV2Constants {

    @NonNull
    public static final SettingsV2Constants INSTANCE = new SettingsV2Constants();

    /**
     * Rows appear in this order: privacy, about, permission settings. The list is a mutable
     * ArrayList returned as is, so any change a caller makes is seen by every later reader.
     */
    @NonNull
    private static final ArrayList<SettingItemConfig> settingConfigs = CollectionsKt.arrayListOf(new SettingItemConfig(SettingKey.PRIVACY_SETTING), new SettingItemConfig(SettingKey.ABOUT_NOWCODER), new SettingItemConfig(SettingKey.PREMISS_SETTING));

    /**
     * Each key carries the fixed Chinese display title for its row; renaming a row means changing
     * the string here.
     */
    public enum SettingKey {
        PRIVACY_SETTING("隐私设置"),
        ABOUT_NOWCODER("关于星途"),
        PREMISS_SETTING("隐私权限设置");

        /**
         * Built once from values() so getEntries returns the same immutable list on every call.
         */
        private static final EnumEntries<SettingKey> entries = EnumEntriesKt.enumEntries(values());

        @NonNull
        private final String title;

        SettingKey(@NonNull String title) {
            this.title = title;
        }

        @NonNull
        public static EnumEntries<SettingKey> getEntries() {
            return entries;
        }

        @NonNull
        public final String getTitle() {
            return this.title;
        }
    }

    private SettingsV2Constants() {
    }

    @NonNull
    public final ArrayList<SettingItemConfig> getSettingConfigs() {
        return settingConfigs;
    }
}
