/*
 * A no-argument callback that forwards each call to the fragment's check2ShowAIImgDialog.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

private class AiImageFloatStrategy(private val postTextFragment: PostTextFragment) : () -> Unit {

    override fun invoke() {
        postTextFragment.check2ShowAIImgDialog()
    }
}
