/*
 * Exercises the interview review upload progress path, whose listeners, per-entity progress and
 * running flag live in shared InterReViewManager members. One test dispatches a single
 * UploadProgressHandler message by hand. It then counts both the listener calls and the messages
 * on Robolectric's paused main-looper queue. The other test adds a listener through the manager
 * and idles the looper until the progress is delivered.
 */
package com.elvovel.app.florida.modules.interreview

import android.app.Application
import android.os.Looper
import android.os.Message
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue

/** An upload's progress tick reaches every listener and queues the next tick once; adding a listener starts the ticks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadProgressHandlerTest {

    @Test
    fun aTickWithTwoListenersQueuesOneNextTick() {
        val heard = mutableListOf<Map<InterReviewEntity, Float>>()
        repeat(2) {
            InterReViewManager.uploadProgressListeners.add(object : InterReViewManager.UploadProgressListener {
                override fun onProgress(entities: Map<InterReviewEntity, Float>) {
                    heard.add(entities)
                }

                override fun onSuccess(entity: InterReviewEntity?) {}

                override fun onFail(reason: String?, entity: InterReviewEntity?) {}
            })
        }
        InterReViewManager.uploadProgressHolder[InterReviewEntity(id = "1")] = 0.5f
        val queue = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue)
        // The queue size is taken before dispatch, so the later check counts only what the handler
        // posts.
        val queued = queue.internalGetSize()

        // dispatchMessage runs the handler on this thread at once; with two listeners the queue
        // must still grow by exactly one message.
        UploadProgressHandler().dispatchMessage(Message.obtain())

        assertEquals(2, heard.size)
        assertEquals(queued + 1, queue.internalGetSize())
    }

    @Test
    fun aListenerAddedDuringAnUploadHearsItsProgress() {
        val heard = mutableListOf<Float>()
        // The flag is cleared first; the test then expects the add alone to lead to a progress
        // call carrying the 0.25 entry.
        InterReViewManager.isUploadProgressCbRunning = false
        InterReViewManager.uploadProgressHolder[InterReviewEntity(id = "2")] = 0.25f

        InterReViewManager.addUploadProgressListener(object : InterReViewManager.UploadProgressListener {
            override fun onProgress(entities: Map<InterReviewEntity, Float>) {
                heard.addAll(entities.values)
            }

            override fun onSuccess(entity: InterReviewEntity?) {}

            override fun onFail(reason: String?, entity: InterReviewEntity?) {}
        })
        // Runs the messages queued on the main looper, which is where the listener is expected to
        // be called.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(heard.contains(0.25f))
    }
}
