/*
 * Drives the city tab of the quick-link list. When no specific city is set, it adds a header item
 * that opens a Flutter city picker and sets a pending flag. A later CityChangeEvent, received
 * while resumed, removes that header. If the flag is set, the event also sends the city now in
 * requestParams to the career-city API. The picker has to be opened from here before the event for
 * the server update to happen.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.subpage.city

import android.app.Application
import com.immomo.framework.cement.HeaderFooterCementAdapter
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.QuickLinkListViewModel
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.city.item_model.CityCompletionItemModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CareerCityApi
import unnamed.CityChangeEvent
import unnamed.JobRecruitTypeManager
import unnamed.UserInfoManager2

class MyCityViewModel(app: Application): QuickLinkListViewModel(app) {

    // Set when the city picker was opened from here; the picked city is then saved on the next city event
    private var pendingCityUpdate = false

    /**
     * Lazy, so the same instance is used for addHeader and removeHeader and the removal can find
     * the header that was added.
     */
    private val cityCompletionItemModel by lazy {
        CityCompletionItemModel { startCitySelect() }
    }

    private fun startCitySelect() {
        // A null jobCities is passed to the picker as an empty current city.
        val params = hashMapOf<String, Any>(
            "showAllCity" to "true",
            "currentCity" to (requestParams.jobCities ?: ""),
            "recruitType" to JobRecruitTypeManager.get().getType(),
        )
        startFlutterPanel(
            CitySelectFragment::class.java,
            "city/search",
            "jobSelectCity",
            params
        )
        pendingCityUpdate = true
    }

    private fun updateUserCareerCity() {
        launchApi {
            // The user id is sent as a string and a null city as an empty string; the response is
            // not inspected here.
            CareerCityApi.service().updateUserCareerCity(
                userId = UserInfoManager2.getUserId().toString(),
                jobCity = requestParams.jobCities ?: ""
            )
        }.launch()
    }

    override fun afterStreamHelperInited() {
        super.afterStreamHelperInited()
        // Checked only once, after the stream helper is ready, so the header is added at most at
        // that point.
        val cities = requestParams.jobCities
        // No specific city chosen: show the prompt to pick one
        if (cities.isNullOrEmpty() || cities == "全国") {
            (mStreamHelper?.getRVAdapter() as? HeaderFooterCementAdapter)?.addHeader(
                cityCompletionItemModel
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CityChangeEvent) {
        super.onEvent(event)
        // Events received while not resumed leave both the header and pendingCityUpdate unchanged;
        // the flag waits for a later event.
        if (!isResumed()) return
        (mStreamHelper?.getRVAdapter() as? HeaderFooterCementAdapter)?.removeHeader(
            cityCompletionItemModel
        )
        if (pendingCityUpdate) {
            // Cleared before the request, so one picker session leads to at most one update call.
            pendingCityUpdate = false
            // Sends the current requestParams.jobCities, which is expected to already hold the new
            // city after the super call.
            updateUserCareerCity()
        }
    }
}
