/*
 * A suspending extension that opens the AI image dialog with the fragment's current title and body
 * text, so callers must run it in a coroutine.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import androidx.fragment.app.FragmentActivity

import com.elvovel.app.florida.modules.feed.publish.contentAIImg.view.ContentAIImageDialog

internal suspend fun PostTextFragment.showAiImgDialog(activity: FragmentActivity) {
    ContentAIImageDialog.show(
        activity,
        mBinding.title.text.toString(),
        mBinding.feedPubEdittext.text.toString(),
        "moment",
        false
    )
}
