/*
 * Language and knowledge-point tag lists that can be written to and read back from an Android
 * Parcel with their null lists kept.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import android.os.Parcel
import android.os.Parcelable

data class TopicSolutionTagRes(
    var languageTags: List<String>?,
    var knowledgePointTags: List<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel: languageTags first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.languageTags)
        dest.writeStringList(this.knowledgePointTags)
    }

    companion object CREATOR : Parcelable.Creator<TopicSolutionTagRes> {
        /**
         * Reads both lists back in the order they were written; createStringArrayList gives null
         * for a list written as null.
         */
        override fun createFromParcel(source: Parcel): TopicSolutionTagRes = TopicSolutionTagRes(
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<TopicSolutionTagRes?> = arrayOfNulls(size)
    }
}
