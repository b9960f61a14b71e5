package com.elvovel.app.nowpick.biz.main.message;

import android.text.TextUtils;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Each constant carries the string key it is matched against; getByName compares against these
 * values, not the enum names.
 */
public enum NPMsgType {
    MESSAGE("privateMessage"),
    RESUME("resumeMessage"),
    TOTAL("totalInfo");

    private static final EnumEntries<NPMsgType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull2
    public static final NPMsgType.Companion Companion = new NPMsgType.Companion(null);
    @NonNull2
    private final String value;

    NPMsgType(String value) {
        this.value = value;
    }

    @NonNull2
    public static EnumEntries<NPMsgType> getEntries() {
        return ENTRIES;
    }

    @NonNull2
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null or empty input returns null without scanning. Matching is exact and case-sensitive,
         * so "privateMessage" gives MESSAGE but "MESSAGE" gives null.
         */
        @Nullable2
        public final NPMsgType getByName(@Nullable2 String name) {
            if (name != null && name.length() != 0) {
                for (NPMsgType t : NPMsgType.values()) {
                    if (TextUtils.equals(name, t.getValue())) {
                        return t;
                    }
                }
            }
            return null;
        }
    }
}
