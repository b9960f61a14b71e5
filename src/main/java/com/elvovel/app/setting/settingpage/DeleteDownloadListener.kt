/*
 * Dialog callback that, on confirm, calls deleteAllDownload on DownloadDao and then deletes the
 * polyv folder under the app file root; cancel does nothing.
 */
package com.elvovel.app.setting.settingpage

import java.io.File
import unnamed.AppStorage
import unnamed.DialogUtil
import unnamed.DownloadDao
import unnamed.deleteDir

class DeleteDownloadListener(private val activity: SettingActivity) : DialogUtil.DialogCallback {

    override fun onDialogOK(actKey: Int) {
        DownloadDao(activity.ac).deleteAllDownload()
        val polyvDir = File(AppStorage.fileRoot() + "/polyv")
        deleteDir(polyvDir)
    }

    override fun onDialogCancel(actKey: Int) {
    }
}
