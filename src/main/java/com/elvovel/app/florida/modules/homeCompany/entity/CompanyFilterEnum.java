/*
 * Lists the five filter tabs of the company list. Each has a display title, the key its selection
 * is sent under, and the text the tab shows before anything is chosen.
 */
package com.elvovel.app.florida.modules.homeCompany.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum CompanyFilterEnum {
    JOB_STATUS("状态", "end", "状态"),

    JOB("职位", "careerJobIdList", "职位"),

    /**
     * This is the only entry whose initial text differs from its title: it starts on the
     * nationwide label.
     */
    LOCATION("地点", "jobCityList", "全国"),

    INDUSTRY("行业", "industryList", "行业"),

    NATURE("性质", "natureList", "性质");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String title;

    /** 筛选参数的 key */
    @NonNull
    private final String filterKey;

    /** Tab 标题初始值 */
    @NonNull
    private final String initValue;

    CompanyFilterEnum(String title, String filterKey, String initValue) {
        this.title = title;
        this.filterKey = filterKey;
        this.initValue = initValue;
    }

    @NonNull
    public static EnumEntries<CompanyFilterEnum> getEntries() {
        return ENTRIES;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getFilterKey() {
        return this.filterKey;
    }

    @NonNull
    public final String getInitValue() {
        return this.initValue;
    }
}
