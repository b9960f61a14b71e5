package com.elvovel.app.florida.commonlib.utils;

import android.util.SparseArray;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import unnamed.JvmStatic;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Null-tolerant emptiness checks; a null argument always counts as empty, so callers can skip
 * their own null check.
 */
public final class CollectionUtils {
    @NonNull2
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    private CollectionUtils() {
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 Queue<?> queue) {
        return queue == null || queue.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 Set<?> set) {
        return set == null || set.isEmpty();
    }

    /**
     * @return 如果集合为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 SparseArray<?> array) {
        // SparseArray is not a Collection, so emptiness is checked through size() rather than
        // isEmpty().
        return array == null || array.size() == 0;
    }

    /**
     * @return 如果数组为空，则返回{@code true}；否则返回{@code false}。
     */
    @JvmStatic
    public static final boolean isEmpty(@Nullable2 Object[] os) {
        // A non-null array of nulls, e.g. new Object[3], is not empty here.
        return os == null || os.length == 0;
    }
}
