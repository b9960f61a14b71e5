/*
 * Same target type as ParseBoolJsonType; ParseBoolJsonAlt reads its type property when decoding
 * with Gson.
 */
package com.elvovel.app.florida.modules.interreview

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.ResultPayload

class ParseBoolJsonTypeAlt : TypeToken<NCResponseBean<ResultPayload<Boolean>>>()
