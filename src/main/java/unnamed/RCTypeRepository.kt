package unnamed

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_feed.debug.rcType.RCTypeDebugItem

/**
 * The rc_type mappings registered with CommonItemDataV2, by rc_type: each type with the class its
 * items are parsed into. No registry names a cement model or provider per type, so those stay null.
 */
object RCTypeRepository {

    fun getRCTypeList(): List<RCTypeDebugItem> {
        val typeMap = CommonItemDataV2.getTypeMap()
        // Sorted by rc_type whatever order the map yields its entries in.
        return (0 until typeMap.size()).map { i ->
            RCTypeDebugItem().apply {
                rcType = typeMap.keyAt(i)
                // A value that is not a Class becomes null instead of failing the whole list.
                entityClass = typeMap.valueAt(i) as? Class<*>
            }
        }.sortedBy { it.rcType }
    }
}
