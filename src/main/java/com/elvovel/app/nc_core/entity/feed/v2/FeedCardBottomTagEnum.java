/*
 * Maps three bottom-tag kinds to the integer codes 3, 4 and 5. Code lookup goes through the
 * Companion: it scans the cached entry list and returns the first constant whose code matches.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum FeedCardBottomTagEnum {
    jobSubscript(3),
    interviewExp(4),
    processSubscript(5);

    /**
     * Built once from values(), so getEntries returns the same list each time without copying the
     * array again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final FeedCardBottomTagEnum fromValue(int value) {
            Object obj;
            Iterator<FeedCardBottomTagEnum> it = FeedCardBottomTagEnum.getEntries().iterator();
            // This is a linear scan that stops at the first match. For example, fromValue(4)
            // returns interviewExp, while a code with no constant, such as 1, returns null, so
            // callers must handle null.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((FeedCardBottomTagEnum) obj).getValue() == value) {
                    break;
                }
            }
            return (FeedCardBottomTagEnum) obj;
        }
    }

    FeedCardBottomTagEnum(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<FeedCardBottomTagEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    @Nullable
    public static FeedCardBottomTagEnum fromValue(int value) {
        return Companion.fromValue(value);
    }
}
