/*
 * Collects the key names for subject terminal values as string constants behind a private
 * constructor and a singleton holder. These cover the tab, order, directory type and id, tag type
 * and id, and the default tab index.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class SubjectTerminal {

    private SubjectTerminal() {
    }

    /**
     * Has the same text as UUID below, so both constants name one and the same key.
     */
    @NonNull
    public static final String SUBJECT_TERMINAL_UUID = "uuid";

    // 维度Tab
    @NonNull
    public static final String LIST_TAB = "listTab";

    // 排序
    @NonNull
    public static final String SUBJECT_TERMINAL_ORDER = "subjectTerminalOrder";

    // subjectTerminal二级目录
    @NonNull
    public static final String SUBJECT_TERMINAL_TOP_TYPE = "topType";

    // subjectTerminal二级目录Id
    @NonNull
    public static final String SUBJECT_TERMINAL_TOP_ID = "topId";

    // 标签类型
    @NonNull
    public static final String TAG_TYPE = "tagType";

    // 标签id
    @NonNull
    public static final String TAG_ID = "tagId";

    // subjectTerminal页面默认打开的 扩展Tab对应的索引
    @NonNull
    public static final String SUBJECT_TERMINAL_TAB_INDEX = "subjectTerminalTabIndex";

    // 新techTab的：uuid
    @NonNull
    public static final String UUID = "uuid";

    @NonNull
    public static final SubjectTerminal INSTANCE = new SubjectTerminal();

}
