/*
 * Lists the two modes of the essay terminal; getEntries returns them in declaration order, TEST
 * first, then VIEW_SINGLE.
 */
package com.elvovel.app.ncquestionbank.essayTerminal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 申论终端模式
 */
public enum EssayTerminalModel {
    // 考试
    TEST,
    // 单卷查看
    VIEW_SINGLE;

    private static final EnumEntries<EssayTerminalModel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EssayTerminalModel> getEntries() {
        return $ENTRIES;
    }
}
