package com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm

import android.app.Application
import androidx.activity.ComponentActivity
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM.ContentAIImgType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The AI image page's view model posts a type change through SingleLiveEvent: delivered once, never replayed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentAIImgInfoVMTest {

    @Test
    fun aTypeChangeIsDeliveredOnceAndNotReplayedToALaterObserver() {
        // setup() takes the activity to resumed, so observers on it are active.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ContentAIImgInfoVM(RuntimeEnvironment.getApplication())
        val first = mutableListOf<ContentAIImgType>()
        vm.typeChangedLiveData.observe(owner) { first.add(it) }

        vm.updateType(ContentAIImgType.WORD_CLOUD)
        // Checked right after the call, with no looper idling.
        assertEquals(listOf(ContentAIImgType.WORD_CLOUD), first)

        val late = mutableListOf<ContentAIImgType>()
        vm.typeChangedLiveData.observe(owner) { late.add(it) }
        // Registered after the event was taken; SingleLiveEvent must give it nothing.
        assertEquals("no replay for an observer that comes later", emptyList<ContentAIImgType>(), late)

        vm.updateType(ContentAIImgType.MIND)
        // Counted over both lists: exactly 1 means one observer got it, not both.
        assertEquals("the next event reaches one observer once", 1, (first + late).count { it == ContentAIImgType.MIND })
    }
}
