/*
 * Checks that a second NCBaseViewModel request launched under the tag "list" cancels the first.
 * Each request awaits a CompletableDeferred that the test completes by hand, so the order in which
 * answers arrive is fixed by the test and not by any network.
 */
package com.elvovel.app.nc_core.structure.mvvm

import android.app.Application
import android.os.Looper
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseModel

/** A request launched under a cancel tag cancels the one still running under that tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NCBaseViewModelTest {

    @Test
    fun aSecondRequestUnderTheSameTagCancelsTheFirst() {
        val model = NCBaseViewModel<BaseModel>(RuntimeEnvironment.getApplication())
        val first = CompletableDeferred<NCBaseResponse<String>?>()
        val second = CompletableDeferred<NCBaseResponse<String>?>()
        val answers = mutableListOf<String?>()
        model.launchApi { first.await() }.cancelLastRequest("list").success { answers.add(it) }.launch()
        // Idling the main looper lets the first launch start and reach its await before the second
        // request is made.
        shadowOf(Looper.getMainLooper()).idle()
        model.launchApi { second.await() }.cancelLastRequest("list").success { answers.add(it) }.launch()
        shadowOf(Looper.getMainLooper()).idle()
        // The first answer arrives first, so if the first request were still live, "old" would
        // stand ahead of "new" in the list.
        first.complete(answer("old"))
        second.complete(answer("new"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("new"), answers)
    }

    /** A successful answer (code 0) as the network layer parses it. */
    private fun answer(data: String): NCBaseResponse<String> =
        Gson().fromJson("{\"code\":0,\"msg\":\"\",\"data\":\"$data\"}", NCBaseResponse::class.java) as NCBaseResponse<String>
}
