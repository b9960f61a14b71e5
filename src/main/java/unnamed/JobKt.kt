/*
 * Supplies supervisor jobs and supervisorScope, which runs a suspending block in a
 * SupervisorCoroutine on the caller's context. A hidden function keeps the JVM name SupervisorJob
 * but returns the plain CoroutineJob type.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("FunctionName")
fun SupervisorJob(parent: CoroutineJob? = null): CompletableCoroutineJob = SupervisorJobImpl(parent)

/**
 * Runs [block] in a new [SupervisorCoroutine] bound to the caller's context.
 */
suspend fun <R> supervisorScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = SupervisorCoroutine(uCont.context, uCont)
        // The block starts undispatched in the caller's thread; only if it suspends is the
        // suspension reported to the debug probes.
        coroutine.startUndispatchedOrReturn(coroutine, block).also { result ->
            if (result === COROUTINE_SUSPENDED) CoroutineDebugProbes.probeCoroutineSuspended(uCont)
        }
    }

/** @suppress */
@Deprecated(
    message = "Since 1.2.0, binary compatibility with versions <= 1.1.x",
    level = DeprecationLevel.HIDDEN
)
@JvmName("SupervisorJob")
@Suppress("FunctionName")
public fun SupervisorJobCompat(parent: CoroutineJob? = null): CoroutineJob = SupervisorJob(parent)
