/*
 * Holds one content item and moves it through an Android Parcel: its type plus optional user,
 * content, subject list, frequency and vote data. writeToParcel writes the type first. For each
 * optional part it then writes an int flag, 0 for absent and 1 for present, followed by that
 * part's own parcel data. Creator.createFromParcel reads the same sequence back in the same order.
 * The subject list adds its size after the flag. Both sides must change together, since any
 * reordering shifts every later read.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import com.elvovel.app.nc_core.entity.feed.v2.VoteData

data class ContentVo(
    val contentType: Int = 0,
    var userBrief: UserBrief? = null, // 默认是null
    val contentData: ContentDataVO? = null,
    var subjectData: ArrayList<SubjectData>? = null,
    val frequencyData: FrequencyData? = null, // 默认是null
    val voteData: VoteData? = null
) : NCCommonItemBean, Parcelable {


    class Creator : Parcelable.Creator<ContentVo> {
        /**
         * Each flag read decides whether the next bytes belong to that part or to the following
         * field.
         */
        override fun createFromParcel(parcel: Parcel): ContentVo {

            val contentType = parcel.readInt()
            val userBrief = if (parcel.readInt() == 0) null else UserBrief.CREATOR.createFromParcel(parcel)
            val contentData = if (parcel.readInt() == 0) null else ContentDataVO.CREATOR.createFromParcel(parcel)
            val subjectData =
                if (parcel.readInt() == 0) null else {
                    // Two subjects arrive as flag 1, size 2, then two subject records; a null list
                    // is a single 0.
                    val size = parcel.readInt()
                    ArrayList<SubjectData>(size).apply {
                        for (i in 0 until size) {
                            add(SubjectData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val frequencyData =
                if (parcel.readInt() == 0) null else FrequencyData.CREATOR.createFromParcel(parcel)
            val vote = if (parcel.readInt() == 0) null else VoteData.CREATOR.createFromParcel(parcel)

            return ContentVo(contentType, userBrief, contentData, subjectData, frequencyData, vote)
        }

        /**
         * Required by Parcelable.Creator; returns an array of the requested length filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<ContentVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A value of 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(contentType)
        // Copied to a local because userBrief is a var, so the null check can smart-cast it;
        // subjectData below is handled the same way.
        val userBrief = this.userBrief
        if (userBrief == null) out.writeInt(0)
        else {
            out.writeInt(1)
            userBrief.writeToParcel(out, flags)
        }

        if (contentData == null) out.writeInt(0)
        else {
            out.writeInt(1)
            contentData.writeToParcel(out, flags)
        }

        val subjectData = this.subjectData
        if (subjectData == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(subjectData.size)
            subjectData.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (frequencyData == null) out.writeInt(0)
        else {
            out.writeInt(1)
            frequencyData.writeToParcel(out, flags)
        }

        if (voteData == null) out.writeInt(0)
        else {
            out.writeInt(1)
            voteData.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentVo> = Creator()
    }
}
