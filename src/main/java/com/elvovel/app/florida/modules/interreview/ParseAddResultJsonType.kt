/*
 * Captures NCResponseBean<InterReviewAddResultEntity> as a runtime Type that a plain class literal
 * would lose to erasure.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseAddResultJsonType : TypeToken<NCResponseBean<InterReviewAddResultEntity>>()
