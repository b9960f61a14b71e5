/*
 * Defines what a host app must provide so the update flow can show an update dialog, download the
 * package, show toasts, report completion and read its configuration. The dialog and download
 * outcomes come back through the nested callback interfaces.
 */
package com.elvovel.app.nc_update

interface IUpdateClient {

    fun updateDialog(
        updateInfo: String?,
        isForce: Boolean,
        isSkipAppStore: Boolean,
        callback: DialogCallback
    )

    fun download(url: String, callback: DownloadCallback)

    fun showToast(toast: String):Boolean

    fun onUpdateFlowFinish(isFinished: Boolean)

    fun getAppConfig(): AppUpdateConfig

    interface DialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    interface DownloadCallback {
        fun onStart()
        fun onProgress(current: Long, max: Long)
        fun onSuccess(path: String)
        fun onFailed()
        fun onCancel()
    }

    enum class APPType(val typeValue: Int) {
        NOWCODER(0),

        //职业版设置为1
        ZHIYE(1)
    }

    /**
     * Returned by getAppConfig; env selects one of three stages and type selects the app variant.
     */
    data class AppUpdateConfig(
        val versionNow: String,
        val userID: String,
        val clientID: String,
        val providerAuthorities: String,
        val env: Env,
        val type: APPType
    )

    enum class Env {
        DEV,
        PRE,
        RELEASE
    }
}
