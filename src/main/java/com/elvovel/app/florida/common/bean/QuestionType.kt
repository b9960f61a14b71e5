/*
 * Pairs each numeric question type code with a tag text color and background color, each fetched
 * through ValuesUtils.getColor with a color resource id when the enum class initializes.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

enum class QuestionType(val type: Int, val textColor: Int, val bgColor: Int) {
    PROGRAM(4, ValuesUtils.getColor(R.color.nccommon_tag_yellow_text), ValuesUtils.getColor(R.color.nccommon_tag_yellow_bg)),
    ANSWER(5, ValuesUtils.getColor(R.color.nccommon_tag_blue_text), ValuesUtils.getColor(R.color.nccommon_tag_blue_bg)),
    /**
     * Stores 0 for both colors instead of looking up a resource.
     */
    PROGRAM_WITHOUT_CASE(8, 0, 0),
    SPECIALIZED(103, ValuesUtils.getColor(R.color.nccommon_tag_green_text), ValuesUtils.getColor(R.color.nccommon_tag_green_bg)),
    OTHER(0, ValuesUtils.getColor(R.color.nccommon_tag_gray_text), ValuesUtils.getColor(R.color.nccommon_tag_gray_bg))

}
