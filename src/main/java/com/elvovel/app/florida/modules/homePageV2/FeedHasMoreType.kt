/*
 * Subclasses TypeToken so the full generic type NCResponseBean<FeedHasMoreInfo> survives erasure
 * and can be handed to Gson.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.FeedHasMoreInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class FeedHasMoreType: TypeToken<NCResponseBean<FeedHasMoreInfo>>()
