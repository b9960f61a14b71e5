/*
 * Opens the AI image dialog in recommend mode with the view model's title and content, and acts on
 * its result.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import android.app.Activity
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.view.ContentAIImageDialog

// Commits the post unless the dialog reports that it was retained.
internal suspend fun showContentAiImageDialogAndSubmit(activity: Activity, vm: FeedPublishVM) {
    // Suspends until the dialog closes; a null content is sent as an empty string.
    val retainDialog = ContentAIImageDialog.show(
        ctx = activity,
        title = vm.title,
        content = vm.content.orEmpty(),
        scene = "moment",
        recommendMode = true
    )
    if (!retainDialog) {
        vm.doCommit()
    } else {
        ContentAIImageHelper.markRetainDialogDate()
    }
}
