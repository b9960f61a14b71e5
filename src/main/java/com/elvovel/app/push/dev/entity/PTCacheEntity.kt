/*
 * Parcelable record of one cached push entry, holding a random UUID id by default, a timestamp,
 * the raw info text and its source.
 */
package com.elvovel.app.push.dev.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class PTCacheEntity(
    val id: String = UUID.randomUUID().toString(),
    val timestamp: Long = 0L,
    val info: String? = null,
    val source: String? = null,
) : Parcelable {
    // Entities are compared by id only
    override fun equals(other: Any?): Boolean {
        return (other as? PTCacheEntity)?.id == this.id
    }

    /**
     * Hashes the id alone, which keeps hashCode consistent with the id-only equals above.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
