package com.elvovel.app.interreview

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The interview recorder numbers today's recordings in a JSON counter kept in SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterReviewUtilTest {

    /**
     * MMdd, e.g. "0315" for 15 March, the same form the default name uses.
     */
    private val today = SimpleDateFormat("MMdd", Locale.CHINA).format(Date())

    @Before
    fun setUp() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theDailyCounterIsStoredAndReadBack() {
        // With no stored counter, the first recording of the day is number 1.
        assertEquals("面试记录_${today}_1", InterReviewUtil.getDefaultReviewName())

        // Two increments move the next name from _1 to _3.
        InterReviewUtil.todayRecordSeqIncrement()
        InterReviewUtil.todayRecordSeqIncrement()

        assertEquals("面试记录_${today}_3", InterReviewUtil.getDefaultReviewName())
    }

    @Test
    fun anUnreadableStoredCounterStartsAgainInsteadOfFailing() {
        // JSON cut off after "seq": so it can't be parsed. The counter must restart at 1 instead
        // of throwing.
        SPUtils.putData("cache_interreview_seq_info", "{\"date\":\"$today\",\"seq\":")

        assertEquals("面试记录_${today}_1", InterReviewUtil.getDefaultReviewName())
    }
}
