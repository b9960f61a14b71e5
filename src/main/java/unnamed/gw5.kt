/*
 * A channel-backed producer whose block is created but not run until the channel is used. Each
 * send, offer, trySend, onSend select registration and close calls start first. The block is
 * created unintercepted, with this object as both receiver and completion, and M resumes it
 * cancellably.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ChannelResult

private class gw5<E>(
    parentContext: CoroutineContext, channel: ct0<E>, block: suspend hk<E>.() -> Unit
) : fk<E>(parentContext, channel, false) {
    /**
     * Creating the continuation here runs none of the block; work begins only when M resumes it.
     */
    private var e: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    /**
     * Select clauses on onSend call M before the inherited registration, so a sender waiting in
     * select still gets the block started.
     */
    private fun onSendRegFunction(select: y4a<*>, param: Any?) {
        M()
        super.onSend.regFunc.invoke(this, select, param)
    }

    // Starts the block lazily
    override fun M() {
        e.startCoroutineCancellable(this)
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel is closed before start is called, and the close result is returned
        // unchanged.
        val proceed = super.close(cause)
        start()

        return proceed
    }

    override val onSend: u4a<E, s5a<E>>
        get() = v4a(
            this,
            gw5<*>::onSendRegFunction as (clauseObject: Any, select: y4a<*>, param: Any?) -> Unit,
            super.onSend.processResFunc
        )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message =
            "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }
}
