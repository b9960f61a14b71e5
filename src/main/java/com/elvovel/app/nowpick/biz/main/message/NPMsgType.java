/*
 * Maps three message categories to the strings held in value, and lets a caller turn such a string
 * back into the enum through the companion's getByName. The lookup goes by value, not by the
 * constant's name.
 */
package com.elvovel.app.nowpick.biz.main.message;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public enum NPMsgType {
    MESSAGE("privateMessage"),
    RESUME("resumeMessage"),
    TOTAL("totalInfo");

    private static final EnumEntries<NPMsgType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final NPMsgType.Companion Companion = new NPMsgType.Companion(null);
    @NotNull
    private final String value;

    NPMsgType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<NPMsgType> getEntries() {
        return ENTRIES;
    }

    @NotNull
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

        @Nullable
        public final NPMsgType getByName(@Nullable String name) {
            // A null or empty name returns null at once; otherwise each constant's value is
            // compared, so "resumeMessage" gives RESUME while "RESUME" gives null.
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
