/*
 * Named TypeToken subclass that keeps the full NCResponseBean of RecommendCircleListBean type
 * available to Gson at runtime.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.RecommendCircleListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class RecommendCircleListTypeToken : TypeToken<NCResponseBean<RecommendCircleListBean>>()
