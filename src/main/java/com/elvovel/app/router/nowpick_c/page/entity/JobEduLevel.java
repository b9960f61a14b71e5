/*
 * Maps education levels to integer codes spaced in thousands, with None as 0. A code is turned
 * back into a level through the Companion instance or the static fromInt, and any code that is not
 * listed falls back to None.
 */
package com.elvovel.app.router.nowpick_c.page.entity;

import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum JobEduLevel {
    None(0),//未设置
    PRIMARY_SCHOOL(1000),//小学
    JUNIOR_SCHOOL(2000),//初中
    SENIOR_SCHOOL(3000),//高中
    ASSOCIATE_COLLEGE(4000),//大专
    UNDERGRADUATE(5000),//本科
    /**
     * 5500 places this level between UNDERGRADUATE (5000) and MASTER (6000) by code.
     */
    DOUBLE_UNDERGRADUATE(5500),//双一流
    MASTER(6000),//硕士
    DOCTOR(7000),//博士
    POST_DOCTOR(8000),//博士后
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int level;

    public final int getLevel() {
        return level;
    }

    @NonNull
    public static final Companion Companion = new Companion();

    JobEduLevel(int level) {
        this.level = level;
    }

    @NonNull
    public static EnumEntries<JobEduLevel> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {}

        @NonNull
        public final JobEduLevel fromInt(int value) {
            // The exception thrown after the loop is caught just below, so no match yields None,
            // never an error. For example, fromInt(4500) matches nothing and returns None, while
            // fromInt(5500) returns DOUBLE_UNDERGRADUATE.
            try {
                for (JobEduLevel t : JobEduLevel.values()) {
                    int level = t.getLevel();
                    if (level == value) {
                        return t;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            } catch (NoSuchElementException e) {
                return JobEduLevel.None;
            }
        }
    }

    public static JobEduLevel fromInt(int value) {
        return Companion.fromInt(value);
    }
}
