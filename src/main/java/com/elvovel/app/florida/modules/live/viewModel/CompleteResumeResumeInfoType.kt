/*
 * Gives Gson the full runtime type NCResponseBean<ResumeInfo>, which a plain class literal loses
 * to erasure.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.ResumeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.google.gson.reflect.TypeToken

class CompleteResumeResumeInfoType : TypeToken<NCResponseBean<ResumeInfo>>()
