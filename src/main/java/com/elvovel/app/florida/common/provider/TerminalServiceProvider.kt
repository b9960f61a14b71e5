/*
 * Opens the content and moment detail screens for the terminal service registered at
 * /appProvider/terminal by delegating to the two speed activities. It keeps no state.
 */
package com.elvovel.app.florida.common.provider

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.nc_core.route.service.app.TerminalService

@Route(path = "/appProvider/terminal")
class TerminalServiceProvider : TerminalService {
    override fun init(context: Context?) {
    }

    override fun gotoContentTerminal(id: String) {
        // Only the id is supplied; the remaining launch arguments are null or empty strings.
        NCContentSpeedActivity.launch(id, null, "", "", "", "")
    }

    override fun gotoMomentTerminal(uuid: String, id: String, type: Int) {

        // The int type is stored in the extra bundle as a string, so 3 arrives as "3".
        val extra = Bundle().apply {
            putString("type", type.toString())
        }
        NCMomentSpeedActivity.launch(id, uuid, null, extra = extra)
    }
}
