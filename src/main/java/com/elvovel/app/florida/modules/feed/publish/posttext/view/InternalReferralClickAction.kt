/*
 * A no-argument callback that forwards each call to the fragment's internalReferralClick.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

private class InternalReferralClickAction(private val postTextFragment: PostTextFragment) : () -> Unit {

    override fun invoke() {
        postTextFragment.internalReferralClick()
    }
}
