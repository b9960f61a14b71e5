/*
 * Kinds of row in the subscription-management list, each with a fixed int code from 0 to 2. The
 * activity's grid gives TITLE rows a full line, SELECTED rows a third of one and ALL rows half.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionBankSubscribeListItemType {

    TITLE(0),
    SELECTED(1),
    ALL(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    QuestionBankSubscribeListItemType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<QuestionBankSubscribeListItemType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
