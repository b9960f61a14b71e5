/*
 * Keeps an in-memory cache of VIP panel SKU data, keyed by type, whose entries expire 30 minutes
 * after their last update. update stamps a non-null entity with the current time, or drops the
 * entry when given null. get returns the entity only while it is fresh and removes a stale entry
 * when it reads one. The map is a plain mutable map with no locking.
 */
package com.elvovel.app.florida.modules.vip

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.modules.vip.entity.VIPPanelInfoEntity

object VIPSkuManager {
    private val cacheMap by lazy { mutableMapOf<String?, VipSkuCache>() }
    /**
     * 1000 × 60 × 30 = 1,800,000 ms. Because isValid uses a strict less-than, an entry updated at
     * time t is still valid at t + 29 min and invalid from exactly t + 30 min.
     */
    const val VIP_SKU_CACHE_TIME_0UT = 1000 * 60 * 30
    fun get(type: String?): VIPPanelInfoEntity? {
        val cache = cacheMap[type]
        if (cache != null) {
            if (cache.isValid()) {
                return cache.sku
            } else {
                cacheMap.remove(type)
            }
        }
        return null
    }

    fun update(type: String?, sku: VIPPanelInfoEntity?) {
        if (sku != null) {
            var cache = cacheMap[type]
            if (cache == null) {
                cache = VipSkuCache()
            }
            cache.sku = sku
            cache.updateTime = System.currentTimeMillis()
            cacheMap[type] = cache
        } else {
            cacheMap.remove(type)
        }
    }

    class VipSkuCache() : Parcelable {
        var sku: VIPPanelInfoEntity? = null
        var updateTime: Long = 0

        fun isValid(): Boolean {
            return System.currentTimeMillis() - updateTime < VIP_SKU_CACHE_TIME_0UT
        }

        /**
         * Only one placeholder int is written, so sku and updateTime do not travel through a
         * parcel. createFromParcel therefore yields an empty cache whose updateTime of 0 makes
         * isValid false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipSkuCache> {
            override fun createFromParcel(parcel: Parcel): VipSkuCache {
                val co = VipSkuCache()
                parcel.readInt()
                return co
            }

            override fun newArray(size: Int): Array<VipSkuCache?> {
                return arrayOfNulls(size)
            }
        }
    }
}
