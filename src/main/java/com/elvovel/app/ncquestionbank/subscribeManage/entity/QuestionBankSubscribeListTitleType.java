/*
 * Kinds of section in the subscription list, with int codes 1 and 2. These equal the codes of the
 * same-named constants in QuestionBankSubscribeListItemType; no entry here has code 0.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionBankSubscribeListTitleType {

    SELECTED(1),
    ALL(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    QuestionBankSubscribeListTitleType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<QuestionBankSubscribeListTitleType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
