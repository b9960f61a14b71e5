package com.elvovel.app.florida.modules.jobV2.bean

/**
 * The value field holds the status code, so the ordinal is never what identifies a status.
 */
enum class ExamSubjectStatus(val value: Int) {

    WANT_BABI(1), //想报名
    REGISTRY(2), //已报名
    GOTO_EXAM(3), //去考试
    NOT_REGISTRY(4), //未报名
    FINISHED(5); //已结束



}
