package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.router.app.service.EventService
import org.greenrobot.eventbus.EventBus
import unnamed.JobCitySelectEvent

/**
 * Passes events of the app's pages on to other modules, e.g. the city picked in the city sheet to
 * the job list.
 */
@Route(path = EventService.path)
class EventServiceImpl : EventService {

    override fun init(context: Context?) {
    }

    override fun postSelectCityEvent(city: String) {
        // Not sticky: only subscribers registered for JobCitySelectEvent at this moment receive
        // the city. Nothing is kept for later ones.
        EventBus.getDefault().post(JobCitySelectEvent(city))
    }
}
