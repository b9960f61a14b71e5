/*
 * Integer codes for three nesting levels, numbered upward from one.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.model

object JobLevel {
    const val TYPE_FIRST_LEVEL = 1
    const val TYPE_SECOND_LEVEL = 2
    const val TYPE_THIRD_LEVEL = 3
}
