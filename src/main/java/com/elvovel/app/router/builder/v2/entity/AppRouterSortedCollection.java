/*
 * Base class for entities that gather their fields into an insertion-ordered map: each subclass
 * implements collect by calling put, and get returns that same live map rather than a copy.
 */
package com.elvovel.app.router.builder.v2.entity;

import java.util.LinkedHashMap;

import unnamed.RouterUtils;

abstract public class AppRouterSortedCollection {

    private LinkedHashMap<String, Object> core = new LinkedHashMap<>();

    public LinkedHashMap<String, Object> get() {
        return core;
    }

    abstract public void collect();

    public void put(String key, Object value) {
        // put skips any key that RouterUtils.isEmptyString rejects, but it stores any value,
        // including null.
        if (RouterUtils.isEmptyString(key)) {
            return;
        }
        core.put(key, value);
    }
}
