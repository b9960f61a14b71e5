/*
 * Captures NCResponseBean<InterReviewUploadBalance> as a runtime Type that a plain class literal
 * would lose to erasure.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseUploadBalanceJsonType : TypeToken<NCResponseBean<InterReviewUploadBalance>>()
