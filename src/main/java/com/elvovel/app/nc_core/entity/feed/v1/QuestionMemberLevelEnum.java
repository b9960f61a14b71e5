/*
 * Maps a numeric question access level to its display label. Each constant pairs an int level with
 * a text. The Companion's getLevelName scans the cached entries in declaration order and returns
 * the text of the first constant whose level matches, or FREE's text when none does. The static
 * getLevelName forwards to that single Companion instance.
 */
package com.elvovel.app.nc_core.entity.feed.v1;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionMemberLevelEnum {
    FREE(0, ""),
    MEMBER(1, "会员"),
    FREE_LIMITED(2, "限免"),
    /**
     * The levels skip 3, so getLevelName(3) finds no constant and falls back to FREE.
     */
    FREE_UNLOCK(4, "限时0元解锁");


    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int level;

    @NotNull
    private final String text;

    /**
     * Built once at class initialization from values(), so every lookup walks the same four
     * constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** Returns the text of the level with the given value, falling back to {@link #FREE}. */
        @NotNull
        public final String getLevelName(int level) {
            Object next;
            Iterator<QuestionMemberLevelEnum> it = QuestionMemberLevelEnum.getEntries().iterator();
            // Exits with next holding the first match, or null once the iterator runs out; for
            // example, level 4 matches FREE_UNLOCK only on the fourth pass.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((QuestionMemberLevelEnum) next).getLevel() == level) {
                    break;
                }
            }
            QuestionMemberLevelEnum questionMemberLevelEnum = (QuestionMemberLevelEnum) next;
            // Any unmatched level, such as -1 or 3, resolves to FREE, so callers get a label
            // instead of null.
            if (questionMemberLevelEnum == null) {
                questionMemberLevelEnum = QuestionMemberLevelEnum.FREE;
            }
            return questionMemberLevelEnum.getText();
        }
    }

    /** For Kotlin callers, which reach {@link Companion} only as a class, not as the field. */
    @NotNull
    public static String getLevelName(int level) {
        return Companion.getLevelName(level);
    }

    QuestionMemberLevelEnum(int level, String text) {
        this.level = level;
        this.text = text;
    }

    @NotNull
    public static EnumEntries<QuestionMemberLevelEnum> getEntries() {
        return entries;
    }

    public final int getLevel() {
        return this.level;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
