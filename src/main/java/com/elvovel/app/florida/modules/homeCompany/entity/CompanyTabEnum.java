/*
 * Enumerates the company tabs, each with a numeric type and a title, and lets callers check
 * whether a type number belongs to any tab.
 */
package com.elvovel.app.florida.modules.homeCompany.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

public enum CompanyTabEnum {
    /**
     * Declaration order, not type order, sets the order of values() and getEntries(): the types
     * run 5, 1, 3, 2.
     */
    COLLECTION(5, "收藏"),

    RECOMMEND(1, "推荐"),
    OPEN_24H(3, "24h开启"),
    DEADLINE(2, "即将截止");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Single shared instance through which contains is called.
     */
    @NonNull
    public static final Companion Companion = new Companion();

    /** 公司 Tab 枚举对应的 type */
    private final int type;

    /** 标签标题 */
    @NonNull
    private final String title;

    CompanyTabEnum(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @NonNull
    public static EnumEntries<CompanyTabEnum> getEntries() {
        return ENTRIES;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * No two constants share a type, so a type number matches at most one tab.
     */
    public final int getType() {
        return this.type;
    }

    @SourceDebugExtension(value = {"SMAP\nCompanyTabEnum.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompanyTabEnum.kt\ncom/nowcoder/app/florida/modules/homeCompany/entity/CompanyTabEnum$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,42:1\n12567#2,2:43\n*S KotlinDebug\n*F\n+ 1 CompanyTabEnum.kt\ncom/nowcoder/app/florida/modules/homeCompany/entity/CompanyTabEnum$Companion\n*L\n38#1:43,2\n*E\n"})
    public static final class Companion {

        /** 是否存在该 type 对应的 Tab */
        public final boolean contains(int type) {
            // Checks all four constants in turn: contains(3) returns true at OPEN_24H, while
            // contains(4) finds no match and returns false.
            for (CompanyTabEnum companyTabEnum : CompanyTabEnum.values()) {
                if (companyTabEnum.getType() == type) {
                    return true;
                }
            }
            return false;
        }

        private Companion() {
        }
    }
}
