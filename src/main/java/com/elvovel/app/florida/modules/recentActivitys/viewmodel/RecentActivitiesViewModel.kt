/*
 * Fetches the adverts list on an IO thread, then on the main thread moves the item whose adId
 * matches the given id to the front and publishes the list. A failed response or a null data field
 * publishes nothing, so observers keep their last value.
 */
package com.elvovel.app.florida.modules.recentActivitys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.homePage.bean.RecentActivitiesBeanItem
import com.elvovel.app.florida.modules.recentActivitys.bean.AdvertsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentActivitiesViewModel(application: Application) : AndroidViewModel(application) {

    val recentActivities = MutableLiveData<MutableList<RecentActivitiesBeanItem>>()

    fun getRecentActivitiesData(fromId: Int) {
        // Each call starts its own coroutine, so overlapping calls may publish their results in
        // either order.
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest(AdvertsRequestBean(),
            ).executeAsList<RecentActivitiesBeanItem>(
                clazz = RecentActivitiesBeanItem::class.java
            )

            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    response.success?.data?.filterNotNull()?.toMutableList()?.let { data ->
                        for (i in 0 until data.size) {
                            // Only the first match moves: ids 5, 7, 9 with fromId 9 become 9, 5,
                            // 7. With no match, the server order is kept.
                            if (data[i].adId == fromId) {
                                // Move the matching item to the front of the list
                                val itemToMove = data.removeAt(i)
                                data.add(0, itemToMove)
                                break
                            }
                        }
                        recentActivities.value = data
                    }
                }
            }
        }
    }
}
