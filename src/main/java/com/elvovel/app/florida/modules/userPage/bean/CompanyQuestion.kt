/*
 * Pairs a total test count with a finished count; both default to zero.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class CompanyQuestion(
    val countAllTest: Int = 0,
    val countFinished: Int = 0
)
