/*
 * Captures NCResponseBean<InterReviewEntity> as a runtime Type so Gson can build the inner entity
 * despite erasure.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseInterReviewJsonType : TypeToken<NCResponseBean<InterReviewEntity>>()
