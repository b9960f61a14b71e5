package com.elvovel.app.florida.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the app's view models: launch runs blocking work (requests) on the IO dispatcher within
 * the view model's scope, and withMain hands the result back to the main thread.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The job is cancelled with viewModelScope when the view model is cleared. The block runs on
     * IO, so touch views only inside withMain.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)
}
