package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

/**
 * Defaults to RegisterPageStep.USER_WANT_JOB when no step is given.
 */
data class GroupInfo(
        val index: RegisterPageStep = RegisterPageStep.USER_WANT_JOB         // 展示该 group 的 index
)
