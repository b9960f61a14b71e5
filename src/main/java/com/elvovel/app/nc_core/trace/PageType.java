/*
 * Lists how a page is implemented: hybrid, Flutter, HTML5 or native. getEntries exposes the
 * constants in declaration order as a list built once.
 */
package com.elvovel.app.nc_core.trace;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 页面实现类型
 */
public enum PageType {
    /**
     * 混合模式
     */
    HYBRID,
    /**
     * flutter实现
     */
    FLUTTER,
    /**
     * html5实现
     */
    HTML5,
    /**
     * 原生实现
     */
    NATIVE;

    private static final EnumEntries<PageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PageType> getEntries() {
        return $ENTRIES;
    }
}
