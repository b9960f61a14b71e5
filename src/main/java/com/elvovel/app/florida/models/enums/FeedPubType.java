/*
 * Feed publication types keyed by int code, with a companion object that maps a code back to a
 * constant. The static entries list is built once from values(), and Companion.getType walks it in
 * declaration order. It returns the first constant whose code matches, or NORMAL when none does,
 * so the lookup never yields null.
 */
package com.elvovel.app.florida.models.enums;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum FeedPubType {
    NORMAL(0),
    CLOCK(1),
    SUBJECT(2),
    LINK(3),
    IMAGELINKS(4),
    ACTIVITY(5),
    /**
     * 编辑者标记
     */
    EDIT(6);

    /**
     * Built from values() as the class initializes, after every constant exists; later lookups
     * iterate this list.
     */
    private static final EnumEntries<FeedPubType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int type;

    FeedPubType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<FeedPubType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public static FeedPubType getType(int i) {
        return Companion.getType(i);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused; this constructor only forwards to the private one, and
         * the Companion field above passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Unknown values fall back to NORMAL
        @NotNull
        public final FeedPubType getType(int i) {
            Object obj;
            Iterator it = FeedPubType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((FeedPubType) obj).getType() == i) {
                    break;
                }
            }
            FeedPubType feedPubType = (FeedPubType) obj;
            // Example: getType(9) matches no entry, obj stays null, and NORMAL (code 0) is
            // returned.
            if (feedPubType == null) {
                return FeedPubType.NORMAL;
            }
            return feedPubType;
        }
    }
}
