/*
 * Pairs each numeric empty-result type with a button label and a tip message. Both strings are
 * read from resources once, when the enum class is initialized.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowpick.R

/**
 * Types run from 1 to 4 in declaration order, so each type equals its ordinal plus one.
 */
enum class EmptyResultType(val type: Int, val btnText: String, val tipMsg: String) {
    EMPTY_DELIVER_JOB(
        1,
        ValuesUtils.getString(R.string.common_publish_job),
        ValuesUtils.getString(R.string.resume_deliver_no_publish_job_yet)
    ),
    EMPTY_DELIVER_INVITE(
        2,
        ValuesUtils.getString(R.string.resume_deliver_goto_invite),
        ValuesUtils.getString(R.string.resume_deliver_no_data)
    ),
    EMPTY_DELIVER_HANDLE(
        3,
        ValuesUtils.getString(R.string.resume_deliver_goto_handle),
        ValuesUtils.getString(R.string.resume_deliver_no_data_in_pass_page)
    ),
    EMPTY_DELIVER_SIFT(
        4,
        ValuesUtils.getString(R.string.resume_deliver_sift_repeat),
        ValuesUtils.getString(R.string.resume_deliver_no_data_with_sift)
    ),
}
