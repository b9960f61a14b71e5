/*
 * Summary figures for the second-level paper menu, plus a list of paper types, each holding a name
 * and a numeric type.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

import java.util.ArrayList

data class PaperMenuLevel2(
    val avgScore: String = "",
    val doneQuestionNum: Int = 0,
    val doneTagCount: Int = 0,
    val paperTypes: ArrayList<PaperType> = arrayListOf(),
    val testKeepDay: Int = 0
) {
    data class PaperType(
        val name: String = "",
        val type: Int = 0
    )
}
