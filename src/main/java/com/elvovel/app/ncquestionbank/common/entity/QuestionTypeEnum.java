/*
 * Enumerates the six question types, each with an integer code and a Chinese label, matching the
 * QUESTION_TYPE_* constants in Question. findByValue turns a stored code back into a constant; the
 * static method and the Companion method are one lookup, the first delegating to the second.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum QuestionTypeEnum {
    SINGLE_CHOICE(1, "单选题"),
    MULTI_CHOICE(2, "多选题"),
    TIANKONG(3, "填空题"),
    CODE(4, "编程题"),
    DESIGN(5, "问答题"),
    DATA_MINIING(6, "数据挖掘题");

    /**
     * Read-only list of the constants, built once from values() in declaration order and returned
     * by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String desc;
    private final int value;

    @NotNull
    public static EnumEntries<QuestionTypeEnum> getEntries() {
        return $ENTRIES;
    }

    QuestionTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getValue() {
        return this.value;
    }

    @JvmStatic
    @Nullable
    public static final QuestionTypeEnum findByValue(int value) {
        return Companion.findByValue(value);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @Nullable
        public final QuestionTypeEnum findByValue(int value) {
            // An explicit switch, not a scan of the entries, so a new constant also needs its own
            // case here; codes outside 1 to 6, such as 0 or 7, return null, which callers must
            // handle.
            switch (value) {
                case 1:
                    return QuestionTypeEnum.SINGLE_CHOICE;
                case 2:
                    return QuestionTypeEnum.MULTI_CHOICE;
                case 3:
                    return QuestionTypeEnum.TIANKONG;
                case 4:
                    return QuestionTypeEnum.CODE;
                case 5:
                    return QuestionTypeEnum.DESIGN;
                case 6:
                    return QuestionTypeEnum.DATA_MINIING;
                default:
                    return null;
            }
        }
    }
}
