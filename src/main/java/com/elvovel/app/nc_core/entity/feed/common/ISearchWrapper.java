/*
 * Gives a feed source a nullable search keyword that callers can read and replace.
 */
package com.elvovel.app.nc_core.entity.feed.common;

import org.jetbrains.annotations.Nullable;

/**
 * 使 Feed流具备Search的能力，可获取指定关键词
 */
public interface ISearchWrapper {
    @Nullable
    String getKeyword();
    void setKeyword(@Nullable String keyword);
}
