/*
 * Function reference that yields a FeedSubTitle's id as a CharSequence.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.FeedSubTitle

val subTitleIdText: (FeedSubTitle) -> CharSequence = FeedSubTitle::id
