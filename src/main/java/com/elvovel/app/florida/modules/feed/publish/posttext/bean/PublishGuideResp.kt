/*
 * Response holding a nullable result flag that defaults to false.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean

data class PublishGuideResp(
    val result: Boolean? = false,
)
