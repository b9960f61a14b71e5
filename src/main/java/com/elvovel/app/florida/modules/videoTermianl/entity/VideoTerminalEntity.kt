/*
 * Models a video item, with its share data, message flag, user and video details, so Android can
 * pass it between components as a Parcel. writeToParcel writes the fields in one fixed order, and
 * createFromParcel reads them back in that same order. ShareData, ShowMessage and Video are
 * written inline and read through their own CREATOR. FrequencyData and UserBrief go through
 * writeParcelable and readParcelable instead. Any field added or reordered must change both
 * methods the same way.
 */
package com.elvovel.app.florida.modules.videoTermianl.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

data class VideoTerminalEntity(
    val entityId: Int = 0,
    val entityType: Int = 0,
    val frequencyData: FrequencyData = FrequencyData(),
    val shareData: ShareData = ShareData(),
    val showMessage: ShowMessage = ShowMessage(),
    val userBrief: UserBrief = UserBrief(),
    val userId: Int = 0,
    val contentRouter: String = "",
    val video: Video = Video()
) : Parcelable {
    data class ShareData(
        val content: String = "",
        val link: String = "",
        val title: String = "",
        val uuid: String = ""
    ): Parcelable {
        /**
         * Strings go out in constructor order, which createFromParcel relies on when it reads them
         * back positionally.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(link)
            dest.writeString(title)
            dest.writeString(uuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareData> {
            override fun createFromParcel(parcel: Parcel): ShareData {
                // A non-null Kotlin String never writes a null, so the !! holds for parcels
                // produced by writeToParcel.
                return ShareData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShareData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowMessage(
        val message: String = "",
        val showContent: Boolean = false
    ): Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            // A Parcel has no boolean writer here, so the flag is stored as an int of 1 or 0.
            dest.writeInt(if (showContent) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowMessage> {
            override fun createFromParcel(parcel: Parcel): ShowMessage {
                // The string must be read before the int to mirror the write order; any nonzero
                // int reads as true.
                return ShowMessage(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShowMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * videoType is computed from width and height and is not parcelled; a square 1080x1080 video
     * gives 2 because width >= height.
     */
    data class Video(
        val cover: String = "",
        val desp: String = "",
        val duration: Int = 0,
        val height: Int = 0,
        val title: String = "",
        val url: String = "",
        val width: Int = 0
    ): Parcelable {
        // 2-横屏视频 1-竖屏
        val videoType: Int
            get() = if (width >= height) 2 else 1


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cover)
            dest.writeString(desp)
            dest.writeInt(duration)
            // height is written before width, matching the constructor order that createFromParcel
            // uses.
            dest.writeInt(height)
            dest.writeString(title)
            dest.writeString(url)
            dest.writeInt(width)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Order here is the wire format: entityId, entityType, frequencyData, shareData, showMessage,
     * userBrief, userId, contentRouter, video.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeInt(entityType)
        // writeParcelable also records the class, so the reader must supply a class loader to
        // rebuild it.
        parcel.writeParcelable(frequencyData, flags)
        // Nested values are written without a class header, so the read side must call
        // ShareData.createFromParcel directly rather than readParcelable.
        shareData.writeToParcel(parcel, flags)
        showMessage.writeToParcel(parcel, flags)
        parcel.writeParcelable(userBrief, flags)
        parcel.writeInt(userId)
        parcel.writeString(contentRouter)
        video.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoTerminalEntity> {
        override fun createFromParcel(parcel: Parcel): VideoTerminalEntity {
            // Arguments are positional and consume the parcel in exactly the write order; one
            // mismatch shifts every later read.
            return VideoTerminalEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable<FrequencyData>(VideoTerminalEntity::class.java.classLoader)!!,
                ShareData.createFromParcel(parcel),
                ShowMessage.createFromParcel(parcel),
                parcel.readParcelable<UserBrief>(VideoTerminalEntity::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!,
                Video.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoTerminalEntity?> {
            return arrayOfNulls(size)
        }
    }
}
