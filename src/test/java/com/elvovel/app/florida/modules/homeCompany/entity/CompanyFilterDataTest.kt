package com.elvovel.app.florida.modules.homeCompany.entity

import android.app.Application
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The company list's mixed filter keeps the web page's choice as JSON text; JsonUtils parses it (fastjson) and
 * writes each value back as request text: arrays as JSON, strings as they are.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyFilterDataTest {

    @Test
    fun theMixedFilterBecomesRequestValues() {
        // pageIdentity replaces the filterSource the web page wrote.
        val filter = CompanyFilterData(filterType = CompanyFilterEnum.INDUSTRY).apply { pageIdentity = "campus" }
        filter.hybridFilter = CompanyHybridFilterEntity(listOf(CompanyHybridFilterEntity.FilterItem("互联网", 1))).apply {
            originData = """{"industryList":[1,3],"salary":"20k","filterSource":"web"}"""
        }

        // [1,3] comes back as JSON text, "20k" unchanged, "web" replaced by "campus"; the
        // FilterItem adds nothing to the map.
        assertEquals(
            hashMapOf<String, Any>("industryList" to "[1,3]", "salary" to "20k", "filterSource" to "campus"),
            filter.getHybridFilterMap()
        )
    }
}
