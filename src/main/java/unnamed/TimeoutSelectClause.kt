/*
 * Provides a select clause that wins after timeoutMillis. At registration it schedules a trySelect
 * through the context's Delay and disposes the scheduled task once the select completes.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause0Impl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

class TimeoutSelectClause(private val timeoutMillis: Long) {
    @OptIn(InternalCoroutinesApi::class)
    private fun register(select: SelectInstance<*>, param: Any?) {
        // A non-positive timeout is selected right away during registration
        if (timeoutMillis <= 0) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        // If another clause has already won, trySelect fails and the timeout has no effect.
        val action = Runnable { select.trySelect(this@TimeoutSelectClause, Unit) }
        select as SelectImplementation<*>
        val context = select.context
        val disposableHandle = context.delay.invokeOnTimeout(
            timeoutMillis,
            action,
            context
        )
        // Cancels the pending timeout when the select finishes by another clause.
        select.disposeOnCompletion(disposableHandle)
    }

    /**
     * Each read builds a new clause, with register cast to the function type that takes the clause
     * object first.
     */
    val selectClause: SelectClause0
        get() = SelectClause0Impl(
            this,
            TimeoutSelectClause::register as (clauseObject: Any, select: SelectInstance<*>, param: Any?) -> Unit
        )
}
