/*
 * Lists the question-bank pager sections, each pairing a display value with an identity key, and
 * lets callers map an identity key back to its constant.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public enum QuestionBankV3PagerEnum {

    INTELLIGENT("专项练习", "intelligent"),
    COMPANY_PAPER_WRITEN("笔试真题", "company"),
    COMPANY_PAPER_INTERVIEW("面试真题", "interview"),
    PROGRAM_QUESTION_BANK("编程题库", "oj"),
    XINGCE_QUESTION_BANK("行测", "xingce"),
    SHENLUN_QUESTION_BANK("申论", "shenlun");

    /**
     * Built once from values(), so getEntries hands out the same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String identity;
    @NotNull
    private final String value;

    /**
     * The display value comes first and the identity key second, the reverse of field declaration
     * order.
     */
    private QuestionBankV3PagerEnum(String value, String identity) {
        this.value = value;
        this.identity = identity;
    }

    @NotNull
    public static EnumEntries<QuestionBankV3PagerEnum> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getIdentity() {
        return this.identity;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final QuestionBankV3PagerEnum findByIdentity(@Nullable String identity) {
            for (QuestionBankV3PagerEnum questionBankV3PagerEnum : QuestionBankV3PagerEnum.values()) {
                if (Intrinsics.areEqual(questionBankV3PagerEnum.getIdentity(), identity)) {
                    return questionBankV3PagerEnum;
                }
            }
            return null;
        }
    }
}
