/*
 * Null-safe emptiness checks for lists, queues, maps, sets, SparseArrays and object arrays, where
 * a null reference counts the same as an empty one. Callers can then test before iterating without
 * a separate null check. The class keeps no state; both the INSTANCE singleton and the @JvmStatic
 * methods reach the same checks.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.util.SparseArray;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtils {
    @NotNull
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    private CollectionUtils() {
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable Queue<?> queue) {
        return queue == null || queue.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable Set<?> set) {
        return set == null || set.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable SparseArray<?> array) {
        // SparseArray is not a java.util collection and has no isEmpty() here, so emptiness comes
        // from size() being 0.
        return array == null || array.size() == 0;
    }

    /**
     * @return 如果数组为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable Object[] os) {
        // Only the length is checked, so an array holding only nulls, such as new Object[]{null},
        // counts as non-empty.
        return os == null || os.length == 0;
    }
}
