/*
 * Holds two test counts, both defaulting to zero, so an instance can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class CompanyQuestion(
    val countAllTest: Int = 0,
    val countFinished: Int = 0
)
