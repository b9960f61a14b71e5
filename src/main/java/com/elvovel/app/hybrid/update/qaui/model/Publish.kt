/*
 * Publish holds one published hybrid update package, filled from JSON by Gson under the serialized
 * names. It adds display helpers for branch, version, creation time, status label and resource
 * URL, plus mutable download state for the UI. It implements Parcelable by hand: writeToParcel and
 * PublishCreator.createFromParcel must handle the constructor fields in the same order.
 * isDownloading and downloadPercent are not parcelled, so a restored copy starts with their
 * defaults.
 */
package com.elvovel.app.hybrid.update.qaui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Publish(
    @field:SerializedName("androidHighVersion")
    val androidHighVersion: String? = null,
    @field:SerializedName("androidLowVersion")
    val androidLowVersion: String? = null,
    @field:SerializedName("bid")
    val bid: Int? = null,
    @field:SerializedName("buildBranch")
    val buildBranch: String? = null,
    @field:SerializedName("hybridBranch")
    val hybridBranch: String? = null,
    @field:SerializedName("commitId")
    val commitId: String? = null,
    @field:SerializedName("commitInfo")
    val commitInfo: String? = null,
    @field:SerializedName("createTime")
    val createTime: String? = null,
    @field:SerializedName("hybridVersionNum")
    val hybridVersionNum: String? = null,
    @field:SerializedName("versionNum")
    val versionNum: String? = null,
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("iosHighVersion")
    val iosHighVersion: String? = null,
    @field:SerializedName("iosLowVersion")
    val iosLowVersion: String? = null,
    @field:SerializedName("md5")
    val md5: String? = null,
    @field:SerializedName("platform")
    val platform: String? = null,
    @field:SerializedName("publishStatus")
    val publishStatus: Int? = null,
    @field:SerializedName("resourcesAddress")
    val resourcesAddress: String? = null,
    @field:SerializedName("updateTime")
    val updateTime: String? = null,

    ) : Parcelable {

    // 是否正在下载更新包
    var isDownloading = false

    // 下载进度
    var downloadPercent = ""

    // 分支
    val branch: String get() {
        // buildBranch takes priority over hybridBranch, and an empty string counts as missing.
        // When both are missing, the fixed placeholder text is returned.
        if (!buildBranch.isNullOrEmpty()) return buildBranch
        if (!hybridBranch.isNullOrEmpty()) return hybridBranch
        return "暂无"
    }

    // 创建时间展示
    val createTimeDisplay: String get() {
        // Drops everything from the first "." onward, such as fractional seconds, and turns every
        // "T" into a space. A null createTime yields an empty string.
        return createTime?.substringBefore(".")?.replace("T", " ") ?: ""
    }

    // hybridVersion
    val hybridVersion: String get() {
        // Uses the same priority rule as branch: hybridVersionNum first, then versionNum, then the
        // placeholder.
        if (!hybridVersionNum.isNullOrEmpty()) return hybridVersionNum
        if (!versionNum.isNullOrEmpty()) return versionNum
        return "暂无"
    }

    // 是否发布中 或 成功 或失败
    enum class PublishStatus(val status: Int, val statusName: String) {
        SUCCESS(0, "发布成功"),
        PUBLISHING(1, "发布中"),
        FAILED(2, "发布失败")
    }

    val publishStatusName: String get() {
        // A missing status shows the failed label, and so does any code other than 0 or 1, such as
        // 5.
        val status = publishStatus ?: return PublishStatus.FAILED.statusName
        return when (status) {
            PublishStatus.SUCCESS.status -> PublishStatus.SUCCESS.statusName
            PublishStatus.PUBLISHING.status -> PublishStatus.PUBLISHING.statusName
            else -> PublishStatus.FAILED.statusName
        }
    }

    val securityUrl: String get() {
        return resourcesAddress?.let {
            val replacedUrl = if (!it.startsWith("https")) {
                it.replace("http", "https")
            } else it
            replacedUrl
        } ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(androidHighVersion)
        out.writeString(androidLowVersion)
        // Each nullable Int is written as a flag, 0 for null and 1 for present, followed by the
        // value only when present. createFromParcel depends on this layout.
        if (bid == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(bid)
        }
        out.writeString(buildBranch)
        out.writeString(hybridBranch)
        out.writeString(commitId)
        out.writeString(commitInfo)
        out.writeString(createTime)
        out.writeString(hybridVersionNum)
        out.writeString(versionNum)
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(iosHighVersion)
        out.writeString(iosLowVersion)
        out.writeString(md5)
        out.writeString(platform)
        if (publishStatus == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(publishStatus)
        }
        out.writeString(resourcesAddress)
        out.writeString(updateTime)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publish> = PublishCreator()
    }

    class PublishCreator : Parcelable.Creator<Publish> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. For each Int, a nonzero flag
         * triggers reading the value, and a zero flag gives null without reading further.
         */
        override fun createFromParcel(parcel: Parcel): Publish {
            return Publish(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Creates an array of nulls of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<Publish?> {
            return arrayOfNulls<Publish>(size)
        }
    }
}
