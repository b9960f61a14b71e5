/*
 * Limits how often the template chooser is offered: at most once per calendar day and at most
 * three times in total. Both are tracked in shared preferences as the last-shown time and a
 * running count.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser

import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import java.util.Date

object TemplateChooserUtils {

    private const val LAST_SHOW_DATE_KEY = "LAST_SHOW_DATE_KEY"
    private const val SHOW_COUNT_KEY = "SHOW_COUNT_KEY"


    /**
     * A true result also records a show, so call this only when the chooser will actually be
     * opened.
     */
    fun shouldJumpTemplateChooser() : Boolean{
        val lastShowDate = SPUtils.getLong(LAST_SHOW_DATE_KEY, 0L)
        val showCount = SPUtils.getInt(SHOW_COUNT_KEY, 0)
        // Example: a count of 2 with the last show yesterday passes and stores 3, so every later
        // call returns false. On first use the stored date reads as 0 (the epoch), which is never
        // today.
        if(!DateUtil.isToday(Date(lastShowDate)) && showCount < 3){
            updateShowCount(showCount)
            return true
        } else return false
    }

    private fun updateShowCount(avShowCount: Int){
        SPUtils.putData(LAST_SHOW_DATE_KEY, Date().time)
        SPUtils.putData(SHOW_COUNT_KEY, avShowCount + 1)
    }




}
