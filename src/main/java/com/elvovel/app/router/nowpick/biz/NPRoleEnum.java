/*
 * Maps two roles to the integer codes 1 and 2. A code is turned back into a role through the
 * Companion lookup instance or the static getByVal, and getEntries returns a cached list of the
 * constants.
 */
package com.elvovel.app.router.nowpick.biz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public enum NPRoleEnum {
    C_USER(1),
    B_USER(2),
    ;

    /**
     * Built once when the enum class loads, after the constants exist, so every call to getEntries
     * returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    NPRoleEnum(int i) {
        this.value = i;
    }

    @NonNull
    public static EnumEntries<NPRoleEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }


    /** Static form of {@link Lookup#getByVal} for callers that name the enum directly. */
    @Nullable
    public static NPRoleEnum getByVal(int val) {
        return Companion.getByVal(val);
    }

     public static final class Lookup {
        private Lookup() {}
        @Nullable
        public final NPRoleEnum getByVal(int val) {
            // Scans values() in declaration order and returns the first role whose code matches.
            // Any code other than 1 or 2, such as 0, returns null, so callers must handle null.
            for(NPRoleEnum item : NPRoleEnum.values()) {
                if (item.getValue() == val) {
                    return item;
                }
            }
            return null;
        }
    }
    @NonNull
    public static final Lookup Companion = new Lookup();
}
