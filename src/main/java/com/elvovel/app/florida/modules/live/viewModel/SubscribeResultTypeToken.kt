/*
 * Captures the full generic type NCResponseBean<LiveSubscribeResult> so Gson can deserialize its
 * nested type argument.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveSubscribeResult
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.google.gson.reflect.TypeToken

class SubscribeResultTypeToken : TypeToken<NCResponseBean<LiveSubscribeResult>>()
