/*
 * Chat text helpers. One part gathers image and emoji URLs from neighbouring messages for a
 * gallery, and the other turns web links in text into clickable spans. getImageUrls walks the
 * linked preMsg and nextMsg chains and returns the URL list together with the current message's
 * position. If the walk throws, it returns a single URL instead. handleText marks each link with a
 * UrlClickSpan.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import java.util.regex.Pattern

object MessageTextHelper {
    @JvmField val instance = this

    private fun createUrlSpan(url: String, color: Int): ClickableSpan {
        return UrlClickSpan(url, color)
    }

    private fun extractMediaUrl(wg: ChatMessage): String? {
        return when (wg) {
            is ImageMessage -> wg.msgImageUrl
            is EmojiMessage -> wg.msgEmojiUrl
            else -> null
        }
    }

    // Common logic to collect image URLs from message
    private fun collectImageUrls(wg: ChatMessage): Pair<Int, Array<String>> {
        val preUrls = mutableListOf<String>()
        val nextUrls = mutableListOf<String>()

        var preMsg = wg.preMsg
        var nextMsg = wg.nextMsg

        // Both chains advance together until each one runs out, and messages that are neither
        // images nor emojis add nothing.
        while (preMsg != null || nextMsg != null) {
            preMsg?.let { extractMediaUrl(it)?.let(preUrls::add) }
            nextMsg?.let { extractMediaUrl(it)?.let(nextUrls::add) }
            preMsg = preMsg?.preMsg
            nextMsg = nextMsg?.nextMsg
        }

        val url = extractMediaUrl(wg) ?: ""
        val nextSize = nextUrls.size
        // The order runs from the farthest next message to the nearest, then the current message,
        // then previous messages from nearest to farthest. For example, next URLs a then b and
        // previous URL c give [b, a, current, c], with nextSize 2 as the current message's index.
        val urls = buildList {
            addAll(nextUrls.reversed()) // Reverse to maintain order
            add(url)
            addAll(preUrls)
        }

        return nextSize to urls.toTypedArray()
    }

    fun getImageUrls(message: ImageMessage): Pair<Int, Array<String>> {
        return try {
            collectImageUrls(message)
        } catch (e: Exception) {
            e.printStackTrace()
            0 to arrayOf(message.msgImageUrl)
        }
    }

    fun getImageUrls(message: EmojiMessage): Pair<Int, Array<String>> {
        return try {
            collectImageUrls(message)
        } catch (e: Exception) {
            e.printStackTrace()
            0 to arrayOf(message.msgEmojiUrl)
        }
    }

    fun handleText(tv: TextView, content: String, color: Int = Color.BLUE): TextView {
        val sp = SpannableStringBuilder(content)
        val p = Pattern.compile("https?://[^\\s/$.?#].\\S*")
        val m = p.matcher(content)

        while (m.find()) {
            val url = m.group()
            val start = m.start()
            if (start >= 0) {
                val end = start + url.length
                val urlSpan = createUrlSpan(url, color)
                sp.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // This is set only when a link is found, so text without links keeps the TextView's
            // existing movement method.
            tv.movementMethod = TextViewFixLinkTouchConsume.TouchLinkMovementMethod.getInstance()
        }

        tv.text = sp
        return tv
    }
}
