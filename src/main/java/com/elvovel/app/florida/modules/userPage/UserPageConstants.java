/*
 * Groups the user page's fixed values: one stored-preference key under SP, and five enums whose
 * entries mostly carry a display title, an integer code, or both. Each enum builds an EnumEntries
 * list once from values() when the enum is initialised, and getEntries() returns that same list.
 */
package com.elvovel.app.florida.modules.userPage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public final class UserPageConstants {
    @NotNull
    public static final UserPageConstants INSTANCE = new UserPageConstants();

    /**
     * Holds preference key names. The key is a plain string, so the code that writes the flag and
     * the code that reads it must use this same constant to reach the same entry.
     */
    public static final class SP {
        @NotNull
        public static final String KEY_PRIVILEGE_AD_GUIDE_SHOWED = "key_privilege_ad_guide_showed";
        @NotNull
        public static final SP INSTANCE = new SP();

        private SP() {
        }
    }

    public enum UserCardItem {
        RESUME("我的简历"),
        CLOCK("每日打卡"),
        ACTIVITY("活动中心"),
        ERROR_BOOK("错题本"),
        TEST_PAPER("练习试卷"),
        COLLECTION("我的收藏");
        
        /**
         * Built once from values() in declaration order. getEntries() hands out this single list,
         * so the cards come out in the order RESUME through COLLECTION.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String title;

        @NotNull
        public static EnumEntries<UserCardItem> getEntries() {
            return ENTRIES;
        }

        UserCardItem(String title) {
            this.title = title;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * Each action pairs a title with an integer code. The codes (PIN 2, UNPIN 3, SHARE 0, DELETE
     * 1) do not follow declaration order, so code must read getValue() rather than ordinal().
     */
    public enum CreationAction {
        PIN("置顶", 2),
        UNPIN("取消置顶", 3),
        SHARE("分享", 0),
        DELETE("删除", 1);
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String title;
        private final int value;

        @NotNull
        public static EnumEntries<CreationAction> getEntries() {
            return ENTRIES;
        }

        CreationAction(String title, int value) {
            this.title = title;
            this.value = value;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Carries no payload, so only the name and ordinal tell the entries apart.
     */
    public enum CreateType {
        POST_PUBLISH,
        COMMENT,
        FEED_PUBLISH;
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<CreateType> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Stage codes are also out of declaration order: CHECKED has ordinal 1 but stage 7. Any lookup
     * by stage must therefore compare getStage(). getEntries() yields the tabs as DELIVERED,
     * CHECKED, PASSED, UNLUCKY.
     */
    public enum DeliveryType {
        DELIVERED(0, "已投递"),
        CHECKED(7, "被查看"),
        PASSED(1, "通过筛选"),
        UNLUCKY(2, "不合适");
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int stage;
        @NotNull
        private final String tabName;

        @NotNull
        public static EnumEntries<DeliveryType> getEntries() {
            return ENTRIES;
        }

        DeliveryType(int stage, String tabName) {
            this.stage = stage;
            this.tabName = tabName;
        }

        public final int getStage() {
            return this.stage;
        }

        @NotNull
        public final String getTabName() {
            return this.tabName;
        }
    }

    /**
     * The two entries carry type codes 6 and 7, read through getType(), and nothing here maps a
     * code back to its entry.
     */
    public enum UserSettingType {
        ATTENTION_LIST(6),
        FOLLOW_LIST(7);
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int type;

        @NotNull
        public static EnumEntries<UserSettingType> getEntries() {
            return ENTRIES;
        }

        UserSettingType(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    private UserPageConstants() {
    }
}
