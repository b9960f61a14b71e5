/*
 * Pairs an optional list with a cache time and exposes the list only when it has at least one
 * element.
 */
package com.elvovel.app.appwidget.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class NCListWidgetDataWrapper<T> {
    @Nullable
    private final List<T> data;

    /**
     * Stored exactly as passed in; nothing here checks its unit or range.
     */
    private final long cacheTime;

    public NCListWidgetDataWrapper() {
        // Mask 3 sets both default bits, so this builds a wrapper with a null list and a cache
        // time of 0.
        this(null, 0L, 3, null);
    }

    @Nullable
    public final List<T> getData() {
        // A null list and an empty list both give null here, so callers cannot tell them apart.
        if (isDataValid()) {
            return data;
        }
        return null;
    }

    public final long getCacheTime() {
        return cacheTime;
    }

    public NCListWidgetDataWrapper(@Nullable List<? extends T> data, long cacheTime) {
        // The unchecked cast widens List<? extends T> to List<T>, and the caller's list is kept by
        // reference.
        this.data = (List<T>) data;
        this.cacheTime = cacheTime;
    }

    public NCListWidgetDataWrapper(List list, long cacheTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the list with null and bit 2 replaces the time with 0; for example, mask
        // 2 keeps the list but sets cacheTime to 0.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? 0L : cacheTime);
    }

    public final boolean isDataValid() {
        List<T> list = data;
        if (list != null && !list.isEmpty()) {
            return true;
        }
        return false;
    }
}
