/*
 * Runs an OkHttp request synchronously on the calling thread and returns the body text.
 */
package com.elvovel.app.appwidget

import okhttp3.OkHttpClient
import okhttp3.Request

object WidgetNetworkUtils {
    private val client by lazy {
        OkHttpClient.Builder().build()
    }

    fun runSync(request: Request): String? {
        // Any thrown exception, or a missing body, yields null.
        return runCatching {
            client.newCall(request).execute().body?.string()
        }.getOrNull()
    }
}
