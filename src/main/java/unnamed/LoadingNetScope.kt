package unnamed

import com.elvovel.app.florida.commonlib.ability.ILoading
import com.elvovel.app.network.dialog.DefaultLoadingDialog
import com.elvovel.app.netbusiness.scope.NetCoroutineScope

import java.util.concurrent.CancellationException

class LoadingNetScope<T>(netConfig: NetLaunchJob<T>) : NetCoroutineScope<T>(netConfig) {

    /**
     * Starts from the configured dialog; start() falls back to the default controller when none is
     * set.
     */
    private var loadingDialog: ILoading? = NetClientHolder.INSTANCE.getClient().netOptions.loadingDialog

    private fun dismissLoading() {
        // Every end path calls this, so closeLoading can run more than once per request.
        Dispatchers2.runMain {
            loadingDialog?.closeLoading()
        }
    }

    override fun cache(data: T) {
        super.cache(data)
        // Cached data ends the spinner only when cacheBreakLoading is set.
        if (netConfig.cacheBreakLoading) {
            dismissLoading()
        }
    }

    override fun cancel(e: CancellationException?) {
        super.cancel(e)
        dismissLoading()
    }

    override fun complete() {
        // Dismisses before the parent completes, unlike the other callbacks.
        dismissLoading()
        super.complete()
    }

    override fun error(e: Throwable?) {
        super.error(e)
        dismissLoading()
    }

    override fun finish(e: Throwable?) {
        super.finish(e)
        dismissLoading()
    }

    override fun start() {
        super.start()
        if (netConfig.showLoading) {
            // Without a top activity no dialog is started.
            NetClientHolder.INSTANCE.getClient().netOptions.topActivityGetter?.invoke()?.also { activity ->
                if (loadingDialog == null) {
                    loadingDialog = DefaultLoadingDialog.LoadingController.INSTANCE
                }
                loadingDialog?.startLoading(activity)
            }
        }
    }

}
