/*
 * Tracks one list session per PageType and int page id, each stored as a PitInfo that holds a log
 * id and an exposure counter. The read paths addPit, getLogId and startPit first create a missing
 * entry through updateLogMap, so they never see a null. Calling updateLogMap directly always
 * replaces the entry with a fresh id, which starts a new session. The map is a plain HashMap
 * inside a singleton and is never pruned.
 */
package com.elvovel.app.nc_core.trace

import android.util.SparseArray
import kotlin.random.Random
import unnamed.DeviceInfo
import unnamed.PitInfo

object PitManager {
    // Callers written as PitManager.instance reach this same object.
    @JvmField
    val instance: PitManager = this

    /**
     * Creates the entry if missing, then increments its startExposurePit.
     */
    fun addPit(
        pageType: Gio.PageType,
        pageId: Int = 0  // 默认为 0
    ) {
        if (pitMap[pageType] != null) {
            pitMap[pageType]?.let {
                if (it[pageId] == null) {
                    updateLogMap(pageType, pageId)
                }
            }
        } else {
            updateLogMap(pageType, pageId)
        }
        // The branches above guarantee that an entry exists, so the non-null assertion holds.
        val countModel = pitMap[pageType]!![pageId]
        countModel.startExposurePit += 1
    }

    fun getLogId(
        pageType: Gio.PageType,
        pageId: Int = 0  // 默认为 0
    ) : String {
        if (pitMap[pageType] != null) {
            pitMap[pageType]?.let {
                if (it[pageId] == null) {
                    updateLogMap(pageType, pageId)
                }
            }
        } else {
            updateLogMap(pageType, pageId)
        }
        return pitMap[pageType]!![pageId].logId
    }


    /**
     * Returns the counter without changing it.
     */
    fun startPit(
        pageType: Gio.PageType,
        pageId: Int = 0  // 默认为 0
    ) : Int {
        if (pitMap[pageType] != null) {
            pitMap[pageType]?.let {
                if (it[pageId] == null) {
                    updateLogMap(pageType, pageId)
                }
            }
        } else {
            updateLogMap(pageType, pageId)
        }
        return pitMap[pageType]!![pageId].startExposurePit
    }

    fun updateLogMap(
        pageType: Gio.PageType,
        pageId: Int = 0  // 默认为 0
    ) : String {
        // The id joins millis, device id and a random int with no separator; millis 1000, device
        // "d" and random -5 give "1000d-5".
        val oldLogId = System.currentTimeMillis().toString() + DeviceInfo.getDeviceId() + Random.nextInt()
        if (pitMap[pageType] == null) {
            pitMap[pageType] = SparseArray()
        }
        // Overwrites any existing entry for this id, discarding the previous counter; the new
        // PitInfo gets -1 as its second argument.
        pitMap[pageType]!!.put(pageId, PitInfo(oldLogId, -1))
        return oldLogId
    }

    /**
     * Outer key is the page type; the inner SparseArray is keyed by page id, with 0 as the
     * default.
     */
    private val pitMap = HashMap<Gio.PageType, SparseArray<PitInfo>>()

}
