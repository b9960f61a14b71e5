/*
 * RecommendLive carries a recommended live stream: the streamer's UserBrief plus an optional
 * LiveInfo describing the broadcast. Both classes implement Parcelable by hand, so they can pass
 * through Bundles and Intents. writeToParcel and the Parcel constructor must read and write the
 * same fields in the same order. Nullable values are preceded by an int flag, 0 for null and 1 for
 * present. The transient play flag is kept only in memory and is never written.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import kotlinx.parcelize.parcelableCreator

data class RecommendLive(
    val userBrief: UserBrief? = null,
    val liveInfo : LiveInfo? = null
) : NCExtraCommonItemBean(), Parcelable {

    /**
     * UI-only state: it is not written to the parcel, so an instance rebuilt from a Parcel always
     * starts with play false.
     */
    @Transient
    var play : Boolean = false

    /**
     * Reads the fields in the order writeToParcel wrote them: the parcelable UserBrief, then the
     * LiveInfo presence flag and, if the flag is 1, the LiveInfo fields inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(RecommendLive::class.java.classLoader),
        parcel.readInt().let {
            if (it == 0) null else LiveInfo.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    data class LiveInfo(
        val bannerLogo : String? = null,
        val companyId : Int? = null,
        val companyLogo : String? = null,
        val companyName : String? = null,
        val liveId : Int? = null,
        val liveName: String? = null,
        val sendLink : String? = null,
        val title : String? = null,
        val streamInfos: ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo>? = null,
        var liveStatus : Int = 0,
    ) : Parcelable {
        /**
         * Must mirror writeToParcel exactly; a single misplaced read shifts every later field. The
         * two nullable Ints and the stream list each read a presence flag first, while the strings
         * rely on readString returning null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                if(it == 0) null else parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if(it == 0) null else parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // After flag 1 comes the element count, then each StreamInfo. For example, the
                // ints 1, 2 are followed by two StreamInfo records.
                if(it == 0) null else {
                    val n = parcel.readInt()
                    ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo>(n).apply {
                        repeat(n) {
                            this.add(parcelableCreator<LiveTerminalInfoBean.BaseInfo.StreamInfo>().createFromParcel(parcel))
                        }
                    }
                }
            },
            parcel.readInt()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nullable Ints are written as 0, or as 1 followed by the value. An empty streamInfos list
         * is written as 1, 0 and reads back as an empty list, not null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(bannerLogo)
                companyId.let {
                    if(it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeString(companyLogo)
                writeString(companyName)
                liveId.let {
                    if(it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeString(liveName)
                writeString(sendLink)
                writeString(title)
                streamInfos.let {
                    if(it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it.size)
                        // Each element writes itself inline with no per-item flag, matching the
                        // creator-based reads in the constructor.
                        it.forEach { streamInfo ->
                            streamInfo.writeToParcel(dest, flags)
                        }
                    }
                }
                writeInt(liveStatus)
            }
        }

        /**
         * The companion object must be named CREATOR for Android to find it when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<LiveInfo> {
            override fun createFromParcel(parcel: Parcel): LiveInfo {
                return LiveInfo(parcel)
            }

            override fun newArray(size: Int): Array<LiveInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * LiveInfo is written inline after a 0/1 flag instead of through writeParcelable, so the
     * constructor reads it with LiveInfo.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(userBrief, flags)

            liveInfo.let {
                if(it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendLive> {
        override fun createFromParcel(parcel: Parcel): RecommendLive {
            return RecommendLive(parcel)
        }

        override fun newArray(size: Int): Array<RecommendLive?> {
            return arrayOfNulls(size)
        }
    }
}
