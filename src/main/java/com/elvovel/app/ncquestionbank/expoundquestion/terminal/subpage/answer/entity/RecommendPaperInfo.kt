/*
 * Carries a list of recommended practice papers plus an undoPaperId, and flattens both into a
 * Parcel for passing between components. The outer writeToParcel writes a presence flag, the list
 * size, each nested paper inline, and then the id. createFromParcel reads these back in exactly
 * that order and hands each paper to the nested CREATOR. Any change to one side's field order must
 * be mirrored on the other.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * description: 推荐专项练习
 */
data class RecommendPaperInfo(
    val paperList: ArrayList<RecommendPaper>? = ArrayList(),
    val undoPaperId: String? = null
) : Parcelable {


    data class RecommendPaper(
        val companyName: String? = null,
        val imgUrl: String? = null,
        val paperId: String? = null,
        val paperName: String? = null,
        val practiceCount: String? = null,
        val questionCount: Int? = null,  //题目数量
        val hotValue: String? = null,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RecommendPaper> {
            override fun createFromParcel(parcel: Parcel): RecommendPaper {
                // Fields are read in the order writeToParcel writes them. questionCount is
                // preceded by a presence int: 0 yields null, and otherwise the next int is the
                // count.
                return RecommendPaper(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RecommendPaper?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(companyName)
            dest.writeString(imgUrl)
            dest.writeString(paperId)
            dest.writeString(paperName)
            dest.writeString(practiceCount)
            // An Int? has no nullable write, so a marker comes first: questionCount 12 writes 1
            // then 12, while null writes only 0.
            if (questionCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(questionCount)
            }
            dest.writeString(hotValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendPaperInfo> {
        override fun createFromParcel(parcel: Parcel): RecommendPaperInfo {
            return RecommendPaperInfo(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<RecommendPaper>(size)
                    for (i in 0 until size) {
                        // Papers are stored inline with no type header, so the nested CREATOR
                        // reads them directly, and the stream position must land exactly on
                        // undoPaperId afterwards.
                        arrayList.add(RecommendPaper.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendPaperInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paperList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paperList.size)
            paperList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Written after every paper, so it is the last value createFromParcel reads.
        dest.writeString(undoPaperId)
    }
}
