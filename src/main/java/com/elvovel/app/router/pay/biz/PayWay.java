/*
 * Maps payment methods to the integer codes 0 through 3. A code is parsed back through the
 * Companion instance, which returns null for any other code.
 */
package com.elvovel.app.router.pay.biz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public enum PayWay {
    Platform(0),
    Coin(1),
    Diamond(2),
    Credits(3),
    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    PayWay(int value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<PayWay> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    public static final class Lookup {
        private Lookup() {}

        @Nullable
        public final PayWay parse(int val) {
            // Checks the constants in declaration order: parse(2) returns Diamond, and parse(4) or
            // parse(-1) returns null. There is no static parse here, so callers go through
            // Companion.
            for(PayWay item : PayWay.values()) {
                if (val == item.getValue()) {
                    return item;
                }
            }
            return null;
        }
    }

    @NonNull
    public static final Lookup Companion = new Lookup();
}
