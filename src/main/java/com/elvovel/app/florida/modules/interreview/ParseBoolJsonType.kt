/*
 * Runtime Type token for NCResponseBean<ResultPayload<Boolean>>, read by ParseBoolJson through its
 * type property.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.ResultPayload

class ParseBoolJsonType : TypeToken<NCResponseBean<ResultPayload<Boolean>>>()
