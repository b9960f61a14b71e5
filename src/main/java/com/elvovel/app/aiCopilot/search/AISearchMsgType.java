/*
 * Maps integer content codes to two message kinds, SEARCH_RECOMMEND with 201 and
 * SEARCH_RESULT_CARD with 200. Lookup goes through Companion.from, which scans the cached entry
 * list in declaration order and returns null for any code without a match. The static from method
 * forwards to the same Companion instance, so Java and Kotlin callers run one shared lookup.
 */
package com.elvovel.app.aiCopilot.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public enum AISearchMsgType {
    SEARCH_RECOMMEND(201), // 搜索推荐
    SEARCH_RESULT_CARD(200), // 答案卡片
    ;
    /**
     * Built once from values(), so getEntries returns the same list on each call instead of
     * copying the constant array.
     */
    private static final EnumEntries<AISearchMsgType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int contentType;

    AISearchMsgType(int contentType) {
        this.contentType = contentType;
    }

    @NotNull
    public static EnumEntries<AISearchMsgType> getEntries() {
        return ENTRIES;
    }

    public final int getContentType() {
        return contentType;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.from, as Kotlin callers write it. */
    public static AISearchMsgType from(int type) {
        return Companion.from(type);
    }

    public static final class Companion {

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // 返回第一个 contentType 匹配的类型，没有则返回 null
        @Nullable
        public final AISearchMsgType from(int type) {
            // Example: from(200) skips SEARCH_RECOMMEND and returns SEARCH_RESULT_CARD on the
            // second entry, while from(0) checks both entries and falls through to null, so
            // callers must handle the null case.
            for (AISearchMsgType entry : getEntries()) {
                if (entry.getContentType() == type) {
                    return entry;
                }
            }
            return null;
        }
    }
}
