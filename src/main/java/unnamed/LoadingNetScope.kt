/*
 * A network coroutine scope that shows a loading dialog when a request starts. It closes the
 * dialog on success, error, finish or cancellation, and on cached data when cacheBreakLoading is
 * set. The dialog comes from the client config at construction; if it is still null at request
 * start, DefaultLoadingDialog.LoadingController is used instead. Closing always goes through
 * MainThreadUtils.runMain.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.ILoading
import com.elvovel.app.network.dialog.DefaultLoadingDialog
import com.elvovel.app.netbusiness.scope.NetCoroutineScope

import java.util.concurrent.CancellationException

class LoadingNetScope<T>(val netConfig: NetLaunchJob<T>) : NetCoroutineScope<T>() {

    private var loadingDialog: ILoading? = AppClientHolder.getClient().config?.netLoadingDialog

    private fun dismissLoading() {
        MainThreadUtils.runMain {
            loadingDialog?.closeLoading()
        }
    }

    override fun notifyCache(result: T?) {
        super.notifyCache(result)
        if (netConfig.cacheBreakLoading) {
            dismissLoading()
        }
    }

    override fun cancel(e: CancellationException?) {
        super.cancel(e)
        dismissLoading()
    }

    override fun notifySuccess(result: T?) {
        // Here the dialog is dismissed before the superclass handles success. The other callbacks
        // dismiss after calling super.
        dismissLoading()
        super.notifySuccess(result)
    }

    override fun notifyError(e: Throwable?) {
        super.notifyError(e)
        dismissLoading()
    }

    override fun notifyFinish(e: Throwable?) {
        super.notifyFinish(e)
        dismissLoading()
    }

    override fun notifyReqStart() {
        super.notifyReqStart()
        if (netConfig.showLoading) {
            // When there is no top activity, no dialog is started and loadingDialog is left
            // unchanged.
            AppClientHolder.getClient().config?.topActivityGetter?.invoke()?.also { activity ->
                if (loadingDialog == null) {
                    loadingDialog = DefaultLoadingDialog.LoadingController
                }
                loadingDialog?.startLoading(activity)
            }
        }
    }

}
