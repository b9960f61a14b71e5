/*
 * Lists three cache modes: cache only, cache first, online only.
 */
package com.elvovel.app.network.cache;

public enum CacheStrategy {

    CACHE_ONLY,
    CACHE_FIRST,
    ONLINE_ONLY
}
