package com.elvovel.app.florida;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * MMKV keeps its data in a native library built for Android only, which the JVM host cannot load
 * (Robolectric makes the System.loadLibrary call a no-op). This shadow takes the place of the
 * native store: each MMKV id holds its values in memory, emptied when a new application initializes
 * MMKV in a new files directory (every test).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Each id keeps its handle for the whole JVM run. Handles count up from 1 in opening order and
     * are never removed, so none repeats and none is 0.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();
    private static String rootDir;

    @RealObject
    private MMKV realObject;

    @Implementation
    protected static void jniInitialize(String root, String cacheDir, int logLevel, boolean logReDirecting) {
        // A new root marks a new application. Only the stores are emptied and the handles are
        // kept, so an MMKV object still holding an old handle finds the same store, now empty.
        if (!root.equals(rootDir)) {
            rootDir = root;
            for (Map<String, Object> store : stores.values()) {
                store.clear();
            }
        }
    }

    private static long open(String id) {
        Long handle = handles.get(id);
        if (handle == null) {
            // The first id opened gets 1 and the third gets 3.
            handle = (long) handles.size() + 1;
            handles.put(id, handle);
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        return stores.computeIfAbsent(handle, h -> new HashMap<>());
    }

    private Map<String, Object> store() {
        // Methods with no handle parameter find their store through the MMKV object's own
        // nativeHandle field.
        return store((Long) ReflectionHelpers.getField(realObject, "nativeHandle"));
    }

    /**
     * A null value deletes the key, so a later contains reports false. Every write reports
     * success.
     */
    private static boolean put(long handle, String key, Object value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, Class<T> type, T defaultValue) {
        Object value = store(handle).get(key);
        // MMKV keeps bools, ints and longs as the same varint bytes: one written as one type reads
        // back as another (a bool stored as int 1 is true).
        if (value instanceof Boolean && type != Boolean.class) {
            value = (Boolean) value ? 1 : 0;
        }
        if (value instanceof Number && type == Boolean.class) {
            value = ((Number) value).longValue() != 0;
        } else if (value instanceof Number && type == Long.class) {
            value = ((Number) value).longValue();
        } else if (value instanceof Number && type == Integer.class) {
            value = ((Number) value).intValue();
        }
        // A missing key, or a stored value of another type, gives the default. A String read as
        // int, or a float read as double, returns defaultValue, since only Boolean, Integer and
        // Long conversions are made.
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return open("DefaultMMKV");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long capacity) {
        return open(id);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, Boolean.class, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, Integer.class, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, Long.class, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, Float.class, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return get(handle, key, Double.class, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, String.class, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // The array is kept as a set, so {"a", "a", "b"} reads back as two strings in no fixed
        // order. A null array deletes the key.
        return put(handle, key, value == null ? null : new HashSet<>(Arrays.asList(value)));
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        HashSet<?> set = get(handle, key, HashSet.class, null);
        // A missing key reads back as null, not as an empty array.
        return set == null ? null : set.toArray(new String[0]);
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        return get(handle, key, byte[].class, null);
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        store().keySet().removeAll(Arrays.asList(keys));
    }

    @Implementation
    protected void clearAll() {
        store().clear();
    }
}
