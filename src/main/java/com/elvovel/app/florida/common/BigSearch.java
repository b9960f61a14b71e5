/*
 * Holds eight fixed string names whose constants point to a search page: default result page and
 * its name, entry source, default and placeholder keyword, target tag id, and top id and type. The
 * one shared INSTANCE and the private constructor keep other code from creating more.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class BigSearch {

    @NonNull
    public static final BigSearch INSTANCE = new BigSearch();

    @NonNull
    public static final String EXTRA_KEY_DEFAULT_RESULT_PAGE = "defaultResultPage";

    @NonNull
    public static final String EXTRA_KEY_DEFAULT_RESULT_PAGE_NAME = "defaultResultPageName";

    @NonNull
    public static final String EXTRA_KEY_ENTRY_SOURCE = "entrySource";

    @NonNull
    public static final String EXTRA_KEY_KEYWORD_DEFAULT = "defaultSearchValue";

    @NonNull
    public static final String EXTRA_KEY_KEYWORD_PLACEHOLDER = "searchPlaceholder";

    @NonNull
    public static final String EXTRA_KEY_RESULT_TARGET_TAG_ID = "tagId";

    @NonNull
    public static final String EXTRA_KEY_TOP_ID = "topId";

    @NonNull
    public static final String EXTRA_KEY_TOP_TYPE = "topType";

    private BigSearch() {
    }
}
