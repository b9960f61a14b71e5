package com.elvovel.app.ncquestionbank.common.viewmodel

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.ncquestionbank.common.entity.ExpoundJobCategories
import com.elvovel.app.ncquestionbank.common.entity.JobCategory
import com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The question list's job sheet offers the categories the server sent, each carrying its category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseQuestionListViewModelTest {

    @Test
    fun eachJobCategoryIsOfferedUnderItsNameWithTheCategoryAsValue() {
        // AppKit gets the application context before the view model is constructed, since the
        // constructor runs as soon as it is built.
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val vm = ExpoundQuestionListViewModel(RuntimeEnvironment.getApplication())
        val backend = JobCategory(1, null, true, "后端开发", "12")
        // The second category sets only an id and a name. The expected list keeps the order they
        // were given in.
        vm.jobCategoriesLiveData.value = ExpoundJobCategories(arrayListOf(backend, JobCategory(2, name = "算法")))

        val items = vm.getJobCategoryChooseList()!!

        assertEquals(listOf("后端开发", "算法"), items.map { it.name })
        // assertSame, not assertEquals: the item's value must be the very category object passed
        // in, not an equal copy.
        assertSame(backend, items[0].value)
    }
}
