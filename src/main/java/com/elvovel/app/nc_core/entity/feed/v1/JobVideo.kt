/*
 * Models a job-video feed card and copies it into and out of an Android Parcel by hand. JobVideo
 * writes its id, title and feedback flag in between the nested Header, Video, Interaction and
 * BizExtra blocks, and each block writes its own fields in declaration order. Each CREATOR reads
 * the fields back in exactly that order, so every writer and its reader must change together.
 * DolphinExtraInfo is the only part read back through parcelableCreator rather than a companion
 * call. BizExtra also turns its numeric status into a LiveStatusType.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class JobVideo(
    val videoId: String = "",
    val header: Header = Header(),
    val title: String = "",
    val video: Video = Video(),
    val interaction: Interaction = Interaction(),
    val bizExtra: BizExtra = BizExtra(),
    val canFeedback : Boolean = false,
    var dolphinExtraInfo: DolphinExtraInfo = DolphinExtraInfo(),
) : NCExtraCommonItemBean(), Parcelable {
    /**
     * This sequence is the wire format that createFromParcel below replays, so adding, removing or
     * reordering a write shifts every later read and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        header.writeToParcel(dest, flags)
        dest.writeString(title)
        video.writeToParcel(dest, flags)
        interaction.writeToParcel(dest, flags)
        bizExtra.writeToParcel(dest, flags)
        // The Boolean travels as an Int, and the reader treats any nonzero value as true.
        dest.writeInt(if (canFeedback) { 1 } else { 0 })
        // This is written last, and createFromParcel reads it with parcelableCreator, so its
        // layout has to match what that creator expects.
        dolphinExtraInfo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobVideo> {
        override fun createFromParcel(parcel: Parcel): JobVideo {
            // The arguments are positional and mirror the write order above. Each readString()!!
            // throws if a null string comes back, which happens when the parcel was not written by
            // writeToParcel or is read out of step.
            return JobVideo(
                parcel.readString()!!,
                Header.createFromParcel(parcel),
                parcel.readString()!!,
                Video.createFromParcel(parcel),
                Interaction.createFromParcel(parcel),
                BizExtra.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcelableCreator<DolphinExtraInfo>().createFromParcel(parcel),
            )
        }

        /**
         * Per the Parcelable.Creator contract, this returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<JobVideo?> {
            return arrayOfNulls(size)
        }
    }
    data class Header(
        val avatar: String = "",
        val goto: String = "",
        val name: String = "",
        val hint: String = "",
    ) : Parcelable {
        /**
         * Writes four strings in declaration order, and the Header creator below reads them in
         * that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatar)
            dest.writeString(goto)
            dest.writeString(name)
            dest.writeString(hint)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Video(
        val url: String = "",
        val coverImg: String = "",
        val duration: String = "",
        val orientation: Int = 0,
        val gotoAction: String = "",
    ) : Parcelable {
        /**
         * The orientation Int sits between the strings, so the reader at createFromParcel must
         * read it at the same position, fourth.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(coverImg)
            dest.writeString(duration)
            dest.writeInt(orientation)
            dest.writeString(gotoAction)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Interaction(
        val likeCnt: Int = 0,
        val viewTotal: Int = 0,
        val commentCnt: Int = 0,
        val isLike: Boolean = false,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(likeCnt)
            dest.writeInt(viewTotal)
            dest.writeInt(commentCnt)
            // isLike is encoded as 1 or 0 and read back as true for any nonzero value.
            dest.writeInt(if (isLike) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Interaction> {
            override fun createFromParcel(parcel: Parcel): Interaction {
                return Interaction(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Interaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class LiveStatusType {
        PLAYING,
        SUBSCRIBED,
        END
    }

    data class BizExtra(
        val type: String = "",
        val status: Int = 0,
    ) : Parcelable {
        /**
         * Writes type first, then status, and the BizExtra creator reads them in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeInt(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Maps status to a live state: 0 and 1 give SUBSCRIBED and 2 gives PLAYING. Every other
         * value, such as 3 or -1, falls to END, so unknown codes never fail.
         */
        fun getLiveType(): LiveStatusType {
            return when (status) {
                0, 1 -> LiveStatusType.SUBSCRIBED
                2 -> LiveStatusType.PLAYING
                else -> LiveStatusType.END
            }
        }

        companion object CREATOR : Parcelable.Creator<BizExtra> {
            override fun createFromParcel(parcel: Parcel): BizExtra {
                return BizExtra(
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BizExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
