/*
 * Declares a request annotated with PostByForm whose only values are the page number and page size
 * given at construction.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@PostByForm(
    path = "/u/job/exclusive-job"
)
class HomeJobRequestBean(val page: Int, val pageSize: Int) : RequestBaseBean()
