/*
 * Defines a Room table row, also Parcelable, that stores a filter stack keyed by its MD5, the set
 * of versions it appeared in, and its upload status.
 */
package com.elvovel.app.track.trackSourceHelper.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * @param stackMD5: 用md5去区分堆栈
 * @param versions: 版本集合
 * @param trackSourceStack: filter堆栈
 * @param extra: 预留地址 包括调用堆栈、内部属性等
 */
@Entity
@Parcelize
data class TrackSourceRecord(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var stackMD5: String? = null,
    var versions: MutableSet<String>? = null,
    var trackSourceStack: String? = null,
    var extra: MutableMap<String, String>? = null,
    var eventId: String? = null,

    // 后台上传状态：[UploadState]
    var uploadStatus: Int = 0

): Parcelable {

    /**
     * Returns true only when a new version is inserted; null, empty or already-present versions
     * leave the set unchanged and return false. The set is created on the first add.
     */
    fun addVersion(version: String?): Boolean {
        if (version.isNullOrEmpty()) return false
        if (versions?.contains(version) == true) return false
        if (versions == null) {
            versions = mutableSetOf()
        }
        versions?.add(version)
        return true
    }

}
