package com.elvovel.app.network.scope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseCoroutineScope
import unnamed.MultiTaskBuilder
import java.util.concurrent.CancellationException

/**
 * Runs all requests of config at the same time and, when every one has ended, hands the results
 * to config.allFinished on the main thread, keyed like the requests. A request that fails gives
 * null.
 */
class MultiTaskCoroutineScope(private val config: MultiTaskBuilder) : BaseCoroutineScope() {

    override fun launch() {
        launch(Dispatchers.Main) {
            val requests = config.requests.orEmpty()
            val results = withContext(Dispatchers.IO) {
                // Every request starts at once as its own async on IO, and awaitAll waits for all
                // of them. A request that throws gives null instead of failing the others.
                requests.map { (key, request) ->
                    async { key to runCatching { request() }.getOrNull() }
                }.awaitAll()
            }
            // This runs on Main once every request has ended. Each key is present, with null for a
            // failure.
            config.allFinished?.invoke(results.toMap())
        }
    }

    override fun cancel(e: CancellationException?) {
        coroutineContext.cancel(e)
    }
}
