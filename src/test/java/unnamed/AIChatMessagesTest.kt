package unnamed

import android.app.Application
import com.elvovel.app.aiCopilot.common.chat.AIMsgType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AIChatMessagesTest {

    @Test
    fun builtMessagesCarryTheirBodyAndAFakeId() {
        // The second argument becomes the receiver. The body carries text and no image.
        val text = AIChatMessages.createTextMsg("你好", "2")
        assertEquals(AIMsgType.TEXT.contentType, text.contentType)
        assertEquals("2", text.receiver)
        assertNotNull(text.content?.text)
        assertNull(text.content?.image)
        // The fake id is the message's own id, so the local copy matches the server's echo.
        assertEquals(text.id, text.getFakeId())

        // An image message takes its id from the third argument. Its body holds the image source
        // and no text.
        val image = AIChatMessages.createImgMsg("https://example.com/a.png", "2", "m1")
        assertEquals("m1", image.id)
        assertEquals("https://example.com/a.png", image.content?.image?.image?.src)
        assertNull(image.content?.text)
    }
}
