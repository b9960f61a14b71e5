package com.elvovel.app.florida.modules.feed.publish.entity

import com.elvovel.app.florida.models.beans.feed.FeedBackVo

/**
 * feed发布成功事件
 */
data class FeedPublishSuccessEvent(val feedBackVo: FeedBackVo?)
