package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback

/** Handles the jump to one route path; it continues or interrupts the callback itself. */
interface RouteInterceptor {
    /**
     * callback may be null; the implementation must then do without continue or interrupt.
     */
    fun process(postcard: Postcard, callback: InterceptorCallback?)
}
