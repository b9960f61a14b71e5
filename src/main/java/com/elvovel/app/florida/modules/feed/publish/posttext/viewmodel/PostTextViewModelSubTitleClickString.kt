/*
 * Supplies a lambda that renders a FeedSubTitle as its name.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.FeedSubTitle

internal val subTitleClickString: (FeedSubTitle) -> CharSequence = {
    it.name
}
