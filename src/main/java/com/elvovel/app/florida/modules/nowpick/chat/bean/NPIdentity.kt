/*
 * Identity of a person and their company, with every field defaulting to empty or zero.
 */
package com.elvovel.app.florida.modules.nowpick.chat.bean

data class NPIdentity(
    var companyId: Int = 0,
    var companyName: String = "",
    var idenClass: String = "",
    var level: Int = 0,
    var name: String = ""
)
