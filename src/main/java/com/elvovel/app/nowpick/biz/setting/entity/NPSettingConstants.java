/*
 * Singleton holder for two enums used by settings items. One enum picks which divider an item
 * model shows, and the other tags which setting an item stands for.
 */
package com.elvovel.app.nowpick.biz.setting.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public final class NPSettingConstants {
    @NotNull
    public static final NPSettingConstants INSTANCE = new NPSettingConstants();

    private NPSettingConstants() {
    }

    public enum NPSettingDividerType {
        SMALL,
        BIG;

        /**
         * ENTRIES is built once when the enum class initialises, so every getEntries call returns
         * that same instance.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<NPSettingDividerType> getEntries() {
            return ENTRIES;
        }
    }

    public enum NPSettingType {
        ALTER_PHONE,
        ALTER_PASSWORD,
        ABOUT_NOWCODER,
        WECHAT_NOTICE;

        /**
         * Built once, like the divider entries, so getEntries always hands back the same instance.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<NPSettingType> getEntries() {
            return ENTRIES;
        }
    }
}
