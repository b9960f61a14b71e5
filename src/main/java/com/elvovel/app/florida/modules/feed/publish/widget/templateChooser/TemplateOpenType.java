/*
 * Lists the three ways the template chooser can be opened. Each way carries a fixed label string
 * that getValue returns.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum TemplateOpenType {
    NORMAL("按钮点击"),
    FIRST_GUIDE("默认引导"),
    SUBJECT_GUIDE("话题引导");

    /**
     * Built once from values(), so getEntries hands back the same read-only list on every call
     * instead of cloning the array each time.
     */
    private static final EnumEntries<TemplateOpenType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TemplateOpenType(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<TemplateOpenType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
