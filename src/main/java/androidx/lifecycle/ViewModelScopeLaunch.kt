package androidx.lifecycle

import com.elvovel.app.netbusiness.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.NetCallback
import com.elvovel.app.network.scope.NetLaunchScope

/**
 * Launches block in a NetCoroutineScope and registers that scope on the ViewModel under its own
 * toString() key, so the ViewModel holds it.
 */
fun <T> ViewModel.launchNet(
    block: suspend CoroutineScope.() -> T,
    callBack: NetCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) =
    NetCoroutineScope<T>(dispatcher = dispatcher).callback(callBack).apply {
        launch(block)
        setTagIfAbsent(toString(), this)
    }

/** Builder form: callbacks and options are set on the returned job, and launch() sends the request. */
fun <T> ViewModel.launchNet(requestSend: suspend CoroutineScope.() -> T) = NetLaunchScope(requestSend)
