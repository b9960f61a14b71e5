/*
 * Acts as the single entry point for the resume copilot: it holds a ResumeListProvider set through
 * init and sends launch either to a guide screen or to the chat screen, depending on
 * FirstLaunchState. Resume is a Parcelable id/name pair for passing between screens.
 */
package com.elvovel.app.aiCopilot.resume

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.aiCopilot.resume.chat.view.AIResumeChatActivity
import com.elvovel.app.aiCopilot.resume.guide.view.AIResumeGuideActivity
import unnamed.FirstLaunchState

object AIResumeCopilot {
    /**
     * This stays null until init runs, and being a public var it can be replaced at any time.
     */
    var getResumeDelegate: ResumeListProvider? = null

    fun init(getResumeDelegate: ResumeListProvider) {
        this.getResumeDelegate = getResumeDelegate
    }

    fun launch(
        ctx: Context,
        sourceId: String? = null,
        sourceName:String?=null
    ) {
        // The early return keeps a first launch from also opening the chat screen.
        if(FirstLaunchState.isFirstLaunch()){
            AIResumeGuideActivity.launch(ctx, sourceId, sourceName)
            return
        }

        AIResumeChatActivity.launch(ctx, sourceId, sourceName)
    }

    data class Resume(val id: String, val name: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order (id, then name) must match the read order in createFromParcel.
            dest.writeString(id)
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Resume> {
            override fun createFromParcel(parcel: Parcel): Resume {
                // !! throws if the parcel holds a null string, which writeToParcel never writes
                // because both fields are non-null.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                return Resume(id, name)
            }

            override fun newArray(size: Int): Array<Resume?> {
                return arrayOfNulls(size)
            }

        }
    }
}
