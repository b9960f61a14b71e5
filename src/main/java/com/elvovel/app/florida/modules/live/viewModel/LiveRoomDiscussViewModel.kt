/*
 * Fetches a live room's discussion list in a coroutine and posts the parsed list to a LiveData, or
 * null when the response has no result or reports an error.
 */
package com.elvovel.app.florida.modules.live.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.live.bean.LiveDiscussInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo

class LiveRoomDiscussViewModel(application: Application) : BaseViewModel(application) {

    /**
     * A null value means the last fetch failed or had no result, so observers must handle null.
     */
    val liveDiscussListLiveData = MutableLiveData<List<ContentVo>>()

    fun getDiscussListByLiveId(liveId: String) {

        launch {
            val request = KcHttpRequest().apply {
                path("/api/sparta/live/discuss/list")
                setIsMainV2(true)
                params(
                        hashMapOf(
                                "liveId" to liveId
                        )
                )
            }

            val bean = request.executeAsObject<LiveDiscussInfo>()

            // LiveData.value may only be set on the main thread.
            withMain {

                // If neither success data nor error is present, nothing is posted and the previous
                // value stays.
                bean.success?.data?.let { livediscussbean ->

                    livediscussbean.result?.also {

                        liveDiscussListLiveData.value = it

                    } ?: kotlin.run {

                        liveDiscussListLiveData.value = null
                    }
                }

                bean.error?.let {

                    liveDiscussListLiveData.value = null
                }
            }

        }
    }
}
