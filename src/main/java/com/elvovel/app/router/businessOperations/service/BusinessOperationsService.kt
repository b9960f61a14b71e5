/*
 * Declares a provider contract for fetching and observing business operations grouped by a
 * position string, plus a route path constant.
 */
package com.elvovel.app.router.businessOperations.service

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.businessOperations.biz.entity.NCBusinessOperation

interface BusinessOperationsService: IProvider {
    fun refresh(needRefresh: Boolean = false)
    /**
     * The nullable return lets a position have no list at all, which is different from an empty
     * list.
     */
    fun getOperationsOfPosition(position: String): MutableList<NCBusinessOperation>?
    fun registerObserverOfPosition(position: String, observer: (List<NCBusinessOperation>) -> Unit, lifecycleOwner: LifecycleOwner?)
    /**
     * Takes the same lambda reference that was registered, so callers must keep that reference to
     * remove it.
     */
    fun unregisterObserverOfPosition(position: String, observer: (List<NCBusinessOperation>) -> Unit)
    companion object {
        const val ROUTE_PATH = "/businessOperationsService/main"
    }
}
