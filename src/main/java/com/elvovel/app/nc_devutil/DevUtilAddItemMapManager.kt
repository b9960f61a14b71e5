/*
 * Keeps a process-wide registry of developer utility items grouped by name, backed by a
 * ConcurrentHashMap from group to list. addItem creates a group's list the first time that group
 * is seen and appends to it after that. When the item has a lifecycle owner, addItem also removes
 * the item from its group once the owner is destroyed. addItems calls addItem for each pair in
 * order, and clear empties the whole registry.
 */
package com.elvovel.app.nc_devutil

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import unnamed.DevUtilTypeData

object DevUtilAddItemMapManager {
    data class GroupData(val group: String,val devUtilTypeData: DevUtilTypeData)

    private fun defaultAnyDoorCb(context: Context) {}

    /**
     * Starts as a no-op, and callers may assign their own callback.
     */
    var anyDoorCb: (Context) -> Unit = ::defaultAnyDoorCb

    val map: ConcurrentHashMap<String, ArrayList<DevUtilTypeData>> = ConcurrentHashMap()

    fun addItem(group: String,devUtilTypeData: DevUtilTypeData) {
        if (map.containsKey(group)) {
            map[group]?.add(devUtilTypeData)
        } else {
            map[group] = ArrayList()
            map[group]?.add(devUtilTypeData)
        }
        // Drop the item again once its owner is destroyed
        devUtilTypeData.lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                map[group]?.remove(devUtilTypeData)
            }
        })
    }

    fun addItems(items: List<GroupData>) {
        items.forEach {
            addItem(it.group, it.devUtilTypeData)
        }
    }

    fun clear() {
        map.clear()
    }
}
