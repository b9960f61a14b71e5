/*
 * Enumerates eight user levels whose int value is one more than the number in the name, exposed
 * through getValue, with getEntries listing them in order.
 */
package com.elvovel.app.florida.modules.live.bean.webSocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum UserLevel {
    /**
     * Values are offset by one, e.g. LEVEL_3 gives 4 and LEVEL_7 gives 8.
     */
    LEVEL_0(1),
    LEVEL_1(2),
    LEVEL_2(3),
    LEVEL_3(4),
    LEVEL_4(5),
    LEVEL_5(6),
    LEVEL_6(7),
    LEVEL_7(8);
    
    private static final EnumEntries<UserLevel> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<UserLevel> getEntries() {
        return entries;
    }

    private UserLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
