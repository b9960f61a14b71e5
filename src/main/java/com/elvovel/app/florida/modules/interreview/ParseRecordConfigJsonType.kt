/*
 * Captures NCResponseBean<InterReviewRecordConfig> as a runtime Type that a plain class literal
 * would lose to erasure.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseRecordConfigJsonType : TypeToken<NCResponseBean<InterReviewRecordConfig>>()
