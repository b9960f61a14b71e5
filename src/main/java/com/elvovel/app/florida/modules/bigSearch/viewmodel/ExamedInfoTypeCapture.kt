/*
 * Captures NCResponseBean<SearchExamedInfo?> through a Gson TypeToken subclass, so its generic
 * type survives erasure for parsing.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.google.gson.reflect.TypeToken

class ExamedInfoTypeCapture : TypeToken<NCResponseBean<SearchExamedInfo?>>()
