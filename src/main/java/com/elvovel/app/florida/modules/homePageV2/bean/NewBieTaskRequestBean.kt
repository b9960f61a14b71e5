/*
 * Request parameters for a GET to the guide-question list path, carrying the paper type and answer
 * visibility values.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/nccommon/guidequestion/list-question")
class NewBieTaskRequestBean(val paperType: String, val answerVisible: String) : RequestBaseBean() {

}
