package com.elvovel.app.florida.modules.userInfo.view

/**
 * The steps of the profile completion flow; value is the page index kept by
 * PrefUtils.setUserRegisterPageIndex and the next step the server answers with.
 */
enum class UserPageType(val value: Int) {
    /**
     * These values are stored and compared with the server's answer, so renumbering would break
     * saved progress.
     */
    USER_GRADUATED_TIME(1),
    USER_GRADUATED_UNIVERSITY(2),
    USER_WANT_JOB(3),
    USER_JOB_STATUS(4),
    USER_COMPANY(5),
    USER_NICKNAME_UPDATE(6),
    GOOD_JOB(7),
    USER_COMPLETE_OVER(8)
}
