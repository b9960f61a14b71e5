/*
 * Maps integer codes to education levels, and the codes rise with each level; DOUBLE_UNDERGRADUATE
 * (5500) sits between UNDERGRADUATE and MASTER.
 */
package com.elvovel.app.florida.modules.jobV2.bean

enum class JobEduLevel(val level: Int) {
    None(0),
    PRIMARY_SCHOOL(1000),
    JUNIOR_SCHOOL(2000),
    SENIOR_SCHOOL(3000),
    ASSOCIATE_COLLEGE(4000),
    UNDERGRADUATE(5000),
    DOUBLE_UNDERGRADUATE(5500),
    MASTER(6000),
    DOCTOR(7000),
    POST_DOCTOR(8000);

    companion object {
        /**
         * Searches every entry linearly, and an unmatched code such as 5200 returns None instead
         * of throwing.
         */
        fun fromInt(value: Int): JobEduLevel {
            return values().find { it.level == value } ?: None
        }
    }
}
