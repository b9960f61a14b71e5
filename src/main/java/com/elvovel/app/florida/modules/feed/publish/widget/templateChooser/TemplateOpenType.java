package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Ways the template chooser can be opened; each constant carries a display label used as its
 * value.
 */
public enum TemplateOpenType {
    NORMAL("按钮点击"),
    FIRST_GUIDE("默认引导"),
    SUBJECT_GUIDE("话题引导");

    /**
     * Cached once from values() so callers of getEntries() share one list instead of copying the
     * array each time.
     */
    private static final EnumEntries<TemplateOpenType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TemplateOpenType(String str) {
        this.value = str;
    }

    @NonNull2
    public static EnumEntries<TemplateOpenType> getEntries() {
        return ENTRIES;
    }

    @NonNull2
    public final String getValue() {
        return this.value;
    }
}
