/*
 * Names the conditions the company list filters by locally, with three strings per constant: an id
 * that is the label text itself, a key, and a default text. The key ends in "List" for every
 * constant except CIVIL_TYPE. The default text equals the id for every constant except CITY, whose
 * default differs from its label. getEntries returns them in declaration order.
 */
package com.elvovel.app.company.home_company.subpage.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

//本地过滤的id 用于标识过滤条件
public enum CompanyListLocalFilter {
    JOB("职位", "careerJobIdList", "职位"),
    CITY("地点", "jobCityList", "全国"),
    INDUSTRY("行业", "industryList", "行业"),
    NATURE("性质", "natureList", "性质"),
    CIVIL_TYPE("考试类型","civilType","考试类型");

    private static final EnumEntries<CompanyListLocalFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The id is label text, not a number, so any lookup by id compares strings.
     */
    private final String id;
    private final String filterKey;
    private final String defaultText;

    CompanyListLocalFilter(String id, String filterKey, String defaultText) {
        this.id = id;
        this.filterKey = filterKey;
        this.defaultText = defaultText;
    }

    @NotNull
    public static EnumEntries<CompanyListLocalFilter> getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }

    public final String getFilterKey() {
        return filterKey;
    }

    public final String getDefaultText() {
        return defaultText;
    }
}
