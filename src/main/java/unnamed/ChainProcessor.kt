/*
 * Links request handlers into a chain: each subclass's processed either passes the
 * NavigationRequest on through processNext, ends it with complete, or stops it with intercept.
 * complete and intercept log the outcome under the subclass name before they notify the request's
 * callback.
 */
package unnamed

abstract class ChainProcessor {
    private var mNextProcessor: ChainProcessor? = null

    fun setNextProcessor(mNextProcessor: ChainProcessor?) {
        this.mNextProcessor = mNextProcessor
    }

    abstract fun processed(supplement: NavigationRequest)

    protected open fun processNext(supplement: NavigationRequest) {
        val mNextProcessor = this.mNextProcessor
        if (mNextProcessor != null) {
            mNextProcessor.processed(supplement)
        } else {
            // With no next processor, nobody handled the request, so the callback gets onLost.
            val gotoCallBack = supplement.gotoCallBack
            gotoCallBack?.onLost(supplement)
        }
    }

    protected open fun complete(supplement: NavigationRequest) {
        NcLogger.logProcessedSuccess(supplement, javaClass.simpleName)
        val gotoCallBack = supplement.gotoCallBack
        gotoCallBack?.onArrival(supplement)
    }

    protected open fun intercept(supplement: NavigationRequest, e: Throwable? = null) {
        NcLogger.logProcessedInterrupt(supplement, javaClass.simpleName)
        val gotoCallBack = supplement.gotoCallBack
        if (gotoCallBack != null) {
            gotoCallBack.onInterrupt(supplement, e)
        }
    }
}
