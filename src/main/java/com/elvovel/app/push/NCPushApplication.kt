/*
 * On application creation, adds a "Push" entry to the dev-utility item map that opens
 * PTMessageRecordsActivity.
 */
package com.elvovel.app.push

import android.app.Application
import android.content.Intent
import com.elvovel.app.lifecycle.AbstractApplication
import com.elvovel.app.nc_devutil.DevUtilAddItemMapManager
import com.elvovel.app.push.dev.view.PTMessageRecordsActivity
import unnamed.AppLifecycle
import unnamed.DevUtilJumpItem

@AppLifecycle
class NCPushApplication(application: Application): AbstractApplication(application) {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        // Runs after the base onCreate; the click handler starts the activity from the context it
        // is given.
        DevUtilAddItemMapManager.addItem("Push",
            DevUtilJumpItem(
                title = "NCRouter日志",
                onClick = { context ->
                    context.startActivity(Intent(context, PTMessageRecordsActivity::class.java))
                }
            )
        )
    }
}
