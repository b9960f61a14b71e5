/*
 * An ARouter provider, found by path, with one call that posts a selected-city event.
 */
package com.elvovel.app.router.app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface EventService:IProvider {
    companion object {
        const val path = "/eventService/eventCityService"
    }
    fun postSelectCityEvent(city: String)
}
