/*
 * Pairs each numeric question type code with a tag text color and background color. All colors are
 * resolved once, because Kotlin builds every enum constant when the class is initialized.
 */
package com.elvovel.app.ncquestionbank.common.entity

import androidx.annotation.ColorInt
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.R

enum class QuestionType(val type:Int,@ColorInt val textColor:Int,@ColorInt val bgColor:Int) {
    PROGRAM(4,ValuesUtils.getColor(R.color.nccommon_tag_yellow_text), ValuesUtils.getColor(R.color.nccommon_tag_yellow_bg)),
    ANSWER(5,ValuesUtils.getColor(R.color.nccommon_tag_blue_text),
        ValuesUtils.getColor(R.color.nccommon_tag_blue_bg)),
    /**
     * Both colors are 0, which is a fully transparent color int.
     */
    PROGRAM_WITHOUT_CASE(8,0,0),
    SPECIALIZED(103,ValuesUtils.getColor(R.color.nccommon_tag_green_text), ValuesUtils.getColor(R.color.nccommon_tag_green_bg)),
    OTHER(0,ValuesUtils.getColor(R.color.nccommon_tag_gray_text), ValuesUtils.getColor(R.color.nccommon_tag_gray_bg))

}
